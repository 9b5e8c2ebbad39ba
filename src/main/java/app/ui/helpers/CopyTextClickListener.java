/*
 * Dialog click listener that hands the Context and text fixed at construction to
 * StringUtils.copyText on every click, whichever button or item was pressed.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.DialogInterface;

import app.ui.utils.StringUtils;

public final class CopyTextClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public final String text;

    public CopyTextClickListener(Context context, String text) {

        this.context = context;

        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        StringUtils.copyText(this.context, this.text);
    }
}
