/*
 * Runnable that registers the device's push token with the server. It starts from a JsonObject
 * filled by Utils.addUserAndLoginToken and adds the device type, the push token and the device
 * UUID. The auth/create call is built by the shared RestClient and sent through a fresh
 * RestClient, tied to the current activity.
 */
package app.main.core.notification;

import android.content.Context;

import com.google.gson.JsonObject;
import com.pridarel.android.baseui.MyApplication;

import app.network.RestClient;
import app.ui.helpers.Utils;

/**
 * Registers this device's new push token with the server through auth/create, which also issues
 * the auth token the next calls use.
 */
public class TokenSender implements Runnable {
    public final Context context;

    public TokenSender(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        JsonObject params = Utils.addUserAndLoginToken(context, new JsonObject());
        params.addProperty("device_type", "2");
        params.addProperty("device_token", Utils.getDeviceToken(context));
        params.addProperty("key", Utils.getDeviceUuid(context));
        RestClient restClient = new RestClient();
        restClient.executeCall(MyApplication.currentActivity,
                new RestClient.RequestManager(restClient, MyApplication.currentActivity, null, null, false),
                RestClient.getInstance().createAuth(params), false);
    }
}
