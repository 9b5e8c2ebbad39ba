/*
 * Runs the form that creates a new event or updates an existing one, covering title, location,
 * description, start and end times, privacy, invitees and a cover photo. An EventData parcel
 * received in onIntentReceived switches the form to edit mode: the fields are filled from it, and
 * the title, location and description are locked. Start and end Calendars come either from that
 * event or from chained date-then-time picker dialogs, and the end picker refuses to open until a
 * start exists. Invitees return from EventInviteListActivity (request 10004) and the cropped cover
 * photo from the crop activity (request 203). On submit, the fields are checked in order, then
 * buildPostData is sent to updateEvent when there is an event id, or to createEvent otherwise.
 */
package com.pridarel.android.event.createeditevent;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;
import com.pridarel.android.invite.EventInviteListActivity;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import base.widget.EditTextUtils;

import app.client.core.model.ContactItem;
import app.common.item.ActionItem;
import app.ui.callbacks.ActionCallback;
import app.ui.utils.StringUtils;
import app.ui.helpers.ToastUtils;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.stub.BaseStubActivity;
import app.network.RestClient;
import app.databinding.bindings.EventCreateEditBinding;
import app.module.shared.event.create.ApiResponse;
import app.module.shared.event.create.ContactIdMapper;
import app.module.shared.event.create.FilterSpinnerAdapter;
import app.module.shared.event.create.PeopleListAdapter;
import app.module.shared.model.EventData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EventCreateEditActivity extends BaseStubActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Assigned in initViews; almost every other method dereferences it, so they rely on it being
     * bound first.
     */
    public EventCreateEditBinding binding;

    /**
     * Filled in initAdapter; spinner positions index into it, and onIntentReceived matches an
     * event's permission type against its values.
     */
    public List<ActionItem> privacyOptions = new ArrayList<>();
    /**
     * Sent as permission_type; it holds the value of the selected privacyOptions entry, "2" for
     * public or "1" for private.
     */
    public String permissionType = "";

    public EventData eventData;
    public PeopleListAdapter peopleListAdapter;
    /**
     * Local path of the chosen cover photo, set only through loadCoverPhoto; while it is empty,
     * submit stops with the cover-photo error.
     */
    public String coverPhotoUrl = "";
    /**
     * Replaced wholesale by the invite-screen result and by an incoming event, so each replacement
     * is also pushed into the adapter with setItems.
     */
    public List<ContactItem> invitedPeople = new ArrayList<>();
    /**
     * Both stay null until a picker or an incoming event sets them, which happens together with
     * filling their text fields; buildPostData dereferences both.
     */
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Captured in initState; the start date picker opens on this day and offers no earlier day.
     */
    public Calendar startCalendar;
    /**
     * Display pattern for both date fields; the incoming and outgoing server format is "yyyy-MM-dd
     * HH:mm:ss".
     */
    public String dateTimeFormat = "MMMM dd, yyyy 'at' hh:mm a";
    /**
     * Joined form of removedUserIds, rebuilt after each removal and sent only when updating an
     * existing event.
     */
    public String removedUserId = "";
    public List<String> removedUserIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_create_edit;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public Class getNextActivity() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden, and the window resizes when it does open so the lower fields
        // stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void initState(Bundle savedInstanceState) {
        // "2" is the value of the public option built in initAdapter, so public is the default
        // until the spinner reports a selection.
        permissionType = "2";
        startCalendar = Calendar.getInstance();
    }

    @Override
    public void onRestoreState(Bundle bundle) {
    }

    @Override
    public void onNetworkChanged(boolean connected) {
    }

    @Override
    public void initViews(View view) {
        binding = EventCreateEditBinding.bind(view);
    }

    @Override
    public void initPresenter() {
        // The callback fires for list events; only a removal whose intent carries a ContactItem is
        // recorded.
        peopleListAdapter = new PeopleListAdapter(this, binding.peopleRecyclerView, invitedPeople, getSourceIntent(), getScreenName(), "api/v1_0/event/peoplelist", false, false, false, false, false, (itemView, position, item, items, intent, removed, isRefresh) -> {
            // Collect the ids of people taken off the invite list
            if (removed && Utils.hasParcelExtra(intent) && Utils.getParcel(intent) instanceof ContactItem) {
                ContactItem invitedPerson = (ContactItem) Utils.getParcel(intent);
                if (StringUtils.isNotEmpty(invitedPerson.userId)) {
                    removedUserIds.add(invitedPerson.userId);
                    // Rejoining the whole list after every add keeps removedUserId in step with
                    // removedUserIds.
                    removedUserId = StringUtils.join(removedUserIds, false);
                }
            }
        });

        RecyclerView recyclerView = binding.peopleRecyclerView;
        // The list is horizontal, so invitees scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(peopleListAdapter);
        ViewUtils.configureRecyclerView(recyclerView);
        // At this point the list is empty unless an event was already received, so normally the
        // select-people input shows and the invitee row is hidden.
        updateInviteVisibility(invitedPeople);
    }

    @Override
    public void initAdapter() {
        // Public comes first, so position 0 is the fallback selection used in onIntentReceived.
        List<ActionItem> items = new ArrayList<>();
        items.add(new ActionItem("2", getString(R.string.st_public_event), R.drawable.ic_event_privacy_spinner));
        items.add(new ActionItem("1", getString(R.string.st_private_event), R.drawable.ic_event_privacy_spinner));
        Utils.selectMatching(items, null);
        privacyOptions = items;
        // The spinner reports its initial selection through onItemSelected, which overwrites
        // permissionType from privacyOptions.
        binding.privacySpinner.setOnItemSelectedListener(this);
        FilterSpinnerAdapter filterSpinnerAdapter = new FilterSpinnerAdapter(privacyOptions, this);
        binding.privacySpinner.setAdapter(filterSpinnerAdapter);

        ViewUtils.setDebouncedClickListener(this, binding.viewCetEventStartDateTime, binding.viewCetEventEndDateTime);
        // The date fields and the select-people field are not meant for typing; a tap reaches
        // onClick and opens a picker or the invite screen.
        EditTextUtils.setFocusable(false, false, binding.viewCetEventStartDateTime, binding.viewCetEventEndDateTime);
        EditTextUtils.setFocusable(false, false, binding.viewCetSelectPeople);
        ViewUtils.setDebouncedClickListener(this, binding.viewCtvAddEditPhoto, binding.viewCetSelectPeople, binding.viewCtvSelectPeople, binding.viewCbtnCreateEvent);

        // When the title or location field gains focus, the scroll view moves toward that field.
        View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
            if (hasFocus) {
                binding.scrollView.smoothScrollTo((int) v.getX(), (int) v.getY());
            }
        };
        View[] focusViews = new View[]{binding.eventTitleInput, binding.eventLocationInput};
        for (View focusView : focusViews) {
            // Each view gets a null check and its own try, so one failing view does not stop the
            // listener from reaching the others.
            if (focusView != null) {
                try {
                    focusView.setOnFocusChangeListener(onFocusChangeListener);
                } catch (Exception e) {
                    Log.d(" :pridaRel: ", "EditTextUtils: setEditTextFocusListener: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initListeners() {
        // A non-empty eventId means update, the same test onClick uses to pick updateEvent over
        // createEvent.
        binding.viewCbtnCreateEvent.setText((eventData != null && !StringUtils.isEmpty(eventData.eventId)) ? getString(R.string.label_update) : getString(R.string.st_create));
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // Only an EventData parcel switches the form into edit mode; any other intent leaves the
        // empty create form.
        if (Utils.hasParcelExtra(intent) && Utils.getParcel(intent) instanceof EventData) {
            eventData = (EventData) Utils.getParcel(intent);
            if (eventData != null && binding != null) {
                String permission = eventData.permissionType;
                // Defaults to 0, the public option, when the event has no permission type or none
                // matches; for example "1" matches index 1, private.
                int selection = 0;
                if (StringUtils.isNotEmpty(permission) && Utils.isNotEmpty(privacyOptions)) {
                    for (int index = 0; index < privacyOptions.size(); index++) {
                        if (privacyOptions.get(index).value.equalsIgnoreCase(permission)) {
                            selection = index;
                            break;
                        }
                    }
                }
                // Setting the selection reaches onItemSelected, which updates permissionType to
                // match the event.
                binding.privacySpinner.setSelection(selection);
                updateInviteVisibility(eventData.invitedUsers);
                binding.eventTitleInput.setText(eventData.title);
                // In edit mode only the dates, privacy, invitees and cover photo stay changeable.
                EditTextUtils.disableEditing(binding.eventTitleInput);

                // The server string is reformatted for display and also parsed into a Calendar,
                // which buildPostData later formats back into server form.
                binding.viewCetEventStartDateTime.setText(EditTextUtils.formatDate(eventData.startDate, "yyyy-MM-dd HH:mm:ss", dateTimeFormat));
                Date startDateTime = ViewUtils.parseDate(eventData.startDate, "yyyy-MM-dd HH:mm:ss");
                // An existing Calendar instance is reused; one is created only if none exists yet.
                if (startDate == null) startDate = Calendar.getInstance();
                startDate.setTime(startDateTime);

                binding.viewCetEventEndDateTime.setText(EditTextUtils.formatDate(eventData.endDate, "yyyy-MM-dd HH:mm:ss", dateTimeFormat));
                Date endDateTime = ViewUtils.parseDate(eventData.endDate, "yyyy-MM-dd HH:mm:ss");
                if (endDate == null) endDate = Calendar.getInstance();
                endDate.setTime(endDateTime);
                binding.eventLocationInput.setText(eventData.location);
                EditTextUtils.disableEditing(binding.eventLocationInput);
                binding.eventDescriptionInput.setText(eventData.description);
                EditTextUtils.disableEditing(binding.eventDescriptionInput);
                // The event's invitees are the form's invitees: the invite screen shows them
                // selected, and the update keeps them. The adapter may not exist yet if the
                // intent arrives before initPresenter.
                invitedPeople = eventData.invitedUsers;
                for (ContactItem person : invitedPeople) person.selected = true;
                if (peopleListAdapter != null)
                    peopleListAdapter.setItems(invitedPeople);
                // This sets coverPhotoUrl to the event's image, so an update passes the
                // cover-photo check without a new photo being picked.
                loadCoverPhoto(eventData.image);

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_cbtn_create_event: {
                EditText startInput = binding.viewCetEventStartDateTime;
                // Checks run in this order and stop at the first failure with its message; the
                // description is never required.
                if (!EditTextUtils.hasText(binding.eventTitleInput)) {
                    showMessage(R.string.st_error_please_enter_event_title);
                } else if (StringUtils.isEmpty(startInput != null && startInput.getText().toString().trim().length() > 0 ? startInput.getText().toString() : "")) {
                    showMessage(R.string.st_error_please_select_event_start_time);
                } else if (!EditTextUtils.hasText(binding.viewCetEventEndDateTime)) {
                    showMessage(R.string.st_error_please_select_event_end_time);
                } else if (!EditTextUtils.hasText(binding.eventLocationInput)) {
                    showMessage(R.string.st_error_please_enter_event_location);
                } else if (StringUtils.isEmpty(coverPhotoUrl)) {
                    showMessage(R.string.st_error_please_select_event_cover_photo);
                } else {
                    ApiResponse response = new ApiResponse(this);
                    // Both branches send the same post data and photo part; the response goes to
                    // ApiResponse.
                    if (eventData != null && !StringUtils.isEmpty(eventData.eventId))
                        new RestClient().callApi(this, response, RestClient.getInstance().updateEvent(buildPostData(), Utils.createPhotoPart(coverPhotoUrl)), true);
                    else
                        new RestClient().callApi(this, response, RestClient.getInstance().createEvent(buildPostData(), Utils.createPhotoPart(coverPhotoUrl)), true);
                }
                break;
            }
            case R.id.view_cet_event_start_date_time:
                // Picking a date opens a time picker, and only the time callback stores startDate,
                // so cancelling the time picker keeps the previous start.
                DatePickerDialog startDateTimePickerDialog = DatePickerDialog.newInstance((datePicker, year, monthOfYear, dayOfMonth) -> {
                    // The new Calendar keeps the current time of day, because only year, month and
                    // day are replaced here; the time picker opens on that time.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance((timePicker, hourOfDay, minute, second) -> {
                        // Seconds are zeroed so the stored start matches the minute-precision
                        // display.
                        calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute, 0);
                        startDate = calendar;
                        String formattedDate = ViewUtils.formatDateFromFields(year, monthOfYear, dayOfMonth, hourOfDay, minute, dateTimeFormat);
                        binding.viewCetEventStartDateTime.setText(formattedDate);
                        // Changing the start clears the end text, so submit blocks until a new end
                        // is picked.
                        binding.viewCetEventEndDateTime.setText("");
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), false);
                    // If the chosen day is today, times already past cannot be picked.
                    if (ViewUtils.isSameDay(calendar, Calendar.getInstance()))
                        timePickerDialog.setMinTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
                    timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePickerDialog.show(EventCreateEditActivity.this.getSupportFragmentManager(), timePickerDialog.getTag());
                }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
                startDateTimePickerDialog.setMinDate(startCalendar);
                startDateTimePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                startDateTimePickerDialog.show(getSupportFragmentManager(), startDateTimePickerDialog.getTag());
                break;
            case R.id.view_cet_event_end_date_time:
                // The end picker needs a start to set its first and lowest selectable day.
                if (startDate != null) {
                    DatePickerDialog endDateTimePickerDialog = DatePickerDialog.newInstance((datePicker, year, monthOfYear, dayOfMonth) -> {
                        final Calendar calendar = Calendar.getInstance();
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // Captures the start as it is when the end date is picked, for the
                        // same-day time limit below.
                        final Calendar startDate = this.startDate;
                        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance((timePicker, hourOfDay, minute, second) -> {
                            calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute, 0);
                            endDate = calendar;
                            String formattedDate = ViewUtils.formatDateFromFields(year, monthOfYear, dayOfMonth, hourOfDay, minute, dateTimeFormat);
                            binding.viewCetEventEndDateTime.setText(formattedDate);
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), false);
                        // On the start's day the end cannot be earlier than the start; for
                        // example, a 14:30 start makes 14:30 the earliest end on that day.
                        if (ViewUtils.isSameDay(startDate, calendar))
                            timePickerDialog.setMinTime(startDate.get(Calendar.HOUR_OF_DAY), startDate.get(Calendar.MINUTE), startDate.get(Calendar.SECOND));
                        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
                        timePickerDialog.show(EventCreateEditActivity.this.getSupportFragmentManager(), timePickerDialog.getTag());
                    }, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
                    endDateTimePickerDialog.setMinDate(startDate);
                    endDateTimePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                    endDateTimePickerDialog.show(getSupportFragmentManager(), endDateTimePickerDialog.getTag());
                } else {
                    showMessage(R.string.error_please_select_start_date_time_first);
                }
                break;
            case R.id.view_cet_select_people:
            case R.id.view_ctv_select_people:
                // This is the same list object as invitedPeople, so removing nulls changes the
                // form's own list before it goes to the invite screen.
                List<ContactItem> list = invitedPeople;
                Intent navigationIntent = createIntent(EventInviteListActivity.class);
                if (Utils.isNotEmpty(list)) {
                    list.removeAll(Collections.singletonList(null));
                }
                navigationIntent.putParcelableArrayListExtra("parcel_list", (ArrayList) list);
                // The request code 10004 is matched in onActivityResult, where the returned list
                // replaces invitedPeople.
                startActivityForResult(navigationIntent, 10004);
                break;
            case R.id.view_ctv_add_edit_photo:
                // Cropping starts only after permission is granted; a denial does nothing.
                Utils.checkPermission(this, new ActionCallback() {
                    @Override
                    public void onGranted() {
                        EventCreateEditActivity.startCropImage(EventCreateEditActivity.this);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes privacyOptions, the same list the spinner adapter was built from.
        permissionType = privacyOptions.get(position).value;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 203 is the request code startCropImage uses, and 204 is the cropper's error result
            // code.
            case 203:
                final CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    if (result != null && result.getUri() != null) {
                        // The cropped image's local file path becomes the cover photo and the
                        // value sent as the photo part.
                        loadCoverPhoto(result.getUri().getPath());
                    }
                } else if (resultCode == 204) {
                    if (result != null)
                        ToastUtils.showRedToast(this, result.getError().getMessage());
                }
                break;

            case 10004:
                // A cancelled invite screen leaves the current invitees unchanged.
                if (RESULT_OK == resultCode) {
                    invitedPeople = Utils.getParcelList(data);
                    updateInviteVisibility(invitedPeople);
                    if (peopleListAdapter != null) {
                        peopleListAdapter.setItems(invitedPeople);
                    }
                }
                break;
        }
    }

    /**
     * A non-empty list shows the select-people text view and the invitee row and hides the
     * empty-state input; an empty or missing list does the reverse.
     */
    public final void updateInviteVisibility(List<ContactItem> invitedPeople) {
        ViewUtils.setViewsVisibleOrGone(Utils.isNotEmpty(invitedPeople), binding.viewCtvSelectPeople, binding.invitedPeopleView);
        ViewUtils.setViewsVisibleOrGone(!Utils.isNotEmpty(invitedPeople), binding.viewCetSelectPeople);
    }

    public final void loadCoverPhoto(String path) {
        // Stored before the image loads, so the cover-photo check passes no matter how loading
        // turns out.
        coverPhotoUrl = path;
        ViewUtils.loadImageWithoutFade(
                this,
                false,
                path,
                R.drawable.ic_placeholder_event_banner,
                R.drawable.ic_placeholder_event_banner,
                binding.coverImageView
        );
        // After any cover photo is set, the label reads as a change action.
        binding.viewCtvAddEditPhoto.setText(getString(R.string.st_change_photo));
        if (binding.viewCtvAddEditPhoto != null)
            binding.viewCtvAddEditPhoto.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_create_edit_photo, 0, 0, 0);
    }

    /**
     * Opens the cropper with a rectangular crop, center-crop scaling and no guidelines; the result
     * returns to onActivityResult under request code 203.
     */
    public static void startCropImage(EventCreateEditActivity activity) {
        CropImageOptions options = new CropImageOptions();
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        options.scaleType = CropImageView.ScaleType.CENTER_CROP;
        options.guidelines = CropImageView.Guidelines.OFF;
        options.validate();
        options.validate();
        Intent intent = new Intent();
        intent.setClass(activity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        // The source is null and options go in a bundle under the cropper's extra keys, matching
        // what CropImageActivity reads.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        activity.startActivityForResult(intent, 203);
    }

    /**
     * Builds a map with the single key "post_data" whose JSON carries the user and login token
     * plus every form field. It needs startDate, endDate and peopleListAdapter to be non-null.
     * event_id is added only for an existing event, and remove_invited_user_id only when that
     * event also has recorded removals. Invitee ids come from the adapter's current items rather
     * than from invitedPeople, mapped through ContactIdMapper and joined into one string. Dates
     * are sent in "yyyy-MM-dd HH:mm:ss", the same form onIntentReceived parses.
     */
    public final HashMap<String, JsonObject> buildPostData() {
        HashMap<String, JsonObject> postData = new HashMap<>();
        JsonObject postParams = Utils.addUserAndLoginToken(this, new JsonObject());
        if (eventData != null && StringUtils.isNotEmpty(eventData.eventId)) {
            postParams.addProperty("event_id", eventData.eventId);
            if (StringUtils.isNotEmpty(removedUserId)) {
                postParams.addProperty("remove_invited_user_id", removedUserId);
            }
        }
        postParams.addProperty("permission_type", permissionType);
        postParams.addProperty("title", EditTextUtils.getText(binding.eventTitleInput));
        postParams.addProperty("description", EditTextUtils.getText(binding.eventDescriptionInput));
        postParams.addProperty("location", EditTextUtils.getText(binding.eventLocationInput));
        postParams.addProperty("start_date", ViewUtils.formatDate(startDate.getTime(), "yyyy-MM-dd HH:mm:ss"));
        postParams.addProperty("end_date", ViewUtils.formatDate(endDate.getTime(), "yyyy-MM-dd HH:mm:ss"));
        postParams.addProperty("invited_user_id", StringUtils.join(Utils.mapList(peopleListAdapter.getItems(), new ContactIdMapper(this)), false));
        postData.put("post_data", postParams);
        return postData;
    }
}
