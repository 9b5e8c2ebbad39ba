/*
 * Lists IconItem rows, each a label with an optional icon, and reports a tap on a row to the
 * listener given at construction. onBindViewHolder stores each row's position as the row's tag.
 * The holder's click handler reads that tag back, looks up the item in items and passes it, with
 * its position, to listener.onItemClick. Callers fill items and set iconColor or textColor before
 * binding. A color left at zero keeps the layout's own color.
 */
package app.ui.cardinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import app.databinding.bindings.ItemBottomSheetListBinding;
import app.listeners.ItemClickListener;
import app.models.IconItem;
import app.ui.helpers.Utils;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter {
    /**
     * Public and starts empty, so owners fill it directly. After each change the adapter must be
     * notified before rows update.
     */
    public List<IconItem> items = new ArrayList<>();
    public ItemClickListener listener;
    /**
     * Zero means no tint, because onBindViewHolder applies the color filter only when this is
     * nonzero.
     */
    public int iconColor;
    public int textColor;

    public BottomSheetAdapter(Activity context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet_list, parent, false);
        ItemBottomSheetListBinding binding = ItemBottomSheetListBinding.bind(view);
        return new BottomSheetViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BottomSheetViewHolder) {
            BottomSheetViewHolder bottomSheetHolder = (BottomSheetViewHolder) holder;
            IconItem data = items.get(position);

            if (data != null) {
                // The row keeps its position so the click handler can find the item
                bottomSheetHolder.binding.row.setTag(position);
                bottomSheetHolder.binding.label.setText(data.title);
                // Whether the icon shows depends on Utils.isNotEmpty accepting the drawable. A row
                // without one hides the icon with GONE, so it takes no room.
                if(Utils.isNotEmpty(data.icon)){
                    bottomSheetHolder.binding.icon.setImageDrawable(data.icon);
                    bottomSheetHolder.binding.icon.setVisibility(View.VISIBLE);
                }else{
                    bottomSheetHolder.binding.icon.setVisibility(View.GONE);
                }

                if (iconColor != 0) {
                    // SRC_IN keeps the icon's shape and replaces its colors with iconColor.
                    bottomSheetHolder.binding.icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
                }

                if (textColor != 0) {
                    bottomSheetHolder.binding.label.setTextColor(textColor);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        if (items == null) return 0;
        return items.size();
    }


    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {
        public ItemBottomSheetListBinding binding;

        public BottomSheetViewHolder(View itemView, ItemBottomSheetListBinding itemBinding) {
            super(itemView);
            binding = itemBinding;

            binding.row.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   // The view argument is null and the intent is a
                                                   // fresh empty one. Both the position and the
                                                   // items.get index come from the tag set in
                                                   // onBindViewHolder, so the item passed is the one
                                                   // bound to this row.
                                                   listener.onItemClick(null, (int) v.getTag(), items.get((int) v.getTag()), new Intent(), null);
                                               }
                                           }

            );
        }
    }
}
