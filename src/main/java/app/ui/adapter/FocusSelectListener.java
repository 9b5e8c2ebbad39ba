package app.ui.adapter;

import android.view.View;

/**
 * Keeps holder.focusedPosition as the focused adapter position, with -1 meaning none. Losing focus
 * resets it at once.
 */
public class FocusSelectListener implements View.OnFocusChangeListener
{
    public final BaseViewHolder holder;
    
    public FocusSelectListener(BaseViewHolder holder)
    {
        this.holder = holder;
    }
    
    @Override
    public void onFocusChange(final View view, final boolean focused)
    {
        if (holder.adapter != null) holder.adapter.handleItemAction(view, holder.getAdapterPosition(), null);
        if (focused && holder.adapter != null)
        {
            // After 180 ms, stores the position only if the view still has focus and none or the
            // same one is stored, so an earlier row keeps it.
            holder.handler.postDelayed(() ->
            {
                if (view.hasFocus() && (holder.focusedPosition == -1 || holder.focusedPosition == holder.getAdapterPosition()))
                    holder.focusedPosition = holder.getAdapterPosition();
            }, 180);
        }
        else
            holder.focusedPosition = -1;
    }
}
