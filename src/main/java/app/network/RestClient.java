/*
 * Sends Retrofit calls through one shared ApiService and turns their results into ApiResponse
 * callbacks, toasts and a progress dialog. getInstance lazily builds the service on an OkHttp
 * client whose interceptor adds the API key, an HMAC of the body and the stored auth token as
 * headers. callApi first looks for a stored auth_token. Without one, it posts auth/create and lets
 * RequestManager store the token and replay the waiting call through executeCall. executeCall
 * enqueues the call and sends a success status to onSuccess, an "Invalid Token." message to logout
 * and any other status to onFail.
 */
package app.network;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.belrovio.api.APICallHandler.Response;
import com.belrovio.api.APICallHandler.Result;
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
import app.ui.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient
{
    public RestClient()
    {
        Log.d(" :DemoApp: ", "RestClient: use getRestClient() to get instance");
    }

    /**
     * The field is volatile so the double-checked locking in getInstance hands other threads a
     * fully built service.
     */
    public static volatile ApiService instance = null;
    /**
     * Each executeCall sets this field and the response handler reads it. A second executeCall on
     * the same instance before the first answer arrives sends the first call's result to the newer
     * callback.
     */
    public ApiResponse callback;
    /**
     * The dialog is created by the first executeCall on this instance that asks for progress with
     * a non-null activity, and later calls reuse it.
     */
    public FullScreenDialog progressDialog;

    /**
     * Holds the dispatcher of the most recently built client; each createHttpClientBuilder call
     * replaces it.
     */
    public static Dispatcher dispatcher;

    public static ApiService getInstance()
    {
        // The outer check skips the lock once the service exists. The inner check stops two
        // threads that both saw null from building it twice.
        if (instance == null)
        {
            synchronized (RestClient.class)
            {
                if (instance == null) {

                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setLenient();
                    Gson gson = gsonBuilder.create();
                    OkHttpClient.Builder builder = createHttpClientBuilder();
                    Retrofit retrofit = createRetrofit(gson, builder);

                    instance = retrofit.create(ApiService.class);
                }

            }
        }

        return instance;
    }

    public void callApi(final Activity activity, ApiResponse callback, Call<Response> call, final Boolean showProgress) {

        Context myApplication = MyApplication.instance;

        // If the application instance is not set yet, the token counts as empty and the
        // auth/create branch runs.
        String authToken = myApplication != null ?
                myApplication.getSharedPreferences("pridarel_private_pref", Context.MODE_PRIVATE)
                .getString("auth_token", "") : "";

        if (Utils.isNotEmpty(authToken)) {
            executeCall(activity, callback, call, showProgress);
        } else {
            // The auth/create body carries the login token, user id, device type, device token and
            // the device UUID under key.
            JsonObject params = new JsonObject();
            params.addProperty("login_token", Utils.getLoginToken(activity));
            params.addProperty("user_id",  Utils.getUserId(activity));
            params.addProperty("device_type", "2");
            params.addProperty("device_token", activity.getSharedPreferences("pridarel_private_pref", Context.MODE_PRIVATE).getString("device_token", ""));
            String uuid = Utils.getDeviceUuid(activity);
            try {
                // The throw is caught just below, so an empty UUID never stops the auth request;
                // it is logged and reported, and key is left out of the body.
                if (!StringUtils.isNotEmpty(uuid))
                    throw new Exception("UUID Not Generate :- User Id :- " + Utils.getUserId(activity) + "MODE :-" + false);
                params.addProperty("key",uuid);
            } catch (Exception e) {
                Log.d("RestClient", "apiCallAuthToken: " + e.getMessage());
                j.f.a.a.a(e);
            }

            // The handler keeps the original call, callback and progress flag so that, once
            // auth/create succeeds and the token is stored, it can run them through this
            // instance's executeCall.
            RequestManager handler = new RequestManager(this, activity, call, callback, showProgress);
            // The auth call runs on a separate RestClient and shows no progress. That instance's
            // callback field holds the handler, and this instance's field stays free for the
            // replayed call.
            new RestClient().executeCall(activity, handler,
                    getInstance().createAuth(params),
                    false);
        }
    }

    public final void executeCall(final Activity context,
                             final ApiResponse callback,
                             final Call<Response> call,
                             final boolean showProgress) {

        this.callback = callback;

        if (showProgress && context != null) {
            if (progressDialog == null) progressDialog = new FullScreenDialog(context);
            progressDialog.show();
        }

        String body = "API URL === " + call.request().url();
        RequestBody requestBody =  call.request().body();
        try {
            Buffer requestBuffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(requestBuffer);
                body = requestBuffer.readUtf8();
            }
        } catch (IOException e) {
        }

        // Without an activity or a network connection, the call is never enqueued and neither
        // callback method runs; only the toast and the dialog cleanup happen.
        if (context != null && ImageCompressUtils.isNetworkAvailable(context)) {

            call.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                    // A null body, for example from a non-2xx status that Retrofit does not parse,
                    // only shows the generic retry toast, and no callback method is called.
                    if (response.body() != null) {
                        String responseLog = "API response === " + response.body().getResult();

                        // The status is compared ignoring case, so "SUCCESS" also reaches
                        // onSuccess. A non-blank message is first shown, localized, as a green
                        // toast.
                        if (response.body().getResult().getStatus().toString().equalsIgnoreCase("success")) {

                            if (response.body().getResult().getMessage() != null &&
                                    !response.body().getResult().getMessage().toString().trim().isEmpty())
                                ToastUtils.showGreenToast(context, ImageCompressUtils.localizeMessage(context, response.body().getResult().getMessage().toString().trim()));

                            RestClient.this.callback.onSuccess(response.body().getResult());

                        } else if (response.body().getResult().getMessage().toString().equalsIgnoreCase("Invalid Token.")) {

                            // An "Invalid Token." message, in any case, ends the session through
                            // logout, and the caller's callback is not called.
                            logout(context);

                        } else {
                            // Any other status reaches onFail first; a non-blank message is then
                            // also shown, localized, as a red toast.
                            RestClient.this.callback.onFail(response.body().getResult());

                            if (response.body().getResult().getMessage() != null && !response.body().getResult().getMessage().toString().trim().isEmpty())
                                ToastUtils.showRedToast(context, ImageCompressUtils.localizeMessage(context, response.body().getResult().getMessage().toString().trim()));
                        }

                    } else
                        ToastUtils.showRedToast(context, context.getString(R.string.label_please_try_again_later));

                    if (showProgress) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    t.toString();

                    // Transport failures call neither onSuccess nor onFail. Only a
                    // SocketTimeoutException gets a toast; other errors just close the dialog.
                    if (showProgress) {
                        progressDialog.dismiss();
                    }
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
    public static OkHttpClient.Builder createHttpClientBuilder() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // 120000 ms is two minutes, applied separately to connecting, reading and writing, before
        // onFailure sees a SocketTimeoutException.
        long TIMEOUT_LOW = 120000;
        httpClientBuilder.connectTimeout(TIMEOUT_LOW, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(TIMEOUT_LOW, TimeUnit.MILLISECONDS);
        httpClientBuilder.writeTimeout(TIMEOUT_LOW, TimeUnit.MILLISECONDS);

        dispatcher = new Dispatcher() ;
        httpClientBuilder.dispatcher(dispatcher);

        return httpClientBuilder;
    }

    //create retrofit
    public static Retrofit createRetrofit(Gson gson, OkHttpClient.Builder httpClientBuilder) {
        // Runs for every request of the shared client, auth/create included. It may rewrite the
        // host, then sets x-api-key, x-hash and x-auth-token before passing the request on.
        Interceptor hmacInterceptor = new Interceptor() {

            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {

                String apikey = "YOUR_API_KEY";

                Request request = chain.request();
                Request.Builder newRequest = null;
                if (request != null) {
                    newRequest = request.newBuilder();
                }

                // The base-URL setting sends every call, absolute ones included, to its host.
                if (StringUtils.isNotEmpty(System.getProperty("api.base.url"))) {
                    HttpUrl host = HttpUrl.get(System.getProperty("api.base.url"));
                    newRequest.url(request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build());
                }

                newRequest.header("x-api-key", apikey);

                // If the body is absent or writing it throws, requestBody stays empty and x-hash
                // is the HMAC of zero bytes.
                String requestBody="";
                RequestBody body =  chain.request().body();
                try {
                    Buffer requestBuffer = null;
                    // For MultipartBody bodies only the first part is read, so the other parts are
                    // not covered by x-hash.
                    if (body instanceof MultipartBody) {
                        MultipartBody multipartBody = (MultipartBody) body;
                        body = multipartBody.parts().get(0).body();
                    }
                    if (body != null) {
                        requestBuffer = new Buffer();
                        body.writeTo(requestBuffer);
                        requestBody = requestBuffer.readUtf8();
                    }
                }catch (IOException e){}
                String hash = null;
                try {
                    //Secrate Key
                    String sharedSecretKey = "YOUR_HMAC_SECRET";

                    // x-hash is HMAC-MD5 over the UTF-8 bytes of the body text read above, keyed
                    // with the UTF-8 bytes of the shared secret.
                    SecretKeySpec signingKey = new SecretKeySpec(sharedSecretKey.getBytes("UTF-8"), "HmacMD5");
                    Mac mac = Mac.getInstance("HmacMD5");
                    mac.init(signingKey);

                    byte[] rawHmac = mac.doFinal(requestBody.getBytes("UTF-8"));

                    StringBuilder sb = new StringBuilder();
                    // Each of the 16 digest bytes becomes two lowercase hex digits, 32 characters
                    // in all. Masking with 0xFF turns a byte of -1 into 255, giving "ff", and a
                    // value of 10 gives "a", which is padded to "0a".
                    for (byte element : rawHmac) {
                        String hex = Integer.toHexString(element & 0xFF);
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

                newRequest.header("x-hash", hash);


                // The token is read when the request is sent, so a call replayed after auth/create
                // carries whatever auth_token the private preferences hold at that moment. With no
                // application instance, the header is empty.
                MyApplication myApplication = MyApplication.instance;

                String authToken = myApplication != null ?
                        PrefsHelper.getPrivateSharedPref(myApplication).getString("auth_token", "") : "";

                newRequest.header("x-auth-token", authToken);

                return chain.proceed(newRequest.build());

            }
        };

        // OkHttp runs an application interceptor once per call, before its own retries and
        // redirects.
        httpClientBuilder.addInterceptor(hmacInterceptor);

        Retrofit.Builder builder = new Retrofit.Builder();
        // This reads the same system property as the interceptor; when it is unset, the default
        // base URL is used.
        builder.baseUrl(System.getProperty("api.base.url", "https://api.demoapp.example/"));
        if (gson == null) throw new NullPointerException("gson == null");
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        OkHttpClient client = httpClientBuilder.build();
        builder.client(client);

        return builder.build();
    }

    /**
     * Ends the session when the server rejects the token. It cancels all notifications, empties
     * every database table and the default preferences, removes the token, and sends a
     * BaseStubActivity to the splash screen. For any other activity, the expiry toast is shown and
     * then its task's activities are finished.
     */
    private static void logout(Activity activity) {
        if(activity == null) return;
        NotificationManager notificationManager =  (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null) {
            notificationManager.cancelAll();
        }

        AppDatabase.getInstance(activity).clearAllTables();
        SharedPreferences.Editor editor =  PrefsHelper.getEditor(activity);
        editor.clear();
        editor.apply();
        // The token was refused, so the next call asks auth/create for a new one.
        PrefsHelper.getPrivateEditor(activity).remove("auth_token").apply();
        if( activity instanceof BaseStubActivity) {
            Intent intent = ((BaseStubActivity)activity).createIntent(SplashScreenActivity.class);
            activity.finishAffinity();
            activity.startActivity(intent);
        }
        ToastUtils.showRedToast(activity, activity.getString(R.string.error_login_session_expired));
        activity.finishAffinity();
    }

    /**
     * Callback of auth/create: keeps the issued token as auth_token, then sends the call that was
     * waiting for it, if any. A refused auth/create goes to that call's callback.
     */
    public static class RequestManager implements ApiResponse {
        /**
         * These fields hold the deferred call and its arguments so onSuccess can replay them
         * unchanged through restClient.
         */
        public final RestClient restClient;
        public final Activity activity;
        public final Call<Response> originalCall;
        public final ApiResponse callback;
        public final Boolean showProgress;

        public RequestManager(RestClient restClient, Activity activity, Call<Response> originalCall,
                              ApiResponse callback, Boolean showProgress) {
            this.restClient = restClient;
            this.activity = activity;
            this.originalCall = originalCall;
            this.callback = callback;
            this.showProgress = showProgress;
        }

        /**
         * Builds the shared service before a request is made through it.
         */
        public static void prepare() {
            getInstance();
        }

        @Override
        public void onSuccess(Result result) {
            // The result data must be a Map with an auth_token entry, and the value is stored in
            // its string form.
            String authToken = String.valueOf(((Map) result.getData()).get("auth_token"));
            PrefsHelper.getPrivateEditor(activity).putString("auth_token", authToken).apply();
            if (originalCall != null) {
                restClient.executeCall(activity, callback, originalCall, showProgress);
            }
        }

        @Override
        public void onFail(Result result) {
            // A refused auth/create goes to the original callback as is, and the original call is
            // never sent.
            if (callback != null) {
                callback.onFail(result);
            }
        }
    }
}
