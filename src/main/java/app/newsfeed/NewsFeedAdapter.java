/*
 * Renders the news feed list and routes taps on each post. onCreateViewHolder picks a feed row,
 * loading footer or shimmer placeholder by view type. onBindViewHolder fills a feed row from its
 * NewsFeedItem and builds the media area from one of five layouts, chosen by media count and the
 * first item's shape. FeedViewHolder turns taps into like, comment, share and options calls on
 * ActivityResultHelper. Menu results come back through onActionResult into handleMenuAction, which
 * edits, saves, unsaves or deletes the post through RestClient. Every network and launch path
 * casts the adapter's context to FragmentActivity, so the adapter must be built with one.
 */
package app.newsfeed;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;
import com.pridarel.android.writepost.WritePostActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import app.network.ApiService;
import app.network.RestClient;
import app.databinding.bindings.ItemNewsFeedBinding;
import app.client.core.helper.ActivityResultHelper;
import app.client.core.model.MediaItem;
import app.client.core.model.NewsFeedItem;
import app.list.BaseRecyclerViewAdapter;
import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.PlainViewHolder;
import app.ui.adapter.ShimmerViewHolder;
import app.listeners.ItemCallback;
import app.common.item.ActionItem;
import app.ui.utils.StringUtils;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;

import java.util.List;

public class NewsFeedAdapter extends BaseRecyclerViewAdapter {
	/**
	 * When set, onActionResult dismisses it after handling any menu result.
	 */
	public BottomSheetDialog progressDialog;

	public NewsFeedAdapter(Context context, RecyclerView recyclerView, List items, Intent dataIntent, String sourceScreen, String apiName, boolean loading, boolean pagingEnabled, boolean swipeEnabled, boolean dragEnabled, boolean emptyEnabled, ItemCallback callback) {
		super(context, recyclerView, items, dataIntent, sourceScreen, apiName, loading, pagingEnabled, swipeEnabled, dragEnabled, emptyEnabled, callback);
	}

	/**
	 * The keyword is ignored and the full list comes back, so filtering never narrows the feed.
	 */
	@Override
	public List filterItems(String keyword) {
		return this.getItems();
	}

