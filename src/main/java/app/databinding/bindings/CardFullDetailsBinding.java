/*
 * Holds typed references to every view of the card details screen. A generated subclass finds the
 * views and passes them in through one long positional constructor. Two fields are bindings of
 * included layouts rather than views. The constructor registers both as contained bindings, so a
 * rebind requested by either of them is routed through this binding. The bind method instead wraps
 * a view that was already inflated from this layout.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

import app.ui.LayoutGestureBinding;

/**
 * Base binding of activity_card_full_details: the card's photo, texts and one list per kind of
 * contact detail, the toolbar and the full-screen photo viewer.
 */
public abstract class CardFullDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserImg;

  /**
   * This is the binding of the included gesture layout, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutGestureBinding imageViewer;

  @NonNull
  public final LinearLayout layoutAddresses;

  @NonNull
  public final LinearLayout layoutCustomFields;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutEmails;

  @NonNull
  public final LinearLayout layoutMessaging;

  @NonNull
  public final LinearLayout layoutPhones;

  @NonNull
  public final LinearLayout layoutSocial;

  @NonNull
  public final LinearLayout layoutWebsites;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final RecyclerView rvCustomFields;

  @NonNull
  public final RecyclerView rvEmails;

  @NonNull
  public final RecyclerView rvMessaging;

  @NonNull
  public final RecyclerView rvPhones;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final RecyclerView rvWebsites;

  /**
   * This is the binding of the included toolbar layout, which the constructor registers as
   * contained.
   */
  @NonNull
  public final AppToolBarBinding toolbar;

  @NonNull
  public final CustomTextView tvCardType;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDetails;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvSubtitle;

  /**
   * There are twenty-three view arguments in alphabetical field order, which a subclass passes by
   * position. Adding or renaming a view shifts every position after it. Several arguments share a
   * type, such as the seven RecyclerViews and five CustomTextViews, so a swapped position still
   * compiles but binds the wrong list or text.
   */
  public CardFullDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserImg, LayoutGestureBinding imageViewer, LinearLayout layoutAddresses,
      LinearLayout layoutCustomFields, LinearLayout layoutDate, LinearLayout layoutEmails,
      LinearLayout layoutMessaging, LinearLayout layoutPhones, LinearLayout layoutSocial,
      LinearLayout layoutWebsites, RecyclerView rvAddresses, RecyclerView rvCustomFields,
      RecyclerView rvEmails, RecyclerView rvMessaging, RecyclerView rvPhones, RecyclerView rvSocial,
      RecyclerView rvWebsites, AppToolBarBinding toolbar, CustomTextView tvCardType,
      CustomTextView tvDate, CustomTextView tvDetails, CustomTextView tvName,
      CustomTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserImg = civUserImg;
    this.imageViewer = imageViewer;
    this.layoutAddresses = layoutAddresses;
    this.layoutCustomFields = layoutCustomFields;
    this.layoutDate = layoutDate;
    this.layoutEmails = layoutEmails;
    this.layoutMessaging = layoutMessaging;
    this.layoutPhones = layoutPhones;
    this.layoutSocial = layoutSocial;
    this.layoutWebsites = layoutWebsites;
    this.rvAddresses = rvAddresses;
    this.rvCustomFields = rvCustomFields;
    this.rvEmails = rvEmails;
    this.rvMessaging = rvMessaging;
    this.rvPhones = rvPhones;
    this.rvSocial = rvSocial;
    this.rvWebsites = rvWebsites;
    this.toolbar = toolbar;
    this.tvCardType = tvCardType;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    // setContainedBinding marks each included binding as owned by this one, so the included
    // binding forwards its rebind requests here. Both calls read the fields, so they must come
    // after the assignments above.
    setContainedBinding(this.imageViewer);
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static CardFullDetailsBinding bind(@NonNull View view) {
    return (CardFullDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_full_details);
  }
}
