/*
 * Dialog click listener that cancels the dialog on any click, whichever button was pressed.
 */
package app.ui.helpers;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
    }
}
