package com.pridarel.android.newsfeeddetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.api.ApiClient;
import com.app.core.base.BaseActivity;
import app.databinding.bindings.ActivityNewsFeedDetailsBinding;
import com.app.core.dialog.PostActionSheet;
import com.app.core.feed.FeedActions;
import com.app.core.gallery.MediaPagerAdapter;
import com.app.core.model.NewsFeed;
import com.app.core.model.NewsFeedMedia;
import com.app.core.model.NewsFeedReference;
import com.app.core.newsfeed.ActionSheetCancelListener;
import com.app.core.newsfeed.CommentClickListener;
import com.app.core.newsfeed.LikeClickListener;
import com.app.core.newsfeed.MediaListTracker;
import com.app.core.newsfeed.MediaPagerTracker;
import com.app.core.newsfeed.NewsFeedMediaAdapter;
import com.app.core.newsfeed.OptionsClickListener;
import com.app.core.newsfeed.RemovePostCallback;
import com.app.core.newsfeed.SavePostCallback;
import com.common.listeners.ImageActionListener;
import com.common.model.MenuOption;
import com.common.text.StringUtil;
import com.common.utils.AppUtils;
import app.ui.helpers.ViewUtils;
import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.belrovio.customviews.CustomViewPager;
import com.pridarel.android.R;
import com.pridarel.android.writepost.WritePostActivity;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import h.a0.z;

import j.b.a.j.c;
import j.b.a.j.d.d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one news-feed post with its media list. A tap on a media item opens a full-screen pager
 * over the list. Back closes that pager before it leaves the screen.
 */
