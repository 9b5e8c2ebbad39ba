/*
 * Base fragment that defers inflating its real layout. onCreateView returns a shared stub layout
 * with a progress view, and the subclass layout is inflated into the ViewStub only once the
 * fragment is visible to the user, either at once or later from setUserVisibleHint. Inflation
 * binds views, reads the screen id and type from the arguments and runs the subclass hooks in a
 * fixed order. The inflated flag and stubView tie these steps together; onDestroyView and onDetach
 * reset them so the next view inflates again. An optional activityCallback fires once on attach.
 */
package app.ui.stub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pridarel.android.R;

import app.ui.interfaces.ActivityAware;
import app.ui.interfaces.ActivityCallback;
import app.ui.interfaces.ViewEventListener;
import app.ui.helpers.KeyboardLayoutListener;
import app.ui.helpers.Utils;

import java.util.List;

public abstract class BaseStubFragment extends Fragment implements ActivityAware, ViewEventListener
{
    static
    {
        // Enables vector drawables from resources process-wide when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Guards the one-time stub inflation. onDestroyView and onDetach reset it so a recreated view
     * or a reattached fragment inflates again into its new view.
     */
    public boolean inflated = false;
    public ViewStub stubView;
    /**
     * Progress view from the stub layout, hidden once the real layout is inflated.
     */
    public View progressView;
    /**
     * Keeps the bundle passed to the latest onCreateView; it is null when there was no saved
     * state.
     */
    public Bundle savedState;
    /**
     * Only onDetach sets this, to true; it is logged and written to the saved state.
     */
    public boolean detached;
    /**
     * One-shot: the first onAttach with a FragmentActivity host fires it and then clears it.
     */
    public ActivityCallback activityCallback;

    public abstract void initArguments();

    public abstract void loadData();

    public abstract void bindData();

    public abstract void initAdapter();

    public abstract void initData();

    public abstract void initViews(View containerView);

    public abstract int getLayoutId();

    public abstract void onActivityReady(FragmentActivity activity);

    public Unbinder unbinder;

    public Bundle savedArgs;

    /**
     * Filled from the arguments through Utils.getApi and Utils.getType on each inflation.
     */
    public String screenId, screenName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        Log.d(" :AppLog: ", "BaseViewStubFragment: onCreateView: ");
        // The returned view is always the stub container; the subclass layout replaces the
        // ViewStub inside it only after inflation.
        View view = inflater.inflate(R.layout.common_stub, container, false);

        stubView = view.findViewById(R.id.fragmentViewStub);
        progressView = view.findViewById(R.id.inflateProgressbar);
        // The stub must know its layout before either inflate call site can run.
        stubView.setLayoutResource(getLayoutId());
        Log.d(" :AppLog: ", "BaseViewStubFragment: onCreateView: isDestroyed: " + false + " :isDetached: " + detached);
        savedState = savedInstanceState;
        Log.d(" :AppLog: ", "BaseViewStubFragment: onCreateView: getUserVisibleHint: " + getUserVisibleHint() + " hasInflated: " + inflated);
        // Lifecycle state descriptions are built but not logged
        getContext();
        String createdState = "BaseViewStubFragment: : state created: " + Lifecycle.State.CREATED;
        getContext();
        String initState = "BaseViewStubFragment: : state init: " + Lifecycle.State.INITIALIZED;
        getContext();
        String startState = "BaseViewStubFragment: : state start: " + Lifecycle.State.STARTED;
        getContext();
        String resumeState = "BaseViewStubFragment: : state resume: " + Lifecycle.State.RESUMED;
        getContext();
        String currentState = "BaseViewStubFragment: : life cycle current state: " + ((LifecycleRegistry) getLifecycle()).getCurrentState();
        // getUserVisibleHint is true by default, so fragments outside a pager inflate here at
        // once; a hidden pager page waits for setUserVisibleHint(true).
        if(getUserVisibleHint() && !inflated) {
            View inflatedView = stubView.inflate();
            onViewStubInflated(inflatedView);
        }
        return view;
    }

    public void onViewStubInflated(View view) {
        Log.d(" :AppLog: ", "BaseViewStubFragment: afterViewStubInflated: ");
        // Set before any hook, so a nested setUserVisibleHint(true) finds it true and does not
        // inflate the stub a second time.
        inflated = true;
        // A null view still leaves inflated true, so nothing retries inflation until the view is
        // destroyed or the fragment detaches.
        if (view != null)
        {
            progressView.setVisibility(View.GONE);
            unbinder = ButterKnife.bind(this, view);
            initViews(view);
            screenId = Utils.getApi(getArguments());
            screenName = Utils.getType(getArguments());
            // Hooks run in this order: adapter, loadData, initData, then arguments. savedArgs is
            // assigned only after loadData and initData, so on first inflation those two see it as
            // null, while initArguments and bindData see the current arguments.
            initAdapter();
            loadData();
            initData();
            savedArgs = getArguments();
            initArguments();
            // A new disposer is made on each inflation, and onDetach disposes whichever one is
            // current.
            disposer = new FragmentDisposer(this);
            bindData();
        }
    }

