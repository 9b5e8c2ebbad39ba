/*
 * Forwards each text change from a holder's edit texts to holder.onEditTextChanged. Because a
 * single watcher is shared by all the fields, it works out which field changed.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWatcher implements TextWatcher
{
    public final BaseViewHolder holder;
    
    public EditTextWatcher(BaseViewHolder holder)
    {
        this.holder = holder;
    }
    
    @Override public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    
    @Override
    public void afterTextChanged(Editable editable)
    {
        EditText editText = null;
        for (EditText txt : holder.getEditTexts())
        {
            // Identity comparison of Editables; if no field matches, null is passed as the edit
            // text.
            if (editable == txt.getEditableText())
            {
                editText = txt;
                break;
            }
        }
        holder.onEditTextChanged(editText, editable, String.valueOf(editable));
    }
}
