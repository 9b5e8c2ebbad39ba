/*
 * Opens the phone dialer prefilled with a tapped PhoneRecord's number, or shows a message when no
 * app can take the dial intent. Other objects are ignored.
 */
package app.ui.cardinfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;

import app.listeners.ItemClickListener;
import app.models.PhoneRecord;
import app.ui.utils.StringUtils;
import app.ui.helpers.Utils;

import java.util.List;

public class DialPhoneAction implements ItemClickListener {

    public final CardFullDetailsActivity activity;

    public DialPhoneAction(CardFullDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object object, Intent intent, List others) {
        if (object instanceof PhoneRecord) {
            PhoneRecord record = (PhoneRecord) object;
            Activity context = this.activity;
            // The country code part comes from Utils.formatCountryCode with false as its flag. If
            // it returned 1 for number 5550100, phone would be 15550100.
            String phone = String.format("%s%s", Utils.formatCountryCode(record.countryCode, false), record.number);
            // trim removes only leading and trailing whitespace, and the plus sign is added here,
            // giving for example tel:+15550100.
            String uri = new StringBuilder("tel:+").append(phone.trim()).toString();
            // The DIAL action puts the number into the dialer without placing the call.
            Intent dialIntent = new Intent("android.intent.action.DIAL");
            dialIntent.setData(Uri.parse(uri));
            Log.d(" :Acme: ", "Utils: openDialingPadToCall: starting");
            // Checking first keeps startActivity from failing when no installed app handles this
            // intent.
            if (StringUtils.canHandleIntent(context, dialIntent)) {
                context.startActivity(dialIntent);
            } else {
                Utils.showMessage(context, "No app could be found ready to perform this action");
            }
        }
    }
}