    @Override
    public void onViewEvent(View view, int position, Object item, List list, Intent intent, Object... args) {

    }

    @Override
    public void attachActivity(FragmentActivity activity) {

    }

    @Override
    public void detachActivity(FragmentActivity activity) {

    }

    public Intent sourceIntent;

    public Intent createIntent(Class clazz)
    {
        // Each call replaces sourceIntent, so getSourceIntent then returns the most recently
        // created intent.
        sourceIntent = new Intent(getActivity(), clazz);
        sourceIntent.putExtra("source_screen", this.getClass().getSimpleName());
        return sourceIntent;
    }

    /**
     * Receive callback with {@link FragmentActivity} in which the fragment has been attached.
     *
     * @param activity of {@link FragmentActivity}
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // A host that is not a FragmentActivity leaves the callback pending for a later attach.
        if (activityCallback != null)
        {
            Log.d(" :AppLog: ", "BaseViewStubFragment: onAttach: ");
            if (activity instanceof FragmentActivity)
            {
                // Attaching also forces the host window's soft keyboard to stay hidden.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                activityCallback.onActivityAttached((FragmentActivity) activity);
                onActivityReady((FragmentActivity) activity);
                activityCallback = null;
                Log.d(" :AppLog: ", "BaseViewStubFragment: onAttach: attach null");
            }
        }
    }
    @Override
    public void onAttachFragment(Fragment childFragment) {
        // Attached child fragments need no extra setup here
    }

    /**
     * Receive callback with {@link Context} in which the fragment has been attached.
     *
     * @param context of {@link Context}
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Mirrors the Activity overload; whichever overload runs first consumes the callback.
        if (activityCallback != null)
        {
            Log.d(" :AppLog: ", "BaseViewStubFragment: onAttach: ");
            if (context instanceof FragmentActivity)
            {
                FragmentActivity activity = (FragmentActivity) context;
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                activityCallback.onActivityAttached(activity);
                onActivityReady(activity);
                activityCallback = null;
                Log.d(" :AppLog: ", "BaseViewStubFragment: onAttach: attach null");
            }
        }
    }

    /**
     * Receive callback with activity in which the fragment has been created.
     *
     * @param savedInstanceState with state of {@link Bundle}
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        Log.d(" :AppLog: ", "BaseViewStubFragment: onActivityCreated: ");
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Call when fragment view has been destroyed.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The next view brings a fresh stub, which inflates once it is visible.
        inflated = false;
        // A null stubView stops setUserVisibleHint from inflating the destroyed view's stub until
        // onCreateView sets a new one.
        stubView = null;
        Log.d(" :AppLog: ", "BaseViewStubFragment: onDestroyView: hasInflated: " + inflated);
        Log.d(" :AppLog: ", "BaseViewStubFragment: onDestroyView: hasInflated: " + inflated);
    }

    /**
     * Call when fragment has been detached
     */
    @Override
    public void onDetach()
    {
        // Bindings live until detach, and the keyboard disposer is released before super.onDetach.
        if(unbinder != null)
            unbinder.unbind();
        detached = true;
        inflated = false;
        Log.d(" :AppLog: ", "BaseViewStubFragment: onDetach: detached, isDetached: " + detached + " :hasInflated: " + inflated);

        KeyboardLayoutListener.dispose(disposer);
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // isDestroyed is always written as false, while isDetached carries the detached field.
        super.onSaveInstanceState(outState);
        Log.d(" :AppLog: ", "BaseViewStubFragment: onSaveInstanceState: ");
        // Save current destroy status
        outState.putBoolean("isDestroyed", false);

        // Save current detached status
        outState.putBoolean("isDetached", detached);

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.d(" :AppLog: ", "BaseViewStubFragment: onViewStateRestored: ");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(" :AppLog: ", "BaseViewStubFragment: setUserVisibleHint: isVisibleToUser: " + isVisibleToUser + " hasInflated: " + inflated);
        // Lazy path for pager pages: it inflates only with a live stub from the current view and
        // no earlier inflation. For example, a hint of true that arrives before onCreateView finds
        // stubView null, so onCreateView does the inflating instead.
        if(isVisibleToUser && stubView != null && !inflated) {
            View inflatedView = stubView.inflate();
            onViewStubInflated(inflatedView);
        }
    }

    public Intent getSourceIntent()
    {
        // Before createIntent has run this returns a bare Intent; the source_screen extra is
        // rewritten on every call.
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

    /**
     * Holds the FragmentDisposer from the latest inflation; it is null until the stub has
     * inflated.
     */
    public KeyboardLayoutListener.KeyboardListener disposer;
}
