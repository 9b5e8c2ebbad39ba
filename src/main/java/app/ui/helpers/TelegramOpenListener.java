/*
 * Permission callback that, once granted, opens the contact data row for contactName through an
 * ACTION_VIEW intent when Utils reports the org.telegram.messenger package as installed. If the
 * package is absent, the lookup or launch throws, or the permission is denied, it opens the Play
 * Store through StringUtils instead.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.callbacks.ActionCallback;
import app.ui.utils.StringUtils;

public final class TelegramOpenListener implements ActionCallback {

    public final Context context;

    public final String contactName;

    public TelegramOpenListener(Context context, String contactName) {

        this.context = context;

        this.contactName = contactName;
    }

    @Override
    public void onGranted() {

        if(Utils.isPackageInstalled(context, "org.telegram.messenger")){
            try {
                String id = StringUtils.getContactId(context, contactName);

                Intent intent = new Intent(Intent.ACTION_VIEW,
                                           Uri.parse("content://com.android.contacts/data/" + id));
                context.startActivity(intent);
                // Skips the Play Store fallback after a successful launch.
                return;
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        StringUtils.openPlayStore(context);
    }

    @Override
    public void onDenied() {

        StringUtils.openPlayStore(this.context);
    }


}
