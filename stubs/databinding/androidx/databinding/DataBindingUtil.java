/*
 * Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime is not served here):
 * the default component and binding an inflated layout through the generated mapper.
 */
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    // Nothing in the app sets a component, so bindings get null, as with the real default.
    private static DataBindingComponent sDefaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
