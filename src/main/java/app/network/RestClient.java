package app.network;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.belrovio.api.APICallHandler.Response;
import com.belrovio.api.Handler.ApiResponse;
import com.pridarel.android.R;
import com.pridarel.android.baseui.MyApplication;
import com.pridarel.android.database.AppDatabase;
import com.pridarel.android.splash.SplashScreenActivity;

import app.imagepicker.FullScreenDialog;
import app.media.ImageCompressUtils;
import app.ui.helpers.PrefsHelper;
import app.ui.helpers.ToastUtils;
import app.ui.helpers.Utils;
import app.ui.stub.BaseStubActivity;
import app.utils.StringUtils;
import j.l.d.k_2;
import j.l.d.l_2;
import j.l.d.t;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import n.a0;
import n.d0;
import n.g0;
import n.h0;
import n.p_2;

import o.e;

import q.d;
import q.x;
import q.y;

/**
 * Holds the shared ApiService and, per instance, the callback and progress dialog of the latest
 * executeCall.
 */
public class RestClient
{
    public RestClient()
    {
        Log.d(" :DemoApp: ", "RestClient: use getRestClient() to get instance");
    }

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built service.
     */
    public static volatile ApiService instance = null;
    public ApiResponse callback;
    public FullScreenDialog progressDialog;

    /**
     * Replaced each time createHttpClientBuilder runs. getInstance runs it only once.
     */
    public static p_2 dispatcher;

    public static ApiService getInstance()
    {
        if (instance == null)
        {
            synchronized (RestClient.class)
            {
                if (instance == null) {

                    l_2 gsonBuilder = new l_2();
                    gsonBuilder.o = true;
                    k_2 gson = gsonBuilder.a();
                    a0.a builder = createHttpClientBuilder();
                    y retrofit = createRetrofit(gson, builder);

                    instance = retrofit.a(ApiService.class);
                }

            }
        }

        return instance;
    }

    /**
     * Without a stored auth_token, this first calls createAuth and hands the original call and
     * callback to RequestManager.
     */
    public void callApi(final Activity activity, ApiResponse callbackList, q.b<Response> call, final Boolean showProgress) {

        Context myApplication = MyApplication.instance;

        String authToken = myApplication != null ?
                myApplication.getSharedPreferences("pridarel_private_pref", Context.MODE_PRIVATE)
                .getString("auth_token", "") : "";

        if (Utils.isNotEmpty(authToken)) {
            executeCall(activity, callbackList, call, showProgress);
        } else {
            t params = new t();
            params.a("login_token", Utils.getLoginToken(activity));
            params.a("user_id",  Utils.getUserId(activity));
            params.a("device_type", "2");
            params.a("device_token", activity.getSharedPreferences("pridarel_private_pref", Context.MODE_PRIVATE).getString("device_token", ""));
            String uuid = Utils.getDeviceUuid(activity);
            try {
                // A missing UUID is reported through j.f.a.a.a, and the request goes on without
                // "key".
                if (!StringUtils.hasText(uuid))
                    throw new Exception("UUID Not Generate :- User Id :- " + Utils.getUserId(activity) + "MODE :-" + false);
                params.a("key",uuid);
            } catch (Exception e) {
                Log.d("RestClient", "apiCallAuthToken: " + e.getMessage());
                j.f.a.a.a(e);
            }

            RequestManager handler = new RequestManager(this, activity, call, callbackList, showProgress);
            // Uses a separate instance so the auth call's callback does not overwrite
            // this.callback. No progress dialog is shown for it.
            new RestClient().executeCall(activity, handler,
                    getInstance().createAuth(params),
                    false);
        }
    }

