package app.list;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import h.n.a.i_2;
import h.n.a.p_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps fragments and titles as parallel lists and tracks which positions currently hold an
 * instantiated fragment.
 */
public class ManagedFragmentPagerAdapter extends p_2 {
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public SparseArray<Fragment> activeFragments;

    public ManagedFragmentPagerAdapter(i_2 fm) {
        super(fm);
        new HashMap<>();
        activeFragments = new SparseArray<>();
    }

    @Override public int a() {
        return fragments.size();
    }

    @Override
    public int a(Object object) {
        // Returning the current index lets a fragment keep its page after the list changes; a
        // fragment no longer listed falls through below.
        int indexOf = fragments.indexOf(object);
        if (indexOf >= 0) {
            return indexOf;
        }
        // POSITION_NONE
        return -2;
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        final Fragment fragment = (Fragment) super.a(container, position);
        // Recorded here so getActiveFragment can return this fragment until its page is destroyed.
        activeFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Removed before delegating, so getActiveFragment returns null for this position from here
        // on.
        activeFragments.remove(position);
        super.a(container, position, object);
    }

    public void addFragment(Fragment fragment, final String title,
            Bundle bundle) {
        fragment.setArguments(bundle);
        // Fragment and title are appended together to keep both lists aligned by position.
        fragments.add(fragment);
        titles.add(title);
        b();
    }

    @Override
    public Fragment b(int position) {
        return fragments.get(position);
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        super.b(container, position, object);

    }

    /**
     * Returns the fragment currently instantiated at the given position, or null if there is none.
     */
    public Fragment getActiveFragment(int position) {
        return activeFragments.get(position);
    }
}
