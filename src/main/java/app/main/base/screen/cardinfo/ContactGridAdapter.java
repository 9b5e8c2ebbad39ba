/*
 * Adapter over a public list of ActionItems that the caller fills and replaces. Each row inflates
 * item_title_label and shows the item's label above its value. Each holder installs one click
 * listener when it is created, and that listener looks up the current position at tap time.
 */
package app.main.base.screen.cardinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import app.databinding.bindings.ItemTitleLabelBinding;
import app.listeners.ItemClickListener;
import app.common.item.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Messaging and social channels of a card: the channel and the account. A tap reports the row's
 * item to the listener.
 */
public class ContactGridAdapter extends RecyclerView.Adapter<ContactGridAdapter.RowHolder> {

    /**
     * Owned and filled by the caller and never copied here, so changes appear only after the
     * adapter is notified.
     */
    public List<ActionItem> items = new ArrayList<>();
    public ItemClickListener listener;

    public ContactGridAdapter(Activity activity, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_label, parent, false);
        return new RowHolder(view, ItemTitleLabelBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ActionItem data = items.get(position);
        holder.binding.title.setText(data.label);
        holder.binding.subtitle.setText(data.value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static, so the click lambda can read the adapter's listener and items.
     */
    public class RowHolder extends RecyclerView.ViewHolder {
        public ItemTitleLabelBinding binding;

        public RowHolder(View itemView, ItemTitleLabelBinding binding) {
            super(itemView);
            this.binding = binding;
            // Both the position and the listener are read when the tap happens, so a row that
            // moved or a replaced listener is still reported correctly.
            itemView.setOnClickListener(v -> listener.onItemClick(v, getAdapterPosition(), items.get(getAdapterPosition()), null, null));
        }
    }
}
