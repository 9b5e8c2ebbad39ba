package app.pager.scroll;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.fragment.app.FragmentActivity;

import app.ui.helpers.KeyboardLayoutListener;

/**
 * Calls loadMore when the last visible item comes within visibleThreshold of the end. The shown
 * code never clears loading, so the subclass must reset it, or no further page loads.
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public boolean loading;
    public int lastVisibleItem;
    public int visibleThreshold = 5;
    public int currentPage = 0;
    public int previousTotal = 0;
    public boolean awaitingNewItems = true;
    public int totalItemCount;
    public int startingPage = 0;
    public int firstVisiblePosition;
    public int previousFirstVisible;
    public RecyclerView.LayoutManager layoutManager;

    public boolean enabled = true;

    public LoadMoreScrollListener(final FragmentActivity fragmentActivity, LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public LoadMoreScrollListener(final FragmentActivity fragmentActivity,
            RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only downward scrolls (positive dy) can trigger a load; upward and zero scrolls return
        // before any state changes.
        if (dy <= 0) {
            return;
        }

        // enabled only controls hiding the keyboard; paging runs either way.
        if (enabled) {
            KeyboardLayoutListener.hideKeyboard(recyclerView);
        }

        //you have to call this every time as item count is subject to change
        totalItemCount = layoutManager.getItemCount();

        //in case layoutmanager is staggered gridlayout, you can't simply call
        //findLastVisibleItemPosition which returns only 1 item but
        //rather find the last span thats finished drawing so you can load more
        // posts in advance
        if (layoutManager instanceof StaggeredGridLayoutManager) {

            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // One entry per span; the largest of them is taken as the last visible item.
            int[] lastVisibleItemPositions = staggeredLayoutManager.findLastVisibleItemPositions(null);

            // get maximum element within the list
            lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so this branch must come first to be
            // reached. Any other layout manager keeps the previous lastVisibleItem.
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        }

        // reset data set when totalItemCount is zero like when user clears search results

        if (totalItemCount < previousTotal) {
            this.currentPage = startingPage;
            this.previousTotal = totalItemCount;
            // explanation=totalItemCount represents item count of existing recycler view
            if (totalItemCount == 0) {
                this.awaitingNewItems = true;
            }
        }

        // Growth after a reset records the new total. For example, going from 0 to 20 items stores
        // 20 in previousTotal.
        if (awaitingNewItems && totalItemCount > previousTotal) {
            awaitingNewItems = false;
            previousTotal = totalItemCount;
        }

        //if it isn't currently loading, we check to see if we have hit
        //the threshold early to load the next page. when we do, we need to indicate that
        //we are currently loading
        if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {

            currentPage++;
            loadMore(lastVisibleItem, currentPage, totalItemCount, recyclerView);
            // Set after loadMore returns, so clearing loading inside loadMore itself has no
            // effect; clear it later, once results arrive.
            loading = true;
        }

        if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

            if (((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                Log.d(" :Sample: ", "RecyclerViewLoadMoreScroll: onScrolled: onTop");
            }
            int lastDataItemIndex = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            lastDataItemIndex = totalItemCount - 1;
        }

        previousFirstVisible = firstVisiblePosition;
    }

    abstract public void loadMore(int lastVisibleItem, int pageNum, int totalItemCount, RecyclerView view);

    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        // Returns 0 for an empty array. Otherwise it returns the largest entry, which is -1 when
        // every span reports -1.
        int maxPosition = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxPosition = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxPosition) {
                maxPosition = lastVisibleItemPositions[i];
            }
        }
        return maxPosition;
    }
}
