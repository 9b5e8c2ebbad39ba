/*
 * Runs the app's main screen: a pager of four fragments (news feed, events, directory, profile)
 * switched only from the bottom navigation bar, with a banner image that zooms out of a tapped
 * thumbnail and back. The binding set in initViews is used by every later callback, so it must
 * exist before they run. setupSharedElements creates bannerAnimator, and loadBanner and the back
 * and close handlers work only once it exists. The back button first closes an open banner, then
 * needs two presses to exit.
 */
package com.pridarel.android.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.pridarel.android.R;

import app.databinding.bindings.ActivityHomeBinding;
import app.directory.list.DirectoryFragment;
import app.client.core.event.list.EventsFragment;
import app.client.core.home.HomePageListener;
import app.newsfeed.NewsFeedFragment;
import app.profile.ui.ProfileFragment;
import app.ui.stub.BaseStubActivity;
import app.list.ManagedFragmentPagerAdapter;
import app.ui.helpers.ViewUtils;
import app.ui.listener.ImageTransitionListener;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;

import java.util.Collections;

public class HomeActivity extends BaseStubActivity implements ImageTransitionListener {
	public ViewsTransitionAnimator bannerAnimator;
	public ManagedFragmentPagerAdapter pagerAdapter;
	public ActivityHomeBinding binding;
	public MenuItem menuItem;

	@Override
	public int getLayoutId() {
		return R.layout.activity_home;
	}

