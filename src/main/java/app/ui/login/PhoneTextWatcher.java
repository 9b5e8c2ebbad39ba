/*
 * Text watcher that keeps the country code field beginning with "+" and the cursor at its end.
 * Only afterTextChanged does any work.
 */
package app.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

public class PhoneTextWatcher implements TextWatcher {

    public final LoginDialog dialog;

    public PhoneTextWatcher(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // setText re-enters this method. The new text starts with "+", so the second pass only
        // moves the cursor. Clearing the field leaves "+".
        if (editable.length() <= 0) dialog.countryCodeField.setText("+");
        else if (!editable.toString().startsWith("+")) {
            // Every "+" inside the text is removed before one prefix is added, so typing over the
            // whole field with "91" gives "+91".
            dialog.countryCodeField.setText(
                    String.format("%s%s",
                            "+",
                            editable
                                    .toString()
                                    .trim()
                                    .replace("+", "")
                    )
            );
        }
        // The cursor moves to the end after every change, including the re-entrant pass.
        if (dialog.countryCodeField.getText() != null) {
            dialog.countryCodeField.setSelection(
                    dialog.countryCodeField.getText().length()
            );
        }
    }
}
