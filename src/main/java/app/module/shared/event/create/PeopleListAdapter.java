/*
 * RecyclerView adapter for the event form's invited people, built on BaseRecyclerViewAdapter,
 * which holds the list and its options. Each row is inflated from item_event_invited_people and
 * shows the person's full name and photo. Its remove button drops the row from the base list.
 * Filtering returns the full list, and item events are ignored.
 */
package app.module.shared.event.create;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import java.util.List;

import app.client.core.model.ContactItem;
import app.databinding.bindings.BaseEventItemBinding;
import app.list.BaseRecyclerViewAdapter;
import app.listeners.ItemCallback;
import app.ui.helpers.ViewUtils;

/**
 * The people invited to the event being created or edited, each with a button that takes them
 * off the list.
 */
public class PeopleListAdapter extends BaseRecyclerViewAdapter {

    public PeopleListAdapter(Context context, RecyclerView recyclerView, List items, Intent intent, String sourceScreen, String apiName, boolean loading, boolean pagingEnabled, boolean swipeEnabled, boolean dragEnabled, boolean emptyEnabled, ItemCallback callback) {
        super(context, recyclerView, items, intent, sourceScreen, apiName, loading, pagingEnabled, swipeEnabled, dragEnabled, emptyEnabled, callback);
    }

    @Override
    public List filterItems(String key) {
        // Ignores the key, so every search shows the whole list.
        return getItems();
    }

    @Override
    public void onItemEvent(View view, int what, Object model, List refreshItems, Intent intent, boolean isDeleted, boolean isRefresh) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_invited_people, parent, false);
        // The binding travels in the holder so that onBindViewHolder does not have to bind the
        // view again.
        return new PersonViewHolder(view, BaseEventItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactItem person = (ContactItem) getItemAt(position);
        // Returns early for a null entry, leaving whatever the recycled row showed before.
        if (person == null) return;
        BaseEventItemBinding binding = ((PersonViewHolder) holder).binding;
        binding.viewCtvTitle.setText(person.fullName);
        ViewUtils.loadImageWithDrawable(context, binding.viewCivUserPhoto, null, person.photo);
        // Reads the position when the button is clicked rather than when the row is bound, so the
        // person shown is removed even after earlier rows were taken off.
        binding.viewCivRemoveItem.setOnClickListener(v -> removeItem(holder.getAdapterPosition(), false));
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        public final BaseEventItemBinding binding;

        public PersonViewHolder(View view, BaseEventItemBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
