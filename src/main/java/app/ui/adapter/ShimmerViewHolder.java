package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Holder for placeholder rows. Its second constructor calls startShimmerAnimation() on a
 * non-null shimmer layout.
 */
public class ShimmerViewHolder extends RecyclerView.ViewHolder
{
    public ShimmerViewHolder(View view)
    {
        super(view);
    }
    
    public ShimmerViewHolder(View view, ShimmerLayout shimmerLayout)
    {
        super(view);
        if (shimmerLayout != null) shimmerLayout.startShimmerAnimation();
    }
}
