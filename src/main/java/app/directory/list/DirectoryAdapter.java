/*
 * Shows the directory list in a RecyclerView with three kinds of rows: contact rows from items, a
 * null entry at the end drawn as a loading footer, and placeholder shimmer rows while showShimmer
 * is set. The item list and the shimmer flag are public. The fragment, scroll listener and
 * response handler change them directly and then call the notify methods themselves. Tapping a row
 * opens card details with the list or a window of it. The two buttons start a card action, passing
 * false or true.
 */
package app.directory.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import app.databinding.bindings.ItemDirectoryBinding;
import app.databinding.bindings.ShimmerItemBinding;
import app.model.DirectoryItem;
import app.client.core.helper.ActivityResultHelper;
import app.ui.helpers.ViewUtils;
import app.widget.progress.ProgressViewHolder;
import app.core.util.text.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public class DirectoryAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * A null entry, only ever appended at the end by the scroll listener, stands for the loading
     * footer of a next-page load.
     */
    public List<DirectoryItem> items = new ArrayList<>();
    public boolean showShimmer;

    public DirectoryAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Drops the last entry on the assumption that it is the null footer, so callers only use it
     * for pages after the first. On an empty list nothing happens.
     */
    public void removeLoadingItem() {
        if (items != null && items.size() > 0) {
            int lastIndex = items.size() - 1;
            items.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }

    @Override public int getItemCount() {
        // While shimmering the count is fixed at 20 whatever items holds, so 20 placeholder rows
        // show even over an empty list. A null list gives 0 in both modes.
        return items == null ? 0 : showShimmer ? 20 : items.size();
    }

    @Override public int getItemViewType(int position) {
        // Shimmer is checked first, so items is not read while it is on. Otherwise a null entry
        // maps to the footer type 2 and anything else to the contact type 1.
        return showShimmer ? 3 : items.get(position) == null ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than 1, 2 or 3 would leave this null, but getItemViewType returns only
        // those three.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = ViewInflater.inflate(parent, R.layout.item_directory_list, parent, false);
            viewHolder = new ItemViewHolder(view, ItemDirectoryBinding.bind(view));
        } else if (viewType == 3) {
            View view = ViewInflater.inflate(parent, R.layout.item_directory_list_shimmer, parent, false);
            viewHolder = new ShimmerViewHolder(view, ShimmerItemBinding.bind(view));
        } else if (viewType == 2) {
            viewHolder = new ProgressViewHolder(
                    ViewInflater.inflate(parent, R.layout.item_loading_layout, parent, false));
        }
        return viewHolder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only contact rows get data here; shimmer and footer rows get nothing on bind.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            DirectoryItem item = items.get(position);
            if (item == null) {
                return;
            }
            ViewUtils.loadImageWithoutFade(activity, false, item.imageUrl,
                    R.drawable.ic_placeholder_user, R.drawable.ic_placeholder_user, itemViewHolder.binding.imageProfile);
            itemViewHolder.binding.textTitle.setText(item.getFullName());
            itemViewHolder.binding.textSubtitle.setText(item.subtitle);
        }
    }

    public class ShimmerViewHolder extends RecyclerView.ViewHolder {

        public ShimmerItemBinding binding;

        public ShimmerViewHolder(View view, ShimmerItemBinding binding) {
            super(view);
            this.binding = binding;
            // The animation starts when the holder is created, not when it is bound.
            binding.shimmerLayout.startShimmerAnimation();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemDirectoryBinding binding;

        public ItemViewHolder(View view, ItemDirectoryBinding binding) {
            super(view);
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                // A row with no position (being updated or removed) is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                DirectoryItem item = items.get(getAdapterPosition());
                // Above 300 items only a window of up to 100 items on each side of the tapped row
                // is passed, with the index recomputed inside it. With 500 items and a tap at 250,
                // the window runs from 150 to 350, giving 200 items with the tapped one at 100. A
                // tap at 30 gives a start of 0, an end of 130 and an index of 30.
                if (items.size() > 300) {
                    final int itemsToShow = 100;
                    int startIndex = getAdapterPosition() - itemsToShow;
                    startIndex = startIndex > 0 ? startIndex : 0;
                    int endIndex = items.size(); //max end index
                    endIndex = getAdapterPosition() + itemsToShow < items.size() ? getAdapterPosition() + itemsToShow : endIndex;
                    // The window is copied into a new list, so the receiver does not get a view
                    // backed by items.
                    List<DirectoryItem> subItems = new ArrayList<>(items.subList(startIndex, endIndex));
                    int index = subItems.indexOf(item);
                    ActivityResultHelper.openCardDetails(activity, index, item, subItems);
                } else {
                    // With 300 items or fewer, the whole list and the adapter position are passed
                    // as they are.
                    ActivityResultHelper.openCardDetails(activity, getAdapterPosition(), items.get(getAdapterPosition()), items);
                }
            });

            // Both action buttons cast activity to FragmentActivity, so the adapter must be
            // created with one.
            // Like the row, they do nothing without a position.
            binding.buttonAction.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) ActivityResultHelper.startCardAction((FragmentActivity) activity, false, items.get(getAdapterPosition()));
            });

            binding.buttonAlternateAction.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) ActivityResultHelper.startCardAction((FragmentActivity) activity, true, items.get(getAdapterPosition()));
            });
        }
    }
}
