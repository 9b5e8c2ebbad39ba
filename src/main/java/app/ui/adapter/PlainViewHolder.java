/*
 * A bare RecyclerView holder that only wraps a row view.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlainViewHolder extends RecyclerView.ViewHolder
{
    public PlainViewHolder(View view)
    {
        super(view);
    }
}
