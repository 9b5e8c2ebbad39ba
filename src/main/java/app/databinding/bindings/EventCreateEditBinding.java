/*
 * Holds typed references to every input of the event form. These are the title, description and
 * location fields, the start, end and people edit texts, and the privacy spinner. They also
 * include the cover photo and the list of invited people inside a scroll view. A generated
 * subclass finds the views and passes them to one positional constructor, while bind wraps a view
 * already inflated from this layout. The binding keeps no data, so reading the inputs and filling
 * the form both go through these fields.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Base binding of activity_event_create_edit, the form that creates or edits an event.
 */
public abstract class EventCreateEditBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backButton;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final CustomEditText eventDescriptionInput;

  @NonNull
  public final CustomEditText eventLocationInput;

  @NonNull
  public final CustomEditText eventTitleInput;

  @NonNull
  public final LinearLayout invitedPeopleView;

  @NonNull
  public final RecyclerView peopleRecyclerView;

  @NonNull
  public final Spinner privacySpinner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView viewCbtnCreateEvent;

  @NonNull
  public final CustomEditText viewCetEventEndDateTime;

  @NonNull
  public final CustomEditText viewCetEventStartDateTime;

  @NonNull
  public final CustomEditText viewCetSelectPeople;

  @NonNull
  public final CustomTextView viewCtvAddEditPhoto;

  @NonNull
  public final CustomTextView viewCtvSelectPeople;

  /**
   * There are fifteen views in alphabetical field order. Several parameters share a type, such as
   * the six CustomEditText inputs and the three CustomTextViews, so a swapped position still
   * compiles but binds the wrong view.
   */
  public EventCreateEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backButton, ImageView coverImageView, CustomEditText eventDescriptionInput,
      CustomEditText eventLocationInput, CustomEditText eventTitleInput,
      LinearLayout invitedPeopleView, RecyclerView peopleRecyclerView, Spinner privacySpinner,
      NestedScrollView scrollView, CustomTextView viewCbtnCreateEvent,
      CustomEditText viewCetEventEndDateTime, CustomEditText viewCetEventStartDateTime,
      CustomEditText viewCetSelectPeople, CustomTextView viewCtvAddEditPhoto,
      CustomTextView viewCtvSelectPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.coverImageView = coverImageView;
    this.eventDescriptionInput = eventDescriptionInput;
    this.eventLocationInput = eventLocationInput;
    this.eventTitleInput = eventTitleInput;
    this.invitedPeopleView = invitedPeopleView;
    this.peopleRecyclerView = peopleRecyclerView;
    this.privacySpinner = privacySpinner;
    this.scrollView = scrollView;
    this.viewCbtnCreateEvent = viewCbtnCreateEvent;
    this.viewCetEventEndDateTime = viewCetEventEndDateTime;
    this.viewCetEventStartDateTime = viewCetEventStartDateTime;
    this.viewCetSelectPeople = viewCetSelectPeople;
    this.viewCtvAddEditPhoto = viewCtvAddEditPhoto;
    this.viewCtvSelectPeople = viewCtvSelectPeople;
  }

  @NonNull
  public static EventCreateEditBinding bind(@NonNull View view) {
    return (EventCreateEditBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_event_create_edit);
  }
}