	@Override
	public void initViews(View view) {
		// Every other method reaches the views through this binding, so a null binding here breaks
		// all of them.
		this.binding = ActivityHomeBinding.bind(view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ADJUST_PAN moves the window so a focused field stays visible above the keyboard instead
		// of resizing the layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public void initState(Bundle savedInstanceState) {

	}

	@Override
	public void onIntentReceived(Intent intent) {
		
	}

	@Override
	public void onNetworkChanged(boolean connected) {
	
	}

	@Override
	public void onBackPressed() {
		// close the opened banner first, otherwise a second back press is needed to exit
		if (bannerAnimator != null && !bannerAnimator.isLeaving()) {
			if (bannerAnimator != null && !bannerAnimator.isLeaving()) {
				bannerAnimator.exit(true);
			}
		} else {
			// This is double-press-to-exit. The first press sets the flag, shows a hint and
			// schedules clearRefresh after 2000 ms. A second press inside that window calls
			// finishAffinity, which closes this activity and the ones below it in the task.
			if (needsRefresh) {
				finishAffinity();
			} else {
				needsRefresh = true;
				Toast.makeText(this, getString(R.string.msg_press_back_again_to_exit), Toast.LENGTH_SHORT).show();
				new Handler().postDelayed(this::clearRefresh, 2000L);
			}
		}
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
	public void onRestoreState(Bundle savedInstanceState) {

	}

	@Override
	public void initContent() {
		// keep the original icon colours of the bottom navigation view
		binding.bottomNavigation.setItemIconTintList(null);
	}

	@Override
	public void initListeners() {
		// The returned menu is not used.
		binding.bottomNavigation.getMenu();
		binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
			binding.bottomNavigation.setItemIconTintList(null);
			// Each menu id maps to a fixed pager index that must match the order of addFragment
			// calls below. For example, action_directory opens page 2, the DirectoryFragment.
			// Jumps happen without the slide animation.
			switch (item.getItemId()) {
			case R.id.action_home:
				binding.viewPager.setCurrentItem(0, false);
				break;

			case R.id.action_events:
				binding.viewPager.setCurrentItem(1, false);
				break;
				
			case R.id.action_directory:
				binding.viewPager.setCurrentItem(2, false);
				break;
				
			case R.id.action_profile:
				binding.viewPager.setCurrentItem(3, false);
				break;

			default:
				return false;
			}
			return false;
		});

		binding.viewPager.addOnPageChangeListener(new HomePageListener(this));
		pagerAdapter = new ManagedFragmentPagerAdapter(getSupportFragmentManager());
		pagerAdapter.addFragment(new NewsFeedFragment(), getString(R.string.label_home), null);
		pagerAdapter.addFragment(new EventsFragment(), getString(R.string.label_events), null);
		pagerAdapter.addFragment(new DirectoryFragment(), getString(R.string.label_directory), null);
		pagerAdapter.addFragment(new ProfileFragment(), getString(R.string.label_profile), null);
		binding.viewPager.setAdapter(pagerAdapter);
		// Swiping is turned off, so the bottom bar is the only way to change pages.
		binding.viewPager.setPagingEnabled(false);
		// The limit equals the page count of 4, so the pager keeps every page alive. Switching
		// tabs then never rebuilds a fragment.
		binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

		binding.closeButton.setOnClickListener(view -> {
			if (bannerAnimator != null && !bannerAnimator.isLeaving()) {
				bannerAnimator.exit(true);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (pagerAdapter != null) {
			// Results go to each page by the same fixed index used when the pages were added. The
			// instanceof checks skip a page if the order no longer matches.
			if (pagerAdapter.getItem(0) instanceof NewsFeedFragment) {
				NewsFeedFragment newsFeedFragment = (NewsFeedFragment) pagerAdapter.getItem(0);
				if (newsFeedFragment != null)
					newsFeedFragment.onActivityResult(requestCode, resultCode, data);
			}

			if (pagerAdapter.getItem(1) instanceof EventsFragment) {
				EventsFragment eventFragment = (EventsFragment)  pagerAdapter.getItem(1);
				if (eventFragment != null)
					eventFragment.onActivityResult(requestCode, resultCode, data);
			}

			if (pagerAdapter.getItem(2) instanceof DirectoryFragment) {
				DirectoryFragment directoryFragment = (DirectoryFragment) pagerAdapter.getItem(2);
				if (directoryFragment != null)
					directoryFragment.onActivityResult(requestCode, resultCode, data);
			}

			if (pagerAdapter.getItem(3) instanceof ProfileFragment) {
				ProfileFragment profileFragment = (ProfileFragment) pagerAdapter.getItem(3);
				if (profileFragment != null)
					profileFragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void initData() {
	
	}

	@Override
	public void initToolbar() {

	}

	@Override
	public Class getNextActivity() {
		return null;
	}

	@Override
	public String getScreenName() {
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
	public void setupSharedElements(ImageView... sharedImageViews) {
		// A new animator is made for each non-null view, so only the last non-null view stays
		// linked to the banner.
		if (sharedImageViews != null && sharedImageViews.length > 0) {
			for (ImageView sharedImageView : sharedImageViews) {
				if (sharedImageView != null) {
					bannerAnimator = GestureTransitions.from(sharedImageView).into(binding.banner);
					// The position listener passes each animation step to ViewUtils, which updates
					// the placeholder, the banner and the close button together.
					bannerAnimator.addPositionUpdateListener((position, isLeaving) ->
							ViewUtils.onGestureAnimation(position, isLeaving, binding.placeholderRes,
									binding.banner, Collections.singletonList(binding.closeButton), null));
				}
			}
		}
	}

	@Override
	public void loadBanner(Intent intent, ImageView sharedView, Object itemImage, int placeholderRes, int errorRes) {
		if (bannerAnimator != null) {
			// On the first open the banner is empty. It borrows the thumbnail's drawable so the
			// zoom starts from a visible image while the real image loads.
			if (binding.banner.getDrawable() == null)
				binding.banner.setImageDrawable(sharedView.getDrawable());
			// The event banner placeholder is used for both the loading and the error image,
			// whatever resources the caller passes.
			ViewUtils.loadObjectImage(this, itemImage, R.drawable.ic_placeholder_event_banner,
					R.drawable.ic_placeholder_event_banner, binding.banner);
			// Clearing any zoom or pan left from an earlier view makes each banner open at its
			// default scale.
			binding.banner.getController().resetState();
			bannerAnimator.enterSingle(true);
		}
	}
}
