/*
 * Shows one news feed post in full: author, HTML text, date, audience icon, like count and a media
 * list that opens a full-screen swipeable viewer with a shared-element transition. The post
 * arrives as a NewsFeedItem extra and is bound at once, or as a SavedItem that is converted and
 * refreshed from the server through fetchDetail, whose success path runs onDetailResponse and then
 * bindDetail. Clicks on like, comment, share and the options button go to ActivityResultHelper
 * with the current post. Menu choices come back to handleMenuAction, which can start
 * WritePostActivity for request code 10002, call the bookmark endpoint or delete the post. The
 * detail field is the shared state: each bind, fetch reply and edit result replaces it, and
 * bindDetail fills the media list only once initPresenter has created the adapter.
 */
package com.pridarel.android.newsfeeddetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.RestClient;
import app.ui.stub.BaseStubActivity;
import app.databinding.bindings.ActivityNewsFeedDetailsBinding;
import app.client.core.comment.CommentBottomSheet;
import app.client.core.helper.ActivityResultHelper;
import app.client.core.gallery.PhotoGallery;
import app.client.core.model.NewsFeedItem;
import app.client.core.model.MediaItem;
import app.client.core.model.SavedItem;
import app.newsfeed.detail.CommentDialogListener;
import app.newsfeed.detail.OpenItemListener;
import app.newsfeed.detail.ActionClickListener;
import app.newsfeed.detail.RecyclerSharedElementProvider;
import app.newsfeed.detail.PagerSharedElementProvider;
import app.newsfeed.detail.MediaListAdapter;
import app.newsfeed.detail.ShowCommentsListener;
import app.newsfeed.detail.PostUpdateResponseHandler;
import app.newsfeed.detail.LikeResponseHandler;
import app.ui.listener.ImageTransitionListener;
import app.common.item.ActionItem;
import app.ui.utils.StringUtils;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.belrovio.customviews.CustomViewPager;
import com.pridarel.android.R;
import com.pridarel.android.writepost.WritePostActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements View.OnClickListener for the post's action buttons, and ImageTransitionListener,
 * whose setupSharedElements and loadBanner are left empty here.
 */
public class NewsFeedDetailActivity extends BaseStubActivity implements ImageTransitionListener, View.OnClickListener {
    public ActivityNewsFeedDetailsBinding binding;
    public BottomSheetDialog optionsDialog;
    /**
     * The post on screen; null until an intent parcel, a fetch reply or an edit result supplies
     * one, and overwritten by each of them.
     */
    public NewsFeedItem detail;
    /**
     * Created once in initPresenter and reused; bindDetail pushes new media into it with setItems.
     */
    public MediaListAdapter adapter;
    /**
     * Null until the first setupViewPager call; onBackPressed needs both this and viewerAnimator
     * non-null before it treats the viewer as open.
     */
    public PhotoGallery pagerAdapter;
    /**
     * Handed to the adapter when it is created; later media lists go through adapter.setItems and
     * do not replace this field.
     */
    public List<MediaItem> mediaItems = new ArrayList<>();
    public ViewsTransitionAnimator<Integer> viewerAnimator;
    /**
     * Set by showActionSheet each time it runs; each call creates a new sheet.
     */
    public CommentBottomSheet actionSheet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_feed_details;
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
    public Class getNextActivity() {
        return null;
    }

    @Override
    public void initState(Bundle savedInstanceState) {

    }

