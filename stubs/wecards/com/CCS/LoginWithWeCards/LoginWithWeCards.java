/*
 * Stand-in for the "Login with WeCards" sign-in SDK's entry (not served here; sign-in is a
 * service). It holds the host app's registration, opens the SDK's sign-in dialog and hands the
 * signed-in user to the host's handler. Its server calls go to the card hub, or to the host the
 * api.base.url setting names.
 */
package com.CCS.LoginWithWeCards;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.CCS.LoginWithWeCards.Controller.Handler.LoginHandler;

import app.login.LoginReceiver;
import app.login.LoginSession;
import app.net.LoginApi;
import app.ui.login.LoginDialog;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;

public final class LoginWithWeCards {
    public static final String API_KEY = "YOUR_WECARDS_API_KEY";
    public static final String PACKAGE_NAME = "com.pridarel.android";
    public static final String APP_NAME = "Pridarel";

    /** The sign-in that has not finished yet: a new one replaces it. */
    static LoginSession pending;

    public static LoginApi api() {
        HttpUrl url = HttpUrl.get("https://www.cardhub.example/cardhub/api/");
        String setting = System.getProperty("api.base.url");
        if (setting != null && !setting.isEmpty()) {
            HttpUrl host = HttpUrl.get(setting);
            url = url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
        }
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build().create(LoginApi.class);
    }

    /**
     * Shows the sign-in dialog; the signed-in user's data reaches handler.loginResult. A sign-in
     * that never finished (its dialog was cancelled) no longer listens, so only this handler goes on.
     */
    public static void login(Activity activity, LoginHandler handler) {
        if (pending != null) {
            try {
                pending.activity.unregisterReceiver(pending.receiver);
            } catch (IllegalArgumentException screenGone) {
                // its screen was closed, and its receiver with it
            }
        }
        LoginSession session = new LoginSession();
        session.activity = activity;
        session.handler = handler;
        session.prefs = activity.getSharedPreferences("PREFS_PRIVATE", Context.MODE_PRIVATE);
        session.filter = new IntentFilter(API_KEY);
        session.receiver = new LoginReceiver(session, new LoginHandler() {
            @Override
            public void loginResult(String json) {
                activity.unregisterReceiver(session.receiver);
                pending = null;
                handler.loginResult(json);
            }

            @Override
            public void logoutResult(String body) {
            }
        });
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(session.receiver, session.filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(session.receiver, session.filter);
        }
        pending = session;
        new LoginDialog(activity);
    }
}
