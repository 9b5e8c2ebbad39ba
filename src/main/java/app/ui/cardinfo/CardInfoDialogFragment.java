/*
 * Shows a dialog that lists a contact's phone records, headed by a call, message or e-mail icon
 * and title chosen by mode. The owner sets mode and phoneItems before the content is set up.
 * setupContent then builds a ContactInfoAdapter with the same mode and hands it the phone list, so
 * taps in the list are handled inside that adapter. resizeDialog stretches the window to full
 * width, and the close button dismisses the dialog.
 */
package app.ui.cardinfo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridarel.android.R;

import app.databinding.bindings.DialogCardInfoShowBinding;
import app.listeners.ItemClickListener;
import app.models.PhoneRecord;
import common.dialogs.base.BaseDialogFragment;

import java.util.List;

public class CardInfoDialogFragment extends BaseDialogFragment implements ItemClickListener {

    /**
     * Must be non-null by the time setupContent runs, which calls equalsIgnoreCase on it. It is
     * matched case-insensitively against is_phone, is_message and is_email.
     */
    public String mode;
    public List<PhoneRecord> phoneItems;
    public ContactInfoAdapter adapter;
    public DialogCardInfoShowBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_card_info_show;
    }

    @Override
    public void bindView(View dialogView) {
        // setupContent and setupListeners read binding, so this must have run before them.
        binding = DialogCardInfoShowBinding.bind(dialogView);
    }

    @Override
    public void setupContent() {
        setupToolbar(binding.toolbar);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactInfoAdapter(getActivity(), this, mode);
        binding.recyclerView.setAdapter(adapter);

        if (phoneItems != null && !phoneItems.isEmpty()) {
            // The adapter gets this same list object, not a copy, so later changes to phoneItems
            // reach it once it is notified. This fragment sets only the phone list, never
            // emailItems.
            adapter.phoneItems = phoneItems;
            adapter.notifyDataSetChanged();
        }

        // A mode other than the three handled below leaves the header icon and title as the layout
        // defines them.
        if (mode.equalsIgnoreCase("is_phone")) {
            binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_card_info_dialog_call));
            binding.titleView.setText(getString(R.string.label_call));
        } else if (mode.equalsIgnoreCase("is_message")) {
            binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_card_info_dialog_message));
            binding.titleView.setText(getString(R.string.label_message));

        } else if (mode.equalsIgnoreCase("is_email")) {
            binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_card_info_dialog_email));
            binding.titleView.setText(getString(R.string.label_email));

        }
    }

    @Override
    public void setupListeners() {
        binding.closeButton.setOnClickListener(v -> dismissDialog());
    }

    @Override
    public void onStateChanged(boolean status, int statusCode, String message, boolean ok) {

    }

    @Override
    public void onItemClick(View view, int position, Object object, Intent intent, List others) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void configureWindow(Window window) {

    }

    @Override
    public void resizeDialog() {
        // Both null checks skip resizing while the dialog or its window does not exist yet.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window spans the full screen width and is only as tall as its content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
