/*
 * Edits the signed-in user's full name and e-mail. initData fills the fields from stored values,
 * and save posts them with the login token. A successful answer is converted to a UserProfile and
 * stored through Utils.saveProfile before the screen closes.
 */
package com.pridarel.android.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridarel.android.R;

import app.databinding.bindings.ActivityPersonalInformationBinding;
import app.network.RestClient;
import app.ui.helpers.PrefsHelper;
import app.ui.helpers.Utils;
import app.ui.models.UserProfile;
import app.ui.stub.BaseStubActivity;

/**
 * The user's name and e-mail, saved by user/update; the user the server answers with is kept.
 */
public class PersonalInformationActivity extends BaseStubActivity {

    public ActivityPersonalInformationBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initViews(View container) {
        binding = ActivityPersonalInformationBinding.bind(container);
    }

    @Override
    public void initData() {
        binding.fullNameField.setText(Utils.getFullName(this));
        // Shows "" when no e-mail is stored.
        binding.emailField.setText(PrefsHelper.getString(this, "email", ""));
    }

    @Override
    public void initListeners() {
        binding.saveButton.setOnClickListener(v -> save());
    }

    public final void save() {
        // Starts from the user and login token fields that Utils adds, and the edited values go on
        // top.
        JsonObject params = Utils.addUserAndLoginToken(this, new JsonObject());
        // Both fields are sent trimmed, and an empty field goes out as "" with no check here.
        params.addProperty("full_name", binding.fullNameField.getText().toString().trim());
        params.addProperty("email", binding.emailField.getText().toString().trim());
        new RestClient().callApi(this, new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                // data arrives as a generic map, so it is turned back into a JSON tree and read
                // again as a UserProfile.
                Gson gson = new Gson();
                Utils.saveProfile(PersonalInformationActivity.this,
                        gson.fromJson(gson.toJsonTree(result.getData()), UserProfile.class), false);
                // The screen closes only after the profile is stored; a failed call leaves it open
                // with the fields as typed.
                finish();
            }

            @Override
            public void onFail(Result result) {
            }
        }, RestClient.getInstance().updateUser(params), true);
    }

    /**
     * No toolbar, title, side texts or next screen, and the remaining lifecycle hooks are empty.
     */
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
