/*
 * Shows one event's details and runs the actions on it. The launching intent supplies an
 * EventParcel, kept in intentEvent, and its eventId becomes the event_id in every request that
 * buildParams prepares. initListeners asks the server for the event's details. bindEvent stores
 * the returned EventDetail in event and fills the views from it. The share and join taps do
 * nothing until event is set. The join button opens the ticket scanner, shows the user's ticket,
 * joins the event, or asks the user to log in first; a scanned code comes back through
 * onActivityResult and is posted to the scan endpoint.
 */
package com.pridarel.android.event.eventdetail;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.belrovio.customviews.CustomImageView;
import com.pridarel.android.R;
import com.pridarel.android.scan.ScanActivity;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import androidx.core.content.ContextCompat;

import base.widget.EditTextUtils;

import app.main.core.api.callbacks.EventDetailCallback;
import app.main.core.api.callbacks.ScanTicketCallback;
import app.databinding.bindings.ActivityEventDetailBinding;
import app.model.BaseModel;
import app.main.core.model.EventDetail;
import app.client.core.model.EventParcel;
import app.network.RestClient;
import app.ui.stub.BaseStubActivity;
import app.main.core.ticket.TicketDialogFragment;
import app.client.core.helper.ActivityResultHelper;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.share.ShareUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * The base activity's hooks supply the layout, the binding and the data. The OnClickListener part
 * handles the share and join taps that initAdapter registers.
 */
