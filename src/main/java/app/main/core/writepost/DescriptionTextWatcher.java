/*
 * Watcher for the post description that toggles the post button after every edit. It reads the
 * activity's media adapter and binding, which must be set before the first change.
 */
package app.main.core.writepost;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridarel.android.writepost.WritePostActivity;

import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;

/**
 * Shows the post button while the description holds any text or media are attached.
 */
public class DescriptionTextWatcher implements TextWatcher {
    public final WritePostActivity activity;

    public DescriptionTextWatcher(WritePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // length counts every character, so a description of only spaces still shows the button
        // when no media is attached.
        ViewUtils.setViewsVisibleOrGone(s.length() > 0 || Utils.hasItems(activity.mediaAdapter.getItems()),
                activity.binding.layoutPostActions.postText);
    }
}
