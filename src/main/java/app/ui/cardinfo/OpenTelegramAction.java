package app.ui.cardinfo;

import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;

import app.ui.callbacks.ActionCallback;
import app.ui.utils.StringUtils;
import app.common.item.ActionItem;
import app.ui.helpers.TelegramOpenListener;
import app.ui.helpers.Utils;

/**
 * ActionCallback for one ActionItem. If Telegram is installed, its contact opens in Telegram;
 * otherwise the user is sent to the store listing.
 */
public class OpenTelegramAction implements ActionCallback {

    public final CardFullDetailsActivity activity;
    public final ActionItem data;

    public OpenTelegramAction(CardFullDetailsActivity activity, ActionItem data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onGranted() {
        String link = data.value;
        // The same package name is used for the install check and for the store lookup. onDenied
        // does nothing.
        if (Utils.isPackageInstalled(activity, "org.telegram.messenger")) {
            Utils.checkPermission(activity, new TelegramOpenListener(activity, link));
        } else {
            StringUtils.openStore(activity, "org.telegram.messenger");
        }
    }

    @Override
    public void onDenied() {

    }
}