    @Override
    public void initViews(View view) {
        binding = ActivityNewsFeedDetailsBinding.bind(view);
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // A NewsFeedItem parcel is bound at once with no request. A SavedItem is only
        // converted into a NewsFeedItem and then fetched by id. Any other parcel, or none, leaves
        // detail null and nothing bound.
        if (Utils.hasParcelExtra(getIntent())) {
            if (Utils.getParcel(getIntent()) instanceof NewsFeedItem) {
                detail = (NewsFeedItem) Utils.getParcel(getIntent());
                bindDetail(detail);
            } else if (Utils.getParcel(intent) instanceof SavedItem) {
                try {
                    // Utils.convert copies the SavedItem's fields onto a fresh NewsFeedItem;
                    // fetchDetail then reads only its newsFeedId.
                    detail = Utils.convert(Utils.getParcel(intent), new NewsFeedItem(), NewsFeedItem.class);
                    if(detail!=null){
                        fetchDetail();
                    }
                } catch (Exception e) {
                    // If conversion throws, detail keeps its previous value (null on first
                    // delivery) and no request is sent.
                    e.getMessage();
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 is the request code handleMenuAction uses to start WritePostActivity, so only a
        // RESULT_OK reply from the edit screen rebinds; a cancelled edit leaves the post as it
        // was.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            detail = (NewsFeedItem) Utils.getParcel(data);
            bindDetail(detail);
        }
    }

    @Override
    public void onClick(View v) {
        // The listeners get the post as it was at click time; a later rebind of this.detail does
        // not change what was already passed.
        NewsFeedItem detail = this.detail;
        switch (v.getId()) {
            case R.id.layout_like:
                // Every action passes position 0, because this screen holds one post rather than a
                // list index.
                ActivityResultHelper.likePost(this, 0, detail, new ActionClickListener(this));
                break;
            case R.id.layout_comment:
                ActivityResultHelper.openComments(this, v, 0, detail, new OpenItemListener(this, detail));
                break;
            case R.id.layout_share:
                ActivityResultHelper.sharePost(this, 0, detail);
                break;
            case R.id.civ_three_dots_options:
                ActivityResultHelper.showPostOptions(this, 0, detail, new ShowCommentsListener(this, detail));
                break;
        }
    }

    @Override
    public void initData() {
        binding.toolbar.ivBack.setOnClickListener((v) -> onBackPressed());
    }

    @Override
    public void initAdapter() {
        // The close button shares onBackPressed, so while the media viewer is open it closes the
        // viewer first instead of leaving the screen.
        binding.closeButton.setOnClickListener((v) -> onBackPressed());
        binding.post.likeLayout.setOnClickListener(this);
        binding.post.commentLayout.setOnClickListener(this);
        binding.post.shareLayout.setOnClickListener(this);
        binding.post.threeDotsOptions.setOnClickListener(this);
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public void setupSharedElements(ImageView... views) {

    }

    @Override
    public void onBackPressed() {
        // While the full-screen media viewer is open, close it instead of leaving the screen
        if (pagerAdapter != null && viewerAnimator != null && !viewerAnimator.isLeaving()) {
            // Stops and resets the page being shown before the exit animation, then exit(true)
            // animates back to the matching list item.
            pagerAdapter.stopItem(pagerAdapter.currentItem);
            pagerAdapter.resetItem(pagerAdapter.currentItem);
            viewerAnimator.exit(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNetworkChanged(boolean connected) {

    }

    @Override
    public void initPresenter() {
        // The post layout's own media area stays hidden; media is shown in the separate
        // recyclerView instead.
        binding.post.mediaLayout.setVisibility(View.GONE);
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The null guard keeps one adapter, with its items, across repeated calls.
        if (adapter == null) {
            // setupViewPager is handed to the adapter as its callback, and its signature matches;
            // when called, it opens the full-screen viewer at the given position.
            adapter = new MediaListAdapter(this, binding.recyclerView, mediaItems, new Intent(), getScreenName(), "photos_videos", false, false, false, false, this::setupViewPager);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        ViewUtils.configureRecyclerView(recyclerView);
    }

    @Override
    public void loadBanner(Intent intent, ImageView sharedView, Object image, int placeholderRes, int errorRes) {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Builds the menu from getMenuOptions for this post. The callback reads the chosen ActionItem
     * from the returned intent's parcel and passes it to handleMenuAction with the index and the
     * post.
     */
    public static void showOptionsDialog(NewsFeedDetailActivity activity, int position, NewsFeedItem detail) {
        activity.optionsDialog = ActivityResultHelper.showOptionsDialog(activity, activity.intentData, activity.apiName, "", ActivityResultHelper.getMenuOptions(activity, detail), false, false, false, false, (v, index, item, items, intent, selected, longClick) -> {
            if (Utils.hasParcelExtra(intent)) {
                try {
                    ActionItem option = (ActionItem) Utils.getParcel(intent);
                    if (option != null) activity.handleMenuAction(option, index, detail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The dialog is dismissed even when the intent carried no option or reading it threw.
            if (activity.optionsDialog != null) activity.optionsDialog.dismiss();
        });
    }

    /**
     * This needs detail.newsFeedId to be set, so it only runs after detail is non-null. On failure nothing
     * happens and the screen stays as it was.
     */
    public final void fetchDetail() {
        // The request carries the user id, the login token and the post id.
        JsonObject params = new JsonObject();
        params.addProperty("user_id", Utils.getUserId(this));
        params.addProperty("login_token", Utils.getLoginToken(this));
        params.addProperty("news_feed_id", detail.newsFeedId);
        ApiResponse responseHandler = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                // The raw result goes to the static onDetailResponse, which replaces detail and
                // rebinds.
                onDetailResponse(NewsFeedDetailActivity.this, result);
            }

            @Override
            public void onFail(Result result) {

            }
        };
        new RestClient().callApi(this, responseHandler, RestClient.getInstance().getNewsFeedDetail(params), true);
    }

    public final void updateLikeViews() {
        // The raw count chooses the label: 0 and 1 use label_like, and 2 or more use label_likes.
        String likes = ActivityResultHelper.formatCount(detail.likesCount);
        // likesCount is a string. Integer.parseInt throws NumberFormatException unless it holds a
        // decimal integer, and only the raw value, not the output of formatCount, decides singular
        // or plural.
        if (Integer.parseInt(detail.likesCount) > 1) {
            binding.post.likesText.setText(String.format("%s %s", likes, getString(R.string.label_likes)));
        } else {
            binding.post.likesText.setText(String.format("%s %s", likes, getString(R.string.label_like)));
        }
        // isYesFlag on isLiked picks the filled or the empty heart.
        if (Utils.isYesFlag(detail.isLiked)) {
            binding.post.likeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_home_frag_heart_checked));
        } else {
            binding.post.likeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_home_frag_heart_unchecked));
        }
    }

    /**
     * Each call builds a new CommentBottomSheet and passes it the position and the post in its
     * arguments bundle; CommentDialogListener is registered for cancel.
     */
    public static void showActionSheet(NewsFeedDetailActivity activity, int position, NewsFeedItem detail) {
        activity.actionSheet = new CommentBottomSheet();
        Bundle bundle = Utils.addPositionAndParcel(new Bundle(), position, detail);
        activity.actionSheet.setArguments(bundle);
        activity.actionSheet.onCancel(new CommentDialogListener(activity));
        activity.actionSheet.show(activity.getSupportFragmentManager(), activity.actionSheet.getTag());
    }

    /**
     * Saving and removing both call the same createBookmark endpoint. isLike only tells
     * LikeResponseHandler which outcome to apply when the reply arrives.
     */
    public final void setSavedState(NewsFeedItem detail, boolean isLike) {
        JsonObject params = Utils.addUserAndLoginToken(this, new JsonObject());
        params.addProperty("news_feed_id", detail.newsFeedId);
        LikeResponseHandler responseHandler = new LikeResponseHandler(this, isLike, detail);
        new RestClient().callApi(this, responseHandler, RestClient.getInstance().createBookmark(params), true);
    }

    /**
     * Registered as the animator's position update listener; ViewUtils.onGestureAnimation fades
     * the background and the close button as the viewer opens or closes.
     */
    public final void animateOverlay(float opacity, boolean invisible) {
        ViewUtils.onGestureAnimation(opacity, invisible, binding.background, null, Arrays.asList(new View[]{binding.background, binding.closeButton}), null);
    }


    public final void setupViewPager(View view, int position, Object item, List items, Intent intent, boolean isDeleted, boolean isRefresh) {
        // Each call builds a new pager adapter and a new viewerAnimator, which replace the previous
        // ones that onBackPressed checks.
        pagerAdapter = new PhotoGallery(this, binding.viewPager, items, (v, pos, galleryIntent, args) -> {
            if (Utils.hasParcelExtra(galleryIntent)) {
                MediaItem currentMedia = (MediaItem) Utils.getParcel(galleryIntent);
            }
        });
        // Paging is enabled so the user can swipe between the media items passed in.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPagingEnabled(true);
        RecyclerView recyclerView = binding.recyclerView;
        CustomViewPager viewPager = binding.viewPager;
        // The from-tracker maps an Integer position to a view in the media list, and the
        // into-tracker maps it to a pager page; the transition runs between the two views for the
        // same position.
        RecyclerSharedElementProvider fromTracker = new RecyclerSharedElementProvider(this, recyclerView, adapter);
        PagerSharedElementProvider intoTracker = new PagerSharedElementProvider(this);
        // Links the media list to the full-screen pager for the open/close transition
        ViewsTransitionAnimator<Integer> animator = GestureTransitions.from(recyclerView, fromTracker, true).into(viewPager, intoTracker);
        viewerAnimator = animator;
        // Keeps the overlay opacity in step with the transition on every position update.
        animator.addPositionUpdateListener(this::animateOverlay);
        // viewerAnimator was just assigned, so the viewer opens with animation at the tapped
        // position.
        if (viewerAnimator != null) viewerAnimator.enter(position, true);
    }

    /**
     * The action is chosen by comparing item.title with localized strings, so a title that matches
     * none of the four does nothing.
     */
    public final void handleMenuAction(ActionItem item, int position, NewsFeedItem detail) {
        if (item == null) return;
        Intent intent;
        if (StringUtils.isEqual(getString(R.string.st_edit_this_post), item.title)) {
            // The intent is also stored in sourceIntent, and that is the one that gets started.
            intent = sourceIntent = createIntent(WritePostActivity.class);
            try {
                // The edit screen receives the whole post as the "parcel" extra.
                intent.putExtra("parcel", detail);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Utils.putPosition(sourceIntent, position);
            // The edited post comes back in onActivityResult
            startActivityForResult(sourceIntent, 10002);
        } else if (StringUtils.isEqual(getString(R.string.st_save_this_post), item.title)) {
            setSavedState(detail, true);
        } else if (StringUtils.isEqual(getString(R.string.st_remove_this_post), item.title)) {
            // Deleting sends the login token and the post id; unlike setSavedState, it adds no
            // user id.
            JsonObject params = Utils.addLoginToken(this, new JsonObject());
            params.addProperty("news_feed_id", detail.newsFeedId);
            // PostUpdateResponseHandler handles the delete reply.
            PostUpdateResponseHandler responseHandler = new PostUpdateResponseHandler(this);
            new RestClient().callApi(this, responseHandler, RestClient.getInstance().deleteNewsFeed(params), true);
        } else if (StringUtils.isEqual(getString(R.string.st_remove_from_saved), item.title)) {
            setSavedState(detail, false);
        }
    }

    /**
     * Expects the result data as the JSON object in Gson's LinkedTreeMap form. Utils.fromMap
     * copies it into a new NewsFeedItem, which replaces detail before the views are rebound.
     */
    public static void onDetailResponse(NewsFeedDetailActivity activity, Result result) {
        LinkedTreeMap data = (LinkedTreeMap) result.getData();
        activity.detail = (NewsFeedItem) Utils.fromMap(data, new NewsFeedItem(), NewsFeedItem.class);
        activity.bindDetail(activity.detail);
    }

    /**
     * The field is assigned before the null check, so passing null clears detail while leaving the
     * views showing the last post.
     */
    public void bindDetail(NewsFeedItem detail) {
        this.detail = detail;
        if (detail == null || binding.post == null) {
            return;
        }
        // content is treated as HTML; setExpandableText then applies the more/less collapsing with
        // grey link colours.
        binding.post.contentText.setText(Html.fromHtml(detail.content));
        ActivityResultHelper.setExpandableText(this, binding.post.contentText, detail.content, getString(R.string.label_more_text), getString(R.string.label_less_text), ContextCompat.getColor(this, R.color.colorGrey85A100), ContextCompat.getColor(this, R.color.colorGrey85A100), false, 100);
        ViewUtils.loadImageWithDrawable(this, binding.post.userImage, ContextCompat.getDrawable(this, R.drawable.ic_placeholder_user), detail.userImage);
        binding.post.userNameText.setText(detail.userName);
        // createdAt must be in the yyyy-MM-dd HH:mm:ss format; it is shown as day, short month,
        // year and 12-hour time with AM/PM, followed by label_dot.
        binding.post.dateText.setText(String.format("%s %s", ViewUtils.formatDate(ViewUtils.parseDate(detail.createdAt, "yyyy-MM-dd HH:mm:ss"), "dd MMM yyyy hh:mm a"), getString(R.string.label_dot)));
        updateLikeViews();
        // Audience "2" shows the friends icon, "1" the people icon
        if (detail.privacy.equalsIgnoreCase("2")) {
            // privacy must be non-null. Values other than "1" and "2" set no drawable, so a rebind
            // keeps the icon from the earlier bind.
            binding.post.dateText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_home_frag_friends), null);
        } else if (detail.privacy.equalsIgnoreCase("1")) {
            binding.post.dateText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_home_frag_people), null);
        }
        // A null or empty media list is not passed on, so the adapter keeps whatever items an
        // earlier bind gave it.
        List<MediaItem> items = detail.media;
        // Media is shown only when the adapter exists and the list is non-empty. Each rebind after
        // a fetch or an edit replaces the list.
        if (adapter != null && Utils.isNotEmpty(items)) adapter.setItems(items);
    }
}
