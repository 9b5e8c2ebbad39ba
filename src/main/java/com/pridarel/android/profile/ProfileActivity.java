package com.pridarel.android.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.google.gson.JsonObject;
import com.pridarel.android.R;
import com.pridarel.android.SavedItems.SavedItemsActivity;
import com.pridarel.android.home.HomeActivity;
import com.pridarel.android.notifications.NotificationsActivity;

import java.util.HashMap;
import java.util.Map;

import app.client.core.helper.ActivityResultHelper;
import app.core.callback.ImagePickCallback;
import app.databinding.bindings.ActivityProfileBinding;
import app.imagepicker.CameraGalleryDialogFragment;
import app.media.ImageCompressUtils;
import app.network.RestClient;
import app.ui.helpers.PrefsHelper;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.stub.BaseStubActivity;
import app.ui.utils.StringUtils;

/**
 * The user's profile screen: the photo (upload, remove) and the sections personal information,
 * saved items, notifications, about, privacy policy and log out. The security section (change
 * password) shows only when a password is kept on the device; a WeCards sign-in keeps none.
 */
public class ProfileActivity extends BaseStubActivity implements ImagePickCallback {

    public ActivityProfileBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public void initViews(View container) {
        binding = ActivityProfileBinding.bind(container);
    }

    @Override
    public void initToolbar() {
        binding.toolbarBinding.tvTitle.setText(R.string.label_profile);
        binding.toolbarBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        showPhoto();
        ViewUtils.setViewsVisibleOrGone(StringUtils.isNotEmpty(Utils.getPassword(this)), binding.viewGroupClSecurityAll);
        ViewUtils.setViewsVisibleOrGone(Utils.isLoggedIn(this), binding.viewGroupClLogOutSection);
    }

    @Override
    public void initListeners() {
        binding.viewCivProfilePhoto.setOnClickListener(v -> {
            if (Utils.isLoggedIn(this)) {
                showPhotoOptions();
            } else {
                ActivityResultHelper.startLogin(this, -1, null, (view, position, intent, extras) -> {
                    if (Utils.getBooleanFlag(intent)) {
                        initData();
                        showPhotoOptions();
                    }
                });
            }
        });
        binding.viewGroupClPersonalInfoSection.setOnClickListener(v -> startActivity(createIntent(PersonalInformationActivity.class)));
        binding.viewGroupClSavedSection.setOnClickListener(v -> startActivity(createIntent(SavedItemsActivity.class)));
        binding.viewGroupClNotificationsSection.setOnClickListener(v -> startActivity(createIntent(NotificationsActivity.class)));
        binding.viewGroupClAboutSection.setOnClickListener(v -> ImageCompressUtils.openUrl(this,
                "https://www.provider.example/"));
        binding.viewGroupClPrivacyPolicySection.setOnClickListener(v -> ImageCompressUtils.openUrl(this,
                "https://www.provider.example/privacy_policy.php?from=mobile"));
        binding.viewGroupClLogOutSection.setOnClickListener(v -> logout());
    }

    public final void showPhoto() {
        ViewUtils.loadImageWithoutFade(this, false, Utils.getPhoto(this),
                R.drawable.ic_placeholder_user, R.drawable.ic_placeholder_user, binding.viewCivProfilePhoto);
    }

    public final void showPhotoOptions() {
        CameraGalleryDialogFragment dialog = new CameraGalleryDialogFragment();
        dialog.showDeleteOption = StringUtils.isNotEmpty(Utils.getPhoto(this));
        dialog.circularCrop = true;
        dialog.callback = this;
        dialog.show(getSupportFragmentManager(), CameraGalleryDialogFragment.class.getSimpleName());
    }

    /**
     * A picked photo is uploaded; "is_delete" removes the current one. The server answers with
     * the user, whose photo is kept and shown.
     */
    @Override
    public void onImageResult(Intent intent, String path) {
        ApiResponse callback = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                Utils.savePhoto(ProfileActivity.this, String.valueOf(((Map) result.getData()).get("photo")));
                showPhoto();
            }

            @Override
            public void onFail(Result result) {
            }
        };
        JsonObject params = Utils.addUserAndLoginToken(this, new JsonObject());
        if (intent.getBooleanExtra("is_delete", false)) {
            new RestClient().callApi(this, callback, RestClient.getInstance().removeProfilePhoto(params), true);
        } else {
            HashMap<String, JsonObject> data = new HashMap<>();
            data.put("post_data", params);
            new RestClient().callApi(this, callback, RestClient.getInstance().uploadProfilePhoto(data, Utils.createPhotoPart(path)), true);
        }
    }

    /**
     * Signs out on the server, forgets the user and opens the home screen afresh, as a guest.
     */
    public final void logout() {
        new RestClient().callApi(this, new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                PrefsHelper.getEditor2(ProfileActivity.this).clear().apply();
                startActivity(createIntent(HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }

            @Override
            public void onFail(Result result) {
            }
        }, RestClient.getInstance().logout(Utils.addUserAndLoginToken(this, new JsonObject())), true);
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public Class getNextActivity() {
        return null;
    }

    @Override
    public void initState(Bundle savedInstanceState) {
    }

    @Override
    public void onRestoreState(Bundle bundle) {
    }

    @Override
    public void onIntentReceived(Intent intent) {
    }

    @Override
    public void onNetworkChanged(boolean connected) {
    }
}
