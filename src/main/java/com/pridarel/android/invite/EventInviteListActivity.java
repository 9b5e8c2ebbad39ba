/*
 * Shows a paged, searchable list of people from the api/v1_0/event/peoplelist endpoint so the user
 * can pick contacts to invite, then returns the picks to the caller. Contacts already invited
 * arrive in the starting intent. Each loaded page moves them to its top, and the Add button keeps
 * them in the result. The loader and the adapter are each created once on first request and then
 * reused, so paging state and selection last for the life of the screen.
 */
package com.pridarel.android.invite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.pridarel.android.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import app.client.core.base.BaseActivity;
import app.databinding.bindings.ActivityInviteListBinding;
import app.client.core.invite.ContactListAdapter;
import app.client.core.invite.ContactLoader;
import app.client.core.model.ContactItem;
import app.list.BaseRecyclerViewAdapter;
import app.request.BaseApiRequest;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventInviteListActivity extends BaseActivity {

	public ActivityInviteListBinding binding;

	public ContactLoader loader;
	public List<ContactItem> contacts = new ArrayList<>();
	/**
	 * Filled from the incoming intent's parcel list. It stays empty when the intent carries none.
	 */
	public List<ContactItem> invitedContacts = new ArrayList<>();
	public ContactListAdapter listAdapter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_invite_list;
	}

	@Override
	public void initViews(View view) {
		binding = ActivityInviteListBinding.bind(view);
	}

	@Override
	public void initContent() {
	}

	@Override
	public void initState(Bundle savedInstanceState) {
	}

	@Override
	public void onRestoreState(Bundle savedInstanceState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public void onNetworkChanged(boolean connected) {

	}

	@Override
	public String getToolbarTitle() {
		return null;
	}

	@Override
	public Class getNextActivity() {
		return null;
	}

	@Override
	public boolean shouldShowToolbar() {
		return false;
	}

	@Override
	public String getRightText() {
		return null;
	}

	@Override
	public void onIntentReceived(Intent intent) {
		if (Utils.hasParcelList(intent)) {
			invitedContacts = Utils.getParcelList(intent);
		}
	}

	@Override
	public void initToolbar() {
		// The toolbar shows back, title and the Add button, and hides the start icon and option
		// view.
		ViewUtils.setViewsVisibleOrGone(true, new View[]{binding.toolbar.ivBack, binding.toolbar.tvTitle, binding.toolbar.actionButton});
		ViewUtils.setViewsVisibleOrGone(false, new View[]{binding.toolbar.startIcon, binding.toolbar.viewOption});

		binding.toolbar.actionButton.setTextColor(ContextCompat.getColor(this, R.color.colorBlack2DA100));
		binding.toolbar.tvTitle.setText(getString(R.string.st_invite));
		binding.toolbar.actionButton.setText(getString(R.string.st_add));

		binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());

		// return the selected contacts to the caller
		binding.toolbar.actionButton.setOnClickListener(v -> {
			// This is the adapter's live selection list, so the invited contacts added below
			// become part of it too.
			List<ContactItem> items = getListAdapter().getSelectedItems();
			// Invited people who are not among the loaded rows stay invited.
			for (ContactItem contact : invitedContacts) {
				// Membership is decided by ContactItem.equals. A contact who is invited and also
				// loaded is kept only if it is still selected.
				if (!getListAdapter().getItems().contains(contact)) items.add(contact);
			}
			intent = getSourceIntent();
			if (Utils.isNotEmpty(items)) {
				// Every null entry is removed, not just the first, because removeAll matches each
				// element against the null in the list.
				items.removeAll(Collections.singletonList(null));
			}
			// The result goes back under the "parcel_list" key in the source intent with
			// RESULT_OK.
			this.intent.putParcelableArrayListExtra("parcel_list", (ArrayList<ContactItem>) items);
			setResult(Activity.RESULT_OK, this.intent != null ? this.intent : new Intent());
			finish();
		});
	}

	@Override
	public String getScreenName() {
		return null;
	}

	@Override
	public void initListeners() {
		// Passing true to setQuery submits the empty query, so tapping the search area clears the
		// filter and reloads the unfiltered list.
		binding.searchBar.searchLayout.setOnClickListener(v -> binding.searchBar.searchView.setQuery("", true));
	}

	@Override
	public View[] getSearchViews() {
		return new View[]{binding.emptyView, binding.noResultView};
	}

	@Override
	public BaseApiRequest getDataSource() {
		// Created once and reused, so its pageNumber carries across requests.
		if (loader == null) {
			loader = new ContactLoader(this, this,
					"api/v1_0/event/peoplelist", getScreenName());
		}
		return loader;
	}

	@Override
	public RecyclerView.LayoutManager createLayoutManager() {
		// A vertical list, not reversed.
		return new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
	}

	@Override
	public boolean isSearchEnabled() {
		return true;
	}

	@Override
	public void initData() {
		// The first request already carries the user and login tokens and uses the loader's
		// current page number. loadItems(true) then starts the first fetch.
		setupRecyclerView(this, binding.recyclerView,
				true, binding.searchBar.searchView, true, false,
				Utils.addUserAndLoginToken(this, super.buildApiRequest("api/v1_0/event/peoplelist", getDataSource().pageNumber)),
				null, "api/v1_0/event/peoplelist", getScreenName(),
				getSourceIntent(), true, false,
				true, new View[]{binding.recyclerView},
				new View[]{binding.emptyView, binding.noResultView},
				new View[]{binding.noResultView});
		loadItems(true);
	}

	@Override
	public BaseRecyclerViewAdapter getListAdapter() {
		if (listAdapter == null) {
			// After each item event, the listener shows the Add button only while at least one
			// contact is selected.
			listAdapter = new ContactListAdapter(this, binding.recyclerView,
					contacts, getSourceIntent(), getScreenName(),
					"api/v1_0/event/peoplelist", false, true,
					false, true, false,
					((view, position, item, items, intent, isDeleted, isRefresh) -> ViewUtils.setViewsVisibleOrGone(Utils.isNotEmpty(listAdapter.getSelectedItems()),
							new View[]{
									binding.toolbar.actionButton
							})));
		}
		return listAdapter;
	}

	@Override
	public JsonObject buildApiRequest(String endPoint, int pageNumber) {
		// Every request built through this activity gets the user and login tokens, including
		// later pages and searches.
		return Utils.addUserAndLoginToken(this, super.buildApiRequest(endPoint, pageNumber));
	}

	@Override
	public void showEmptyState() {
		ViewUtils.setViewsVisibleOrGone(true, new View[]{binding.emptyView});
		binding.emptyLayout.title.setText(getString(R.string.st_no_contacts_found));
		binding.emptyLayout.message.setText(getString(R.string.st_we_couldnt_find_any));
	}

	@Override
	public void showNoResults() {
		ViewUtils.setViewsVisibleOrGone(true, new View[]{binding.noResultView});
		binding.noResultLayout.title.setText(getString(R.string.st_no_result_found));
		binding.noResultLayout.message.setText(getString(R.string.st_we_cant_find_any_contacts));
	}

	@Override
	public void onItemsLoaded(int pageNumber, List items, boolean addOnTop, boolean hasMore) {
		List<ContactItem> saved = invitedContacts;
		List<ContactItem> list = items;
		// already invited contacts are moved to the top of the loaded list
		if (Utils.isNotEmpty(list) && Utils.isNotEmpty(saved)) {
			if (Utils.isNotEmpty(saved)) {
				// The JSON round trip with Gson rebuilds the invited list as new ContactItem
				// objects. If parsing fails, the original list is used.
				String savedContacts = new Gson().toJson(saved);
				if (StringUtils.isNotEmpty(savedContacts)) {
					try {
						saved = new Gson().fromJson(savedContacts, TypeToken.getParameterized(ArrayList.class, ContactItem.class).getType());
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
				}
			}

			// For example, loaded [A, B, C] and invited [C, X] give [C] to keep. The page becomes
			// [A, B] and then [C, A, B]. X is not added, because only loaded contacts are moved.
			// The moved entries are the invited copies, and the caller's list is changed in place.
			List<ContactItem> userListCopy = new ArrayList<>(saved);
			userListCopy.retainAll(list);
			list.removeAll(userListCopy);
			list.addAll(0, userListCopy);
		}

		if (getListAdapter() != null) {
			// Page 1 replaces the adapter's items. Every other page is appended.
			if (pageNumber == 1) {
				getListAdapter().setItems(list);
			} else {
				getListAdapter().addItems(pageNumber, list, addOnTop, hasMore);
			}
		}
	}
}
