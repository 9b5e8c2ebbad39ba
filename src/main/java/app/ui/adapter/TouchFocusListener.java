/*
 * Moves focus to a touched view at once and again 180 ms later through the holder's handler. It
 * returns false, so the view still handles the touch itself.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

public class TouchFocusListener implements View.OnTouchListener
{
    public final BaseViewHolder holder;
    
    public TouchFocusListener(BaseViewHolder holder)
    {
        this.holder = holder;
    }
    
    @Override
    public boolean onTouch(final View view, MotionEvent event)
    {
        view.requestFocus();
        holder.handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (view != null && holder.adapter != null)
                    view.requestFocus();
            }
        }, 180);

        return false;
    }
}
