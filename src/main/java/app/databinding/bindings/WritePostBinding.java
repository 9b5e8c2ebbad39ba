/*
 * Abstract binding for a write-post layout that keeps the text input, post text, post image,
 * upload image and root layout. The separator and the send-post container are passed to the
 * constructor but not stored.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class WritePostBinding extends ViewDataBinding {

    public final CustomEditText postEdit;
    public final CustomImageView postImage;
    public final CustomTextView postText;
    public final ConstraintLayout rootLayout;
    public final ImageView uploadImage;

    /**
     * Parameter names differ from field names: cetWritePost becomes postEdit, ctvPost becomes
     * postText, ivPost becomes postImage and ivUploadPhotos becomes uploadImage.
     */
    public WritePostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditText cetWritePost, CustomTextView ctvPost, CustomImageView ivPost
            , ImageView ivUploadPhotos, ConstraintLayout rootLayout, LinearLayout viewLaySendPost
            , View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postEdit = cetWritePost;
        this.postText = ctvPost;
        this.postImage = ivPost;
        this.uploadImage = ivUploadPhotos;
        this.rootLayout = rootLayout;
    }
}
