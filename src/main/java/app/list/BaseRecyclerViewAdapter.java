/*
 * Base adapter for paged, selectable lists whose items live in one untyped list, where null
 * entries stand for the load-more footer. While the loading flag is set, the list is frozen and
 * the item count and view type switch to shimmer placeholders; addItems and setItems turn this off
 * and feed in pages. Clicks, deletions and refreshes go to the callback when one is set, otherwise
 * to the abstract onItemEvent, each time with the shared intent carrying source screen, API name
 * and parcels. Selection lives in each BaseModel's selected flag, plus the last selected position
 * and a selectedItems list.
 */
package app.list;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.listeners.ItemCallback;
import app.model.BaseModel;
import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.PlainViewHolder;
import app.ui.adapter.ShimmerViewHolder;

import io.supercharge.shimmerlayout.ShimmerLayout;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public ItemCallback callback;
    public Context context;
    public boolean loading;

    /**
     * Untyped list of models in which a null entry marks the load-more footer. getItems strips
     * every null from it in place.
     */
    public List items;
    /**
     * View type for ordinary rows. It is -1 until addItems or removeLoadMore sets it to 1, and
     * getItemViewType falls back to 1 while it is -1.
     */
    public int itemType = -1;
    /**
     * Shared intent that every event reuses and mutates, so extras set for one event stay on it
     * for the next.
     */
    public Intent intent;
    public String apiName;
    public String sourceScreen;
    public boolean pagingEnabled;
    public boolean swipeEnabled;
    public boolean emptyEnabled;
    public int selectedPosition = -1;
    public List selectedItems = new ArrayList();
    public RecyclerView recyclerView;
    /**
     * Row counts used by getItemCount: loadLimit sets the placeholder count while loading, and
     * pageSize caps the count otherwise. A value of -1 means unset.
     */
    public int loadLimit = -1;
    public int pageSize = -1;
    public Object payload;


    public BaseRecyclerViewAdapter(Context context, RecyclerView recyclerView, List items, Intent intent, String sourceScreen, String apiName, boolean loading, boolean pagingEnabled, boolean swipeEnabled, boolean dragEnabled, boolean emptyEnabled, ItemCallback callback) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.items = items;
        this.sourceScreen = sourceScreen;
        this.apiName = apiName;
        this.callback = callback;
        this.loading = loading;
        this.pagingEnabled = pagingEnabled;
        this.swipeEnabled = swipeEnabled;
        this.emptyEnabled = emptyEnabled;
        // A missing intent is replaced so the shared intent is never null. It is stamped with the
        // source screen and API name for every later event.
        if (intent == null)
            intent = new Intent();
        this.intent = intent;
        this.intent.putExtra("source_screen", sourceScreen);
        this.intent.putExtra("api", apiName);
        // Starting in the loading state freezes the list and shows placeholder rows at once.
        // recyclerView is assigned above, so it can already be frozen here.
        if (loading)
            setLoading(true);
    }

    public String getStringById(int id) {
        if (context != null) {
            return context.getString(id);
        }
        return "";
    }

    /**
     * Reports the current list with isRefresh true, a null view and position -1. getItems strips
     * footer nulls first, and attachParcelList puts the list on the shared intent as parcel_list.
     */
    public final void refreshItems() {
        ItemCallback callback = this.callback;
        List itemsToDisplay = getItems();
        if (callback != null) {
            callback.onItemEvent(null, -1, null, itemsToDisplay, attachParcelList(getItems()), false, true);
        } else {
            onItemEvent(null, -1, null, itemsToDisplay, attachParcelList(getItems()), false, true);
        }
    }


    /**
     * Adds a page of items at the top or at the end of the list. When the page is
     * paginable and full, a null entry is added as the load-more placeholder.
     */
    public void addItems(int page, List newList, boolean addOnTop, boolean paginable) {
        boolean showLoadingIndicator = paginable;
        if (recyclerView != null)
            recyclerView.setVisibility(View.VISIBLE);
        if (newList != null) {
            newList.size();
        }

        if (recyclerView != null)
            ViewUtils.setRecyclerViewsFrozen(false, recyclerView);
        updateEmptyState();
        // Drops any earlier footer on the side the page is added to, before the new items go in.
        removeLoadMore(addOnTop);

        if (newList == null)
            newList = new ArrayList<>();

        // A page with fewer than 20 items is taken as the last one, so no footer is added. For
        // example, 12 items on page 3 end paging.
        if (newList.size() < 20) {
            showLoadingIndicator = false;
        }

        if (this.items == null)
            this.items = new ArrayList<>();

        // Page 1 replaces the list instead of extending it.
        if (page == 1) {
            this.items.clear();
            notifyDataSetChanged();
            Log.d(" :pridaRel: ", "ChatAdapter: addList: this list: " + this.items.size() + "input list: " + newList.size());
        }


        if (addOnTop) {
            this.items.addAll(0, newList);
        } else {
            this.items.addAll(newList);
        }

        itemType = 1;
        notifyDataSetChanged();
        if (addOnTop) {
            notifyItemInserted(0);
        } else {
            notifyItemInserted(items.size());
        }

        if (showLoadingIndicator) {
            // Posted to the calling thread's looper so the footer null is added only after
            // refreshItems below has run. Without the post, refreshItems' getItems call would
            // strip the footer at once.
            new Handler().post(() -> {
                if (items != null) {
                    if (addOnTop) {
                        // The isNullAt checks stop a second footer from being added when one
                        // already sits at that end.
                        if (!Utils.isNullAt(items, 0)) {
                            items.add(0, null);
                            notifyItemInserted(0);
                        }

                        if (page == 1 && recyclerView != null) {
                            recyclerView.scrollToPosition(items.size() == 1 ? items.size() - 1 : items.size());
                        }
                    } else {
                        if (!Utils.isNullAt(items, items.size() - 1)) {
                            items.add(null);
                            notifyItemInserted(items.size() - 1);
                        }
                    }
                }
            });
        }

        refreshItems();
    }

    /**
     * Leaves the loading state and unfreezes the list whenever loading was on or there are no
     * items yet, so real rows can be drawn.
     */
    public void updateEmptyState() {
        List items = this.items;
        if (loading || items == null || items.isEmpty()) {
            loading = false;
            if (recyclerView != null)
                ViewUtils.setRecyclerViewsFrozen(false, recyclerView);
            notifyDataSetChanged();
        }
    }

    /**
     * Positions index the list after getItems has stripped footer nulls. Position -1 removes
     * nothing but still redraws everything and reports a deletion with a null model. removeAll
     * also forces a full redraw instead of a single-row removal.
     */
    public void removeItem(int position, boolean removeAll) {
        List items = getItems();
        if (items != null && items.size() > position) {

            Object removedItem = null;
            if (Utils.isValidIndex(items, position)) {
                removedItem = items.get(position);
            }

            if (position != -1) items.remove(position);
            if (position != -1 && !removeAll) {
                notifyItemRemoved(position);
            } else {
                notifyDataSetChanged();
            }

            onItemDeleted(position, removedItem);
            refreshItems();
        }
    }

    public abstract void onItemEvent(View view, int what, Object model, List refreshItems, Intent intent, boolean isDeleted, boolean isRefresh);

    /**
     * Reports a removal to the callback, or to onItemEvent, with isDeleted true, the list after
     * removal and the shared intent filled by Utils.putParcelAndList.
     */
    public final void onItemDeleted(int position, Object model) {
        List refreshItems = getItems();
        Intent deleteIntent = Utils.putParcelAndList(intent, position, model, refreshItems);
        if (deleteIntent == null)
            deleteIntent = new Intent();

        deleteIntent.putExtra("is_delete", true);
        if (position != -1)
            deleteIntent = Utils.putPosition(deleteIntent, position);
        if (model != null)
            (deleteIntent == null ? new Intent() : deleteIntent).putExtra("parcel", (Parcelable) model);

        if (callback != null) {
            callback.onItemEvent(
                    null,
                    position,
                    model,
                    getItems(),
                    Utils.putParcelAndList(intent, position, model, getItems()), true,
                    false);
        } else {
            onItemEvent(
                    null,
                    position,
                    model,
                    getItems(),
                    Utils.putParcelAndList(intent, position, model, getItems()), true,
                    false);
        }
    }

    /**
     * The item must be Parcelable or the cast throws. The shared intent itself is retargeted to
     * targetClass and replaced by whatever putPosition returns, so later events carry this parcel
     * and target too.
     */
    public Intent buildIntentTo(int position, Object item, Class targetClass) {
        intent.putExtra("parcel", (Parcelable) item);
        intent.setClass(context, targetClass);
        return intent = Utils.putPosition(intent, position);
    }

    /**
     * Footer removal runs on the old list before it is swapped out. The new list is then held by
     * reference.
     */
    public void setItems(List items) {
        if (recyclerView != null)
            recyclerView.setVisibility(View.VISIBLE);
        if (items != null) {
            items.size();
        }

        updateEmptyState();
        removeLoadMore(false);

        this.items = items;
        notifyDataSetChanged();
    }

    public Intent attachParcel(Object parcel) {
        intent.putExtra("parcel", (Parcelable) parcel);
        return intent;
    }

    /**
     * Removes nulls from the given list in place before attaching it. The list must be an
     * ArrayList for the cast to succeed.
     */
    public Intent attachParcelList(List list) {
        if (Utils.hasItems(list)) {
            list.removeAll(Collections.singletonList(null));
        }
        intent.putParcelableArrayListExtra("parcel_list", (ArrayList) list);
        return intent;
    }

    /**
     * Freezes or unfreezes the list and redraws, so getItemCount and getItemViewType switch
     * between placeholder rows and real ones.
     */
    public void setLoading(boolean enableLoading) {
        loading = enableLoading;
        if (recyclerView != null)
            ViewUtils.setRecyclerViewsFrozen(enableLoading, recyclerView);
        notifyDataSetChanged();
    }

    /**
     * A null model, such as a footer or a position past the end, makes the click do nothing.
     */
    public void onItemClick(View view, int position) {
        Intent intent = this.intent;
        Object model = getItemAt(position);
        if (model != null) {
            Utils.putParcelExtra(model, intent);
            handleItemAction(view, position, intent);
        }
    }

    /**
     * Model and payload are both the parcel read back from the given intent, so the event reports
     * the model that onItemClick just put there.
     */
    public void handleItemAction(View view, int position, Intent intent, Object... args) {
        ItemCallback callback = this.callback;
        Object model = Utils.getParcel(intent);
        List refreshModels = getItems();
        Object payload = Utils.getParcel(intent);
        List refreshPayloads = getItems();
        if (callback != null) {
            callback.onItemEvent(
                    view,
                    position,
                    model,
                    refreshModels,
                    Utils.putParcelAndList(this.intent, position, payload, refreshPayloads), false, false);
        } else {
            onItemEvent(
                    view,
                    position,
                    model,
                    refreshModels,
                    Utils.putParcelAndList(this.intent, position, payload, refreshPayloads), false, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 3: loading placeholder, 2: load-more footer, otherwise the current item type
        int viewType = 1;
        // Loading takes precedence, so every row is a placeholder, even past the end of the list.
        // Outside loading, a null entry selects the footer type.
        if (loading) {
            viewType = 3;
        } else if (this.items != null && this.items.size() > 0 && this.items.get(position) == null) {
            viewType = 2;
        } else if (itemType != -1) {
            viewType = itemType;
        }
        Log.d(" :pridaRel: ", "BaseRecyclerViewAdapter: getItemViewType: " + viewType);
        return viewType;
    }

    /**
     * Acts only when not loading and the type is not the placeholder type. It removes a null at
     * index 0 or at the last index, resets ordinary rows to type 1 and redraws.
     */
    public void removeLoadMore(boolean removeFirst) {
        Log.d(" :pridaRel: ", "BaseRecyclerViewAdapter: removeLoadMore: item type: " + itemType);
        List items = this.items;
        if (items != null
                && items.size() > 0
                && itemType != 3
                && !loading) {
            if (items.size() > 0) {
                if (removeFirst) {
                    Object item = items.get(0);
                    if (item == null) {
                        items.remove(item);
                    }
                } else {
                    int lastItemIndex = items.size() - 1;
                    if (items.get(lastItemIndex) == null) {
                        items.remove(lastItemIndex);
                    }
                }
            }
            itemType = 1;
            notifyDataSetChanged();
            if (removeFirst) {
                notifyItemRemoved(0);
            } else {
                notifyItemRemoved(items.size());
            }
        }
    }

    /**
     * previousItem only gates the call: nothing happens when it is null. In single-select mode
     * (selectFirst), moving to a new position first deselects the old selected item, or clears
     * every flag and selectedItems when no position was recorded.
     */
    public void updateSelection(boolean selectFirst, boolean selected, BaseModel previousItem, int position, boolean refresh) {
        if (previousItem != null) {
            if (selectFirst && selectedPosition != position) {
                if (selectedPosition != -1) {
                    if (!Utils.isValidIndex(getItems(), selectedPosition)) {
                    } else {
                        try {
                            BaseModel previous = (BaseModel) getItemAt(selectedPosition);
                            if (previous != null) {
                                previous.selected = false;
                                selectedItems.remove(getItemAt(selectedPosition));
                                notifyItemChanged(selectedPosition);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (Utils.hasItems(getItems())) {
                        try {
                            List items = getItems();
                            if (!Utils.hasItems(items)) {
                            } else {
                                selectedItems.clear();
                                for (Object item : items) {
                                    BaseModel finalModel = (BaseModel) item;
                                    finalModel.selected = false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    notifyDataSetChanged();
                }
            }
            try {
                BaseModel model = (BaseModel) getItemAt(position);
                if (model != null) {
                    // Passing selected as true always selects. Passing false toggles: an item that
                    // is on is turned off and removed from selectedItems, and one that is off is
                    // selected.
                    if (selected) {
                        model.selected = true;
                        selectedPosition = position;
                        selectedItems.add(getItemAt(position));
                    } else {
                        if (model.selected) {
                            model.selected = false;
                            selectedItems.remove(getItemAt(position));
                        } else {
                            model.selected = true;
                            selectedPosition = position;
                            selectedItems.add(getItemAt(position));
                        }
                    }
                    if (refresh) {
                        notifyItemChanged(position);
                        // Rebinding from position to the end refreshes the rows after it as well.
                        notifyItemRangeChanged(position, getItemCount());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Type 2 gets the inflated loading footer. Any other type wraps the caller's view and shimmer
     * layout in a ShimmerViewHolder.
     */
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, View view, ShimmerLayout shimmerLayout) {
        RecyclerView.ViewHolder vh;
        if (2 == viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
            vh = new PlainViewHolder(v);
        } else {
            vh = new ShimmerViewHolder(view, shimmerLayout);
        }
        return vh;
    }

    public boolean isValidSelection(int position, Object model) {
        return position != -1 && model != null;
    }

    public boolean isValidHolder(RecyclerView.ViewHolder viewHolder, int position) {
        return viewHolder != null && position != -1;
    }

    public boolean isValidItem(BaseViewHolder viewholder, Object item) {
        return (viewholder != null) && (item != null);
    }

    public boolean isValidItemAt(BaseViewHolder viewholder, Object item, int position) {
        return isValidItem(viewholder, item) && position != -1;
    }

    /**
     * Returns null for -1, for positions past the end and for footer entries, which lets callers
     * skip non-model rows.
     */
    public Object getItemAt(int position) {
        if (position != -1 && items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    public abstract List filterItems(String key);

    @Override
    public Filter getFilter() {
        // performFiltering runs off the main thread, so filterItems must not touch views.
        // publishResults replaces the adapter's list with the filtered one, and the previous list
        // is no longer held here.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence key) {
                String query = key.toString();
                FilterResults results = new FilterResults();
                results.values = filterItems(query);
                return results;
            }

            @Override
            public void publishResults(CharSequence key, FilterResults results) {
                items = (List) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        Log.d(" :pridaRel: ", "BaseRecyclerViewAdapter: getItemCount: " + (loading ? (loadLimit == -1 ? (pageSize == -1 ? 20 : pageSize) : loadLimit) : (pageSize != -1 && Utils.hasItems(items) && pageSize <= items.size() ? pageSize : (items != null ? items.size() : 0))));
        // While loading: loadLimit if set, else pageSize, else 20 placeholder rows. Otherwise
        // pageSize caps the count once the list holds that many: pageSize 10 gives 10 rows for 25
        // items and 5 rows for 5 items. A null list counts 0.
        return loading ? (loadLimit == -1 ? (pageSize == -1 ? 20 : pageSize) : loadLimit) : (pageSize != -1 && Utils.hasItems(items) && pageSize <= items.size() ? pageSize : (items != null ? items.size() : 0));
    }

    /**
     * Strips every null, including the footer, from the live list as a side effect. A null list
     * yields a fresh empty list that is not stored.
     */
    public List getItems() {
        if (items != null) {
            if (items.contains(null))
                items.removeAll(Collections.singletonList(null));
            return items;
        } else {
            return new ArrayList();
        }
    }

    /**
     * Reads the selected flag on each model rather than the selectedItems list.
     */
    public List getSelectedItems() {
        if (Utils.hasItems(getItems())) {
            return Utils.filterList(getItems(), (Predicate<BaseModel>) model -> {
                return model != null && model.selected;
            });
        }
        return new ArrayList();
    }

    /**
     * Same removal as removeItem, but for a real position it always works per row: the row
     * animates out and the range from position on is rebound so later rows get their new
     * positions.
     */
    public void removeItemAndRefresh(int position) {
        List items = getItems();
        if (items != null && items.size() > position) {

            Object removedItem = null;
            if (Utils.isValidIndex(items, position)) {
                removedItem = items.get(position);
            }

            if (position != -1) items.remove(position);
            if (position != -1) {
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            } else {
                notifyDataSetChanged();
            }

            onItemDeleted(position, removedItem);
            refreshItems();
        }
    }

    /**
     * Replaces in place and redraws one row. Position -1 or an index beyond the stripped list does
     * nothing.
     */
    public void setItemAt(Object model, int position) {
        List items = getItems();
        if (items != null && position != -1 && items.size() > position) {
            items.set(position, model);
            notifyItemChanged(position);
        }
    }
}
