/*
 * Concrete binding for the spinner row. Two view ids map to slots 1 and 2, and mapBindings fills a
 * three-slot array with the root in slot 0. The private constructor passes the icon and title to
 * the base, keeps the root ConstraintLayout and marks the binding dirty. With no bound variables,
 * executeBindings only clears the flags.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;


public class ImageTitleBindingImpl extends ImageTitleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // The title sits at slot 1 and the icon at slot 2, so the constructor passes slot 2 first
        // to match the base's parameter order.
        viewIdMap.put(R.id.view_ctv_title, 1);
        viewIdMap.put(R.id.view_civ_title, 2);
    }

    public ImageTitleBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private ImageTitleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (CustomImageView) bindings[2],
                (CustomTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only when dirtyFlags is 0, which holds after executeBindings and before
        // the next invalidateAll.
        return false;
    }

}
