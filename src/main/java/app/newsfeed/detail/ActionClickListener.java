/*
 * Handles the like action on the post detail screen: it toggles the like state of the activity's
 * detail item through ActivityResultHelper, then has the activity redraw its like views to show
 * the new state.
 */
package app.newsfeed.detail;

import android.content.Intent;
import android.view.View;

import com.pridarel.android.newsfeeddetail.NewsFeedDetailActivity;

import app.client.core.helper.ActivityResultHelper;
import app.common.listener.ItemActionListener;

public class ActionClickListener implements ItemActionListener {

    public final NewsFeedDetailActivity activity;

    public ActionClickListener(NewsFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleItemAction(View view, int position, Intent intent, Object... extras) {
        ActivityResultHelper.toggleLike(activity.detail);
        activity.updateLikeViews();
    }
}
