/*
 * Shows invitable people in RecyclerView rows on top of BaseRecyclerViewAdapter, which holds the
 * items. View type 1 gets a contact row inflated from item_event_invite_people, and every other
 * type gets a shimmer placeholder. Binding writes the person's name and turns the contact's
 * selected flag into the row's activated state. Each ContactViewHolder hands its whole row to the
 * base holder as its one optional view.
 */
package app.client.core.invite;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import java.util.List;

import app.client.core.model.ContactItem;
import app.databinding.bindings.ItemEventInvitePeopleBinding;
import app.list.BaseRecyclerViewAdapter;
import app.listeners.ItemCallback;
import app.ui.adapter.BaseViewHolder;

/**
 * Rows of people who can be invited. A tap selects or unselects the person; selected rows show
 * activated.
 */
public class ContactListAdapter extends BaseRecyclerViewAdapter {

    public ContactListAdapter(Context context, RecyclerView recyclerView, List items, Intent intent, String sourceScreen, String apiName, boolean loading, boolean pagingEnabled, boolean swipeEnabled, boolean dragEnabled, boolean emptyEnabled, ItemCallback callback) {
        super(context, recyclerView, items, intent, sourceScreen, apiName, loading, pagingEnabled, swipeEnabled, dragEnabled, emptyEnabled, callback);
    }

    @Override
    public List filterItems(String key) {
        return getItems();
    }

    @Override
    public void onItemEvent(View view, int what, Object model, List refreshItems, Intent intent, boolean isDeleted, boolean isRefresh) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_invite_people, parent, false);
            return new ContactViewHolder(view, ItemEventInvitePeopleBinding.bind(view));
        }
        // Any view type other than 1 goes through the base createViewHolder with the shimmer
        // layout and no binding.
        return createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_list_shimmer, parent, false), null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Shimmer holders are not ContactViewHolder instances, so nothing is bound to them.
        if (holder instanceof ContactViewHolder) {
            ContactItem contact = (ContactItem) getItemAt(position);
            if (contact == null) return;
            ((ContactViewHolder) holder).binding.viewCtvTitle.setText(contact.fullName);
            // Activation is set on every bind, true or false, so a recycled row does not keep the
            // state of the person it showed before.
            holder.itemView.setActivated(contact.selected);
        }
    }

    public class ContactViewHolder extends BaseViewHolder {
        public ItemEventInvitePeopleBinding binding;

        public ContactViewHolder(View view, ItemEventInvitePeopleBinding binding) {
            super(view, ContactListAdapter.this);
            this.binding = binding;
            bindListeners();
        }

        @Override
        public boolean isExpandable() {
            return false;
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public boolean hasDetails() {
            return true;
        }

        @Override
        public View[] getOptionalViews() {
            // The whole row is the only optional view. Touch views and edit texts are empty
            // arrays, so onEditTextChanged has no fields to react to.
            return new View[]{itemView};
        }

        @Override
        public View[] getTouchViews() {
            return new View[0];
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public void onEditTextChanged(EditText editText, Editable editable, String text) {
        }
    }
}
