/*
 * Lists a contact's phone numbers or e-mail addresses and acts on a tapped row itself rather than
 * through a listener. Each bind stores the row's position as the row's tag. The click handler
 * reads that tag back to pick the record from the same list the row was bound from. A tapped phone
 * row sends an SMS when mode is is_message and opens the phone otherwise. A tapped e-mail row
 * starts an e-mail to that address.
 */
package app.ui.cardinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

import app.databinding.bindings.ItemCardInfoShowListBinding;
import app.client.core.helper.ActivityResultHelper;
import app.listeners.ItemClickListener;
import app.models.EmailRecord;
import app.models.PhoneRecord;
import app.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

// Shows phone numbers when there are any, otherwise e-mail addresses
public class ContactInfoAdapter extends RecyclerView.Adapter {

    public List<PhoneRecord> phoneItems = new ArrayList<>();
    public List<EmailRecord> emailItems = new ArrayList<>();
    public Activity activity;
    /**
     * Must be non-null whenever a phone row is tapped. It is compared case-insensitively with
     * is_message, and any other value takes the phone branch.
     */
    public String mode;

    public ContactInfoAdapter(Activity context, ItemClickListener itemListener, String mode) {
        this.activity = context;
        this.mode = mode;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_info_show_list, parent, false);
        ItemCardInfoShowListBinding binding = ItemCardInfoShowListBinding.bind(view);
        return new ContactInfoViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactInfoViewHolder) {

            ContactInfoViewHolder contactHolder = (ContactInfoViewHolder) holder;

            // Makes the same phone-first choice as getItemCount, so a position indexes the list
            // that set the row count. Example: two phones and three e-mails give two rows, both of
            // them phones.
            if (phoneItems != null && !phoneItems.isEmpty()) {
                PhoneRecord data = phoneItems.get(position);
                // A null entry is skipped, and the row's views and tag are not updated in this
                // bind.
                if (data == null) return;
                contactHolder.binding.row.setTag(position);
                contactHolder.binding.titleText.setText(data.label);
                // The detail line uses ActivityResultHelper.formatPhoneLabel, while the SMS and
                // dial taps build their own number string from the raw fields.
                contactHolder.binding.detailText.setText(ActivityResultHelper.formatPhoneLabel(activity, data));

            } else if (emailItems != null && !emailItems.isEmpty()) {
                EmailRecord data = emailItems.get(position);
                if (data == null) return;
                contactHolder.binding.row.setTag(position);
                contactHolder.binding.titleText.setText(data.label);
                contactHolder.binding.detailText.setText(data.address);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Phones win whenever that list is nonempty. E-mails are counted only when there are no
        // phones.
        List<?> items = phoneItems.size() > 0 ? phoneItems : emailItems;
        return items.size();
    }

    public class ContactInfoViewHolder extends RecyclerView.ViewHolder {
        public ItemCardInfoShowListBinding binding;

        public ContactInfoViewHolder(View itemView, ItemCardInfoShowListBinding itemBinding) {
            super(itemView);
            binding = itemBinding;

            binding.row.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {

                                                   if (phoneItems != null && !phoneItems.isEmpty()) {
                                                       // The tag was boxed from an int in onBindViewHolder,
                                                       // so the Integer cast matches it.
                                                       PhoneRecord data = phoneItems.get((Integer) v.getTag());
                                                       if (mode.equalsIgnoreCase("is_message")) {
                                                           // The number is a plus sign, then the country code,
                                                           // then the number, with no separators. For example,
                                                           // code 1 and number 5550100 give +15550100. The SMS
                                                           // body is empty.
                                                           StringUtils.sendSms(activity, new StringBuilder("+")
                                                                   .append(data.countryCode)
                                                                   .append(data.number)
                                                                   .toString(), "");
                                                       } else {
                                                           StringUtils.openPhone(activity, new StringBuilder("+")
                                                                   .append(data.countryCode)
                                                                   .append(data.number)
                                                                   .toString());
                                                       }

                                                   } else if (emailItems != null && !emailItems.isEmpty()) {
                                                       // This branch is reached only when there are no
                                                       // phones, the same condition as in binding, so the
                                                       // tag indexes emailItems.
                                                       EmailRecord data = emailItems.get((Integer) v.getTag());
                                                       StringUtils.composeEmail(activity, data.address, "", "");
                                                   }

                                               }
                                           }

            );
        }
    }
}
