/*
 * Turns a tap on one entry of the media options dialog into a photo or video picker launch. It
 * acts only on plain taps, where neither selected nor longClicked is set. It reads the tapped
 * ActionItem from the intent, starts the matching picker, flags the fragment for refresh, and then
 * closes the fragment's dialog.
 */
package app.newsfeed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pridarel.android.R;

import app.client.core.helper.ActivityResultHelper;
import app.common.item.ActionItem;
import app.listeners.ItemCallback;
import app.ui.utils.StringUtils;
import app.ui.helpers.Utils;

import java.util.List;

public class ChooseMediaCallback implements ItemCallback {
    public final NewsFeedFragment fragment;


    public ChooseMediaCallback(NewsFeedFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemEvent(View view, int position, Object object, List items, Intent dataIntent, boolean selected, boolean longClicked) {
        // Selection and long-click events fall through untouched, so the dialog stays open for
        // them.
        if (!longClicked && !selected) {
            if (Utils.hasParcelExtra(dataIntent)) {
                try {
                    ActionItem item = (ActionItem) Utils.getParcel(dataIntent);
                    if (item != null) {
                        // Titles are matched against the localized labels, so the strings in the
                        // option list must equal these resources exactly. A title matching neither
                        // label only closes the dialog.
                        if (StringUtils.isEqual(item.title, fragment.getString(R.string.label_choose_photo))) {
                            ActivityResultHelper.pickMedia(fragment.getActivity(), fragment, false, true, 3);
                            fragment.needsRefresh = true;
                        } else if (StringUtils.isEqual(item.title, fragment.getString(R.string.label_choose_videos))) {
                            ActivityResultHelper.pickMedia(fragment.getActivity(), fragment, false, false, 3);
                            fragment.needsRefresh = true;
                        }
                    }
                } catch (Exception e) {
                    // A bad parcel or failed cast is printed and swallowed, and the dialog is
                    // still dismissed below.
                    e.printStackTrace();
                }
            }

            Dialog dialog = fragment.dialog;
            if (dialog != null) dialog.dismiss();
        }
    }
}
