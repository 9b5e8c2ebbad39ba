/*
 * Collects a sort choice and a city, returns them to the caller and closes. apply asks for the
 * coarse location permission only when the nearest sort is chosen and the permission is not held
 * yet. Every path ends in sendFilter, which reads a location only for the nearest sort.
 */
package com.pridarel.android.directoryfragment.filter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pridarel.android.R;

import app.databinding.bindings.ActivityFilterBinding;
import app.ui.stub.BaseStubActivity;

/**
 * The directory's filter: a sort order and a city. Apply answers RESULT_OK with sort_type ("1"
 * by name, "2" nearest, "" none), city, lat and lng; lat and lng are the device's last known
 * location, sent with the nearest sort once location may be read.
 */
public class FilterActivity extends BaseStubActivity {

    /**
     * Set in initViews and read by the listeners and sendFilter, so initViews must run before
     * either.
     */
    public ActivityFilterBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public void initViews(View container) {
        binding = ActivityFilterBinding.bind(container);
    }

    @Override
    public void initListeners() {
        binding.applyButton.setOnClickListener(v -> apply());
    }

    public final void apply() {
        // Only the nearest sort needs location, so other sorts, or a permission already granted,
        // go straight to sendFilter.
        if (binding.sortGroup.getCheckedRadioButtonId() == R.id.sort_nearest
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult, which then sends the filter.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 10012);
            return;
        }
        sendFilter();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Neither the request code nor the grant is checked here: any permission result closes the
        // screen, and lastLocation checks the grant again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without the permission the filter goes back with no location.
        sendFilter();
    }

    public final void sendFilter() {
        int sort = binding.sortGroup.getCheckedRadioButtonId();
        // Location is looked up only for the nearest sort, so every other sort sends empty lat and
        // lng.
        Location location = sort == R.id.sort_nearest ? lastLocation() : null;
        Intent intent = new Intent();
        // Sort by name gives "1", nearest gives "2", and no checked button (id -1) gives "".
        intent.putExtra("sort_type", sort == R.id.sort_name ? "1" : sort == R.id.sort_nearest ? "2" : "");
        // The city is sent trimmed, and as "" when the field is empty.
        intent.putExtra("city", binding.cityField.getText().toString().trim());
        // Coordinates go out as decimal strings from String.valueOf, such as "12.5", or as "" when
        // no fix was found.
        intent.putExtra("lat", location != null ? String.valueOf(location.getLatitude()) : "");
        intent.putExtra("lng", location != null ? String.valueOf(location.getLongitude()) : "");
        setResult(RESULT_OK, intent);
        finish();
    }

    public final Location lastLocation() {
        // Checked again here because sendFilter also runs after a denied request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only enabled providers are asked, in the order the manager lists them. The first cached
        // fix wins however old it is, and no fresh fix is requested.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    /**
     * No toolbar, title, side texts or next screen, and the remaining base hooks have nothing to
     * do.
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
    public void initData() {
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
