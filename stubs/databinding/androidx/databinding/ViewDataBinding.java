/*
 * Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is not served here):
 * the base of the binding classes, with the members they call. mapBindings reads the processed
 * layout XML: the root tag "layout/<name>_0", "binding_N" tags, the ids of each binding's id map,
 * and <include>d layouts that are direct children of a tagged parent.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;

public abstract class ViewDataBinding {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;

    /**
     * Rebinds even when the root is detached, while the library's runnable waits until the root
     * reattaches.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * localFieldCount is ignored, so no observable-field listeners are set up here, unlike the
     * library, which keeps one weak listener per local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return mRoot;
    }

    /**
     * Schedules executePendingBindings on the main thread, once however often it is asked. An
     * included binding asks the binding that contains it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-looper Handler, while the library uses Choreographer frame callbacks on
        // modern API levels and skips requests while a lifecycle owner is below STARTED.
        UI_HANDLER.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            // Has no reentrancy guard and no rebind callbacks, both of which the library's
            // executePendingBindings runs first.
            executeBindingsOn(this);
        }
    }

    /**
     * Runs the pending bindings of other itself, not of its containing binding: an outer binding
     * calls this on its includes from executeBindings.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
                                          int numBindings, IncludedLayouts includes,
                                          SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
                                          int numBindings, IncludedLayouts includes,
                                          SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /**
     * Puts view into its slot and walks its children. A root is placed by the number that ends
     * its layout tag, any view by a "binding_N" tag; a view with neither is placed by its id. Only
     * a tagged view can hold includes: a child whose tag is "layout/<name>_0" for an include
     * declared at that slot is bound through the mappers and not walked.
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view,
                                    Object[] bindings, IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            if (isRoot && tag.startsWith("layout")) {
                index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
            } else if (tag.startsWith("binding_")) {
                index = Integer.parseInt(tag.substring("binding_".length()));
            }
        }
        boolean tagged = index >= 0;
        if (!tagged && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = tagged && includes != null ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean included = false;
            for (int k = 0; layouts != null && k < layouts.length && !included; k++) {
                int slot = includes.indexes[index][k];
                if (bindings[slot] == null && ("layout/" + layouts[k] + "_0").equals(child.getTag())) {
                    // Binds only a single-view include tagged _0, while the library also binds a
                    // merge include spanning several sibling views through the View[] mapper.
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
                    included = true;
                }
            }
            if (!included) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * For each slot of a binding, the layouts included directly under the view at that slot: their
     * names, the slots their bindings go to, and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
