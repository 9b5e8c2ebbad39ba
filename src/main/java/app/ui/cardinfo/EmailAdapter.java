/*
 * Lists EmailRecord entries, with the address as title and its label as subtitle. A tapped row is
 * reported, with its record, to the listener given at construction. The holder's click handler
 * reads the row's adapter position at tap time and takes the record from items at that position.
 * Callers fill items and then notify the adapter.
 */
package app.ui.cardinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import app.databinding.bindings.ItemTitleLabelBinding;
import app.listeners.ItemClickListener;
import app.models.EmailRecord;
import app.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EmailAdapter extends RecyclerView.Adapter {

    /**
     * Public and initially empty. Owners fill it and notify the adapter, and both binding and
     * clicks index into it.
     */
    public List<EmailRecord> items = new ArrayList<>();
    public ItemClickListener listener;
    /**
     * Used to resolve the fallback label string while binding.
     */
    public Activity activity;

    public EmailAdapter(Activity activity, ItemClickListener itemListener) {
        this.activity = activity;
        listener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_label, parent, false);
        ItemTitleLabelBinding binding = ItemTitleLabelBinding.bind(view);
        return new EmailViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmailViewHolder) {
            EmailViewHolder emailHolder = (EmailViewHolder) holder;
            EmailRecord data = items.get(position);
            // A null entry leaves the row's texts as they were.
            if (data != null) {

                if (StringUtils.isNotEmpty(data.address)) {
                    emailHolder.binding.title.setText(data.address);
                } else {
                    // Setting an empty text, rather than skipping the call, clears what a recycled
                    // row showed for an earlier record.
                    emailHolder.binding.title.setText("");
                }

                if (StringUtils.isNotEmpty(data.label)) {
                    emailHolder.binding.subtitle.setText(data.label);
                } else {
                    // Entries without a label show the label_home string instead of a blank
                    // subtitle.
                    emailHolder.binding.subtitle.setText(activity.getString(R.string.label_home));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, null ones included.
        return items.size();
    }

    public class EmailViewHolder extends RecyclerView.ViewHolder {
        public ItemTitleLabelBinding binding;

        public EmailViewHolder(View itemView, ItemTitleLabelBinding itemBinding) {
            super(itemView);
            binding = itemBinding;
            itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The position is read when the tap happens, so the
                                                // item matches the row's current place in items. The
                                                // intent and list arguments are always null.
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
