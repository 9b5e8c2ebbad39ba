/*
 * Pair of hooks; attach and detach each receive the host FragmentActivity.
 */
package app.ui.interfaces;

import androidx.fragment.app.FragmentActivity;

/**
 * A fragment told when it joins or leaves its host activity.
 */
public interface ActivityAware {
    void attachActivity(FragmentActivity activity);

    void detachActivity(FragmentActivity activity);
}
