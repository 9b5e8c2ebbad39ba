/*
 * Stand-in for androidx.databinding.ViewStubProxy (the data-binding runtime is not served here):
 * holds a ViewStub of a binding and, once it inflates, the binding of the inflated layout.
 */
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        viewStub.setOnInflateListener((stub, inflated) -> {
            // null when the inflated layout is not a binding layout
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                    stub.getLayoutResource());
            // The library then also forces the bindings to run and calls any OnInflateListener
            // that was set.
            mContainingBinding.invalidateAll();
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
