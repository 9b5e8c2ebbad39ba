/*
 * Keeps HomeActivity's menuItem field, the item last checked, in step with the pager: each page
 * change unchecks that item and checks the menu item at the new page index.
 */
package app.client.core.home;

import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.pridarel.android.home.HomeActivity;

/**
 * Keeps the bottom navigation's checked item on the page the pager shows.
 */
public class HomePageListener implements ViewPager.OnPageChangeListener {
    public final HomeActivity activity;

    public HomePageListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Before any page change menuItem is null, so item 0 is unchecked instead. Pages and menu
        // items share indexes, so selecting page 2 checks item 2.
        MenuItem previous = activity.menuItem != null ? activity.menuItem
                : activity.binding.bottomNavigation.getMenu().getItem(0);
        previous.setChecked(false);
        activity.menuItem = activity.binding.bottomNavigation.getMenu().getItem(position);
        activity.menuItem.setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
