package app.client.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.CCS.LoginWithWeCards.Controller.Handler.LoginHandler;
import com.CCS.LoginWithWeCards.LoginWithWeCards;
import com.google.gson.Gson;
import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;

import app.common.listener.ItemActionListener;
import app.model.DirectoryItem;
import app.models.ContactRecord;
import app.models.EmailRecord;
import app.models.LinkRecord;
import app.models.PhoneRecord;
import app.ui.cardinfo.CardInfoDialogFragment;
import app.ui.helpers.PrefsHelper;
import app.ui.helpers.Utils;
import app.ui.models.UserProfile;
import app.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions the screens start and whose outcome comes back to them through a callback.
 */
public final class ActivityResultHelper {

    /**
     * Opens sign-in. Once the user has signed in, they are kept as the app's user and the
     * callback gets "boolean" true with the position and item it was asked for.
     */
    public static void startLogin(Activity activity, int position, Object item, ItemActionListener callback) {
        LoginWithWeCards.login(activity, new LoginHandler() {
            @Override
            public void loginResult(String json) {
                Utils.saveFullName(activity, new Gson().fromJson(json, UserProfile.class), true);
                callback.handleItemAction(null, position, Utils.putFromIntent(new Intent(), true), item);
            }

            @Override
            public void logoutResult(String body) {
            }
        });
    }

    /**
     * Opens the card screen on the tapped card, with the list it was tapped in and its index there.
     */
    public static void openCardDetails(Activity activity, int index, DirectoryItem item, List<DirectoryItem> list) {
        activity.startActivity(Utils.putParcelAndList(new Intent(activity, CardFullDetailsActivity.class), index, item, list));
    }

    /**
     * The card's numbers in a dialog: to call, or to text when alternate.
     */
    public static void startCardAction(FragmentActivity activity, boolean alternate, DirectoryItem item) {
        CardInfoDialogFragment dialog = new CardInfoDialogFragment();
        dialog.mode = alternate ? "is_message" : "is_phone";
        dialog.phoneItems = getPhones(item);
        dialog.show(activity.getSupportFragmentManager(), CardInfoDialogFragment.class.getSimpleName());
    }

    public static List<ContactRecord> getAddresses(DirectoryItem item) {
        return item.addresses != null ? item.addresses : new ArrayList<>();
    }

    public static List<PhoneRecord> getPhones(DirectoryItem item) {
        return item.phones != null ? item.phones : new ArrayList<>();
    }

    public static List<EmailRecord> getEmails(DirectoryItem item) {
        return item.emails != null ? item.emails : new ArrayList<>();
    }

    public static List<LinkRecord> getWebsites(DirectoryItem item) {
        return item.websites != null ? item.websites : new ArrayList<>();
    }

    /**
     * The address on one line: street, city and country, the empty parts left out.
     */
    public static CharSequence formatTitle(ContactRecord record) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{record.street, record.city, record.country}) {
            if (StringUtils.isNotEmpty(part)) {
                parts.add(part);
            }
        }
        return android.text.TextUtils.join(", ", parts);
    }

    public static CharSequence formatPhoneLabel(Activity activity, PhoneRecord record) {
        return String.format("+%s %s", Utils.formatCountryCode(record.countryCode, false), record.number);
    }

    /**
     * Shows the address on a map.
     */
    public static void handleContact(Activity activity, ContactRecord record) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(formatTitle(record).toString())));
        if (StringUtils.canHandleIntent(activity, intent)) {
            activity.startActivity(intent);
        } else {
            StringUtils.notifyFailure(activity, formatTitle(record).toString());
        }
    }

    /**
     * Whether the user joined the event: its joined flag is "1".
     */
    public static boolean isJoined(String joined) {
        return Utils.isYesFlag(joined);
    }

    /**
     * Whether the signed-in user checks tickets at the door: their role is "1".
     */
    public static boolean canScanTickets(Context context) {
        return Utils.isLoggedIn(context) && Utils.isYesFlag(PrefsHelper.getString2(context, "role", ""));
    }
}
