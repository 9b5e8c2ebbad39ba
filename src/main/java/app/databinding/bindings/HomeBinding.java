/*
 * Abstract binding for fragment_home. It keeps the feed list, refresh layout, write-post card,
 * photo text, root container, the container of the empty state and that state's included binding.
 * The constructor receives every mapped view plus the include binding, keeps only those, and
 * registers the include as a contained binding. bind resolves an inflated view through the default
 * component.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.common.NoDataBinding;

public abstract class HomeBinding extends ViewDataBinding {

    public final LinearLayout noDataLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RoundRectView writePostCard;
    public final CustomTextView ctvPhoto;
    public final RecyclerView feedList;
    public final ConstraintLayout rootContainer;
    /**
     * Holds the binding of the included empty-state layout, not a view; the constructor allows it
     * to be null.
     */
    public final NoDataBinding noDataState;

    /**
     * The writePostCard field is assigned from layoutWritePost, a RoundRectView. The
     * CustomTextView parameter named ctvWritePost is not kept, and noDataLayout comes from
     * layoutRoot.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, CollapsingToolbarLayout collapseToolbar, CustomTextView ctvPhoto
            , CustomTextView ctvWritePost, ImageView imgStartLeftLogo, NoDataBinding noDataState, LinearLayout layoutCollapsingContent
            , LinearLayout layoutRoot, SwipeRefreshLayout refreshLayout, RoundRectView layoutWritePost
            , RecyclerView rviewFeed, ConstraintLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // appBarLayout, collapseToolbar, imgStartLeftLogo and layoutCollapsingContent are also
        // accepted without being stored.
        this.ctvPhoto = ctvPhoto;
        this.noDataState = noDataState;
        // Marks the include as contained in this binding only when an include binding was
        // passed.
        if (noDataState != null) {
            // Records this binding as the container of the include binding.
            setContainedBinding(noDataState);
        }
        this.noDataLayout = layoutRoot;
        this.refreshLayout = refreshLayout;
        this.writePostCard = layoutWritePost;
        this.feedList = rviewFeed;
        this.rootContainer = rootContainer;
    }

    public static HomeBinding bind(@NonNull View view) {
        // The cast holds only for views inflated from fragment_home.
        return (HomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
