package app.databinding.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

/**
 * Neither view argument is stored; only the base ViewDataBinding state is set.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {

    public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomImageView civTitle, CustomTextView ctvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
