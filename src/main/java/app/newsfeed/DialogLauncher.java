package app.newsfeed;

import app.client.core.helper.ActivityResultHelper;
import app.ui.callbacks.ActionCallback;

/**
 * onGranted shows the media options dialog and stores it in fragment.dialog, where
 * ChooseMediaCallback later dismisses it. onDenied does nothing.
 */
public class DialogLauncher implements ActionCallback {
    public final NewsFeedFragment fragment;

    public DialogLauncher(NewsFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.dialog = ActivityResultHelper.showOptionsDialog(fragment.getContext(),
                fragment.getScreenName(),
                fragment.screenName,
                "",
                ActivityResultHelper.getMediaOptions(fragment.getContext()),
                false,
                false,
                false,
                false,
                new ChooseMediaCallback(fragment));
    }

    @Override
    public void onDenied() {
    }
}
