/*
 * Hosts the two event lists in a view pager and handles what changes them from outside: creating
 * an event, and results coming back from the create and edit screens. initAdapter builds one
 * EventListFragment per filter through addPage, and the tab layout takes its tabs from the pager.
 * Both create (10005, started here) and edit (10006, started by a list page through this fragment)
 * end in onActivityResult, which calls reloadEvents to refresh every list that has been built.
 */
package app.client.core.event.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridarel.android.R;
import com.pridarel.android.event.createeditevent.EventCreateEditActivity;

import app.client.core.helper.ActivityResultHelper;
import app.databinding.bindings.EventTabsBinding;
import app.list.TabPagerAdapter;
import app.ui.helpers.Utils;
import app.ui.stub.BaseStubFragment;

/**
 * The events tab: two tabs of event/list, which are its filter ("All events": every event the
 * user may see, filter_type "1"; "My events": those the user organises, "2"), and the create
 * button, for which a guest signs in first. A created or edited event reloads both tabs.
 */
public class EventsFragment extends BaseStubFragment {

    public EventTabsBinding binding;
    public TabPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event;
    }

    @Override
    public void initViews(View view) {
        binding = EventTabsBinding.bind(view);
    }

    @Override
    public void initAdapter() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // Page order sets tab order: filter "1" first, then "2".
        addPage(getString(R.string.st_all_events), "1");
        addPage(getString(R.string.st_my_events), "2");
        binding.pager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    public final void addPage(String title, String filterType) {
        Fragment page = new EventListFragment();
        page.setArguments(Utils.putApiAndType(new Bundle(), "api/v1_0/event/list", filterType));
        // Each page and its title are added together, so both lists keep the same index for the
        // same tab.
        pagerAdapter.fragments.add(page);
        pagerAdapter.titles.add(title);
    }

    @Override
    public void initData() {
        // The create button (the binding's viewCivCreateEvent is view_civ_create_event).
        binding.viewCivCreateEvent.setOnClickListener(v -> createEvent());
    }

    public final void createEvent() {
        if (Utils.isLoggedIn(getActivity())) {
            startActivityForResult(createIntent(EventCreateEditActivity.class), 10005);
        } else {
            // The sign-in callback retries createEvent only when its flag reports true.
            ActivityResultHelper.startLogin(getActivity(), -1, null, (view, position, intent, args) -> {
                if (Utils.getBooleanFlag(intent)) createEvent();
            });
        }
    }

    /** 10005: an event was created; 10006: a row's event was edited. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled create or edit leaves the lists alone.
        if ((requestCode == 10005 || requestCode == 10006) && resultCode == Activity.RESULT_OK) {
            reloadEvents();
        }
    }

    public final void reloadEvents() {
        for (Fragment page : pagerAdapter.fragments) {
            // Pages whose inflated flag is false are skipped; loadEvents needs the loader and
            // adapter that the page's initAdapter creates.
            if (((EventListFragment) page).inflated) ((EventListFragment) page).loadEvents(true);
        }
    }

    @Override
    public void initArguments() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void bindData() {
    }

    @Override
    public void onActivityReady(FragmentActivity activity) {
    }
}
