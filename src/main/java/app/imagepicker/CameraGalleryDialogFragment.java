/*
 * Dialog that offers to pick an image from the gallery, take one with the camera, delete the
 * current one, or cancel. Both pick options start ImageSelectActivity with request code 105 and
 * pass circularCrop along. onActivityResult turns the returned uri into a file path for the
 * callback, while delete hands the callback an empty path. The callback and both flags are public
 * fields the caller sets, and the binding set in bindView is read by setupContent and
 * setupListeners.
 */
package app.imagepicker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belrovio.ui.activities.ImageSelectActivity;

import com.pridarel.android.R;
import app.core.callback.ImagePickCallback;
import app.databinding.CameraGalleryDialogBinding;
import app.ui.helpers.ToastUtils;
import app.ui.helpers.ViewUtils;
import common.dialogs.base.BaseDialogFragment;

public class CameraGalleryDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * showDeleteOption decides whether the delete button is shown; circularCrop is passed to
     * ImageSelectActivity unchanged.
     */
    public boolean showDeleteOption, circularCrop;
    public ImagePickCallback callback;
    public CameraGalleryDialogBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_camera_gallery;
    }

    @Override
    public void configureWindow(Window window) {

    }

    @Override
    public void setupContent() {
        setContentLayout(binding.layout);

        // Uses GONE rather than INVISIBLE, so a hidden delete button takes no space in the layout.
        if (showDeleteOption) {
            binding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            binding.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void resizeDialog() {
        // Skipped when the dialog or its window is null. Otherwise the window spans the full width and
        // wraps its height.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void setupListeners() {
        // Registers this fragment as the click listener for all four buttons, so each tap arrives
        // in onClick and is dispatched by view id.
        ViewUtils.setDebouncedClickListener(this,
                binding.optionOneButton, binding.optionTwoButton, binding.deleteButton, binding.cancelButton);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ctv_option_one) {
            // Gallery-only launch with flag_gallery true and flag_camera false; the result arrives
            // in onActivityResult under request code 105.
            Intent galleryIntent = new Intent(getContext(), ImageSelectActivity.class);
            galleryIntent.putExtra("flag_circular_crop", circularCrop);
            galleryIntent.putExtra("flag_camera", false);
            galleryIntent.putExtra("flag_gallery", true);
            startActivityForResult(galleryIntent, 105);
            // Zero enter and exit animations make the gallery screen appear without a transition;
            // getActivity() must not be null at this point.
            getActivity().overridePendingTransition(0, 0);
        } else if (v.getId() == R.id.ctv_option_two) {
            Intent cameraIntent = new Intent(getContext(), ImageSelectActivity.class);
            cameraIntent.putExtra("flag_circular_crop", circularCrop);
            cameraIntent.putExtra("flag_camera", true);
            cameraIntent.putExtra("flag_gallery", false);
            // Uses the same request code as the gallery launch, so onActivityResult handles both
            // results the same way.
            startActivityForResult(cameraIntent, 105);
            getActivity().overridePendingTransition(R.anim.slide_up, 0);
        } else {
            if (v.getId() == R.id.ctv_delete_photo) {
                // Delete sends an empty path with is_delete set. Without a callback, the method
                // returns and dismissDialog() is never reached.
                if (callback != null) {
                    Intent resultIntent = getResultIntent();
                    resultIntent.putExtra("is_delete", true);
                    callback.onImageResult(resultIntent, "");
                } else {
                    return;
                }
            } else if (v.getId() != R.id.ctv_cancel) {

                return;
            }
            dismissDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 105) {
            if (data == null || data.getExtras() == null) {
                return;
            }

            // The picked image is read as a Uri from the uri extra; getPath() returns only the
            // path part of that Uri and can be null, which the check below treats like a missing
            // uri.
            Uri uri = data.getParcelableExtra("uri");

            String filePath = "";
            if (uri != null) {
                filePath = uri.getPath();
            }

            // A missing uri or an empty path shows the corrupted-file toast and skips
            // dismissDialog().
            if (filePath == null || filePath.isEmpty()) {
                ToastUtils.showRedToast(getActivity(), getString(R.string.error_msg_corrupted_file));
            } else {
                // Without a callback, the picked path is dropped and dismissDialog() is not called.
                if (callback != null) {
                    // A fresh, empty Intent goes with the path, so the callback can tell a pick
                    // from a delete by the absent is_delete extra and the non-empty path.
                    callback.onImageResult(new Intent(), filePath);
                    dismissDialog();
                }
            }
        }
    }

    @Override
    public void onStateChanged(boolean status, int statusCode, String errMsg, boolean ok) {

    }

    @Override
    public void bindView(View v) {
        // This must run before setupContent and setupListeners, which both dereference binding.
        binding = CameraGalleryDialogBinding.bind(v);
    }
}
