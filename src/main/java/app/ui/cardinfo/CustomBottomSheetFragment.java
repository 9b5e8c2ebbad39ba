/*
 * Shows a list of IconItem options in a dialog and forwards the one the user picks to the listener
 * set by its owner. This fragment is the BottomSheetAdapter's click listener, so every tap comes
 * here first. onItemClick swaps in an intent naming this class as the source, then dismisses the
 * dialog. The owner sets items, listener and dismissOnSelect before the content is set up.
 */
package app.ui.cardinfo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pridarel.android.R;

import app.databinding.bindings.DialogCustomBottomSheetBinding;
import app.listeners.ItemClickListener;
import app.models.IconItem;
import common.dialogs.base.BaseDialogFragment;

import java.util.List;

public class CustomBottomSheetFragment extends BaseDialogFragment implements ItemClickListener {

    /**
     * When true, setupContent hides the header view. Dismissal does not depend on it and follows
     * each tap that reaches a listener.
     */
    public boolean dismissOnSelect;
    public BottomSheetAdapter adapter;
    public ItemClickListener listener;
    public List<IconItem> items;
    public DialogCustomBottomSheetBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_bottom_sheet;
    }

    @Override
    public void bindView(View dialogView) {
        binding = DialogCustomBottomSheetBinding.bind(dialogView);
    }

    @Override
    public void setupContent() {

        setupToolbar(binding.toolbar);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BottomSheetAdapter(getActivity(), this);
        binding.recyclerView.setAdapter(adapter);

        if (items != null && !items.isEmpty()) {
            // addAll copies the elements into the adapter's own list, so later changes to items
            // are not seen by the adapter.
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        }

        if (dismissOnSelect) {
            binding.headerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupListeners() {
        binding.closeButton.setOnClickListener(v -> dismissDialog());
    }

    @Override
    public void onStateChanged(boolean status, int statusCode, String message, boolean ok) {

    }

    // Passes the selection on, tagged with this screen as its source, and closes the sheet
    @Override
    public void onItemClick(View view, int position, Object object, Intent intent, List others) {
        // With no listener, the tap is dropped and the sheet stays open.
        if (listener != null) {
            // The intent coming from the adapter is discarded. The listener receives only this
            // one, with source_screen set to this class's simple name.
            Intent sourceIntent = new Intent();
            sourceIntent.putExtra("source_screen", CustomBottomSheetFragment.class.getSimpleName());
            listener.onItemClick(view, position, object, sourceIntent, others);
            // Dismissal happens after the listener returns, so the listener runs while the sheet
            // is still showing.
            dismissDialog();
        }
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
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
