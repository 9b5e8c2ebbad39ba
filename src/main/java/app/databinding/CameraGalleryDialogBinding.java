/*
 * Abstract data-binding type for the dialog_custom_camera_gallery layout. It holds final
 * references to the four text buttons and the ConstraintLayout, and a concrete subclass passes
 * these views to the constructor once it has located them. Callers get an instance through bind(),
 * which creates the binding that matches the layout id.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

import com.pridarel.android.R;

public abstract class CameraGalleryDialogBinding extends ViewDataBinding {

    /**
     * view must be the root view of dialog_custom_camera_gallery for the cast to succeed.
     */
    public static CameraGalleryDialogBinding bind(View view) {
        // The layout id, not the view, decides which binding class ViewDataBinding creates, and
        // the app-wide default DataBindingComponent is used.
        return (CameraGalleryDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_custom_camera_gallery);
    }

    public final CustomTextView cancelButton;
    public final CustomTextView deleteButton;
    public final CustomTextView optionOneButton;
    public final CustomTextView optionTwoButton;
    public final ConstraintLayout layout;

    public CameraGalleryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CustomTextView cancelButton,
                                         CustomTextView deleteButton,
                                         CustomTextView optionOneButton,
                                         CustomTextView optionTwoButton,
                                         ConstraintLayout layout, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.layout = layout;
    }
}