public class EventDetailActivity
        extends BaseStubActivity
        implements View.OnClickListener {

    /**
     * Holds the latest details and is set by bindEvent; it is null until then. toggleFavorite and
     * joinEvent change its favorite and joined flags in place after a successful request, so the
     * screen stays in step without reloading.
     */
    public EventDetail event;
    public ActivityEventDetailBinding binding;
    /**
     * The event from the launching intent; its eventId is the event_id sent with the detail,
     * bookmark, join and scan requests. It stays null if the intent carries no usable parcel.
     */
    public EventParcel intentEvent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_detail;
    }

    /**
     * The title and side texts are null and shouldShowToolbar returns false; the back and heart
     * controls used here come from binding.toolbar in this activity's own layout.
     */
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
    public void initState(Bundle bundle) {

    }

    @Override
    public void initViews(View view) {
        // Every other method that touches binding needs this to have run first; only bindEvent
        // checks binding for null.
        binding = ActivityEventDetailBinding.bind(view);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void initAdapter() {
        // Share and join taps both go to onClick, which tells them apart by view id.
        ViewUtils.setDebouncedClickListener(this, binding.viewClShare, binding.layoutButtonJoin);
    }

    @Override
    public void initData() {
        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        // Favoriting needs a logged-in user. Otherwise the login flow runs, and the toggle happens
        // only if the boolean flag in its returned data is true.
        binding.toolbar.ivFavorite.setOnClickListener(v -> {
            if (Utils.isLoggedIn(this)) {
                toggleFavorite();
            } else {
                ActivityResultHelper.startLogin(this, -1, event, (dialogView, position, data, extras) -> {
                    if (Utils.getBooleanFlag(data)) {
                        toggleFavorite();
                    }
                });
            }
        });
        binding.toolbar.viewOption.setVisibility(View.GONE);

    }

    @Override
    public void initPresenter() {
        //show heart button
        ViewUtils.setViewsVisibleOrGone(true, binding.toolbar.ivFavorite);

        CustomImageView backImageView = binding.toolbar.ivBack;
        if (backImageView != null) {
            // The white tint is applied only when the back view exists in the binding.
            backImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorWhite)));
        }
    }

    @Override
    public void initListeners() {
        EventDetailCallback callback = new EventDetailCallback(this);
        JsonObject params = buildParams();
        // Sends the detail request with the event_id from buildParams, and hands this activity to
        // EventDetailCallback.
        new RestClient().callApi(this, callback, RestClient.getInstance().getEventDetail(params), Boolean.valueOf(true));
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public Class getNextActivity() {
        return null;
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // Accepts an EventParcel directly or converts a BaseModel. If the conversion fails or
        // returns null, intentEvent keeps its previous value, which may still be null.
        if (Utils.hasParcelExtra(intent)) {
            if (Utils.getParcel(intent) instanceof EventParcel)
                this.intentEvent = (EventParcel) Utils.getParcel(intent);
            else if (Utils.getParcel(intent) instanceof BaseModel) {
                try {
                    EventParcel intentEvent = Utils.convert(Utils.getParcel(intent), new EventParcel(), EventParcel.class);
                    if (intentEvent != null) this.intentEvent = intentEvent;
                } catch (Exception e) {
                    e.getMessage();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores the event even when binding is null, so later taps can use it, but fills the views
     * only when binding exists. A null argument clears the field and leaves the views as they
     * were.
     */
    public void bindEvent(EventDetail event) {

        this.event = event;
        if (this.event == null) return;
        if (binding != null) {

            //set favorite
            if (Utils.isTrue(event.favorite, true))
                binding.toolbar.ivFavorite.setImageResource(R.drawable.ic_event_detail_heart_selected);
            else binding.toolbar.ivFavorite.setImageResource(
                    R.drawable.ic_event_detail_heart_un_selected);

            //load banner image
            ViewUtils.loadImageWithoutFade(this, false, event.image,
                    R.drawable.ic_banner_placeholder,
                    R.drawable.ic_banner_placeholder,
                    binding.ivBanner);

            //show your ticket if joined
            ViewUtils.setViewsVisibleOrGone(ActivityResultHelper.isJoined(event.joined), binding.layoutJoined);

            //join button
            if (ActivityResultHelper.isJoined(event.joined)) {
                // A joined event offers its ticket on a blue button; any other event gets the
                // green join button.
                binding.tvButtonJoin.setText(getString(R.string.st_view_your_ticket));
                binding.layoutButtonJoin.setBackground(ContextCompat.getDrawable(this, R.drawable.sel_dra_rect_blue_no_radius));
            } else  {
                binding.tvButtonJoin.setText(getString(R.string.st_join_event));
                binding.layoutButtonJoin.setBackground(ContextCompat.getDrawable(this, R.drawable.sel_dra_rect_green_btn_no_radius));
            }

            //scan tickets instead of joining
            if (ActivityResultHelper.canScanTickets(this)) {
                // Permission to scan tickets overrides the join or ticket text set just above.
                // onClick checks the same permission first, so the tap opens the scanner instead
                // of joining.
                binding.tvButtonJoin.setText(getString(R.string.st_scan));
                binding.tvButtonJoin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_event_detail_scan,
                        0, 0, 0);
                // Converts 10dp to pixels with the system display metrics and drops the fraction:
                // density 2.0 gives 20px and density 1.5 gives 15px.
                binding.tvButtonJoin.setCompoundDrawablePadding((int)
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                                Resources.getSystem().getDisplayMetrics()));
                binding.tvButtonJoin.invalidate();

            }

            //set event name
            binding.tvEventName.setText(event.name);

            //set event date and time
            binding.tvDate.setText(
                    String.valueOf(EditTextUtils.formatDate(event.date, "yyyy-MM-dd HH:mm:ss",
                            "MMM dd, yyyy 'at' hh:mm a")));

            //location
            binding.tvLocation.setText(event.location);

            //hide interested count if nobody is interested in the event
            int interestedCount = 0;
            try {
                // Text that is not a number, including null, makes parseInt throw. The count then
                // stays 0 and the label is hidden. A value of "12" shows the label with "#"
                // replaced by 12.
                interestedCount = Integer.parseInt(event.interestedCount);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
            ViewUtils.setViewsVisibleOrGone(interestedCount > 0, binding.tvInterested);

            //total number of interested people
            binding.tvInterested.setText(
                    getString(R.string.st_people_interested)
                            .replace("#", String.valueOf(interestedCount)));


            //set description
            binding.tvDescription.setText(event.description);

        }

    }

    //on activity result for scanning ticket
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null unless requestCode is IntentIntegrator.REQUEST_CODE, so
        // results from other requests skip this block.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        // Only non-empty contents trigger the scan request. An empty value is logged as a cancelled
        // scan.
        if (result != null) {
            if (Utils.isNotEmpty(result.getContents())) {
                String qrCode = result.getContents();
                // The scan request carries the scanned code, this event's id and the login token,
                // but not the user fields that buildParams adds.
                JsonObject params = new JsonObject();
                params.addProperty("qr_code", qrCode);
                params.addProperty("event_id", intentEvent.eventId);
                params.addProperty("login_token", Utils.getLoginToken(this));
                ScanTicketCallback callback = new ScanTicketCallback(this);
                new RestClient().callApi(this, callback, RestClient.getInstance().scanEvent(params), Boolean.valueOf(true));
            } else {
                Log.d("EventDetailActivity",
                        "onActivityResult:You cancelled the scanning ");
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.view_cl_share:
                // In st_share_event, "@" is filled with the event name and "#" with the event
                // link.
                if (event != null) {
                    ShareUtils.shareText(this, getString(R.string.st_share_event)
                            .replace("@", event.name)
                            .replace("#", event.link));
                }
                break;

            case R.id.layout_button_join:

                if (event != null){
                    // The checks run in order: scanning if allowed, then the ticket if already
                    // joined, then a direct join if logged in, and otherwise a login that is
                    // followed by a join.
                    if (ActivityResultHelper.canScanTickets(this)){
                        IntentIntegrator integrator = new IntentIntegrator(this);
                        // The capture activity is set just above, so the CaptureActivity fallback
                        // below applies only if that assignment is removed.
                        integrator.setCaptureActivity(ScanActivity.class);
                        // keep the orientation fixed while scanning
                        integrator.addExtra("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
                        // no sound after scanning
                        integrator.addExtra("BEEP_ENABLED", Boolean.FALSE);
                        if (integrator.getCaptureActivity() == null) {
                            integrator.setCaptureActivity(CaptureActivity.class);
                        }
                        // Builds the scan intent here from the integrator's capture activity and
                        // extras, with the standard ZXing SCAN action.
                        Intent scanIntent = new Intent(this, integrator.getCaptureActivity());
                        scanIntent.setAction("com.google.zxing.client.android.SCAN");
                        // If the capture activity already runs in this task, CLEAR_TOP finishes
                        // the activities above it instead of stacking a second scanner.
                        scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        // Each added extra becomes a typed extra. Integer, Long, Boolean, Double
                        // and Float keep their type, a Bundle is added as a Bundle, and anything
                        // else is stored as its toString() text.
                        for (Map.Entry<String, ?> entry : integrator.getMoreExtras().entrySet()) {
                            String key = entry.getKey();
                            Object value = entry.getValue();
                            Serializable serializable;
                            if (value instanceof Integer) {
                                serializable = (Integer) value;
                            } else if (value instanceof Long) {
                                serializable = (Long) value;
                            } else if (value instanceof Boolean) {
                                serializable = (Boolean) value;
                            } else if (value instanceof Double) {
                                serializable = (Double) value;
                            } else if (value instanceof Float) {
                                serializable = (Float) value;
                            } else if (value instanceof Bundle) {
                                scanIntent.putExtra(key, (Bundle) value);
                                continue;
                            } else {
                                scanIntent.putExtra(key, value.toString());
                                continue;
                            }
                            scanIntent.putExtra(key, serializable);
                        }
                        // The result comes back through onActivityResult, keyed by the integrator's
                        // request code.
                        startActivityForResult(scanIntent, IntentIntegrator.REQUEST_CODE);
                    }else  if (ActivityResultHelper.isJoined(event.joined)){
                        //view ticket
                        TicketDialogFragment fragment = new TicketDialogFragment();
                        // The ticket dialog gets its arguments from Utils.putPhoto applied to this
                        // event.
                        fragment.setArguments(Utils.putPhoto(event, new Bundle()));
                        fragment.show(getSupportFragmentManager(), fragment.getTag());
                    }else if (Utils.isLoggedIn(this)) {
                        joinEvent();
                    } else {
                        // Joins only after a login whose returned data carries a true boolean
                        // flag.
                        ActivityResultHelper.startLogin(EventDetailActivity.this, -1,
                                event, (dialogView, position, data, extras) -> {
                                    if (Utils.getBooleanFlag(data)) {
                                        joinEvent();
                                    }
                                });
                    }
                }
                break;
        }

    }

    /**
     * Posts a bookmark request built by buildParams. On success it flips the local flag: a
     * favorite becomes "2" with the empty heart, and any other value becomes "1" with the filled
     * heart. On failure it shows the error and leaves the flag unchanged.
     */
    public final void toggleFavorite() {
        ApiResponse apiResponse = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                EventDetailActivity.this.showResult(result);

                if (event != null) {//toggle the favorite flag

                    if (Utils.isTrue(event.favorite, true)) {
                        event.favorite = "2";
                        binding.toolbar.ivFavorite.setImageResource(
                                R.drawable.ic_event_detail_heart_un_selected);
                    } else {
                        event.favorite = "1";
                        binding.toolbar.ivFavorite.setImageResource(
                                R.drawable.ic_event_detail_heart_selected);
                    }

                }

            }

            @Override
            public void onFail(Result errorResult) {
                EventDetailActivity.this.showError(errorResult);
            }
        };

        JsonObject params = buildParams();
        new RestClient().callApi(this, apiResponse, RestClient.getInstance().createBookmark(params), Boolean.valueOf(true));

    }

    /**
     * On success it marks the event joined with "1" and turns the button blue with the view-ticket
     * text, so the next tap opens the ticket dialog unless scanning is allowed.
     */
    public final void joinEvent() {
        ApiResponse apiResponse = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                EventDetailActivity.this.showResult(result);
                /*Mark this event as joined */
                event.joined = "1";
                binding.tvButtonJoin.setText(getString(R.string.st_view_your_ticket));
                binding.layoutButtonJoin.setBackground(ContextCompat.getDrawable(EventDetailActivity.this, R.drawable.sel_dra_rect_blue_no_radius));

            }

            @Override
            public void onFail(Result errorResult) {
                EventDetailActivity.this.showError(errorResult);
            }
        };

        JsonObject params = buildParams();
        new RestClient().callApi(this, apiResponse, RestClient.getInstance().joinEvent(params), Boolean.valueOf(true));
    }

    /**
     * Starts from the user and login-token fields added by Utils and then adds event_id. When
     * intentEvent is missing, the id is sent as an empty string.
     */
    public final JsonObject buildParams() {
        JsonObject params = Utils.addUserAndLoginToken(this, new JsonObject());
        params.addProperty("event_id", intentEvent != null ? intentEvent.eventId : "");
        return params;
    }

    @Override
    public void onNetworkChanged(boolean connected) {

    }

}
