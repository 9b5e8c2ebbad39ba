/*
 * Shows one directory card inside ProfileFragment's pager: the photo, name, a fixed member label,
 * the id number and a QR code that encodes that id number. The card arrives as a parcel in the
 * fragment arguments. Tapping the photo or the QR image hands the view and its source to the
 * parent ProfileFragment's ImageTransitionListener.
 */
package app.profile.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.pridarel.android.R;

import app.databinding.bindings.MyCardBinding;
import app.model.DirectoryItem;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.stub.BaseFragment;
import app.ui.utils.StringUtils;

import java.util.EnumMap;

public class MyCardFragment extends BaseFragment {

    /**
     * Set in initView; initAdapter returns early while it is still null.
     */
    public MyCardBinding binding;
    public DirectoryItem card;
    /**
     * Stays null until the posted QR task builds it, and remains null for an empty id number or a
     * failed encode. The QR click then passes an empty string instead.
     */
    public Bitmap qrBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_card;
    }

    @Override
    public void initView(View view) {
        binding = MyCardBinding.bind(view);
    }

    @Override
    public void initData() {}

    @Override
    public void initPresenter() {}

    @Override
    public void initAdapter() {
        // Without a DirectoryItem parcel in the arguments, nothing is bound and the views keep
        // their layout defaults.
        if (!Utils.hasParcel(getArguments()) || !(Utils.getParcelFromBundle(getArguments()) instanceof DirectoryItem))
            return;
        card = (DirectoryItem) Utils.getParcelFromBundle(getArguments());
        if (binding == null || card == null) return;
        ViewUtils.loadImageWithoutFade(
                getActivity(),
                false,
                card.imageUrl,
                R.drawable.ic_placeholder_user,
                R.drawable.ic_placeholder_user,
                binding.profileImage
        );
        binding.name.setText(card.getFullName());
        binding.jobTitle.setText(getString(R.string.label_member));
        binding.idNumberValue.setText(card.idNumber);

        // Generate QR code
        new Handler().post(() -> {
            // The Handler uses the calling thread's looper, so this block runs on that thread
            // after initAdapter has returned and the text fields are set.
            String text = StringUtils.orDefault(card.idNumber, "");
            qrBitmap = null;
            // A null or empty id number skips encoding, leaving qrBitmap null and the image view
            // unchanged.
            if (text != null && !text.isEmpty()) {
                EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                // A margin of 0 drops the quiet-zone border, so the code fills the whole bitmap.
                hints.put(EncodeHintType.MARGIN, 0);
                MultiFormatWriter writer = new MultiFormatWriter();
                // 130 dp is requested on each side. The returned matrix may differ, so the loops
                // use the matrix's own width and height rather than width and height.
                int width = Utils.dpToPx(getContext(), 130);
                int height = Utils.dpToPx(getContext(), 130);
                try {
                    BitMatrix result = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints);
                    int matrixWidth = result.getWidth();
                    int matrixHeight = result.getHeight();
                    // Holds one int per matrix cell in row-major order. For example, a 260 by 260
                    // matrix gives 67,600 entries, and the cell at x 3, y 2 lands at index 2 * 260
                    // + 3 = 523.
                    int[] pixels = new int[matrixWidth * matrixHeight];
                    for (int y = 0; y < matrixHeight; y++) {
                        int offset = y * matrixWidth;
                        for (int x = 0; x < matrixWidth; x++) {
                            pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
                        }
                    }
                    qrBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
                    // The stride is matrixWidth because each row was written at offset y * matrixWidth.
                    qrBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
                } catch (WriterException e) {
                    // An encoding failure is only printed; qrBitmap stays null and no image is
                    // set.
                    e.printStackTrace();
                }
            }
            if (qrBitmap != null) {
                binding.barCodeImage.setImageBitmap(qrBitmap);
            }
        });
    }

    @Override
    public void initListeners() {}

    @Override
    public void loadData() {
        // Both image listeners look up the parent at click time. They do nothing unless it is a
        // ProfileFragment with a non-null listener.
        binding.profileImage.setOnClickListener(v -> {

            if (getParentFragment() != null && getParentFragment() instanceof ProfileFragment) {
                ProfileFragment fragment = ((ProfileFragment) getParentFragment());
                if (fragment.listener != null) {
                    fragment.listener.setupSharedElements(new ImageView[]{binding.profileImage});
                }
                if (fragment.listener != null) {
                    // When card is null, an empty URL is passed.
                    fragment.listener.loadBanner(new Intent(), binding.profileImage, card != null ? card.imageUrl : "", R.drawable.ic_placeholder_user, R.drawable.ic_placeholder_user);
                }
            }
        });

        binding.barCodeImage.setOnClickListener(v -> {

            if (getParentFragment() != null && getParentFragment() instanceof ProfileFragment) {
                ProfileFragment fragment = ((ProfileFragment) getParentFragment());
                if (fragment.listener != null) {
                    fragment.listener.setupSharedElements(new ImageView[]{binding.barCodeImage});
                }
                if (fragment.listener != null) {
                    fragment.listener.loadBanner(new Intent(), binding.barCodeImage, qrBitmap != null ? qrBitmap : "", R.drawable.ic_placeholder_user, R.drawable.ic_placeholder_user);
                }
            }
        });

        // Opens the card by its id converted to a string; card is read only when the button is
        // tapped.
        binding.viewInWeCards.setOnClickListener(v -> StringUtils.openCard(String.valueOf(card.getId()), getActivity()));
    }

    @Override
    public void attachActivity(FragmentActivity activity) {}

    @Override
    public void onActivityReady(FragmentActivity activity) {}

    @Override
    public void detachActivity(FragmentActivity activity) {}
}
