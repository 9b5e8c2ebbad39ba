/*
 * Resets the search UI on click: it empties the query, removes focus, hides the keyboard through
 * KeyboardLayoutListener and hides the placeholder view.
 */
package app.ui.helpers;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.belrovio.customviews.CustomTextView;

public final class SearchClearListener implements View.OnClickListener
{
    public final SearchView searchView;
    public final Activity activity;
    public final CustomTextView placeholderView;
    
    public SearchClearListener(SearchView searchView, Activity activity, CustomTextView placeholderView)
    {
        this.searchView = searchView;
        this.activity = activity;
        this.placeholderView = placeholderView;
    }
    
    @Override
    public void onClick(View view)
    {
        searchView.setQuery("", true);
        searchView.clearFocus();
        KeyboardLayoutListener.hideKeyboard(activity);
        placeholderView.setVisibility(View.GONE);
    }
}
