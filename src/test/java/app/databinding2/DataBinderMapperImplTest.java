/*
 * Checks the generated data-binding classes on real inflated layouts. bind returns the
 * implementation class, maps ids to fields and turns each include into a nested binding placed
 * under the right parent. Pending bindings wait for the main looper and clear for the parent and
 * its includes together. bind also refuses a root whose tag names another layout, or a root
 * already bound.
 */
package app.databinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.pridarel.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.SwipeRecyclerBinding;
import app.databinding.bindings.ActivityNotificationsBinding;
import app.databinding.bindings.FragmentDirectoryBinding;
import app.databinding.bindings.HomeBinding;
import app.databinding.bindings.HomeBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes used by the layouts resolve; no
     * parent is given, as bind expects a standalone root.
     */
    private static View inflate(int layout) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(layout, null);
    }

    @Test
    public void bindsLayoutWithItsIncludeAndRebindsBoth() {
        View root = inflate(R.layout.fragment_home);
        HomeBinding binding = HomeBinding.bind(root);

        assertTrue(binding instanceof HomeBindingImpl);
        assertSame(root, binding.getRoot());
        assertEquals(R.id.rv_feed, binding.feedList.getId());
        assertEquals(R.id.layout_write_post, binding.writePostCard.getId());
        // The include's root sits inside noDataLayout, and its title sits inside that root.
        assertSame(binding.noDataLayout, binding.noDataState.getRoot().getParent());
        assertSame(binding.noDataState.getRoot(), binding.noDataState.title.getParent());
        // A new binding has pending work until the main looper runs it.
        assertTrue(binding.hasPendingBindings());

        shadowOf(Looper.getMainLooper()).idle();
        // One idle pass executes the parent's bindings and those of its include.
        assertFalse(binding.hasPendingBindings());
        assertFalse(binding.noDataState.hasPendingBindings());
    }

    @Test
    public void bindsIncludesThroughTheLibraryMapperAndInsideIdViews() {
        ActivityNotificationsBinding notifications = ActivityNotificationsBinding.bind(inflate(R.layout.activity_notifications));
        // The list field is declared with a wider type, so the cast is needed to reach the
        // swipe-list views.
        SwipeRecyclerBinding list = (SwipeRecyclerBinding) notifications.list;
        assertSame(list.frameContainer, list.topNoData.getRoot().getParent());
        assertSame(list.topHorizontalContainer, list.bottomNoData.getRoot().getParent());
        // Two includes of the same layout get separate binding objects with different parents.
        assertNotSame(list.topNoData, list.bottomNoData);
        assertEquals(R.id.recycler_view, list.recyclerView.getId());

        FragmentDirectoryBinding directory = FragmentDirectoryBinding.bind(inflate(R.layout.fragment_directory));
        // The no-data include is nested two levels below layoutNoData.
        assertSame(directory.layoutNoData, directory.noDataBinding.getRoot().getParent().getParent());
        assertEquals(R.id.search_view, directory.searchBinding.searchView.getId());
        assertEquals(R.id.action_icon, directory.toolbarBinding.actionIcon.getId());
    }

    @Test
    public void rejectsRootOfAnotherLayoutOrWithoutTag() {
        View root = inflate(R.layout.activity_notifications);
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class, () -> HomeBinding.bind(root));
        // The message names the expected layout and the received root tag,
        // layout/activity_notifications_0.
        assertEquals("The tag for fragment_home is invalid. Received: layout/activity_notifications_0", wrongTag.getMessage());

        // The first bind takes the root's tag, so binding the same root again fails for lack of a
        // tag.
        ActivityNotificationsBinding.bind(root);
        RuntimeException noTag = assertThrows(RuntimeException.class, () -> ActivityNotificationsBinding.bind(root));
        assertEquals("view must have a tag", noTag.getMessage());
    }
}
