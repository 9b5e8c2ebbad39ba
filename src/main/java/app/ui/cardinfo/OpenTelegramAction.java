package app.ui.cardinfo;

import android.content.Context;

import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;

import common.callbacks.ActionCallback;
import common.intents.StringUtils;
import common.models.ActionItem;
import app.ui.helpers.TelegramOpenListener;
import app.ui.helpers.Utils;

/**
 * ActionCallback for one ActionItem. If Telegram is installed, its link opens in Telegram;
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
    public void openTelegram() {
        String link = data.link;
        // The same package name is used for the install check and for the store lookup. onCancel
        // does nothing.
        if (Utils.isPackageInstalled((Context) activity, "org.telegram.messenger")) {
            Utils.openWithListener(activity, new TelegramOpenListener(activity, link));
        } else {
            StringUtils.openStore(activity, "org.telegram.messenger");
        }
    }

    @Override
    public void onCancel() {

    }
}
