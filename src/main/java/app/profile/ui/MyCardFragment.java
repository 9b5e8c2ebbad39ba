package app.profile.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.pridarel.android.R;

import app.databinding.bindings.MyCardBinding;
import app.directory.DirectoryItem;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.stub.BaseFragment;
import app.utils.StringUtils;
import h.n.a.d;
import j.l.e.a;
import j.l.e.g_2;
import j.l.e.l_2;
import j.l.e.w;

import java.util.EnumMap;

/**
 * Shows one card: photo, name, a fixed member label, the ID number, and a code image built from
 * the ID number.
 */
public class MyCardFragment extends BaseFragment {

    public MyCardBinding binding;
    public DirectoryItem card;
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
        // The arguments must carry a parcel that is a DirectoryItem. Anything else leaves card
        // null and the views unfilled.
        if (!Utils.hasParcel(getArguments()) || !(Utils.getParcelFromBundle(getArguments()) instanceof DirectoryItem))
            return;
        card = (DirectoryItem) Utils.getParcelFromBundle(getArguments());
        // binding is set in initView. If it is still null here, nothing is rendered.
        if (binding == null || card == null) return;
        ViewUtils.loadImageWithoutFade(
                getActivity(),
                false,
                card.photoUrl,
                R.drawable.ic_placeholder_user,
                R.drawable.ic_placeholder_user,
                binding.profileImage
        );
        binding.name.setText(card.getName());
        binding.jobTitle.setText(getString(R.string.label_member));
        binding.idNumberValue.setText(card.idNumber);

        // Generate QR code
        new Handler().post(() -> {
            // A null ID number becomes "". Encoding is then skipped and the image view is left
            // unchanged.
            String text = StringUtils.orDefault(card.idNumber, "");
            // Reset first so that a failed encode never leaves an older bitmap for the click
            // handler to pass on.
            qrBitmap = null;
            if (text != null && !text.isEmpty()) {
                EnumMap<g_2, Object> hints = new EnumMap<>(g_2.class);
                hints.put(g_2.CHARACTER_SET, "UTF-8");
                // Zero margin leaves any border around the code to the layout.
                hints.put(g_2.MARGIN, 0);
                l_2 writer = new l_2();
                // 130 dp is requested on each side. The returned matrix may differ, so the loops
                // use result.b and result.c rather than width and height.
                int width = Utils.dpToPx(getContext(), 130);
                int height = Utils.dpToPx(getContext(), 130);
                try {
                    a matrixBarcodeFormat = a.QR_CODE;
                    j.l.e.z.b result = writer.a(text, matrixBarcodeFormat, width, height, hints);
                    int width1 = result.b;
                    int height1 = result.c;
                    int[] pixels = new int[width1 * height1];
                    for (int y = 0; y < height1; y++) {
                        int offset = y * width1;
                        for (int x = 0; x < width1; x++) {
                            // Set cells become opaque black (0xFF000000) and unset cells white
                            // (0xFFFFFFFF), as ARGB_8888 expects.
                            pixels[offset + x] = result.b(x, y) ? -16777216 : -1;
                        }
                    }
                    qrBitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
                    // The stride is width1 because each row was written at offset y * width1.
                    qrBitmap.setPixels(pixels, 0, width1, 0, 0, width1, height1);
                } catch (w e) {
                    e.printStackTrace();
                }
            }
            if (qrBitmap != null) {
                binding.barCodeImage.setImageBitmap(qrBitmap);
            }
        });
    }

    @Override
    public void initArguments() {}

    @Override
    public void loadData() {
        binding.profileImage.setOnClickListener(v -> {

            // Clicks do nothing unless this fragment sits inside a ProfileFragment whose listener
            // was taken from its activity in onAttach.
            if (getParentFragment() != null && getParentFragment() instanceof ProfileFragment) {
                ProfileFragment fragment = ((ProfileFragment) getParentFragment());
                if (fragment.listener != null) {
                    fragment.listener.setCommAnimation(new ImageView[]{binding.profileImage});
                }
                if (fragment.listener != null) {
                    fragment.listener.triggerPhotoInterpolator(new Intent(), binding.profileImage, card != null ? card.photoUrl : "", R.drawable.ic_placeholder_user, R.drawable.ic_placeholder_user);
                }
            }
        });

        binding.barCodeImage.setOnClickListener(v -> {

            if (getParentFragment() != null && getParentFragment() instanceof ProfileFragment) {
                ProfileFragment fragment = ((ProfileFragment) getParentFragment());
                if (fragment.listener != null) {
                    fragment.listener.setCommAnimation(new ImageView[]{binding.barCodeImage});
                }
                if (fragment.listener != null) {
                    // Passes the bitmap itself, or "" when none was built, so the receiver has to
                    // accept either type.
                    fragment.listener.triggerPhotoInterpolator(new Intent(), binding.barCodeImage, qrBitmap != null ? qrBitmap : "", R.drawable.ic_placeholder_user, R.drawable.ic_placeholder_user);
                }
            }
        });

        binding.viewInWeCards.setOnClickListener(v -> StringUtils.openCard(String.valueOf(card.getId()), getActivity()));
    }

    @Override
    public void onItemSelected(d menuItem) {}

    @Override
    public void onActivityReady(d activity) {}

    @Override
    public void onPageChanged(d menuItem) {}
}
