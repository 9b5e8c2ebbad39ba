/*
 * Abstract binding for the item_event_list_shimmer layout that exposes only its ShimmerLayout.
 * Subclasses locate the views and pass them to the constructor, and bind resolves an already
 * inflated view through the default binding component.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pridarel.android.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class EventCardBinding extends ViewDataBinding {

    public final ShimmerLayout shimmerLayout;

    /**
     * Of the nine views passed in, only shimmerLayout is stored in a field; the others are
     * accepted but not kept.
     */
    public EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundRectView ctvDes, RoundRectView ctvName, RoundRectView ctvTime
            , RoundRectView ctvTitle, ImageView ivEventPhoto, ShimmerLayout shimmerLayout
            , ConstraintLayout viewClTextContent, LinearLayout viewLayTextPc, RoundRectView viewSovImageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * The cast holds only when the view was inflated from item_event_list_shimmer.
     */
    public static EventCardBinding bind(View view) {
        return (EventCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_event_list_shimmer);
    }
}
