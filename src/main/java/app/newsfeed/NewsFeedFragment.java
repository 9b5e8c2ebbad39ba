/*
 * Shows a paged news-feed list and leads from it to writing a post, opening a post's detail screen
 * or opening its comments. The overrides give BaseListFragment its layout, adapter, request,
 * layout manager and empty views, and buildParams adds the user and login token to every page
 * request. The write-post card and the photo button lead into startWritePost, either directly,
 * after a login, or from onActivityResult once media has been picked. Item clicks from
 * NewsFeedAdapter reach openItem. Changes come back as a result for request 10002 or as the local
 * broadcast "onChangeNewsFeedItem", which PostUpdateResponseHandler sends.
 */
package app.newsfeed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridarel.android.R;
import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;
import com.pridarel.android.writepost.WritePostActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.client.core.base.BaseListFragment;
import app.client.core.comment.CommentBottomSheet;
import app.databinding.bindings.HomeBinding;
import app.client.core.helper.ActivityResultHelper;
import app.client.core.model.MediaItem;
import app.client.core.model.NewsFeedItem;
import app.ui.helpers.PrefsHelper;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.util.files.FileUtils;
import app.imagecompress.ImageCompressor;
import app.request.BaseApiRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsFeedFragment extends BaseListFragment {

    /**
     * Set in bindViews; the listeners, createAdapter, loadFeed and the visibility helpers all
     * dereference it, so they depend on bindViews having run first.
     */
    public HomeBinding binding;
    public BottomSheetDialog dialog;
    public NewsFeedAdapter adapter;

    /**
     * Backing list handed to NewsFeedAdapter on the first createAdapter call.
     */
    public List<NewsFeedItem> items = new ArrayList<>();
    public CommentBottomSheet commentSheet;
    public NewsFeedLoader loader;
    /**
     * Read by onPause to decide whether to apply the slide transition; onActivityResult clears it
     * when a media result arrives.
     */
    public boolean needsRefresh;
    /**
     * Created in registerChangeReceiver and unregistered in onDetach.
     */
    public BroadcastReceiver changeReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void bindViews(View view) {
        binding = HomeBinding.bind(view);
    }

    @Override
    public void initListeners() {
        // A logged-in user refreshes the notice container and, if a member, goes straight to
        // WritePostActivity. A logged-out user goes through login first, and the callback repeats
        // the same member check once the returned intent's flag is true.
        binding.writePostCard.setOnClickListener(v -> {
            if (getActivity() == null) return;
            if (Utils.isLoggedIn(getActivity())) {
                updateNoticeVisibility();
                // The "is_member" preference defaults to "0" when unset; a logged-in non-member
                // gets no screen at all.
                if (ActivityResultHelper.isMember(PrefsHelper.getString(getActivity(), "is_member", "0"))) {
                    startWritePost(null);
                }
            } else {
                ActivityResultHelper.startLogin(getActivity(), -1, null, (view, position, intent, args) -> {
                    if (Utils.getBooleanFlag(intent)) {
                        updateNoticeVisibility();
                        if (ActivityResultHelper.isMember(PrefsHelper.getString(getActivity(), "is_member", "0"))) {
                            startWritePost(null);
                        }
                    }
                });
            }
        });

        // The photo button goes through the camera permission request, and DialogLauncher carries
        // on with this fragment once it is granted.
        binding.ctvPhoto.setOnClickListener(view -> Utils.requestCameraPermission(getContext(), new DialogLauncher(this)));
    }

    /**
     * A null or empty list opens a blank WritePostActivity. Otherwise null entries are stripped
     * first: [a, null, b] becomes [a, b] and is attached as "parcel_list". The cast needs an
     * ArrayList, which onActivityResult supplies. If stripping empties the list, the activity
     * still starts, but with no extra.
     */
    public final void startWritePost(List<MediaItem> uris) {
        if (Utils.hasItems(uris)) {
            if (Utils.hasItems(uris)) {
                uris.removeAll(Collections.singletonList(null));
            }
            // pendingIntent is an inherited field, and it is overwritten on each call.
            pendingIntent = createIntent(WritePostActivity.class);
            if (Utils.hasItems(uris) && pendingIntent != null) {
                pendingIntent.putParcelableArrayListExtra("parcel_list", (ArrayList) uris);
            }
            startActivity(pendingIntent);
        } else {
            startActivity(createIntent(WritePostActivity.class));
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and then reused, so later calls return the same instance
        // with its original items list and callback.
        if (adapter == null) {
            adapter = new NewsFeedAdapter(getActivity(), binding.feedList, items,
                    new Intent(), getScreenName(), "api/v1_0/news-feed/list", true, false, false, false, false,
                    this::openItem);
        }
        return adapter;
    }

    @Override
    public void registerChangeReceiver() {
        // The receiver is assigned before the activity check, so changeReceiver is non-null even
        // when registration is skipped.
        changeReceiver = new FeedReceiver(this);
        if (getActivity() == null) return;
        // The action string must match the one broadcast by PostUpdateResponseHandler after a
        // successful post update.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(changeReceiver, new IntentFilter("onChangeNewsFeedItem"));
    }

    @Override
    public BaseApiRequest createRequest() {
        // Lazily created, so each fragment keeps one loader, which also serves as the inherited
        // request in loadFeed.
        if (loader == null) {
            loader = new NewsFeedLoader(getActivity(), this, "api/v1_0/news-feed/list", getScreenName());
        }
        return loader;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return ViewUtils.createLinearLayoutManager(getActivity());
    }

    @Override
    public View[] getEmptyViews() {
        return new View[]{
                binding.noDataLayout
        };
    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onDataRefreshed() {
        // After each refresh, login or membership may have changed, so the write-post container's
        // visibility is re-evaluated.
        updateNoticeVisibility();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void loadFeed() {
        FragmentActivity activity = getActivity();
        RecyclerView recyclerView = binding.feedList;
        // request is the inherited field; it is created on the first load and reused for later
        // pages, whose pageNumber feeds the params.
        if (request == null) {
            request = createRequest();
        }

        // Base list parameters, then the user and login token
        JsonObject params = super.buildParams("api/v1_0/news-feed/list", request.pageNumber);
        params = Utils.addUserAndLoginToken(getActivity(), params);
        SwipeRefreshLayout swipeRefreshLayout = binding.refreshLayout;
        String screenName = getScreenName();
        Intent intent = new Intent();
        // Only the list blocks and only the no-data layout is optional; the third array is
        // deliberately empty.
        View[] blockingViews = new View[]{binding.feedList};
        View[] optionalViews = new View[]{binding.noDataLayout};
        View[] emptyViews = {};
        loadList(activity, recyclerView, false, null, false, true, false,
                params, swipeRefreshLayout, "api/v1_0/news-feed/list", screenName, intent, true, false, true,
                blockingViews, optionalViews, emptyViews);
        // The swipe indicator is turned on after loadList has been handed the request.
        setRefreshing(true);
    }

    @Override
    public JsonObject buildParams(String apiUrl, int pageNumber) {
        JsonObject params = super.buildParams(apiUrl, pageNumber);
        return Utils.addUserAndLoginToken(getActivity(), params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for 10002 replaces the list entry in place with the returned parcel. It
        // does nothing when the adapter is absent, the position is -1 or the parcel is missing.
        if (requestCode == 10002 && resultCode == FragmentActivity.RESULT_OK) {
            if (adapter != null) {
                int position = Utils.getPosition(data);
                NewsFeedItem item = (NewsFeedItem) Utils.getParcel(data);
                if (position != -1 && item != null) {
                    adapter.setItemAt(item, position);
                }
            }
        } else if (requestCode == 108 || requestCode == 109) {
            // A null result intent for 108 or 109 is ignored, and no write-post screen opens.
            if (data != null) {
                needsRefresh = false;
                ArrayList<MediaItem> resultData = new ArrayList<>();

                data.getParcelableArrayListExtra("extra_result_selection");
                List<String> filePathList = data.getStringArrayListExtra("extra_result_selection_path");
                FileUtils.removeMissingFiles(filePathList);

                for (String filePath : filePathList) {
                    MediaItem mediaItem;
                    // Code 108 compresses each file and tags it "2". Code 109 keeps the original
                    // path and tags it "1".
                    if (requestCode == 108) {
                        // Images are compressed before they are attached to the post
                        File originalFile = new File(filePath);
                        Log.d("CompressImage", "BeforeCompressFileSize :-" + FileUtils.formatFileSize(originalFile.length()));

                        File compressedFile = ImageCompressor.getInstance(getContext()).compress(new File(filePath));
                        // A file that fails to compress is dropped, so three picks with one
                        // failure attach two items.
                        if (compressedFile == null) continue;
                        Log.d("CompressImage", "AfterCompressFileSize :-" + FileUtils.formatFileSize(compressedFile.length()));
                        mediaItem = new MediaItem(compressedFile.getAbsolutePath(), "2");
                    } else {
                        mediaItem = new MediaItem(filePath, "1");
                    }
                    resultData.add(mediaItem);
                }

                // If every file was dropped, resultData is empty and startWritePost opens a blank
                // post.
                startWritePost(resultData);
            }
        }
    }

    public final void openItem(View view, int position, Object model, List items, Intent intent,
                               boolean isDeleted, boolean isRefresh) {
        // Events flagged isDeleted or isRefresh are ignored here.
        if (isDeleted || isRefresh) return;
        // The item comes only from the intent's parcel extra, not from the model argument. Without
        // a parcel, a view, or a position other than -1, the click does nothing.
        NewsFeedItem item = null;
        if (Utils.hasParcelExtra(intent)) {
            item = (NewsFeedItem) Utils.getParcel(intent);
        }
        if (view != null && position != -1 && item != null) {
            // A tap on the comment layout opens a fresh CommentBottomSheet carrying the position
            // and item. Any other view in the row opens NewsFeedDetailActivity instead.
            if (view.getId() == R.id.layout_comment) {
                commentSheet = new CommentBottomSheet();
                Bundle bundle = Utils.addPositionAndParcel(new Bundle(), position, item);
                commentSheet.setArguments(bundle);
                // DialogDismissHandler is registered before show so that a cancel is already
                // handled when the sheet first appears.
                commentSheet.onCancel(new DialogDismissHandler(this));
                commentSheet.show(getChildFragmentManager(), commentSheet.getTag());
            } else {
                pendingIntent = createIntent(NewsFeedDetailActivity.class);
                pendingIntent.putExtra("parcel", item);
                // The position travels with the parcel so the detail screen can say which list
                // entry the item belongs to.
                pendingIntent = Utils.putPosition(pendingIntent, position);
                startActivity(pendingIntent);
            }
        }
    }

    @Override
    public void onHostAttached(FragmentActivity activity) {
        // The host can attach before bindViews, so the update is skipped until rootContainer
        // exists.
        if (binding == null || binding.rootContainer == null) return;
        updateNoticeVisibility();
    }

    @Override
    public void onHostDetached(FragmentActivity activity) {

    }

    public final void updateNoticeVisibility() {
        // Both conditions are required: a logged-in non-member, or a logged-out user, gets
        // rootContainer set to gone rather than visible.
        boolean visible = Utils.isLoggedIn(getActivity())
                && ActivityResultHelper.isMember(PrefsHelper.getString(getActivity(), "is_member", "0"));
        View[] visibleViews = {
                binding.rootContainer
        };
        ViewUtils.setViewsVisibleOrGone(visible, visibleViews);
    }

    @Override
    public void showEmptyState() {
        // Each view is null-checked separately, so the no-data layout still shows even if the list
        // view is absent; the text views are not null-checked.
        View layout = binding.noDataLayout;
        View feedList = binding.feedList;
        if (layout != null) layout.setVisibility(View.VISIBLE);
        if (feedList != null) feedList.setVisibility(View.GONE);
        binding.noDataState.title.setText(getString(R.string.st_currently_no_post));
        binding.noDataState.message.setText(getString(R.string.st_news_feed_will_show_up_here));
    }

    @Override
    public void onDetach() {
        // The receiver is unregistered before super.onDetach while getActivity still returns the
        // host; with no activity, unregistering is skipped.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(changeReceiver);
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null && needsRefresh) {
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }
}
