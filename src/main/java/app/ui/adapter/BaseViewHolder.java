/*
 * Abstract base for list rows that wires its subclass's views to shared listeners and routes row
 * clicks to the adapter. Subclasses supply the optional, touch and edit-text views, and nothing is
 * wired until bindListeners is called. The touch and focus listeners keep focus on touched views
 * and track focusedPosition through this holder's handler. onClick either hands the click to
 * clickListener or updates the adapter's selection and sends the item to the adapter's action
 * handler.
 */
package app.ui.adapter;

import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.list.BaseRecyclerViewAdapter;
import app.model.BaseModel;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener
{
    /**
     * May be null; onClick and the focus and touch listeners check it before using it.
     */
    public BaseRecyclerViewAdapter adapter;
    /**
     * When set, it takes every click in place of the default adapter handling.
     */
    public View.OnClickListener clickListener;

    /**
     * Created on the constructing thread's looper; the listeners post their 180 ms delayed focus
     * work here.
     */
    public Handler handler = new Handler();
    
    /**
     * -1 means no row is recorded; FocusSelectListener sets it and clears it.
     */
    public int focusedPosition = -1;
    
    public BaseViewHolder(View view, BaseRecyclerViewAdapter adapter)
    {
        super(view);
        this.adapter = adapter;
    }
    
    public abstract boolean isExpandable();
    public abstract boolean isSelectable();
    public abstract boolean hasDetails();
    
    public abstract View[] getOptionalViews();
    public abstract View[] getTouchViews();
    public abstract EditText[] getEditTexts();
    
    public abstract void onEditTextChanged(EditText editText, Editable editable, String text);
    
    public void bindListeners()
    {
        // This holder is passed as the click listener, so these views end up in onClick.
        if (getOptionalViews() != null && getOptionalViews().length > 0)
            ViewUtils.setDebouncedClickListener(this, getOptionalViews());
        
        if (getTouchViews() != null && getTouchViews().length > 0)
        {
            // A single listener instance is shared by every touch view.
            TouchFocusListener touchListener = new TouchFocusListener(this);
            View[] touchViews = getTouchViews();
            if (ViewUtils.hasViews(touchViews))
                for (View view : touchViews)
                    view.setOnTouchListener(touchListener);
        }
        // The same touch views also get a focus listener, so touching a view leads on to focus
        // handling.
        if (getTouchViews() != null && getTouchViews().length > 0)
        {
            FocusSelectListener focusListener = new FocusSelectListener(this);
            View[] focusViews = getTouchViews();
            if (Utils.hasAny(focusViews))
                for (View view : focusViews)
                    view.setOnFocusChangeListener(focusListener);
        }
        if (getEditTexts() != null && getEditTexts().length > 0)
        {
            // A single watcher serves every edit text and finds which field changed from the
            // Editable.
            EditTextWatcher textWatcher = new EditTextWatcher(this);
            EditText[] editTexts = getEditTexts();
            if (Utils.hasAny(editTexts))
                for (EditText editText : editTexts)
                    editText.addTextChangedListener(textWatcher);
        }
    }
    
    @Override
    public void onClick(View view)
    {
        if (adapter != null)
        {
            if (clickListener != null)
                clickListener.onClick(view);
            
            else
            {
                // The item is looked up at the holder's current adapter position, not the position
                // it was bound at.
                int position = getAdapterPosition();
                Object item = adapter.getItemAt(position);
                if (item != null)
                {
                    // Selection changes only for BaseModel items on rows that have details.
                    if (item instanceof BaseModel && hasDetails())
                        adapter.updateSelection(isExpandable(), isSelectable(), (BaseModel) item,
                                position, true);

                    // The item must be Parcelable or this cast throws; it travels in the adapter's
                    // shared intent under "parcel".
                    adapter.intent.putExtra("parcel", (Parcelable) item);
                    adapter.handleItemAction(view, position, adapter.intent);
                }
            }
        }
    }
}