	/**
	 * Item events delivered to the adapter itself are ignored; row actions are handled in
	 * FeedViewHolder.
	 */
	@Override
	public void onItemEvent(View view, int position, Object model, List refreshItems, Intent intent, boolean isDeleted, boolean isRefresh) {

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;

		// 1: feed item, 2: loading footer, anything else: shimmer placeholder
		if(1 == viewType) {
			// Inflated with attachToRoot false because RecyclerView attaches the row itself. The
			// binding wraps this same view so the holder reaches its children through it.
			View  v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_feed_list, parent,false);
			ItemNewsFeedBinding itemNewsFeedBinding = ItemNewsFeedBinding.bind(v);
			holder = new FeedViewHolder(v,itemNewsFeedBinding);
		}else if(2 == viewType){
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent,false);
			holder = new PlainViewHolder(v);
		} else {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_feed_list_shimmer, parent,false);
			holder = new ShimmerViewHolder(v);
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder  holder, int position) {

		// Only feed rows are filled; loading and shimmer holders keep their inflated look.
		if(this.isValidHolder(holder, position)) {
			if (holder instanceof FeedViewHolder) {
				NewsFeedItem item = (NewsFeedItem)this.getItemAt(position);
				FeedViewHolder viewHolder = (FeedViewHolder) holder;

				// A null item leaves the recycled row showing whatever it was last bound to.
				if (item == null) return;

				viewHolder.binding.contentText.setText(Html.fromHtml(item.content));
				// The HTML content set above is handed again to setExpandableText with the more
				// and less labels, both in the same grey.
				ActivityResultHelper.setExpandableText(context, viewHolder.binding.contentText, item.content, context.getString(R.string.label_more_text), context.getString(R.string.label_less_text), ContextCompat.getColor(context, R.color.colorGrey85A100), ContextCompat.getColor(context, R.color.colorGrey85A100), false, 100);

				ViewUtils.loadImageWithDrawable(context, viewHolder.binding.userImage, ContextCompat.getDrawable(context, R.drawable.ic_placeholder_user), item.userImage);

				viewHolder.binding.userNameText.setText(item.userName);

				// The raw count chooses the label, so only values above 1 are plural: 5 gives
				// "5 likes", while 1 and 0 give "1 like" and "0 like".
				String convertedLike = ActivityResultHelper.formatCount(item.likesCount);
				// likesCount must be a decimal integer string, because parseInt throws on anything
				// else and nothing here catches it.
				if (Integer.parseInt(item.likesCount) > 1) {
					viewHolder.binding.likesText.setText(String.format("%s %s", convertedLike, context.getString(R.string.label_likes)));
				} else {
					viewHolder.binding.likesText.setText(String.format("%s %s", convertedLike, context.getString(R.string.label_like)));
				}

				// createdAt must match "yyyy-MM-dd HH:mm:ss". It is reformatted to "dd MMM yyyy
				// hh:mm a", and getRelativeTime parses it back with that same pattern, so the two
				// pattern strings here must stay identical.
				String formattedDate = ViewUtils.formatDate(ViewUtils.parseDate(item.createdAt, "yyyy-MM-dd HH:mm:ss"), "dd MMM yyyy hh:mm a");
				String timeAgo = ViewUtils.getRelativeTime(formattedDate, "dd MMM yyyy hh:mm a");

				viewHolder.binding.dateText.setText(String.format("%s %s", timeAgo, getStringById(R.string.label_dot)));

				// Privacy "2" and "1" each set an end icon. Any other value clears it, so a
				// recycled row does not keep the icon of the post it showed before.
				if (item.privacy.equalsIgnoreCase("2")) {
					viewHolder.binding.dateText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_home_frag_friends), null);
				} else if (item.privacy.equalsIgnoreCase("1")) {
					viewHolder.binding.dateText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_home_frag_people), null);
				} else {
					viewHolder.binding.dateText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				}

				// The heart icon is set in both branches so a recycled row never keeps the
				// previous post's like state.
				if (Utils.isYesFlag(item.isLiked)) {
					viewHolder.binding.likeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_home_frag_heart_checked));
				} else {
					viewHolder.binding.likeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_home_frag_heart_unchecked));
				}

				List<MediaItem> mediaItems = item.media;
				// A null or empty media list hides the whole media area in the final else branch.
				if (mediaItems != null && mediaItems.size() != 0) {
					viewHolder.binding.mediaLayout.setVisibility(View.VISIBLE);
					if (mediaItems.size() == 1) {
						// Cleared first because a recycled row still holds the previous post's
						// media views; without this, covers would stack up.
						viewHolder.binding.mediaLayout.removeAllViews();

						ImageView postCover = new ImageView(context);
						postCover.setClickable(false);
						postCover.setFocusable(false);
						postCover.setAdjustViewBounds(true);
						postCover.setScaleType(ImageView.ScaleType.CENTER_CROP);

						loadThumbnail(postCover, ActivityResultHelper.getThumbnailUrl(mediaItems.get(0)));

						FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
						// MATCH_PARENT in both directions makes the single cover fill the media
						// FrameLayout.
						postCover.setLayoutParams(coverParams);
						viewHolder.binding.mediaLayout.addView(postCover);

						// Media type "1" adds a centred play icon. It is added after the cover, so
						// the FrameLayout draws it on top.
						if (mediaItems.get(0).mediaType.equalsIgnoreCase("1")) {
							ImageView playButton = new ImageView(context);
							playButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_video_play));
							FrameLayout.LayoutParams playButtonParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
							playButtonParams.gravity = Gravity.CENTER;
							playButton.setLayoutParams(playButtonParams);
							viewHolder.binding.mediaLayout.addView(playButton);
						}
						viewHolder.binding.mediaLayout.invalidate();
					} else if (mediaItems.size() == 2) {
						// A first item taller than wide gets the vertical layout, one of unknown
						// size (a video) the horizontal one.
						if (StringUtils.allNotEmpty(new String[]{mediaItems.get(0).height, mediaItems.get(0).width})
								&& Float.parseFloat(mediaItems.get(0).height) > Float.parseFloat(mediaItems.get(0).width)) {
								// The allNotEmpty check guards the parseFloat calls against empty
								// sizes, but a non-numeric size still throws. For example, height
								// 1080 and width 720 take this vertical branch, while 720 by 1080,
								// or equal sides, take the horizontal one.
								viewHolder.binding.mediaLayout.removeAllViews();

								// Inflated with no parent, so the layout params set just below are
								// the ones the FrameLayout uses.
								View verticalView = LayoutInflater.from(context).inflate(R.layout.item_vertical_two, null);

								ImageView postImageOne = (ImageView) verticalView.findViewById(R.id.iv_one);
								ImageView postImageTwo = (ImageView) verticalView.findViewById(R.id.iv_two);
								ImageView videoPlayOne = (ImageView) verticalView.findViewById(R.id.iv_play_one);
								ImageView videoPlayTwo = (ImageView) verticalView.findViewById(R.id.iv_play_two);

								// Play icons are only ever made visible, never hidden. That works
								// because the layout is freshly inflated on every bind and starts
								// from its own default visibility.
								if (mediaItems.get(0).mediaType.equalsIgnoreCase("1")) {
									videoPlayOne.setVisibility(View.VISIBLE);
								}

								if (mediaItems.get(1).mediaType.equalsIgnoreCase("1")) {
									videoPlayTwo.setVisibility(View.VISIBLE);
								}

								loadThumbnail(postImageOne, ActivityResultHelper.getThumbnailUrl(mediaItems.get(0)));
								loadThumbnail(postImageTwo, ActivityResultHelper.getThumbnailUrl(mediaItems.get(1)));

								FrameLayout.LayoutParams verticalTwoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
								verticalView.setLayoutParams(verticalTwoParams);

								viewHolder.binding.mediaLayout.addView(verticalView);
								viewHolder.binding.mediaLayout.invalidate();
							} else {
								// Same steps as the vertical branch, using the side-by-side
								// two-item layout.
								viewHolder.binding.mediaLayout.removeAllViews();

								View horizontalView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_two, null);

								ImageView postImageOne = (ImageView) horizontalView.findViewById(R.id.iv_one);
								ImageView postImageTwo = (ImageView) horizontalView.findViewById(R.id.iv_two);
								ImageView videoPlayOne = (ImageView) horizontalView.findViewById(R.id.iv_play_one);
								ImageView videoPlayTwo = (ImageView) horizontalView.findViewById(R.id.iv_play_two);

								if (mediaItems.get(0).mediaType.equalsIgnoreCase("1")) {
									videoPlayOne.setVisibility(View.VISIBLE);
								}

								if (mediaItems.get(1).mediaType.equalsIgnoreCase("1")) {
									videoPlayTwo.setVisibility(View.VISIBLE);
								}

								loadThumbnail(postImageOne, ActivityResultHelper.getThumbnailUrl(mediaItems.get(0)));
								loadThumbnail(postImageTwo, ActivityResultHelper.getThumbnailUrl(mediaItems.get(1)));

								FrameLayout.LayoutParams horizontalTwoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
								horizontalView.setLayoutParams(horizontalTwoParams);

								viewHolder.binding.mediaLayout.addView(horizontalView);
								viewHolder.binding.mediaLayout.invalidate();
							}
					} else if(mediaItems.size()>=3){
						// A first item taller than wide gets the vertical layout, one of unknown
						// size (a video) the horizontal one.
						if (StringUtils.allNotEmpty(new String[]{mediaItems.get(0).height, mediaItems.get(0).width})
								&& Float.parseFloat(mediaItems.get(0).height) > Float.parseFloat(mediaItems.get(0).width)) {
								viewHolder.binding.mediaLayout.removeAllViews();
								View verticalView = LayoutInflater.from(context).inflate(R.layout.item_vertical_three, null);

								ImageView postImageOne = (ImageView) verticalView.findViewById(R.id.iv_one);
								ImageView postImageTwo = (ImageView) verticalView.findViewById(R.id.iv_two);
								ImageView postImageThree = (ImageView) verticalView.findViewById(R.id.iv_three);

								ImageView videoPlayOne = (ImageView) verticalView.findViewById(R.id.iv_play_one);
								ImageView videoPlayTwo = (ImageView) verticalView.findViewById(R.id.iv_play_two);
								ImageView videoPlayThree = (ImageView) verticalView.findViewById(R.id.iv_play_three);

								RelativeLayout rlMoreOptions = (RelativeLayout) verticalView.findViewById(R.id.layout_more);
								CustomTextView ctvImageCount = (CustomTextView) verticalView.findViewById(R.id.ctv_count);

								if (mediaItems.get(0).mediaType.equalsIgnoreCase("1")) {
									videoPlayOne.setVisibility(View.VISIBLE);
								}

								if (mediaItems.get(1).mediaType.equalsIgnoreCase("1")) {
									videoPlayTwo.setVisibility(View.VISIBLE);
								}

								if (mediaItems.get(2).mediaType.equalsIgnoreCase("1")) {
									videoPlayThree.setVisibility(View.VISIBLE);
								}

								// With exactly three items the more overlay keeps its inflated
								// visibility. With five items, imageCount is 5 - 3 = 2, so the
								// overlay reads "+2".
								if (mediaItems.size() > 3) {
									int imageCount = mediaItems.size() - 3;
									rlMoreOptions.setVisibility(View.VISIBLE);
									ctvImageCount.setText(String.valueOf("+" + imageCount));
								}

								loadThumbnail(postImageOne, ActivityResultHelper.getThumbnailUrl(mediaItems.get(0)));
								loadThumbnail(postImageTwo, ActivityResultHelper.getThumbnailUrl(mediaItems.get(1)));
								loadThumbnail(postImageThree, ActivityResultHelper.getThumbnailUrl(mediaItems.get(2)));

								FrameLayout.LayoutParams verticalThreeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
								verticalView.setLayoutParams(verticalThreeParams);

								viewHolder.binding.mediaLayout.addView(verticalView);
								viewHolder.binding.mediaLayout.invalidate();
							} else {
								// Mirrors the vertical three-item branch with the horizontal
								// layout, including the "+N" overlay rule.
								viewHolder.binding.mediaLayout.removeAllViews();

								View horizontalView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_three, null);

								ImageView postImageOne = (ImageView) horizontalView.findViewById(R.id.iv_one);
								ImageView postImageTwo = (ImageView) horizontalView.findViewById(R.id.iv_two);
								ImageView postImageThree = (ImageView) horizontalView.findViewById(R.id.iv_three);

								ImageView videoPlayOne = (ImageView) horizontalView.findViewById(R.id.iv_play_one);
								ImageView videoPlayTwo = (ImageView) horizontalView.findViewById(R.id.iv_play_two);
								ImageView videoPlayThree = (ImageView) horizontalView.findViewById(R.id.iv_play_three);

								RelativeLayout rlMoreOptions = (RelativeLayout) horizontalView.findViewById(R.id.layout_more);
								CustomTextView ctvImageCount = (CustomTextView) horizontalView.findViewById(R.id.ctv_count);

								if (mediaItems.get(0).mediaType.equalsIgnoreCase("1")) {
									videoPlayOne.setVisibility(View.VISIBLE);
								}

								if (mediaItems.get(1).mediaType.equalsIgnoreCase("1")) {
									videoPlayTwo.setVisibility(View.VISIBLE);
								}

								if (mediaItems.get(2).mediaType.equalsIgnoreCase("1")) {
									videoPlayThree.setVisibility(View.VISIBLE);
								}

								if (mediaItems.size() > 3) {
									int imageCount = mediaItems.size() - 3;
									rlMoreOptions.setVisibility(View.VISIBLE);
									ctvImageCount.setText(String.valueOf("+" + imageCount));
								}

								loadThumbnail(postImageOne, ActivityResultHelper.getThumbnailUrl(mediaItems.get(0)));
								loadThumbnail(postImageTwo, ActivityResultHelper.getThumbnailUrl(mediaItems.get(1)));
								loadThumbnail(postImageThree, ActivityResultHelper.getThumbnailUrl(mediaItems.get(2)));

								FrameLayout.LayoutParams horizontalThreeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
								horizontalView.setLayoutParams(horizontalThreeParams);

								viewHolder.binding.mediaLayout.addView(horizontalView);
								viewHolder.binding.mediaLayout.invalidate();
							}
					}
				} else {
					// Hidden rather than cleared, so old child views stay inside but are not
					// shown.
					viewHolder.binding.mediaLayout.setVisibility(View.GONE);
				}

			}
		}
	}

	/**
	 * Uses the same grey rectangle as both the loading and the error placeholder for every media
	 * thumbnail.
	 */
	public final void loadThumbnail(ImageView view, String url) {
		ViewUtils.loadImageWithoutFade(context, false, url, R.drawable.ic_placeholder_rect_gray, R.drawable.ic_placeholder_rect_gray, view);
	}

	/**
	 * Holder for one feed row. It registers itself as its own click listener before bindListeners
	 * runs, so taps reach onClick below, and its action callbacks hold this holder.
	 */
	public class FeedViewHolder extends BaseViewHolder {
		public ItemNewsFeedBinding binding;

		public FeedViewHolder(View itemView, ItemNewsFeedBinding itemNewsFeedBinding) {
			super(itemView, NewsFeedAdapter.this);

			this.binding = itemNewsFeedBinding;
			this.clickListener = this;
			bindListeners();

		}

		/**
		 * The chosen ActionItem arrives as a parcel in dataIntent and is acted on with this holder
		 * and position. Parse failures are printed and skipped, and the progress dialog is
		 * dismissed either way.
		 */
		public void onActionResult(NewsFeedItem item, View view, int position, Object object, List items, Intent dataIntent, boolean selected, boolean longClick) {
			if (Utils.hasParcelExtra(dataIntent)) {
				try {
					ActionItem actionItem = (ActionItem) Utils.getParcel(dataIntent);
					if (actionItem != null) handleMenuAction(this, actionItem, position, item);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if(progressDialog!=null) progressDialog.dismiss();
		}

		@Override
		public EditText[] getEditTexts() {
			return new EditText[0];
		}

		@Override
		public void onEditTextChanged(EditText editText, Editable editable, String text) {
		}

		@Override
		public View[] getTouchViews() {
			return new View[0];
		}

		@Override
		public void onClick(View v) {
			// gets the position of the current viewHolder
			int position = getAdapterPosition();
			// The item is looked up by current adapter position at tap time, so it follows any
			// reordering since binding.
			NewsFeedItem item = (NewsFeedItem) NewsFeedAdapter.this.getItemAt(position);
			switch (v.getId()) {
				case R.id.layout_like:
					// Each action gets the position and item. Like, comment and options also get a
					// callback built around this holder so results can update the row.
					ActivityResultHelper.likePost((FragmentActivity) context, position, item, new LikeClickCallback(this, item));
					break;
				case R.id.layout_comment:
					ActivityResultHelper.openComments((FragmentActivity) context, v, position, item, new CommentClickCallback(this, v, item));
					break;
				case R.id.layout_share:
					ActivityResultHelper.sharePost((FragmentActivity) context, position, item);
					break;
				case R.id.civ_three_dots_options:
					ActivityResultHelper.showPostOptions((FragmentActivity) context, position, item, new OptionsClickCallback(this, item));
					break;
				default:
					// Any other view, including the row itself, goes to the adapter's generic item
					// click.
					NewsFeedAdapter.this.onItemClick(v, position);
					break;
			}
		}

		@Override
		public boolean isSelectable() {
			return emptyEnabled;
		}

		@Override
		public boolean hasDetails() {
			return pagingEnabled;
		}

		@Override
		public boolean isExpandable() {
			return swipeEnabled;
		}

		@Override
		public View[] getOptionalViews() {
			return new View[]{itemView,
					binding.threeDotsOptions,
					binding.likeLayout,
					binding.commentLayout,
					binding.shareLayout};
		}

		/**
		 * Saving and unsaving both call createBookmark with the same request. isSaved, the item
		 * and the position reach only SaveStateResultHandler, which receives the response.
		 */
		public final void setSavedState(final int position, final NewsFeedItem newsFeedItem, final boolean isSaved) {
			SaveStateResultHandler requestListener = new SaveStateResultHandler(this, isSaved, newsFeedItem, position);

			// a background task to update saved state of current item in newsfeeds list
			RestClient restClient = new RestClient();
			FragmentActivity activity = (FragmentActivity) context;
			ApiService apiService = RestClient.getInstance();
			// The request carries user and login token plus news_feed_id.
			JsonObject requestParams = Utils.addUserAndLoginToken(context, new JsonObject());
			requestParams.addProperty("news_feed_id", newsFeedItem.newsFeedId);
			restClient.callApi(activity, requestListener, apiService.createBookmark(requestParams), true);
		}

		/**
		 * Matches the menu title against localized strings, so the option list must use exactly
		 * these resources. Null arguments or an unmatched title do nothing.
		 */
		public final void handleMenuAction(FeedViewHolder holder, ActionItem item, int position, NewsFeedItem newsFeedItem) {
			if (holder != null && item != null) {
				if (StringUtils.isEqual(context.getString(R.string.st_edit_this_post), item.title)) {
					// The editor opens only when isValidItemAt accepts this holder, item and
					// position, and it is started for result with request code 10002 on the
					// hosting activity.
					if (isValidItemAt(holder, newsFeedItem, position)) {
						((FragmentActivity) context).startActivityForResult(buildIntentTo(position, newsFeedItem, WritePostActivity.class), 10002);
					}
				} else if (StringUtils.isEqual(context.getString(R.string.st_save_this_post), item.title)) {
					setSavedState(position, newsFeedItem, true);
				} else if (StringUtils.isEqual(context.getString(R.string.st_remove_this_post), item.title)) {
					// The handler gets only the position, so the response is tied to the row index
					// at the moment of the request.
					RemovePostResultHandler requestListenerRemove = new RemovePostResultHandler(this, position);

					// a background task to remove the current post from the newsfeeds list
					RestClient restClient = new RestClient();
					FragmentActivity activity = (FragmentActivity) context;
					ApiService apiService = RestClient.getInstance();
					// Unlike setSavedState, this request adds only the login token, without the
					// user fields, before news_feed_id.
					JsonObject requestParams = Utils.addLoginToken(context, new JsonObject());
					requestParams.addProperty("news_feed_id", newsFeedItem.newsFeedId);
					restClient.callApi(activity, requestListenerRemove, apiService.deleteNewsFeed(requestParams), true);
				} else if (StringUtils.isEqual(context.getString(R.string.st_remove_from_saved), item.title)) {
					setSavedState(position, newsFeedItem, false);
				}
			}
		}
	}
}
