/*
 * Profile tab that shows the signed-in user's cards in a ViewPager, one MyCardFragment per card.
 * It falls back to an empty state when the user is signed out or the card list comes back empty.
 * initData picks the layout from the login state, bindData fetches the cards through
 * RestClient.callApi, and the callback either fills the pager or shows the empty state. Child card
 * fragments reach the activity's ImageTransitionListener through the public listener field.
 */
package app.profile.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.pridarel.android.R;
import com.pridarel.android.profile.ProfileActivity;

import app.databinding.bindings.ProfileViewBinding;
import app.client.core.helper.ActivityResultHelper;
import app.model.DirectoryItem;
import app.list.ManagedFragmentPagerAdapter;
import app.network.RestClient;
import app.ui.helpers.ToastUtils;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.listener.ImageTransitionListener;
import app.ui.stub.BaseStubFragment;

import java.util.List;

public class ProfileFragment extends BaseStubFragment {

    public ProfileViewBinding binding;
    public ImageTransitionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void initArguments() {
        // This uses binding, so initViews must have run first. The edit button and the empty-state
        // button use the same request code, 10009.
        binding.editProfileButton.setOnClickListener(v -> startActivityForResult(createIntent(ProfileActivity.class), 10009));
        binding.actionButton.setOnClickListener(v -> {
            if (getActivity() != null) {
                // After login, the result callback reloads the cards only when
                // Utils.getBooleanFlag reads a true flag from the returned data.
                ActivityResultHelper.startLogin(getActivity(), -1, null, (view, position, data, extras) -> {
                    if (Utils.getBooleanFlag(data))
                        loadCards();
                });
            }
        });
    }

    @Override
    public void initViews(View view) {
        binding = ProfileViewBinding.bind(view);
    }

    @Override
    public void initAdapter() {}

    @Override
    public void initData() {
        // Logged-in users see the content layout at once. The pager fills in later, when
        // loadCards returns.
        if (Utils.isLoggedIn(getActivity())) {
            View content = binding.contentLayout;
            View empty = binding.emptyLayout;
            if (content != null) content.setVisibility(View.VISIBLE);
            if (empty != null) empty.setVisibility(View.GONE);
        } else {
            showEmptyState();
        }
    }

    @Override
    public void bindData() {
        // Signed-out users send no request; initData has already shown their empty state.
        if (Utils.isLoggedIn(getActivity()))
            loadCards();
    }

    public final void loadCards() {
        ApiResponse callback = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                // A null or empty list takes the else branch, which shows the empty state and
                // hides the action button.
                List data = (List) result.getData();
                if (Utils.hasItems(data)) {
                    List<DirectoryItem> cards = Utils.listFromJson(data, DirectoryItem.class);

                    // If the raw list has items but none convert to DirectoryItem, the content
                    // layout is shown and the pager is left as it was.
                    View content = binding.contentLayout;
                    View empty = binding.emptyLayout;

                    if (content != null) content.setVisibility(View.VISIBLE);
                    if (empty != null) empty.setVisibility(View.GONE);
                    if (Utils.hasItems(cards)) {
                        // A new adapter replaces any earlier one, so a reload after login rebuilds
                        // every page.
                        ManagedFragmentPagerAdapter adapter = new ManagedFragmentPagerAdapter(getChildFragmentManager());
                        int position = 0;
                        for (DirectoryItem item : cards) {
                            Fragment fragment = new MyCardFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("source_screen", ProfileFragment.class.getSimpleName());
                            // Each fragment gets its card and a zero-based position, so the third
                            // card gets position 2. MyCardFragment reads the card back with
                            // Utils.getParcelFromBundle.
                            fragment.setArguments(Utils.addParcelAndPosition(bundle, item, position++));
                            adapter.fragments.add(fragment);
                            // Titles stay in step with fragments and are all empty, so no page has
                            // a label.
                            adapter.titles.add("");
                            adapter.notifyDataSetChanged();
                        }
                        binding.viewPager.setAdapter(adapter);
                        // The limit equals the page count, so every card page stays created; with
                        // 4 cards, all 4 fragments and their QR bitmaps stay alive.
                        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
                    }
                } else {
                    showEmptyState();
                    ViewUtils.setViewsVisibleOrGone(false, new View[]{binding.actionButton});
                }
            }

            @Override
            public void onFail(Result result) {
                // A failed request only shows the server message, and the layouts stay as initData
                // left them.
                ToastUtils.showRedToast(getActivity(), result.getMessage());
            }
        };

        // Fixed query: first page, empty search key, and fixed organization and status values.
        // Utils.addUserAndLoginToken returns the object that is used from here on.
        JsonObject params = new JsonObject();
        params = Utils.addUserAndLoginToken(getActivity(), params);
        params.addProperty("organization_id", "415");
        params.addProperty("search_key", "");
        params.addProperty("page_number", "1");
        params.addProperty("category_status", "3");

        // Shows the progress dialog. With no stored token, callApi first requests auth/create and
        // then sends this call.
        new RestClient().callApi(getActivity(), callback, RestClient.getInstance().getMyCardList(params), true);
    }

    public final void showEmptyState() {
        // Switches to the empty layout. Only signed-in users get the button, which opens
        // ProfileActivity with the same request code as the edit button.
        View empty = binding.emptyLayout;
        View content = binding.contentLayout;
        if (empty != null) empty.setVisibility(View.VISIBLE);
        if (content != null) content.setVisibility(View.GONE);
        if (Utils.isLoggedIn(getContext())) {
            binding.emptyActionButton.setVisibility(View.VISIBLE);
            binding.emptyActionButton.setOnClickListener(v -> startActivityForResult(createIntent(ProfileActivity.class), 10009));
        } else binding.emptyActionButton.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null if the activity does not implement ImageTransitionListener.
        // MyCardFragment checks for that before each use.
        if (context instanceof ImageTransitionListener) {
            listener = (ImageTransitionListener) context;
        }
    }

    @Override
    public void onActivityReady(FragmentActivity activity) {}
}
