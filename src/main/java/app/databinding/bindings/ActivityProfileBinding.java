/*
 * Declares the holder for the profile screen's views. It keeps the profile photo, the section
 * containers, the toolbar frame and the included toolbar's binding as public final fields, and the
 * binding logic lives in a concrete subclass. A caller gets an instance through bind(view), which
 * resolves the layout id through the data binding library, or from a subclass that passes in every
 * mapped view. The constructor hands the component, root and local field count to ViewDataBinding
 * first, so the fields are assigned only after the base is set up. The toolbar binding is then
 * linked as a contained child binding.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;
import com.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Abstract, so instances come from a subclass that maps the layout's views. The public final
 * fields are filled once in the constructor and never reassigned.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView viewCivProfilePhoto;

  @NonNull
  public final ConstraintLayout viewGroupClAboutSection;

  @NonNull
  public final ConstraintLayout viewGroupClChangePwSection;

  @NonNull
  public final ConstraintLayout viewGroupClLogOutSection;

  @NonNull
  public final ConstraintLayout viewGroupClNotificationsSection;

  @NonNull
  public final ConstraintLayout viewGroupClPersonalInfoSection;

  @NonNull
  public final ConstraintLayout viewGroupClPrivacyPolicySection;

  @NonNull
  public final ConstraintLayout viewGroupClSavedSection;

  @NonNull
  public final ConstraintLayout viewGroupClSecurityAll;

  @NonNull
  public final FrameLayout toolbarFrame;

  /**
   * Binding of the included toolbar layout; the constructor marks it as contained in this
   * binding.
   */
  @NonNull
  public final AppToolBarBinding toolbarBinding;

  /**
   * The argument order is a contract with the subclass that builds this from a mapped array. Two
   * arguments of the same type, such as two ConstraintLayouts, can be swapped and still compile
   * and run, but the wrong view then ends up in a field.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppToolBarBinding toolbarBinding, CustomImageView viewCivAboutDetail,
                                   CustomImageView viewCivChangePasswordDetail, CustomImageView viewCivLogOut,
                                   CustomImageView viewCivNotificationsDetail,
                                   CustomImageView viewCivPersonalInfoDetail,
                                   CustomImageView viewCivPrivacyDetail, CircleImageView viewCivProfilePhoto,
                                   CustomImageView viewCivSavedDetail, ConstraintLayout viewClMainContentContainer,
                                   CustomTextView viewCtvAbout, CustomTextView viewCtvChangePassword,
                                   CustomTextView viewCtvLogOut, CustomTextView viewCtvNotifications,
                                   CustomTextView viewCtvOthersSectionHeading,
                                   CustomTextView viewCtvPersonalInformation,
                                   CustomTextView viewCtvPrivacyPolicy,
                                   CustomTextView viewCtvProfileSectionHeading, CustomTextView viewCtvSaved,
                                   CustomTextView viewCtvSecuritySectionHeading, View viewDividerBelowAbout,
                                   View viewDividerBelowChangePassword, View viewDividerBelowLogOut,
                                   View viewDividerBelowNotifications, View viewDividerBelowPersonalInfo,
                                   View viewDividerBelowPrivacy, View viewDividerBelowSaved,
                                   ConstraintLayout viewGroupClAboutSection,
                                   ConstraintLayout viewGroupClChangePwSection,
                                   ConstraintLayout viewGroupClLogOutSection,
                                   ConstraintLayout viewGroupClNotificationsSection,
                                   ConstraintLayout viewGroupClOthers,
                                   ConstraintLayout viewGroupClPersonalInfoSection,
                                   ConstraintLayout viewGroupClPrivacyPolicySection,
                                   ConstraintLayout viewGroupClProfileAll,
                                   ConstraintLayout viewGroupClSavedSection,
                                   ConstraintLayout viewGroupClSecurityAll,
                                   FrameLayout toolbarFrame, NestedScrollView viewGroupNsv,
                                   RoundRectView viewGroupRootSov, ImageView viewIvAbout,
                                   ImageView viewIvLockPassword, ImageView viewIvLogOut,
                                   ImageView viewIvNotifications, ImageView viewIvPrivacyPolicy,
                                   ImageView viewIvProfileSmall, ImageView viewIvSavedBookmarked) {
    // _localFieldCount sizes the base class's array of listeners for observed fields. The profile
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field stores the reference passed in. The @NonNull annotations are not checked at
    // runtime, so a null argument is stored as null.
    this.viewCivProfilePhoto = viewCivProfilePhoto;
    this.viewGroupClAboutSection = viewGroupClAboutSection;
    this.viewGroupClChangePwSection = viewGroupClChangePwSection;
    this.viewGroupClLogOutSection = viewGroupClLogOutSection;
    this.viewGroupClNotificationsSection = viewGroupClNotificationsSection;
    this.viewGroupClPersonalInfoSection = viewGroupClPersonalInfoSection;
    this.viewGroupClPrivacyPolicySection = viewGroupClPrivacyPolicySection;
    this.viewGroupClSavedSection = viewGroupClSavedSection;
    this.viewGroupClSecurityAll = viewGroupClSecurityAll;
    this.toolbarFrame = toolbarFrame;
    this.toolbarBinding = toolbarBinding;
    // A null toolbarBinding is accepted here. Only a non-null one is marked as contained in this binding.
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_profile layout. The result comes
    // from the default DataBindingComponent and is cast to this type with no check of its own.
    return (ActivityProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile);
  }
}
