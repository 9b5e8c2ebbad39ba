/*
 * Lists KinRecord entries, each with a photo, relation label, name and phone. A tapped row is
 * reported, with its record, to the listener given at construction. Binding loads the photo
 * through Glide and formats the phone from the country code and number. The click handler reads
 * the row's adapter position at tap time to pick the record from items.
 */
package app.ui.cardinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.pridarel.android.R;

import app.listeners.ItemClickListener;
import app.models.KinRecord;
import app.databinding.bindings.ItemKinBinding;
import app.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KinAdapter extends RecyclerView.Adapter {

    public List<KinRecord> items = new ArrayList<>();
    public ItemClickListener listener;
    /**
     * Context for the Glide loads and for the fallback relation string.
     */
    public Activity activity;

    public KinAdapter(Activity activity, ItemClickListener itemListener) {
        this.activity = activity;
        listener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kin, parent, false);
        ItemKinBinding binding = ItemKinBinding.bind(view);
        return new KinViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof KinViewHolder) {
            KinViewHolder kinHolder = (KinViewHolder) holder;
            KinRecord data = items.get(position);
            if (data != null) {
                Activity context = this.activity;
                String photoUrl = data.photoUrl;
                ImageView photo = kinHolder.binding.photo;
                // Skipped when the binding has no photo view. Otherwise the view is made visible
                // before the load starts.
                if (photo != null) {
                    // The same drawable is also the error image, so a failed load shows it too.
                    // dontAnimate swaps in the image without a fade.
                    photo.setVisibility(View.VISIBLE);
                    // Loads the photo with the small user placeholder drawable
                    Glide.with(context).load(photoUrl).placeholder(AppCompatDrawableManager.get().getDrawable(context, R.drawable.ic_user_placeholder_small)).dontAnimate()
                            .error(AppCompatDrawableManager.get().getDrawable(context, R.drawable.ic_user_placeholder_small)).into(photo);
                }

                if (StringUtils.isNotEmpty(data.label)) {
                    kinHolder.binding.relation.setText(data.label);
                } else {
                    // With no label, the relation shows the label_friend string.
                    kinHolder.binding.relation.setText(activity.getString(R.string.label_friend));
                }
                // The name is shown as is, with no fallback.
                kinHolder.binding.name.setText(data.name);
                // The text is a plus sign, the country code, a space, then the number. For
                // example, code 44 and number 7000 give +44 7000, and a null part prints as null.
                kinHolder.binding.phone.setText(String.format("+%s %s", data.countryCode, data.number));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, null ones included. Binding skips a null entry.
        return items.size();
    }

    public class KinViewHolder extends RecyclerView.ViewHolder {
        public ItemKinBinding binding;

        public KinViewHolder(View itemView, ItemKinBinding itemBinding) {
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
