/*
 * Shows and pages the comments of one news feed item and lets the user add and like them.
 * onCreateView reads the item, wires the list, the scroll paging and the send button, then loads
 * page 1. loadPage, the send handler and toggleLike all go through call, which runs the success
 * step only while the sheet is attached and ignores failures. All three share the comments list
 * with CommentAdapter, which draws it. onCancel and onDismiss pass the sheet's closing on to the
 * DialogInterface that the opener registered.
 */
package app.client.core.comment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.pridarel.android.R;

import java.util.ArrayList;
import java.util.List;

import app.client.core.model.NewsFeedItem;
import app.network.RestClient;
import app.ui.adapter.PlainViewHolder;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import retrofit2.Call;

/**
 * The comments of the post in "parcel", 20 a page (the next as the list reaches its end), each
 * with its like, and a field to add one. Whoever opens it hears of its closing through the
 * DialogInterface handed to onCancel before it shows.
 */
public class CommentBottomSheet extends BottomSheetDialogFragment {

    public DialogInterface closeListener;
    public NewsFeedItem item;
    public List<Comment> comments = new ArrayList<>();
    /**
     * The last page that loaded; the scroll listener asks for the page after it.
     */
    public int page = 1;
    /**
     * Set by each loaded page and cleared while the next one is asked for, so one scroll to the
     * end sends one request.
     */
    public boolean hasMore;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Counts and the like flag arrive as strings: likesCount is shown as sent, and isLiked is read
     * through Utils.isYesFlag.
     */
    public static class Comment {
        @SerializedName("comment_id")
        public String commentId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_image")
        public String userImage;
        public String comment;
        @SerializedName("likes_count")
        public String likesCount;
        @SerializedName("is_liked")
        public String isLiked;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment_list, container, false);
        // Every request needs item.newsFeedId, so the arguments must carry the parcelled item.
        item = (NewsFeedItem) Utils.getParcelFromBundle(getArguments());
        RecyclerView list = view.findViewById(R.id.rv_comments);
        EditText input = view.findViewById(R.id.cet_comment);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter = new CommentAdapter());
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returning false means the list can't scroll further down,
                // so its end is in view.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    hasMore = false;
                    loadPage(page + 1);
                }
            }
        });
        view.findViewById(R.id.ctv_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Blank or all-space text sends nothing.
            if (text.isEmpty()) return;
            JsonObject params = Utils.addUserAndLoginToken(getContext(), new JsonObject());
            params.addProperty("news_feed_id", item.newsFeedId);
            params.addProperty("comment", text);
            // The new comment from the server is appended at the end and scrolled to. The field is
            // cleared only on success, so a failed send keeps the text.
            call(RestClient.getInstance().createComment(params), result -> {
                input.setText("");
                comments.add(toComment(result.getData()));
                adapter.notifyItemInserted(comments.size() - 1);
                list.scrollToPosition(comments.size() - 1);
            });
        });
        loadPage(1);
        return view;
    }

    public void loadPage(int page) {
        JsonObject params = Utils.addUserAndLoginToken(getContext(), new JsonObject());
        params.addProperty("news_feed_id", item.newsFeedId);
        params.addProperty("page_number", String.valueOf(page));
        call(RestClient.getInstance().getCommentList(params), result -> {
            List rows = (List) result.getData();
            // page and hasMore change only on success, so after a failed call hasMore stays false
            // and scrolling asks for nothing more.
            this.page = page;
            // Example: 20 rows give hasMore true and 7 rows give false; a last page of exactly 20
            // costs one more request that returns none.
            hasMore = rows.size() >= 20;
            // Rows are appended and never replaced, so each page adds below the ones before.
            if (Utils.hasItems(rows)) comments.addAll(Utils.listFromJson(rows, Comment.class));
            adapter.notifyDataSetChanged();
        });
    }

    public void toggleLike(int position) {
        JsonObject params = Utils.addUserAndLoginToken(getContext(), new JsonObject());
        params.addProperty("comment_id", comments.get(position).commentId);
        call(RestClient.getInstance().likeDislikeComment(params), result -> {
            // The server's copy replaces the comment, so its like count and flag follow the
            // toggle.
            comments.set(position, toComment(result.getData()));
            adapter.notifyItemChanged(position);
        });
    }

    private static Comment toComment(Object data) {
        // Utils.fromMap fills a new Comment from the Gson map that the call returns.
        return (Comment) Utils.fromMap((LinkedTreeMap) data, new Comment(), Comment.class);
    }

    private void call(Call call, Success success) {
        new RestClient().callApi(getActivity(), new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                // The success step runs only while the fragment is added, since it touches the
                // adapter and the views.
                if (isAdded()) success.onSuccess(result);
            }

            @Override
            public void onFail(Result result) {
            }
        }, call, false);
    }

    private interface Success {
        void onSuccess(Result result);
    }

    /**
     * Called by the opener with where to report the closing, and by the dialog when cancelled.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // When the sheet's own dialog is cancelled, it is passed to super only. Any other
        // DialogInterface is kept as the one to dismiss when this sheet closes.
        if (dialog != getDialog()) closeListener = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closing the sheet for any reason dismisses the registered listener.
        if (closeListener != null) closeListener.dismiss();
    }

    public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Comment comment = comments.get(position);
            View view = holder.itemView;
            ViewUtils.loadImageWithDrawable(view.getContext(), view.findViewById(R.id.civ_user),
                    ContextCompat.getDrawable(view.getContext(), R.drawable.ic_placeholder_user), comment.userImage);
            ((TextView) view.findViewById(R.id.ctv_user_name)).setText(comment.userName);
            ((TextView) view.findViewById(R.id.ctv_comment)).setText(comment.comment);
            ((TextView) view.findViewById(R.id.ctv_comment_likes)).setText(comment.likesCount);
            ((ImageView) view.findViewById(R.id.iv_like_comment)).setImageResource(Utils.isYesFlag(comment.isLiked)
                    ? R.drawable.ic_home_frag_heart_checked : R.drawable.ic_home_frag_heart_unchecked);
            // The position is read at tap time, so a row moved by later inserts likes the right
            // comment.
            view.findViewById(R.id.layout_like_comment).setOnClickListener(v -> toggleLike(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }
    }
}
