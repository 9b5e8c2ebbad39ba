/*
 * Answers a tap on an e-mail entry by calling Utils.sendEmail with the record's address and the
 * activity held here. Other objects are ignored.
 */
package app.ui.cardinfo;

import android.content.Intent;
import android.view.View;

import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;

import app.listeners.ItemClickListener;
import app.models.EmailRecord;
import app.ui.helpers.Utils;

import java.util.List;

public class CopyTextAction implements ItemClickListener {

    public final CardFullDetailsActivity activity;

    public CopyTextAction(CardFullDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object object, Intent intent, List others) {

        if (object instanceof EmailRecord) {
            EmailRecord record = (EmailRecord) object;
            // The first argument is an empty string, and only the address comes from the record.
            Utils.sendEmail("", activity, record.address);
        }
    }
}
