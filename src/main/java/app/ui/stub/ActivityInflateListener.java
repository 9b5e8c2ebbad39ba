/*
 * Finishes a BaseStubActivity's setup when its ViewStub inflates the screen layout, which happens
 * inside onCreate. It hides the progress bar, binds views, restores state, and reads the source
 * screen and api name from the launching intent. It then prebuilds the intent for the next screen,
 * sets up the optional toolbar and calls the activity's hooks in a fixed order, writing every
 * result into the activity's public fields.
 */
package app.ui.stub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

import app.ui.utils.StringUtils;
import app.ui.helpers.Utils;

public class ActivityInflateListener implements ViewStub.OnInflateListener
{
	public final BaseStubActivity activity;
	public final Bundle bundle;
	public ActivityInflateListener(BaseStubActivity activity, Bundle bundle)
	{
		this.activity = activity;
		this.bundle = bundle;
	}

	@Override
	public void onInflate(ViewStub stub, View inflated)
	{
		// Marks inflation done before anything else; onCreate calls inflate only while this flag
		// is false.
		activity.inflated = true;
		activity.progressBar.setVisibility(View.GONE);
		// The activity is the ButterKnife target. The unbinder is kept on the
		// activity so onDestroy can release it.
		activity.unbinder = ButterKnife.bind(activity, inflated);
		// bundle is the activity's savedInstanceState, so it is null on a first launch and
		// onRestoreState must accept null.
		activity.onRestoreState(bundle);
		activity.intentData = Utils.getSourceScreen(activity.getIntent());
		if (StringUtils.isNotEmpty(activity.intentData))
		{
			activity.intentData = activity.intentData;
		}

		// Get apis from intent
		Intent intent = activity.getIntent();
		// A missing intent or a missing "api" extra leaves apiName as the empty string, not null.
		activity.apiName = intent != null && intent.hasExtra("api") ? intent.getStringExtra("api") : "";
		if (StringUtils.isNotEmpty(activity.apiName))
		{
			activity.apiName = activity.apiName;
		}

		activity.getNextActivity();
		Class clazz = activity.getNextActivity();
		// Only a non-null next class gets a prebuilt intent; otherwise getSourceIntent later
		// creates an empty one.
		if(clazz != null)
		{
			Intent sourceIntent = new Intent(activity, clazz);
			sourceIntent.putExtra("source_screen", activity.getClass().getSimpleName());
			activity.sourceIntent = sourceIntent;
		}

		activity.initState(bundle);

		activity.localReceiver = new ConnectivityReceiver(activity);
		activity.initViews(inflated);

		activity.hasToolbar = activity.shouldShowToolbar();
		// The toolbar block expects the inflated layout to contain R.id.toolbar with a ctv_title
		// text view inside it.
		if (activity.hasToolbar && activity.hasToolbar)
		{
			// Setup Toolbar
			Toolbar toolbar = activity.findViewById(R.id.toolbar);
			CustomTextView tvTitle = toolbar.findViewById(R.id.ctv_title);
			// The system title is blanked and hidden so only the custom title view shows text.
			activity.setTitle("");
			activity.setSupportActionBar(toolbar);
			if (activity.getSupportActionBar() != null)
			{
				if(StringUtils.isNotEmpty(activity.getToolbarTitle())) {
					tvTitle.setText(activity.getToolbarTitle());
				}
				activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
				// A side label appears only when its text is non-null and not blank after
				// trimming, so text of only spaces stays hidden.
				if(activity.getRightText() != null && activity.getRightText().trim().length() > 0)
				{
					activity.rightTitleView = activity.findViewById(R.id.ctv_right);
					activity.rightTitleView.setVisibility(View.VISIBLE);
					activity.rightTitleView.setText(activity.getRightText());
				}
				if(activity.getLeftText() != null && activity.getLeftText().trim().length() > 0)
				{
					activity.leftTitleView = activity.findViewById(R.id.ctv_left);
					activity.leftTitleView.setVisibility(View.VISIBLE);
					activity.leftTitleView.setText(activity.getLeftText());
				}
			}

		}
		// initToolbar runs whether or not a toolbar was set up above.
		activity.initToolbar();
		// Hooks run after views and toolbar exist: data, presenter, adapter, content, then intent
		// handling, with listeners last.
		activity.initData();
		activity.initPresenter();
		activity.initAdapter();
		activity.initContent();

		activity.disposer = new ActivityDisposer(activity);

		// Get intent
		activity.onIntentReceived(activity.getIntent());
		activity.initListeners();
	}
}