    public final void executeCall(final Activity context,
                             final ApiResponse callback,
                             final q.b<Response> call,
                             final boolean showProgress) {

        // Stored on the instance. A second executeCall on the same RestClient sends the first
        // call's response to the newer callback.
        this.callback = callback;

        if (showProgress && context != null) {
            if (progressDialog == null) progressDialog = new FullScreenDialog(context);
            progressDialog.show();
        }

        String body = "API URL === " + call.c().b_3;
        g0 requestBody =  call.c().e_3;
        try {
            e requestBuffer = new e();
            if (requestBody != null) {
                requestBody.a(requestBuffer);
                body = requestBuffer.g();
            }
        } catch (IOException e) {
        }

        // Without a context or a network, nothing is sent and neither onSuccess nor onFail runs.
        if (context != null && ImageCompressUtils.isNetworkAvailable(context)) {

            call.a(new d<Response>() {
                @Override
                public void a(q.b<Response> call, x<Response> response) {

                    if (response.b != null) {
                        String responseLog = "API response === " + response.b.getResult();

                        // Status is matched case-insensitively to "success". For any other status,
                        // the message "Invalid Token." logs out and calls neither callback method.
                        if (response.b.getResult().getStatus().toString().equalsIgnoreCase("success")) {

                            if (response.b.getResult().getMessage() != null &&
                                    !response.b.getResult().getMessage().toString().trim().isEmpty())
                                ToastUtils.showGreenToast(context, ImageCompressUtils.localizeMessage(context, response.b.getResult().getMessage().toString().trim()));

                            // The success toast appears before the callback runs.
                            RestClient.this.callback.onSuccess(response.b.getResult());

                        } else if (response.b.getResult().getMessage().toString().equalsIgnoreCase("Invalid Token.")) {

                            logout(context);

                        } else {
                            // onFail runs before the red toast. ProfileFragment also toasts in
                            // onFail, so one failure can show two toasts.
                            RestClient.this.callback.onFail(response.b.getResult());

                            if (response.b.getResult().getMessage() != null && !response.b.getResult().getMessage().toString().trim().isEmpty())
                                ToastUtils.showRedToast(context, ImageCompressUtils.localizeMessage(context, response.b.getResult().getMessage().toString().trim()));
                        }

                    } else
                        ToastUtils.showRedToast(context, context.getString(R.string.label_please_try_again_later));

                    if (showProgress) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void a(q.b<Response> responseb, Throwable t) {
                    t.toString();

                    if (showProgress) {
                        progressDialog.dismiss();
                    }
                    // Only timeouts show a message. Other failures are silent, and no callback
                    // runs.
                    if (t instanceof SocketTimeoutException) {
                        ToastUtils.showRedToast(context, context.getResources().getString(R.string.error_connection_timeout));
                    }
                }
            });
        } else {
            if (context != null) {
                ToastUtils.showRedToast(context, context.getResources().getString(R.string.error_no_internet));
            }
            if (showProgress && progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    //create http client builder
    public static a0.a createHttpClientBuilder() {
        a0.a httpClientBuilder = new a0.a();

        long TIMEOUT_LOW = 120000;
        // 120000 ms is 120 s, applied to each of the three timeouts set here.
        httpClientBuilder.r_2 = n.m0.b.a("timeout", TIMEOUT_LOW, TimeUnit.MILLISECONDS);
        httpClientBuilder.s_2 = n.m0.b.a("timeout", TIMEOUT_LOW, TimeUnit.MILLISECONDS);
        httpClientBuilder.t = n.m0.b.a("timeout", TIMEOUT_LOW, TimeUnit.MILLISECONDS);

        dispatcher = new p_2() ;
        httpClientBuilder.a = dispatcher;

        return httpClientBuilder;
    }

    //create retrofit
    public static y createRetrofit(k_2 gson, a0.a httpClientBuilder) {
        n.x hmacInterceptor = new n.x() {

            @Override
            public h0 a(n.x.a chain) throws IOException {

                String apikey = "YOUR_API_KEY";

                d0 request = chain.c();
                d0.a newRequest = null;
                if (request != null) {
                    newRequest = new d0.a(request);
                }

                newRequest.a("x-api-key", apikey);

                String requestBody="";
                g0 body =  chain.c().e_3;
                try {
                    e requestBuffer = null;
                    // For n.z bodies only the first entry of f_2 is read, so the other parts are
                    // not covered by x-hash.
                    if (body instanceof n.z) {
                        n.z multipartBody = (n.z) body;
                        body = multipartBody.f_2.get(0).b;
                    }
                    if (body != null) {
                        requestBuffer = new e();
                        body.a(requestBuffer);
                        // With no body, the signature is computed over "".
                        requestBody = requestBuffer.g();
                    }
                }catch (IOException e){}
                String hash = null;
                try {
                    //Secrate Key
                    String sharedSecretKey = "YOUR_HMAC_SECRET";

                    // Key and body are both encoded as UTF-8. HmacMD5 yields 16 bytes, which
                    // become 32 lowercase hex digits.
                    SecretKeySpec signingKey = new SecretKeySpec(sharedSecretKey.getBytes("UTF-8"), "HmacMD5");
                    Mac mac = Mac.getInstance("HmacMD5");
                    mac.init(signingKey);

                    byte[] rawHmac = mac.doFinal(requestBody.getBytes("UTF-8"));

                    StringBuilder sb = new StringBuilder();
                    for (byte element : rawHmac) {
                        String hex = Integer.toHexString(element & 0xFF);
                        // Pads values below 16: byte 0x0A gives "a", which is sent as "0a". Byte
                        // -1 masks to 255, which gives "ff".
                        if (hex.length() == 1) {
                            // could use a for loop, but we're only dealing with a single byte
                            sb.append('0');
                        }
                        sb.append(hex);
                    }
                    hash = sb.toString();


                } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException e) {
                    Log.d("RestClient", "sStringToHMACMD5: " + e.getMessage());
                }

                newRequest.a("x-hash", hash);


                MyApplication myApplication = MyApplication.instance;

                // The token is read for each request, so a token saved after createAuth applies
                // without rebuilding the client. It is "" when absent.
                String authToken = myApplication != null ?
                        PrefsHelper.getPrivateSharedPref(myApplication).getString("auth_token", "") : "";

                newRequest.a("x-auth-token", authToken);

                return chain.a(newRequest.a());

            }
        };

        httpClientBuilder.c_3.add(hmacInterceptor);

        y.b builder = new y.b();
        builder.a("https://api.demoapp.example/");
        if (gson == null) throw new NullPointerException("gson == null");
        q.b0.a.a converterFactory = new q.b0.a.a(gson);
        q.a0.a(converterFactory, "factory == null");
        builder.d.add(converterFactory);
        a0 client = new a0(httpClientBuilder);
        q.a0.a(client, "client == null");
        q.a0.a(client, "factory == null");
        builder.b = client;

        return builder.a();
    }

    /**
     * Clears notifications, the database and the preferences. A BaseStubActivity is then restarted
     * at the splash screen, and the expired-session toast shows either way.
     */
    private static void logout(Activity activity) {
        if(activity == null) return;
        NotificationManager notificationManager =  (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null) {
            notificationManager.cancelAll();
        }

        AppDatabase.getInstance(activity).b();
        SharedPreferences.Editor editor =  PrefsHelper.getEditor(activity);
        editor.clear();
        editor.apply();
        if( activity instanceof BaseStubActivity) {
            Intent intent = ((BaseStubActivity)activity).createIntent(SplashScreenActivity.class);
            activity.finishAffinity();
            activity.startActivity(intent);
        }
        ToastUtils.showRedToast(activity, activity.getString(R.string.error_login_session_expired));
        activity.finishAffinity();
    }
}
