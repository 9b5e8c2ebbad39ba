/*
 * Base fragment that inflates its subclass layout directly, binds it with ButterKnife and runs the
 * setup hooks in one fixed order on each onCreateView. An optional activityCallback fires once, on
 * the first attach after it is set, together with onActivityReady. The binding made in
 * onCreateView is released in onDetach.
 */
package app.ui.stub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.interfaces.ActivityAware;
import app.ui.interfaces.ActivityCallback;
import app.ui.helpers.Utils;

public abstract class BaseFragment extends Fragment implements ActivityAware
{
    public Unbinder unbinder;
    public ActivityCallback activityCallback;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initPresenter();

    public abstract void initData();

    public abstract void initListeners();

    public abstract void onActivityReady(FragmentActivity activity);

    public abstract void loadData();

    public abstract void initAdapter();

    public Bundle savedArguments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Constraints", "BaseViewStubFragment: onCreateView: ");
        // A null view skips binding and every hook, and null is returned to the framework.
        View view = inflater.inflate(getLayoutId(), container, false);
        if (view != null)
        {
            unbinder = ButterKnife.bind(this, view);
            initView(view);
            Utils.getApi(getArguments());
            initPresenter();
            initData();
            initListeners();
            // savedArguments is assigned after initPresenter, initData and initListeners, so on
            // first creation those hooks see it as null, while loadData and initAdapter see the
            // current arguments.
            savedArguments = getArguments();
            loadData();
            initAdapter();
        }
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activityCallback != null) {
            // The cast throws ClassCastException when the host is not a FragmentActivity.
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            activityCallback.onActivityAttached(fragmentActivity);
            onActivityReady(fragmentActivity);
            // Clearing the callback makes it one-shot, so whichever onAttach overload runs first
            // fires it and the other finds null.
            activityCallback = null;
        }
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
        if (activityCallback != null) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            activityCallback.onActivityAttached(fragmentActivity);
            onActivityReady(fragmentActivity);
            activityCallback = null;
        }
    }

    /**
     * Call when fragment view has been destroyed.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        Log.d("DishDetailsDialog", "onDestroyView: ");
    }

    /**
     * Call when fragment has been detached
     */
    @Override
    public void onDetach()
    {
        // unbinder stays null when onCreateView never produced a view, hence the check.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDetach();
    }
}
