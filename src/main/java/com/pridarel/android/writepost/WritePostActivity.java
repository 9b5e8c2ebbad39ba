/*
 * Composes a new feed post, or edits an existing one, from a description, a privacy choice and a
 * list of media items, then sends it to the server. initViews must bind the layout first, because
 * every other step reads binding; initContent then attaches the media adapter over mediaItems and
 * loads any media passed in the launching intent. onIntentReceived switches to edit mode when it
 * gets a NewsFeedItem, and fills the fields from it. Media come back through onActivityResult, by
 * request code, and join the adapter's list, while refreshMediaState shows or hides the upload
 * button. The post click builds its parameters with buildPostParams and sends either a create or
 * an update call. permissionType is shared by the privacy popup, the header and the request.
 */
package com.pridarel.android.writepost;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.api.APICallHandler.Response;
import com.belrovio.api.Handler.ApiResponse;
import com.belrovio.customviews.CustomViewPager;
import com.pridarel.android.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Predicate;
import com.google.gson.JsonObject;

import androidx.core.content.ContextCompat;

import k.b.a.a.i_2;

import app.imagecompress.ImageCompressor;
import app.ui.callbacks.ActionCallback;
import app.ui.listener.ImageTransitionListener;
import app.common.item.ActionItem;
import app.ui.utils.StringUtils;
import app.ui.helpers.ToastUtils;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.util.files.FileUtils;
import app.ui.stub.BaseStubActivity;
import app.databinding.bindings.ActivityWritePostBinding;
import app.client.core.gallery.PhotoGallery;
import app.client.core.helper.ActivityResultHelper;
import app.client.core.model.MediaItem;
import app.client.core.model.NewsFeedItem;
import app.network.RestClient;
import app.main.core.writepost.DescriptionTextWatcher;
import app.main.core.writepost.MediaAdapter;
import app.main.core.writepost.MediaItemConverter;
import app.main.core.writepost.MediaListTracker;
import app.main.core.writepost.MediaPagerTracker;
import app.main.core.writepost.WritePostApiResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WritePostActivity extends BaseStubActivity implements View.OnClickListener, ImageTransitionListener {

    public ActivityWritePostBinding binding;
    public MediaAdapter mediaAdapter;
    /**
     * The list the adapter is built over; initContent, onIntentReceived and the 108/109 result
     * branch each replace it or add to it, and then hand it back to the adapter.
     */
    public List<MediaItem> mediaItems = new ArrayList<>();
    public BottomSheetDialog dialog;
    /**
     * Set true just before a picker or gallery is launched, so that onPause applies the slide
     * transition; onActivityResult resets it.
     */
    public boolean animateOnPause;
    public Uri pendingUri;
    public PhotoGallery photoGallery;
    /**
     * True only after onIntentReceived receives a NewsFeedItem; it selects the update call and
     * adds news_feed_id to the request.
     */
    public boolean isEditing;
    public NewsFeedItem newsFeedItem;
    /**
     * "1" shows friends and "2" shows public in setPermissionType; initContent sets it to "2".
     */
    public String permissionType;

    // Use In Slide Selection
    public ViewsTransitionAnimator<Integer> selectionController;
    // Use In Entering/Exiting Transition
    public ViewsTransitionAnimator pickerController;

    @Override
    public void initContent() {
        binding.tvUserName.setText(Utils.getFullName(this));
        // The edit and image actions of the shared post layout are hidden on this screen.
        ViewUtils.setViewsVisibleOrGone(false, new View[]{binding.layoutPostActions.postEdit,
                binding.layoutPostActions.postImage});

        RecyclerView rvMedia = binding.rvMedia;
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // The adapter is created only once and wraps the current mediaItems list, so a repeat
        // initContent call reuses it.
        if (mediaAdapter == null)
            mediaAdapter = new MediaAdapter(this, binding.rvMedia, mediaItems, getSourceIntent(), getScreenName(), apiName, false, false,
                    false, false, this::onMediaItemEvent);
        rvMedia.setLayoutManager(linearLayoutManager);
        rvMedia.setAdapter(mediaAdapter);
        ViewUtils.configureRecyclerView(rvMedia);
        permissionType = "2";

        setupSharedElements(binding.ivUserImage);

        // Media passed in the launching intent replace mediaItems, and are then shown, with the
        // upload button state refreshed.
        List<MediaItem> results = Utils.getParcelList(getIntent());
        if (Utils.hasItems(results)) {
            mediaItems = results;
            if (mediaAdapter != null) {
                mediaAdapter.setItems(results);
                refreshMediaState();
            }
        }
    }

    @Override
    public void initListeners() {
        // Each tap builds a fresh popup from lay_privacy, anchored on ivPrivacyAnchor; the
        // callbacks stored in u and v hide and show viewPrivacyShade.
        binding.layoutPrivacy.setOnClickListener(v -> {
            ImageView view = binding.ivPrivacyAnchor;

            i_2.g_2 builder = new i_2.g_2(this);
            builder.h = view;
            builder.z = ContextCompat.getColor(this, R.color.white);
            LayoutInflater inflater = (LayoutInflater) builder.a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            builder.e = inflater.inflate(R.layout.lay_privacy, null, false);
            builder.f = 0;
            builder.j = Gravity.BOTTOM;
            builder.c = true;
            builder.b = false;

            builder.u = tip -> binding.viewPrivacyShade.setVisibility(View.GONE);
            builder.v = tip -> binding.viewPrivacyShade.setVisibility(View.VISIBLE);

            builder.r = 0;
            builder.d = true;
            builder.q = false;

            // If the colour resolves to 0, x falls back to the tooltip's default below.
            int backgroundColor = ContextCompat.getColor(this, R.color.white);
            builder.x = backgroundColor;

            // The checks below throw IllegalArgumentException for missing required values and fill
            // unset fields from resources; they must all run before the i_2 constructor reads the
            // builder.
            Context builderContext = builder.a;
            if (builderContext == null) {
                throw new IllegalArgumentException("Context not specified.");
            }

            if (builder.h == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }

            // The colour is replaced by the i_2.R resource only when it resolves to 0, that is,
            // fully transparent black.
            if (backgroundColor == 0) {
                builder.x = ContextCompat.getColor(builderContext, i_2.R);
            }

            if (builder.y == 0) {
                builder.y = ContextCompat.getColor(builder.a, i_2.S);
            }

            // This branch is skipped here because e was already set from the inflated layout.
            if (builder.e == null) {
                TextView mSimpleTextView = new TextView(builder.a);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mSimpleTextView.setTextAppearance(i_2.Q);
                } else {
                    mSimpleTextView.setTextAppearance(mSimpleTextView.getContext(), i_2.Q);
                }
                mSimpleTextView.setBackgroundColor(builder.x);
                mSimpleTextView.setTextColor(builder.y);
                builder.e = mSimpleTextView;
            }

            if (builder.z == 0) {
                builder.z = ContextCompat.getColor(builder.a, i_2.T);
            }

            // r was set to 0 above, so it is not replaced; s, t and l are replaced only when
            // negative.
            if (builder.r < 0) {
                builder.r = builder.a.getResources().getDimension(i_2.U);
            }

            if (builder.s < 0) {
                builder.s = builder.a.getResources().getDimension(i_2.V);
            }

            if (builder.t < 0) {
                builder.t = builder.a.getResources().getDimension(i_2.W);
            }

            if (builder.w == 0) {
                builder.w = builder.a.getResources().getInteger(i_2.X);
            }

            // This block runs only when o is true, and o is never set in this method.
            if (builder.o) {

                // When i is 4, the gravity in j chooses it; with j set to Gravity.BOTTOM above, i
                // becomes 1, and any gravity outside the five listed throws.
                if (builder.i == 4) {
                    switch (builder.j) {
                        case Gravity.START: {
                            builder.i = 2;
                            break;
                        }
                        case Gravity.CENTER: {
                            builder.i = 1;
                            break;
                        }
                        case Gravity.END: {
                            builder.i = 0;
                            break;
                        }
                        case Gravity.TOP: {
                            builder.i = 3;
                            break;
                        }
                        case Gravity.BOTTOM: {
                            builder.i = 1;
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException(
                                    "Gravity must have be CENTER, START, END, TOP or BOTTOM.");
                        }
                    }
                }

                if (builder.p == null) {
                    builder.p = new k.b.a.a.a(builder.z,
                            builder.i);
                }

                if (builder.B == 0) {
                    builder.B = builder.a.getResources().getDimension(
                            i_2.Y);
                }
                if (builder.A == 0) {
                    builder.A = builder.a.getResources().getDimension(
                            i_2.Z);
                }
            }

            // Values outside 0 to 1 are reset to 0: 1.5 and -0.2 both become 0, while 0.5 is kept.
            if (builder.D
                    < 0 || builder.D > 1) {
                builder.D = 0;
            }

            if (builder.l < 0) {
                builder.l = builder.a.getResources().getDimension(
                        i_2.a0);
            }

            i_2 tooltip = new i_2(builder, null);

            // Both option rows are looked up by id in the popup's inflated content.
            View friendLayout = tooltip.a(R.id.layout_friends);
            View publicLayout = tooltip.a(R.id.layout_public);

            // The radio icons are synced to the current permissionType before the popup appears.
            updatePrivacy(permissionType, tooltip);

            // Choosing an option stores the type, refreshes both radio icons and the header, then
            // calls tooltip.a().
            publicLayout.setOnClickListener(option -> {
                setPermissionType("2");
                updatePrivacy(permissionType, tooltip);
                tooltip.a();
            });

            friendLayout.setOnClickListener(option -> {
                setPermissionType("1");
                updatePrivacy(permissionType, tooltip);
                tooltip.a();
            });

            // An IllegalArgumentException is thrown when H is already set on the new tooltip.
            if (tooltip.H) {
                throw new IllegalArgumentException("Tooltip has ben dismissed.");
            }
            tooltip.l.getViewTreeObserver().addOnGlobalLayoutListener(tooltip.K);
            tooltip.l.getViewTreeObserver().addOnGlobalLayoutListener(tooltip.O);
            tooltip.u.post(new k.b.a.a.h_2(tooltip));
        });
        ViewUtils.setDebouncedClickListener(this, new View[]{binding.layoutPostActions.postText,
                binding.layoutPostActions.uploadImage});
        binding.etDescription.addTextChangedListener(new DescriptionTextWatcher(this));
    }

    /**
     * Any value other than "1", compared ignoring case and including null, checks the public radio
     * icon; the value is then passed to setPermissionType for the header.
     */
    public final void updatePrivacy(String permissionType, i_2 tooltip) {
        if ("1".equalsIgnoreCase(permissionType)) {
            ((ImageView) tooltip.a(R.id.iv_radio_check_friends)).setImageResource(R.drawable.ic_radio_checkbox_checked);
            ((ImageView) tooltip.a(R.id.iv_radio_check_public)).setImageResource(R.drawable.ic_post_privacy_uncheck);
        } else {
            ((ImageView) tooltip.a(R.id.iv_radio_check_friends)).setImageResource(R.drawable.ic_post_privacy_uncheck);
            ((ImageView) tooltip.a(R.id.iv_radio_check_public)).setImageResource(R.drawable.ic_radio_checkbox_checked);
        }
        setPermissionType(permissionType);
    }


    @Override
    public void onClick(View view) {
        // The view id picks the action: open the media picker, submit the post, or open the avatar
        // preview.
        switch (view.getId()) {
            case R.id.iv_upload_photos:
                openMediaPicker();
                break;
            case R.id.ctv_post:
                // A post is rejected only when the trimmed description is empty and there is no
                // adapter or it holds no items; text alone or media alone is enough.
                if (!StringUtils.isNotEmpty(binding.etDescription.getText().toString().trim())) {
                    if (mediaAdapter == null || !Utils.hasItems(mediaAdapter.getItems()))
                    {
                        ToastUtils.showRedToast(this, "Sorry! We cannot create blank post!");
                        return;
                    }
                }
                ApiResponse apiResponse = new WritePostApiResponse(this);
                List uploadMedia = Utils.mapList(mediaAdapter.getItems(),
                        new MediaItemConverter(this));
                // Only items that are non-null and have a non-empty path are kept to resolve
                // upload paths.
                List newMediaList = Utils.filterList(mediaAdapter.getItems(),
                        (Predicate<MediaItem>) mediaItem -> mediaItem != null && StringUtils.isNotEmpty(mediaItem.path));
                Utils.buildMultipartParts(this, "media", uploadMedia);
                List<String> mediaPaths = ActivityResultHelper.getMediaPaths(this, newMediaList, new ArrayList());
                // The request is posted to a new Handler, so it runs on a later turn of this
                // thread's looper rather than inside the click.
                new Handler().post(() -> {
                            RestClient restClient;
                            retrofit2.Call<Response> call;
                            // Both branches send the same post_data map and the same multipart
                            // "media" parts; only the endpoint differs, create or update.
                            if (isEditing) {
                                restClient = new RestClient();
                                call = RestClient.getInstance().updateNewsFeed(buildPostParams(mediaPaths),
                                        Utils.buildMultipartParts(this, "media", mediaPaths));
                            } else {
                                restClient = new RestClient();
                                call = RestClient.getInstance().createNewsFeed(buildPostParams(mediaPaths),
                                        Utils.buildMultipartParts(this, "media", mediaPaths));
                            }
                            restClient.callApi(this, apiResponse, call, true);
                        }
                );
                break;
            // Opens the avatar preview through the transition built in setupSharedElements, when
            // that transition exists.
            case R.id.cciv_item:
                if (pickerController != null) {
                    pickerController.enterSingle(true);
                }
                break;

        }
    }

    /**
     * Ignores every argument and only opens the avatar preview transition, the same as the item
     * click in onClick.
     */
    @Override
    public void loadBanner(Intent intent, ImageView sharedView, Object image, int placeholderRes, int errorRes) {
        if (pickerController != null) {
            pickerController.enterSingle(true);
        }
    }

    /**
     * A signed-in user must grant camera permission before the media dialog opens, and a denial
     * does nothing. Otherwise the login flow starts, and when its result intent carries a true
     * flag the method calls itself again, now taking the signed-in path.
     */
    public final void openMediaPicker() {
        boolean isLoggedIn = Utils.isLoggedIn(this);
        if (isLoggedIn) {
            Utils.requestCameraPermission(this, new ActionCallback() {
                @Override
                public void onGranted() {
                    showMediaDialog(WritePostActivity.this);
                }

                @Override
                public void onDenied() {

                }
            });
        } else {
            ActivityResultHelper.startLogin(this, -1, null, (view, position, intent, extras) -> {
                if (Utils.getBooleanFlag(intent)) {
                    openMediaPicker();
                }
            });
        }
    }

    /**
     * Static so it can be called from the permission callback; the dialog is stored on the
     * activity so the option callback can close it. Only plain taps, neither selection nor long
     * press, are handled: the ActionItem parcel goes to handleMediaOption with isStory true, so
     * the media limits apply. Exceptions while reading the parcel are printed, and the dialog is
     * still dismissed.
     */
    public static void showMediaDialog(WritePostActivity activity) {
        activity.dialog = ActivityResultHelper.showOptionsDialog(activity, activity.getScreenName(), activity
                        .apiName, "", ActivityResultHelper.getMediaOptions(activity),
                false, false, false,
                false, (view, position, object, list, intent,
                        isSelection, isLongPress) -> {
                    if (!isLongPress && !isSelection) {
                        if (Utils.hasParcelExtra(intent)) {
                            try {
                                ActionItem actionItem = (ActionItem) Utils.getParcel(intent);
                                if (actionItem != null) {
                                    activity.handleMediaOption(actionItem, true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (activity.dialog != null) {
                            activity.dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Handles taps that are neither deletions nor refreshes; when the intent carries a parcel it
     * builds a new pager gallery over the adapter's current list each time. It links the list to
     * the pager, feeds position updates to animateGesture, and opens the viewer at the tapped
     * position.
     */
    public final void onMediaItemEvent(View view, int position, Object object, List args, Intent intent, boolean isDeleted, boolean isRefresh) {
        if (!isDeleted && !isRefresh) {
            final RecyclerView recyclerView = binding.rvMedia;
            MediaAdapter adapter = mediaAdapter;
            List data = adapter.getItems();

            if (Utils.hasParcelExtra(intent)) {
                photoGallery = new PhotoGallery(this, binding.vpMediaViewer, data, (galleryView, galleryPosition, galleryIntent, galleryArgs) -> {
                });
                binding.vpMediaViewer.setAdapter(photoGallery);
                binding.vpMediaViewer.setPagingEnabled(true);
                CustomViewPager galleryViewPager = binding.vpMediaViewer;

                MediaListTracker selectionDelegate = new MediaListTracker(this, recyclerView, adapter);
                MediaPagerTracker pagerTracker = new MediaPagerTracker(this);

                // Links the media list to the viewer pager
                ViewsTransitionAnimator<Integer> controller = GestureTransitions.from(recyclerView, selectionDelegate, true)
                        .into(galleryViewPager, pagerTracker);
                selectionController = controller;
                controller.addPositionUpdateListener(this::animateGesture);
                if (selectionController != null) {
                    selectionController.enter(Integer.valueOf(position), true);
                }
            }
        }
    }

    /**
     * Builds the single "post_data" JSON entry: user and login token fields, the trimmed
     * description and permission_type. news_feed_id is added only when editing; if newsFeedItem is
     * null, the id comes from a fresh NewsFeedItem instead. media_count is a string and is added
     * only when there are paths, for example two paths give "2".
     */
    public final HashMap<String, JsonObject> buildPostParams(List<String> mediaPaths) {
        HashMap<String, JsonObject> params = new HashMap<>();
        JsonObject content
                = Utils.addUserAndLoginToken(this, new JsonObject());
        content.addProperty("description", binding.etDescription.getText().toString().trim());
        content.addProperty("permission_type", permissionType);
        if (isEditing) {
            NewsFeedItem item = newsFeedItem != null ? newsFeedItem : new NewsFeedItem();
            content.addProperty("news_feed_id", item.newsFeedId);
        }
        if (Utils.hasItems(mediaPaths)) {
            content.addProperty("media_count", String.valueOf(mediaPaths.size()));
        }
        params.put("post_data", content);
        return params;
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // Only intents with a parcel extra are handled; a NewsFeedItem parcel turns on edit mode.
        if (Utils.hasParcelExtra(intent)) {
            if (intent != null && intent.hasExtra("position")) {
                Utils.getPosition(intent);
            }
            //edit post
            Object parcel = Utils.getParcel(intent);
            if (parcel instanceof NewsFeedItem) {
                isEditing = true;
                newsFeedItem = (NewsFeedItem) Utils.getParcel(intent);
                // If binding is not set yet, isEditing and newsFeedItem are still stored, but no
                // field is filled and mediaItems keeps its old list.
                if (newsFeedItem != null && binding != null) {
                    ViewUtils.loadImageWithPlaceholder(this, false, newsFeedItem.userImage, R.drawable.ic_placeholder_user, R.drawable.ic_placeholder_user, binding.ivUserImage);
                    binding.tvUserName.setText(newsFeedItem.userName);
                    setPermissionType(newsFeedItem.privacy);
                    binding.etDescription.setText(newsFeedItem.content);
                    if (mediaAdapter != null) {
                        // The post's media list becomes both mediaItems and the adapter's items,
                        // so later additions go into that same list.
                        mediaAdapter.setItems(mediaItems = newsFeedItem.media);
                    } else {
                        mediaItems = newsFeedItem.media;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Back from the gallery or camera, so a later pause keeps its own transition.
        animateOnPause = false;
        // Only RESULT_OK is handled here; any other result goes straight to the superclass call at
        // the end.
        if (resultCode == RESULT_OK) {
            binding.layoutPostActions.postText.setVisibility(View.VISIBLE);
            // 200 reads the picked image uri through CropImage; 203 reads the crop result and
            // keeps the earlier pendingUri when the result or its uri is null.
            if (requestCode == 200 || requestCode == 203) {
                if (requestCode == 200) {
                    pendingUri = CropImage.getPickImageResultUri(this, data);
                } else {
                    CropImageView.CropResult result = CropImage.getActivityResult(data);
                    if (result != null && result.getUri() != null) {
                        pendingUri = result.getUri();
                    }
                }
            } else if (requestCode == 108 || requestCode == 109) {
                if (data != null) {
                    animateOnPause = false;
                    data.getParcelableArrayListExtra("extra_result_selection");
                    List<String> mediaPathList = data.getStringArrayListExtra("extra_result_selection_path");
                    // Paths of missing files are dropped before the loop. With 108, each file is
                    // compressed and added with type "2", and a null compression result skips that
                    // file; with 109, paths are added unchanged with type "1".
                    FileUtils.removeMissingFiles(mediaPathList);
                    for (String mediaPath : mediaPathList) {
                        if (requestCode == 108) {
                            Log.d("CompressImage", "BeforeCompressFileSize :-"+ FileUtils.formatFileSize(new File(mediaPath).length()));
                            File file = ImageCompressor.getInstance(this).compress(new File(mediaPath));
                            if (file != null) {
                                Log.d("CompressImage", "AfterCompressFileSize :-"+ FileUtils.formatFileSize(file.length()));
                                mediaItems.add(new MediaItem(file.getAbsolutePath(), "2"));
                            }

                        } else {
                            mediaItems.add(new MediaItem(mediaPath, "1"));
                        }
                    }
                    // The whole mediaItems list is handed to the adapter, and the upload button
                    // state is refreshed.
                    if (mediaAdapter != null) {
                        mediaAdapter.setItems(mediaItems);
                        refreshMediaState();
                    }
                }
            } else if (requestCode == 103
                    || requestCode == 105) {
                if (data != null && data.getExtras() != null) {
                    Uri uri = data.getParcelableExtra("uri");
                    // A missing uri gives an empty path, which shows the corrupted-file toast;
                    // otherwise the compressed file is used when compression returns one, or else
                    // the original path.
                    String path = uri != null ? uri.getPath() : "";
                    if (path != null && !path.isEmpty()) {
                        File imageFile = Utils.compressImage(this, path);
                        String mediapath = imageFile != null ? imageFile.getAbsolutePath() : path;
                        addMediaItem(mediapath, false);
                    } else {
                        ToastUtils.showRedToast(this, getString(R.string.error_msg_corrupted_file));
                    }
                }
            }
        }
        // Called for every result, after this activity's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only non-video items are added, and only when the adapter exists. The new item goes at the
     * end of the adapter's list: with 2 items it is inserted at position 2, and positions 2 onward
     * are marked changed; with an empty list, position 0. The list is made visible and unfrozen
     * first.
     */
    public final void addMediaItem(String path, boolean isVideo) {
        if (!isVideo) {
            if (mediaAdapter != null) {
                MediaItem itemMedia = new MediaItem(path, "2");
                int itemPosition = 0;
                if (mediaAdapter.recyclerView != null) {
                    mediaAdapter.recyclerView.setVisibility(View.VISIBLE);
                }
                if (mediaAdapter.recyclerView != null) {
                    ViewUtils.setRecyclerViewsFrozen(false, new RecyclerView[]{mediaAdapter.recyclerView});
                }
                List mediaList = mediaAdapter.getItems();
                if (Utils.hasItems(mediaList)) {
                    itemPosition = mediaList.size();
                }
                mediaList.add(itemMedia);
                mediaAdapter.notifyItemInserted(itemPosition);
                mediaAdapter.notifyItemRangeChanged(itemPosition, mediaAdapter.getItemCount());
                mediaAdapter.refreshItems();
                refreshMediaState();
            }
        }
    }

    /**
     * The upload button shows only with 1 to 5 items: 0 items or 6 items hide it.
     */
    public final void refreshMediaState() {
        binding.rvMedia.invalidate();
        binding.rvMedia.requestLayout();
        ViewUtils.setViewsVisibleOrGone(Utils.hasItems(mediaAdapter.getItems()) && mediaAdapter.getItems().size() < 6,
                new View[]{binding.layoutPostActions.uploadImage});
    }

    /**
     * Options are matched by comparing the item's title with string resources. When isStory is
     * set, canAddMedia enforces the limit of three images, and the toast fills "#" with 3. Take
     * photo opens a 1:1 camera crop with code 103. Choose photo either picks several images up to
     * the remaining count, for example 3 minus 1 image leaves 2, or opens a 1:1 gallery crop with
     * code 105.
     */
    public final void handleMediaOption(ActionItem actionItem, boolean isStory) {
        if (actionItem != null) {
            if (StringUtils.isEqual(actionItem.title,
                    getString(R.string.label_take_photo))) {
                if (!isStory || canAddMedia()) {
                    Utils.openCameraCrop(this, null, true, 1, 1, false, 103);
                } else {
                    ToastUtils.showRedToast(this, getString(R.string.error_maximum_media)
                            .replace("#", String.valueOf(3)));
                }
            } else if (StringUtils.isEqual(actionItem.title,
                    getString(R.string.label_choose_photo))) {
                if (!isStory || canAddMedia()) {
                    if (isStory) {
                        int count = 3;
                        if (mediaAdapter != null) {
                            List items = mediaAdapter.getItems();
                            count -= Utils.hasItems(items) ? Utils
                                    .filterList(items, (Predicate<MediaItem>) ActivityResultHelper::isImage).size() : 0;
                        }
                        ActivityResultHelper.pickMedia(this, null, true, true, count);
                        animateOnPause = true;
                    } else {
                        animateOnPause = true;
                        Utils.openGalleryCrop(this, null, true, 1,
                                1, false, 105);
                    }
                } else {
                    ToastUtils.showRedToast(this, getString(R.string.error_maximum_media)
                            .replace("#", String.valueOf(3)));
                }
            } else if (StringUtils.isEqual(actionItem.title,
                    getString(R.string.label_choose_videos))) {
                if (!isStory || canAddMedia()) {
                    // The remaining video count is 3 minus the video items, although the gate
                    // above counts only images; with 2 videos, 1 more may be picked.
                    int count = 3;
                    if (mediaAdapter != null) {
                        List items = mediaAdapter.getItems();
                        count -= Utils.hasItems(items) ?
                                Utils.filterList(items, (Predicate<MediaItem>) ActivityResultHelper::isVideo).size() : 0;
                    }
                    ActivityResultHelper.pickMedia(this, null, true, false, count);
                    animateOnPause = true;
                } else {
                    ToastUtils.showRedToast(this, getString(R.string.error_maximum_media)
                            .replace("#", String.valueOf(3)));
                }
            }
        }
    }

    /**
     * Returns false when there is no adapter, and also when the adapter holds 3 or more image
     * items; with 2 images it returns true.
     */
    public final boolean canAddMedia() {
        boolean hasAvailable = false;
        if (mediaAdapter != null) {
            hasAvailable = true;
            List mediaList = mediaAdapter.getItems();
            mediaList = Utils.hasItems(mediaList) ?
                    Utils.filterList(mediaList, (Predicate<MediaItem>) ActivityResultHelper::isImage) : new ArrayList<>();
            if (mediaList.size() >= 3) {
                hasAvailable = false;
            }
        }
        return hasAvailable;
    }

    /**
     * Any value is stored, but the header icon and label change only for "1" or "2", compared
     * ignoring case; other values leave the previous header shown.
     */
    public final void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
        if ("1".equalsIgnoreCase(permissionType)) {
            binding.ivPrivacyIcon.setImageResource(R.drawable.ic_home_frag_people);
            binding.tvPrivacy.setText(getString(R.string.label_friends));
        } else if ("2".equalsIgnoreCase(permissionType)) {
            binding.ivPrivacyIcon.setImageResource(R.drawable.ic_home_frag_friends);
            binding.tvPrivacy.setText(getString(R.string.label_public));
        }
    }

    /**
     * Position updates from both transitions pass their alpha here to fade the viewer background
     * and foreground together.
     */
    public final void animateGesture(float alpha, boolean isMove) {
        View background = binding.viewerBackground;
        ViewUtils.onGestureAnimation(alpha, isMove, background, null,
                Arrays.asList(new View[]{background, binding.viewerForeground}),
                null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_post;
    }

    @Override
    public void initState(Bundle savedInstanceState) {

    }

    @Override
    public void initViews(View view) {
        // Every other method reads binding, so this must run before initContent, initListeners and
        // initToolbar.
        binding = ActivityWritePostBinding.bind(view);
    }

    @Override
    public void initData() {

    }

    /**
     * Ignores its arguments and always links ivUserImage to ivUserImagePreview; onClick and
     * loadBanner use this controller only after it has been built here.
     */
    @Override
    public void setupSharedElements(ImageView... imageView) {
        pickerController = GestureTransitions.from(binding.ivUserImage).
                into(binding.ivUserImagePreview);
        pickerController.addPositionUpdateListener(this::animateGesture);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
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
    public void onRestoreState(Bundle restorePara) {

    }

    @Override
    public void onNetworkChanged(boolean isConnected) {

    }

    @Override
    public Class getNextActivity() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The slide-out transition is used only while a picker launch is pending.
        if (animateOnPause) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }

    @Override
    public void initToolbar() {
        // The toolbar's option view is hidden, the write-post title is shown, and the back icon
        // goes through onBackPressed.
        ViewUtils.setViewsVisibleOrGone(false, new View[]{binding.toolbar.viewOption});
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText(getString(R.string.st_write_post));
        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
    }
}
