/*
 * Lists ContactRecord entries as a formatted title over the record's label. A tapped row is
 * reported, with its record, to the listener given at construction. It inflates the same row
 * layout as EmailAdapter. The title text comes from ActivityResultHelper.formatTitle, and the
 * click handler looks up the record by the row's adapter position.
 */
package app.ui.cardinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import app.databinding.bindings.ItemTitleLabelBinding;
import app.client.core.helper.ActivityResultHelper;
import app.listeners.ItemClickListener;
import app.models.ContactRecord;

import java.util.ArrayList;
import java.util.List;

public class TitleLabelAdapter extends RecyclerView.Adapter {

    /**
     * Public and initially empty. Owners fill it and notify the adapter, and both binding and
     * clicks index into it.
     */
    public List<ContactRecord> items = new ArrayList<>();
    public ItemClickListener listener;

    public TitleLabelAdapter(Activity context, ItemClickListener itemListener) {
        listener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_label, parent, false);
        ItemTitleLabelBinding binding = ItemTitleLabelBinding.bind(view);
        return new TitleLabelViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleLabelViewHolder) {
            TitleLabelViewHolder titleLabelHolder = (TitleLabelViewHolder) holder;
            ContactRecord data = items.get(position);
            // A null entry leaves the row's texts as they were.
            if (data != null) {
                titleLabelHolder.binding.title.setText(ActivityResultHelper.formatTitle(data));
                // The label is shown as is, with no fallback text. A null label shows as empty
                // text.
                titleLabelHolder.binding.subtitle.setText(data.label);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, null ones included.
        return items.size();
    }

    public class TitleLabelViewHolder extends RecyclerView.ViewHolder {
        public ItemTitleLabelBinding binding;

        public TitleLabelViewHolder(View itemView, ItemTitleLabelBinding itemBinding) {
            super(itemView);
            binding = itemBinding;
            itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The position is read when the tap happens, not
                                                // when the row was bound, so the item matches the
                                                // row's current place in items. The view and
                                                // position are passed on; the intent and list
                                                // arguments are always null here.
                                                // A row with no position (being updated or
                                                // removed) is ignored.
                                                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                                                listener.onItemClick(v, getAdapterPosition(), items.get(getAdapterPosition()), null, null);
                                            }
                                        }

            );
        }


    }
}