public class NewsFeedDetailActivity extends BaseActivity implements ImageActionListener, View.OnClickListener {
    public ActivityNewsFeedDetailsBinding binding;
    public j.l.a.c.r.b optionsDialog;
    public NewsFeed detail;
    public NewsFeedMediaAdapter adapter;
    public MediaPagerAdapter pagerAdapter;
    public List<NewsFeedMedia> comments = new ArrayList<>();
    public c<Integer> paginator;
    public PostActionSheet actionSheet;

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
        // A NewsFeed parcel is bound at once with no request. A NewsFeedReference is only
        // converted into a NewsFeed and then fetched by id. Any other parcel, or none, leaves
        // detail null and nothing bound.
        if (AppUtils.hasParcel(getIntent())) {
            if (AppUtils.getParcel(getIntent()) instanceof NewsFeed) {
                detail = (NewsFeed) AppUtils.getParcel(getIntent());
                bindDetail(detail);
            } else if (AppUtils.getParcel(intent) instanceof NewsFeedReference) {
                // If the conversion throws, only the stack trace is printed and the screen stays
                // unbound.
                try {
                    detail = AppUtils.fromObject(AppUtils.getParcel(intent), new NewsFeed(), NewsFeed.class);
                    if(detail!=null){
                        fetchDetail();
                    }
                } catch (Exception e) {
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
        // 10002 is the request code that handleMenuAction uses for the edit screen. The post it
        // returns replaces detail and is bound again.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            detail = (NewsFeed) AppUtils.getParcel(data);
            bindDetail(detail);
        }
    }

    @Override
    public void onClick(View v) {
        // This takes a snapshot of the post at click time for the listeners. Position is always 0
        // because this screen holds a single post.
        NewsFeed detail = this.detail;
        switch (v.getId()) {
            case R.id.layout_like:
                FeedActions.onLikeClick(this, 0, detail, new LikeClickListener(this));
                break;
            case R.id.layout_comment:
                FeedActions.onCommentClick(this, v, 0, detail, new CommentClickListener(this, detail));
                break;
            case R.id.layout_share:
                FeedActions.share(this, 0, detail);
                break;
            case R.id.civ_three_dots_options:
                FeedActions.onOptionsClick(this, 0, detail, new OptionsClickListener(this, detail));
                break;
        }
    }

    @Override
    public void initData() {
        binding.toolbar.ivBack.setOnClickListener((v) -> onBackPressed());
    }

    @Override
    public void initAdapter() {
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
    public void onImagesChanged(ImageView... views) {

    }

    @Override
    public void onBackPressed() {
        // While the full-screen media viewer is open, close it instead of leaving the screen
        if (pagerAdapter != null && paginator != null && !paginator.e()) {
            pagerAdapter.stopItem(pagerAdapter.currentItem);
            pagerAdapter.resetItem(pagerAdapter.currentItem);
            paginator.a(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNetworkChanged(boolean connected) {

    }

    @Override
    public void initPresenter() {
        binding.post.mediaLayout.setVisibility(View.GONE);
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter is built once, so calling this again keeps the same list and items. Each
        // media tap calls setupViewPager.
        if (adapter == null) {
            adapter = new NewsFeedMediaAdapter(this, binding.recyclerView, comments, new Intent(), getScreenName(), "photos_videos", false, false, false, false, this::setupViewPager);
        }
        NewsFeedMediaAdapter adapter = this.adapter;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        ViewUtils.setupRecyclerView(recyclerView);
    }

    @Override
    public void onImageAction(Intent intent, ImageView forImage, Object action, int position, int actionResult) {

    }

    @Override
    public void initListeners() {

    }

    public static void showOptionsDialog(NewsFeedDetailActivity activity, int position, NewsFeed detail) {
        // The dialog is kept on the activity so its own callback can dismiss it. It is dismissed
        // after every choice, even when the parcel is missing or the cast fails.
        activity.optionsDialog = FeedActions.showMenuDialog(activity, activity.intentData, activity.apiName, "", FeedActions.getMenuOptions(activity, detail), false, false, false, false, (v, i, data, args, sourceIntent, is, result) -> {
            if (AppUtils.hasParcel(sourceIntent)) {
                try {
                    MenuOption option = (MenuOption) AppUtils.getParcel(sourceIntent);
                    if (option != null) activity.handleMenuAction(option, i, detail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (activity.optionsDialog != null) activity.optionsDialog.dismiss();
        });
    }

    /**
     * This needs detail.id to be set, so it only runs after detail is non-null. On failure nothing
     * happens and the screen stays as it was.
     */
    public final void fetchDetail() {
        JsonObject params = new JsonObject();
        params.addProperty("user_id", AppUtils.getUserId(this));
        params.addProperty("login_token", AppUtils.getLoginToken(this));
        params.addProperty("news_feed_id", detail.id);
        ApiResponse responseHandler = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                onDetailResponse(NewsFeedDetailActivity.this, result);
            }

            @Override
            public void onFail(Result result) {

            }
        };
        ApiClient callHandler = new ApiClient();
        callHandler.call(this, responseHandler, ApiClient.getService().getNewsFeedDetail(params), true);
    }

    public final void updateLikeViews() {
        // The formatted count must be a plain integer string, because parseInt throws
        // NumberFormatException on anything else. 0 and 1 use label_like, and 2 or more use
        // label_likes.
        String likes = FeedActions.formatCount(detail.likeCount);
        if (Integer.parseInt(likes) > 1) {
            binding.post.likesText.setText(String.format("%s %s", likes, getString(R.string.label_likes)));
        } else {
            binding.post.likesText.setText(String.format("%s %s", likes, getString(R.string.label_like)));
        }
        if (AppUtils.isTrue(detail.isLiked)) {
            binding.post.likeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_home_frag_heart_checked));
        } else {
            binding.post.likeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_home_frag_heart_unchecked));
        }
    }

    public static void showActionSheet(NewsFeedDetailActivity activity, int position, NewsFeed detail) {
        // The position and the post travel in the sheet's arguments. The cancel listener gets this
        // activity.
        activity.actionSheet = new PostActionSheet();
        Bundle bundle = AppUtils.fillBundle(new Bundle(), position, detail);
        activity.actionSheet.setArguments(bundle);
        activity.actionSheet.onCancel(new ActionSheetCancelListener(activity));
        activity.actionSheet.present(activity.getSupportFragmentManager(), activity.actionSheet.getTag());
    }

    /**
     * isLike is true for "save" and false for "remove from saved". Both call the same toggle
     * endpoint, and the flag only goes to the callback.
     */
    public final void setSavedState(NewsFeed detail, boolean isLike) {
        JsonObject params = AppUtils.withAuthParams(this, new JsonObject());
        params.addProperty("news_feed_id", detail.id);
        SavePostCallback responseHandler = new SavePostCallback(this, isLike, detail);
        ApiClient callHandler = new ApiClient();
        callHandler.call(this, responseHandler, ApiClient.getService().toggleSavePost(params), true);
    }

    /**
     * This fades the background and the close button in step with the pager transition. The
     * animator calls it as the transition runs.
     */
    public final void animateOverlay(float opacity, boolean invisible) {
        ViewUtils.applyTransitionState(opacity, invisible, binding.background, null, Arrays.asList(new View[]{binding.background, binding.closeButton}), null);
    }


    public final void setupViewPager(View forImage, int position, Object visibility, List allMedias, Intent sourceIntent, boolean canUpdate, boolean canExecuteResult) {
        // Each call builds a new pager adapter and a new paginator, which replace the previous
        // ones that onBackPressed checks.
        List views = MediaPagerAdapter.createItems();
        pagerAdapter = new MediaPagerAdapter(this, binding.viewPager, views, (v, pos, sourceIntent1, args) -> {
            if (AppUtils.hasParcel(sourceIntent1)) {
                NewsFeedMedia currentMedia = (NewsFeedMedia) AppUtils.getParcel(sourceIntent1);
            }
        });
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPagingEnabled(true);
        RecyclerView recyclerView = binding.recyclerView;
        CustomViewPager viewPager = binding.viewPager;
        MediaListTracker fromTracker = new MediaListTracker(this, recyclerView, adapter);
        MediaPagerTracker intoTracker = new MediaPagerTracker(this);
        // Links the media list to the full-screen pager for the open/close transition
        c.b fromListener = new j.b.a.j.d.c<>(recyclerView, fromTracker, true);
        // Each end listener is stored on the animator and is also handed the animator, so the list
        // side and the pager side are linked both ways.
        c animator = new c<>();
        animator.a = fromListener;
        fromListener.a(animator);
        c.b intoListener = new d<>(viewPager, intoTracker);
        animator.b = intoListener;
        intoListener.a(animator);
        paginator = animator;
        animator.a((j.b.a.g.c.e) this::animateOverlay);
        // This opens the viewer at the position of the tapped item.
        if (paginator != null) paginator.a(position, true);
    }

    /**
     * Actions are matched on the localized menu title, so the option titles must equal these
     * string resources. A title that matches none does nothing.
     */
    public final void handleMenuAction(MenuOption item, int position, NewsFeed detail) {
        if (item == null) return;
        Intent intent;
        if (StringUtil.isEqual(getString(R.string.st_edit_this_post), item.title)) {
            // The intent is also stored in nextIntent, and that is the one that gets started.
            intent = nextIntent = createIntent(WritePostActivity.class);
            try {
                intent.putExtra("parcel", detail);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppUtils.putPosition(nextIntent, position);
            // The edited post comes back in onActivityResult
            startActivityForResult(nextIntent, 10002);
        } else if (StringUtil.isEqual(getString(R.string.st_save_this_post), item.title)) {
            setSavedState(detail, true);
        } else if (StringUtil.isEqual(getString(R.string.st_remove_this_post), item.title)) {
            // Removal sends user params, not the auth params used for saving.
            JsonObject params = AppUtils.withUserParams(this, new JsonObject());
            params.addProperty("news_feed_id", detail.id);
            RemovePostCallback responseHandler = new RemovePostCallback(this);
            ApiClient callHandler = new ApiClient();
            callHandler.call(this, responseHandler, ApiClient.getService().removePost(params), true);
        } else if (StringUtil.isEqual(getString(R.string.st_remove_from_saved), item.title)) {
            setSavedState(detail, false);
        }
    }

    public static void onDetailResponse(NewsFeedDetailActivity activity, Result result) {
        // The result data must be a Gson LinkedTreeMap, because any other type throws
        // ClassCastException here.
        LinkedTreeMap jsonObject = (LinkedTreeMap) result.getData();
        activity.detail = (NewsFeed) AppUtils.fromMap(jsonObject, new NewsFeed(), NewsFeed.class);
        activity.bindDetail(activity.detail);
    }

    public void bindDetail(NewsFeed detail) {
        // detail is stored even when it is null. Binding is skipped when the post or the included
        // post layout is missing.
        this.detail = detail;
        if (detail == null || binding.post == null) {
            return;
        }
        binding.post.contentText.setText(Html.fromHtml(detail.description));
        FeedActions.setExpandableText(this, binding.post.contentText, detail.description, getString(R.string.label_more_text), getString(R.string.label_less_text), ContextCompat.getColor(this, R.color.colorGrey85A100), ContextCompat.getColor(this, R.color.colorGrey85A100), false, 100);
        ViewUtils.loadImage(this, binding.post.userImage, ContextCompat.getDrawable(this, R.drawable.ic_placeholder_user), detail.profileImage);
        binding.post.userNameText.setText(detail.userName);
        // createdAt is parsed as 24-hour "yyyy-MM-dd HH:mm:ss" and shown in 12-hour form with
        // AM/PM. For example, 14:05 shows as 02:05 PM.
        binding.post.dateText.setText(String.format("%s %s", ViewUtils.formatDate(z.a(detail.createdAt, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy hh:mm a"), "dd MMM yyyy hh:mm a"), getString(R.string.label_dot)));
        updateLikeViews();
        // Audience "2" shows the friends icon, "1" the people icon
        if (detail.audience.equalsIgnoreCase("2")) {
            binding.post.dateText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_home_frag_friends), null);
        } else if (detail.audience.equalsIgnoreCase("1")) {
            binding.post.dateText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_home_frag_people), null);
        }
        List<NewsFeedMedia> items = detail.media;
        // Media is added only when the adapter exists and the list is non-empty. Each rebind after
        // a fetch or an edit calls addItems again.
        if (adapter != null && AppUtils.isNotEmpty(items)) adapter.addItems(items);
    }
}
