/*
 * Feeds a Spinner from a list of ActionItem entries. Count, item and id all come straight from
 * that list, and getView builds each row from the item_event_spinner layout, setting the icon
 * resource and the title.
 */
package app.module.shared.event.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pridarel.android.R;

import java.util.List;

import app.common.item.ActionItem;
import app.databinding.bindings.ImageTitleBinding;

/**
 * Spinner choices, each shown as its icon and title.
 */
public class FilterSpinnerAdapter extends BaseAdapter {

    public final List<ActionItem> items;
    public final Context context;

    public FilterSpinnerAdapter(List<ActionItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on each call; false means parent supplies only the layout params
        // and the row is not attached.
        View view = LayoutInflater.from(context).inflate(R.layout.item_event_spinner, parent, false);
        ImageTitleBinding binding = ImageTitleBinding.bind(view);
        binding.viewCivTitle.setImageResource(items.get(position).iconRes);
        binding.viewCtvTitle.setText(items.get(position).title);
        return view;
    }
}
