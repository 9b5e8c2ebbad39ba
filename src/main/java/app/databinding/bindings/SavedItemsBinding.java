/*
 * Abstract binding for activity_saved_items that keeps the back button, container layout, recycler
 * view, spinner and the included empty-state binding. The constructor registers that include as a
 * contained binding when one is given. bind resolves an inflated view through the default binding
 * component.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomImageView;
import com.pridarel.android.R;

import app.common.NoDataBinding;

/**
 * Abstract base for activity_saved_items. noDataBinding holds the NoDataBinding of the included
 * layout_no_data, not a view.
 */
public abstract class SavedItemsBinding extends ViewDataBinding {

    public final CustomImageView backButton;
    public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final NoDataBinding noDataBinding;

    /**
     * rootContainer is accepted but not stored in a field.
     */
    public SavedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NoDataBinding noDataBinding, LinearLayout containerLayout, CustomImageView backButton
            , ConstraintLayout rootContainer, RecyclerView recyclerView, Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataBinding = noDataBinding;
        // A null include binding is stored as null and is not registered.
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        this.containerLayout = containerLayout;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }

    public static SavedItemsBinding bind(@NonNull View view) {
        // The cast holds only for views inflated from activity_saved_items.
        return (SavedItemsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_saved_items);
    }
}
