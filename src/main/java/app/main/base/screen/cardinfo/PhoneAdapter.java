/*
 * Adapter over a public list of PhoneRecords for one card. Rows use item_title_label: the title
 * comes from ActivityResultHelper.formatPhoneLabel, which needs the activity kept here, and the
 * subtitle is the record's label. Each holder gets one click listener, which reports the record at
 * the current position.
 */
package app.main.base.screen.cardinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import app.client.core.helper.ActivityResultHelper;
import app.databinding.bindings.ItemTitleLabelBinding;
import app.listeners.ItemClickListener;
import app.models.PhoneRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone numbers of a card, each with its label. A tap reports the row's record to the listener.
 */
public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.RowHolder> {

    /**
     * Held by reference rather than copied, so the caller notifies the adapter after changing it.
     */
    public List<PhoneRecord> items = new ArrayList<>();
    public ItemClickListener listener;
    public Activity activity;

    public PhoneAdapter(Activity activity, ItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_label, parent, false);
        return new RowHolder(view, ItemTitleLabelBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        PhoneRecord data = items.get(position);
        // Formatting runs on every bind, so a changed record shows its new number once its row is
        // rebound.
        holder.binding.title.setText(ActivityResultHelper.formatPhoneLabel(activity, data));
        holder.binding.subtitle.setText(data.label);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RowHolder extends RecyclerView.ViewHolder {
        public ItemTitleLabelBinding binding;

        public RowHolder(View itemView, ItemTitleLabelBinding binding) {
            super(itemView);
            this.binding = binding;
            // Position and listener are both read at tap time, so a recycled or moved row reports
            // the record it now shows.
            itemView.setOnClickListener(v -> listener.onItemClick(v, getAdapterPosition(), items.get(getAdapterPosition()), null, null));
        }
    }
}
