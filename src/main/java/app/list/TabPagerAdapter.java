package app.list;

import androidx.fragment.app.Fragment;

import h.n.a.i_2;
import h.n.a.r;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages and titles are parallel lists; add to both together so every position has a title.
 */
public class TabPagerAdapter extends r {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(i_2 fm) {
        super(fm);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }
}
