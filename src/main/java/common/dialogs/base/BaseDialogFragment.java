package common.dialogs.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.DialogFragment;

import com.pridarel.android.R;

/**
 * A dialog screen: its layout is bound, its content and listeners set up, its window shaped, and
 * it hears when it is cancelled or dismissed.
 */
public abstract class BaseDialogFragment extends DialogFragment {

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
        dialog = super.onCreateDialog(savedInstanceState);
        configureWindow(dialog.getWindow());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindView(view);
        setupContent();
        setupListeners();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialog();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onCancelled();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismissed();
    }

    public void dismissDialog() {
        dismiss();
    }

    /**
     * The dialog's content, which slides up into view.
     */
    public void setContentLayout(View content) {
        content.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_up));
    }

    public Intent getResultIntent() {
        return new Intent();
    }
}
