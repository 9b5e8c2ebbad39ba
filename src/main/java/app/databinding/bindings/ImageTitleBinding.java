/*
 * Abstract binding for item_event_spinner that keeps its icon and title views and resolves
 * inflated views through the default binding component.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * One icon-and-title row, as the spinners show their choices.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {

    public final CustomImageView viewCivTitle;

    public final CustomTextView viewCtvTitle;

    /**
     * civTitle is stored as viewCivTitle and ctvTitle as viewCtvTitle; the order of the two
     * arguments decides which field gets which view.
     */
    public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomImageView civTitle, CustomTextView ctvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewCivTitle = civTitle;
        this.viewCtvTitle = ctvTitle;
    }

    /**
     * The cast holds only for views inflated from item_event_spinner.
     */
    public static ImageTitleBinding bind(View view) {
        return (ImageTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_event_spinner);
    }
}
