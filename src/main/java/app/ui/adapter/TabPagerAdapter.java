package app.ui.adapter;

import androidx.fragment.app.Fragment;

import d.l.a.i_2;
import d.l.a.q;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for view pager.
 */
public class TabPagerAdapter extends q {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> pageTitles = new ArrayList<>();

    public TabPagerAdapter(i_2 fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

}
