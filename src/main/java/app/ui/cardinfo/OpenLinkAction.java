/*
 * Opens the URL of a tapped link entry from the card details activity given at construction.
 */
package app.ui.cardinfo;

import android.content.Intent;
import android.view.View;

import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;

import app.listeners.ItemClickListener;
import app.media.ImageCompressUtils;
import app.models.LinkRecord;

import java.util.List;

public class OpenLinkAction implements ItemClickListener {

    /**
     * Final and set once, then handed to openUrl as the context on each tap.
     */
    public final CardFullDetailsActivity activity;

    public OpenLinkAction(CardFullDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object object, Intent intent, List others) {

        // Only LinkRecord taps act. The record's url goes unchanged to ImageCompressUtils.openUrl together with this
        // activity.
        if (object instanceof LinkRecord) {
            LinkRecord record = (LinkRecord) object;
            ImageCompressUtils.openUrl(activity, record.url);
        }
    }
}
