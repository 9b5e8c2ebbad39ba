/*
 * Concrete binding for the event card. A static table maps eight view ids to slots 1 to 8, and the
 * public constructor has mapBindings fill a nine-slot array from the root. The private constructor
 * hands those slots to the base, tags the root and marks everything dirty. The view holds no bound
 * variables, so executeBindings only clears the dirty flags.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pridarel.android.R;
import com.github.florent37.shapeofview.shapes.RoundRectView;


import io.supercharge.shimmerlayout.ShimmerLayout;

public class EventCardBindingImpl extends EventCardBinding {

    /**
     * Maps each view id to its slot index. Slot 0 is kept for the root, which is why the array
     * size is 9 for a highest index of 8.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, so every bit is set. The initializer runs before the constructor body, and
     * invalidateAll in that body then overwrites it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_sov_image_container, 1);
        viewIdMap.put(R.id.iv_event_photo, 2);
        viewIdMap.put(R.id.view_lay_text_pc, 3);
        viewIdMap.put(R.id.view_cl_text_content, 4);
        viewIdMap.put(R.id.ctv_title, 5);
        viewIdMap.put(R.id.ctv_name, 6);
        viewIdMap.put(R.id.ctv_des, 7);
        viewIdMap.put(R.id.ctv_time, 8);
    }

    public EventCardBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // The size 9 must stay one above the largest index in viewIdMap, or a slot would fall
        // outside the array.
        this(component, root, mapBindings(component, root, 9, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private EventCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root and is passed as shimmerLayout. For example, ctv_des is stored at
        // slot 7 and arrives as the first view argument, ctvDes.
        super(component, root, 0,
                (RoundRectView) bindings[7],
                (RoundRectView) bindings[6],
                (RoundRectView) bindings[8],
                (RoundRectView) bindings[5],
                (ImageView) bindings[2],
                (ShimmerLayout) bindings[0],
                (ConstraintLayout) bindings[4],
                (LinearLayout) bindings[3],
                (RoundRectView) bindings[1]);
        // Clears the tag the root carried from the layout, once mapBindings has used it to find
        // the view.
        this.shimmerLayout.setTag(null);
        // Stores this binding on the root under the data-binding tag key, so it can be looked up
        // from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // dirtyFlags is read and written only under this binding's monitor, so a reset here cannot
        // interleave with a set in invalidateAll.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
