/*
 * Answers a tap on a contact entry by passing a ContactRecord, together with the activity held
 * here, to ActivityResultHelper.handleContact. Any other object is ignored.
 */
package app.ui.cardinfo;

import android.content.Intent;
import android.view.View;

import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;

import app.client.core.helper.ActivityResultHelper;
import app.listeners.ItemClickListener;
import app.models.ContactRecord;

import java.util.List;

public class ContactDetailsAction implements ItemClickListener {

    /**
     * Final, so every handled tap goes to the activity given to the constructor.
     */
    public final CardFullDetailsActivity activity;

    public ContactDetailsAction(CardFullDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object object, Intent intent, List others) {

        if (object instanceof ContactRecord) {
            ContactRecord record = (ContactRecord) object;
            ActivityResultHelper.handleContact(activity, record);
        }


    }
}
