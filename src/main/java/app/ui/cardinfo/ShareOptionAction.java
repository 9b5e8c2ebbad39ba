/*
 * Listener that passes a tapped ActionItem and the held card details activity to the static
 * CardFullDetailsActivity.openSocialContact.
 */
package app.ui.cardinfo;

import android.content.Intent;
import android.view.View;

import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;

import app.listeners.ItemClickListener;
import app.common.item.ActionItem;

import java.util.List;

public class ShareOptionAction implements ItemClickListener {

    /**
     * Set once by the constructor and passed along on each handled tap.
     */
    public final CardFullDetailsActivity activity;

    public ShareOptionAction(CardFullDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object object, Intent intent, List others) {

        // Only ActionItem objects are handled. They go to
        // CardFullDetailsActivity.openSocialContact, the same call SaveOptionAction makes.
        if (object instanceof ActionItem) {
            ActionItem data = (ActionItem) object;
            CardFullDetailsActivity.openSocialContact(activity, data);
        }
    }
}
