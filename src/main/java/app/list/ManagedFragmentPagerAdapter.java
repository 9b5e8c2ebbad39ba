/*
 * Pager adapter built from two parallel lists, fragments and titles, which addFragment grows
 * together, so position i means fragments.get(i) with titles.get(i). Alongside them,
 * activeFragments records the fragment the pager has actually attached at each position. It is
 * filled in instantiateItem and cleared in destroyItem, so getActiveFragment returns the live
 * instance.
 */
package app.list;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManagedFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public SparseArray<Fragment> activeFragments;

    public ManagedFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        new HashMap<>();
        activeFragments = new SparseArray<>();
    }

    @Override public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // indexOf compares by identity, because Fragment.equals is identity. A fragment no longer
        // in the list gets POSITION_NONE, which makes the pager remove its page.
        int index = fragments.indexOf(object);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may reuse a fragment the FragmentManager already holds instead of calling
        // getItem, so the returned object is recorded rather than fragments.get(position).
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        activeFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        activeFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public void addFragment(Fragment fragment, final String title,
            Bundle bundle) {
        fragment.setArguments(bundle);
        fragments.add(fragment);
        titles.add(title);
        // Tells the pager that getCount() has grown, so it creates the new page.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

    }

    /**
     * Returns the fragment currently instantiated at the given position, or null if there is none.
     */
    public Fragment getActiveFragment(int position) {
        return activeFragments.get(position);
    }
}
