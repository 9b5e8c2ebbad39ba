/*
 * Abstract binding for layout_my_card that keeps the card's name, job title, id value, barcode
 * image, profile image and view-in-cards text. The constructor receives all thirteen mapped views
 * but stores only those six. The containers, the divider and the id title are passed in and then
 * dropped.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.github.florent37.shapeofview.shapes.RoundRectView;


public abstract class MyCardBinding extends ViewDataBinding {

    public final CustomTextView idNumberValue;
    public final CustomTextView jobTitle;
    public final CustomTextView name;
    public final CustomTextView viewInWeCards;
    public final ImageView barCodeImage;
    public final ImageView profileImage;

    /**
     * Each kept field takes the parameter of the same name, so argument order decides which view
     * lands where. For example, swapping barCodeImage and profileImage at a call site would swap
     * the two images.
     */
    public MyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout layoutRoot, CustomTextView idNumberTitle, CustomTextView idNumberValue
            , CustomTextView jobTitle, CustomTextView name, CustomTextView viewInWeCards, View viewDivider
            , CircleView viewGroupCvProfile, ConstraintLayout viewGroupRootCl, RoundRectView viewGroupSovRr
            , RoundRectView viewGroupSovRrBarCode, ImageView barCodeImage, ImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idNumberValue = idNumberValue;
        this.jobTitle = jobTitle;
        this.name = name;
        this.viewInWeCards = viewInWeCards;
        this.barCodeImage = barCodeImage;
        this.profileImage = profileImage;
    }

    /**
     * Resolves the binding through DataBindingUtil.getDefaultComponent(). The cast assumes the view
     * was inflated from layout_my_card.
     */
    public static MyCardBinding bind(@NonNull View view) {
        return (MyCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_my_card);
    }
}
