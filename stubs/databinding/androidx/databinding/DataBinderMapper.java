/*
 * Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime is not served here):
 * turns an inflated layout into its binding, or null when the layout is not this mapper's.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Lacks the library's abstract convertBrIdToString and getLayoutId.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * The mappers of the modules this one builds on; they are asked for the layouts this one does
     * not know.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
