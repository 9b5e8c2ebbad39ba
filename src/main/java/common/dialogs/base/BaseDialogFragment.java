/*
 * Gives subclasses a title-less dialog built from their layout and calls their hooks at fixed
 * points in its life. configureWindow runs after the content view is set and before bindView, and
 * resizeDialog runs on every start rather than once. Cancel and dismiss are passed on to
 * onCancelled and onDismissed only after the framework has handled them.
 */
package common.dialogs.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog on the subclass's layout. The base builds the dialog, then calls bindView with the
 * inflated layout, setupContent and setupListeners; resizeDialog runs once the dialog shows.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateDialog; null before the framework asks for the dialog.
     */
    public Dialog dialog;

    public abstract int getLayoutId();

    public abstract void bindView(View view);

    public abstract void setupContent();

    public abstract void setupListeners();

    public abstract void onStateChanged(boolean status, int statusCode, String message, boolean ok);

    public abstract void onCancelled();

    public abstract void onDismissed();

    public abstract void configureWindow(Window window);

    public abstract void resizeDialog();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's XML layout params are not applied; window size
        // comes from configureWindow and resizeDialog instead.
        View view = LayoutInflater.from(requireActivity()).inflate(getLayoutId(), null);
        dialog.setContentView(view);
        // Runs after setContentView so the window already holds the content when its attributes
        // change.
        configureWindow(dialog.getWindow());
        bindView(view);
        setupContent();
        setupListeners();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart shows the dialog, so resizing afterwards acts on the visible window.
        resizeDialog();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        onCancelled();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        onDismissed();
    }

    /**
     * The dialog's header bar, shown above its content.
     */
    public void setupToolbar(View toolbar) {
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * A tap outside the content closes the dialog; taps on the content stay in it.
     */
    public void setContentLayout(View content) {
        // Precondition: content has a View parent. Making content clickable consumes its taps, so
        // only taps on the parent area dismiss.
        content.setClickable(true);
        ((View) content.getParent()).setOnClickListener(v -> dismissDialog());
    }

    /**
     * Returns a fresh empty intent; subclasses override it to carry a result.
     */
    public Intent getResultIntent() {
        return new Intent();
    }

    public void dismissDialog() {
        dismiss();
    }
}
