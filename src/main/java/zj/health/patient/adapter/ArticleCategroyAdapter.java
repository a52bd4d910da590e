/*
 * Supplies the pages of a category pager. Each position takes an id from ids and a title from
 * titles. Id 3 gets a medicine list fragment, and every other id gets an article list fragment
 * labelled with its title.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.activitys.article.MedicineListFragment;

public class ArticleCategroyAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final int[] ids;

    public ArticleCategroyAdapter(FragmentManager fm, String[] titles, int[] ids) {
        super(fm);
        // A null or empty titles array is rejected when the adapter is built.
        if (titles == null || titles.length == 0) {
            throw new RuntimeException("titles can not null and lenght can not 0");
        }
        this.titles = titles;
        this.ids = ids;
    }

    @Override
    public Fragment getItem(int position) {
        int id = ids[position];
        // With ids[2] == 3, page 2 is MedicineListFragment.newInstance(3); with ids[2] == 5, it is
        // an article list built from 5 and titles[2].
        return id == 3 ? MedicineListFragment.newInstance(id) : ArticleMultiListFragment.newInstance(id, getPageTitle(position).toString());
    }

    @Override
    public int getCount() {
        // The count is fixed at 8, whatever the array lengths. Both ids and titles therefore need
        // at least 8 entries, or getItem and getPageTitle throw ArrayIndexOutOfBoundsException.
        return 8;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
