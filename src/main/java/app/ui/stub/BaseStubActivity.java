/*
 * Base activity that shows a shared stub layout with a progress bar, then inflates the subclass
 * layout into the ViewStub during onCreate, where ActivityInflateListener binds views and runs the
 * abstract hooks. After inflation, onCreate registers a connectivity listener: a default network
 * callback above API 24, or a CONNECTIVITY_CHANGE receiver otherwise. onDestroy releases whatever
 * was registered. Resume and pause publish the foreground activity through MyApplication's static
 * fields. Intent builders tag outgoing intents with this class's simple name under
 * "source_screen".
 */
package app.ui.stub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Unbinder;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;
import com.pridarel.android.baseui.MyApplication;
import com.google.firebase.FirebaseApp;

import app.ui.interfaces.BaseView;
import app.ui.interfaces.ViewEventListener;
import app.ui.utils.StringUtils;
import app.ui.network.NetworkReceiver;
import app.ui.helpers.KeyboardLayoutListener;
import app.ui.helpers.ToastUtils;
import app.ui.helpers.Utils;

import java.util.List;
import java.util.Timer;

public abstract class BaseStubActivity extends AppCompatActivity
        implements BaseView, ViewEventListener
{
    static
    {
        // Runs once when the class loads, enabling vector drawables from resources process-wide
        // before any subclass inflates a layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set by ActivityInflateListener at the end of inflation and passed to
     * KeyboardLayoutListener.dispose in onDestroy.
     */
    public KeyboardLayoutListener.KeyboardListener disposer;
    public ViewStub stubView;
    public ProgressBar progressBar;
    /**
     * Becomes true inside stubView.inflate() when the inflate listener runs; onCreate inflates
     * only while it is false.
     */
    public boolean inflated;
    public boolean hasToolbar = false;

    public abstract int getLayoutId();

    public abstract boolean shouldShowToolbar();

    public abstract String getToolbarTitle();

    public abstract void initData();

    public void initPresenter() {
    }

    public void initAdapter() {
    }

    public void initToolbar() {
    }

    /**
     * Runs once the screen's views and adapters are set up.
     */
    public void initContent() {
    }

    public abstract void initViews(View container);

    public CustomTextView rightTitleView, leftTitleView;

    public abstract String getRightText();

    public abstract String getLeftText();

    /**
     * A non-null class makes the inflate listener prebuild sourceIntent toward that activity.
     */
    public abstract Class getNextActivity();

    public Intent sourceIntent;

    public Unbinder unbinder;

    public abstract void initState(Bundle savedInstanceState);
    public abstract void onRestoreState(Bundle bundle);
    public abstract void onIntentReceived(Intent intent);


    public void clearRefresh() {
        this.needsRefresh = false;
    }

    public abstract void onNetworkChanged(boolean connected);

    // Current api
    public String apiName = "";

    /**
     * Source screen read from the launching intent during inflation.
     */
    public String intentData = "";

    /**
     * Created by the inflate listener; onDestroy unregisters it from LocalBroadcastManager when it
     * is set.
     */
    public BroadcastReceiver localReceiver;

    public NetworkReceiver networkReceiver;

    public ConnectivityManager.NetworkCallback networkCallback;

    public ConnectivityManager connectivityManager;

    public boolean needsRefresh;

    public abstract void initListeners();


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Order matters: the stub layout and its listener must be set before inflate(), and
        // inflate() runs the listener synchronously, so every subclass hook has run before the
        // network listener below is registered.
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Apply the status bar color
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));
        }

        // Portrait is forced for every subclass.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // common_stub supplies fragmentViewStub and inflateProgressbar, which are looked up just
        // below.
        setContentView(R.layout.common_stub);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // On API 26 and up, autofill is turned off for the whole window, descendants included.
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        stubView = findViewById(R.id.fragmentViewStub);
        progressBar = findViewById(R.id.inflateProgressbar);
        stubView.setLayoutResource(getLayoutId());
        // savedInstanceState is null on a first launch and is handed to onRestoreState and
        // initState unchanged.
        stubView.setOnInflateListener(new ActivityInflateListener(this, savedInstanceState));
        if (!inflated)
        {
            stubView.inflate();
        }

        // Inside this branch the SDK is at least 25, so both nested version checks pass and the
        // callback exists before it is registered.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
        {
            // Register Network Callback for api level > 24
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.networkCallback = new NetworkStateCallback(this);
            }
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                }
            }
        } else {
            // Register Network broadcast receiver for api level 24 and below
            networkReceiver = new NetworkReceiver(this);
            // API 24 and below fall back to the CONNECTIVITY_CHANGE broadcast, which onDestroy
            // unregisters.
            registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        Utils.applyActivityLabel(this);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // Connection changes reported here are forwarded unchanged to the subclass hook.
        onNetworkChanged(connected);
    }


    @Override
    public void onPause()
    {
        super.onPause();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        // MyApplication.currentActivity points at an activity only while it is resumed; pause
        // clears it.
        MyApplication.isInForeground = false;
        MyApplication.currentActivity = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MyApplication.isInForeground = true;
        MyApplication.currentActivity = this;
    }

    /**
     * Cancelled, purged and dropped in onDestroy when set.
     */
    public Timer timer;


    @Override
    public void attachBaseContext(Context newBase)
    {
        // Every subclass gets its base context wrapped by MyApplication.contextWrapper.
        super.attachBaseContext(MyApplication.contextWrapper.wrap(newBase));
        Log.d("BaseViewStubActivity", "attachBaseContext");
    }

    @Override
    public Resources getResources()
    {
        // All resource lookups, including getString in the toast helpers, go through
        // Utils.getAppResources.
        return Utils.getAppResources(this);
    }

    @Override
    public void onDestroy()
    {
        // Teardown releases the timer, bindings, network callback and receivers before
        // super.onDestroy, which runs last.
        if (timer != null)
        {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (unbinder != null)
        {
            unbinder.unbind();
        }
        if (connectivityManager != null) {
            if (networkCallback != null) {
                // Uses the same SDK gate as registration in onCreate, so only a callback that was
                // registered gets unregistered.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
            }
        }

        // Unregister Receiver
        if (networkReceiver != null) unregisterReceiver(networkReceiver);
        if (localReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
        }
        KeyboardLayoutListener.dispose(disposer);
        super.onDestroy();
    }


    public Intent createIntent(Class clazz)
    {
        Intent newIntent = new Intent(this, clazz);
        // The extra holds the simple class name; for example, an activity class named HomeActivity
        // sends "HomeActivity".
        newIntent.putExtra("source_screen", this.getClass().getSimpleName());
        return newIntent;
    }


    public void showError(Result result)
    {
        ToastUtils.showRedToast(this, result.getMessage());
    }

    public void showMessage(int messageId)
    {
        ToastUtils.showRedToast(this, getString(messageId));
    }

    public void showResult(Result result)
    {
        // An empty message falls back to the lable_success string.
        ToastUtils.showGreenToast(this, StringUtils.isNotEmpty(result.getMessage()) ? result.getMessage() : getString(R.string.lable_success));
    }

    @Override
    public void onViewEvent(View view, int position, Object item, List list, Intent intent, Object... args) {

    }

    public Intent getSourceIntent()
    {
        // Without a next activity this returns a bare Intent with no component; the source_screen
        // extra is rewritten on every call.
        if(sourceIntent == null)
        {
            sourceIntent = new Intent();
        }
        sourceIntent.putExtra("source_screen", this.getClass().getSimpleName());
        return sourceIntent;
    }

    public String getScreenName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Attached fragments need no extra setup here
    }
}
