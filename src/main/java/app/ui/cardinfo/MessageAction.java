/*
 * Answers a tap on a kin entry by passing the record's number to StringUtils.openPhone. Other
 * objects are ignored.
 */
package app.ui.cardinfo;

import android.content.Intent;
import android.view.View;

import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;

import app.listeners.ItemClickListener;
import app.models.KinRecord;
import app.ui.utils.StringUtils;

import java.util.List;

public class MessageAction implements ItemClickListener {

    public final CardFullDetailsActivity activity;

    public MessageAction(CardFullDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object object, Intent intent, List others) {

        if (object instanceof KinRecord) {
            KinRecord record = (KinRecord) object;
            // The number is a plus sign, then the country code, then the number, with no
            // separator. For example, code 44 and number 7000 give +447000.
            StringUtils.openPhone(activity, new StringBuilder("+").append(record.countryCode).append(record.number).toString());

        }
    }

}
