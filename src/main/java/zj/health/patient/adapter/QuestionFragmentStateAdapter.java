/*
 * Pages the symptom questions for a ViewPager. setItems swaps in the question list and notifies
 * the pager, and getCount reports the list's size. getItem builds a fresh QuestionFragment for
 * each position on demand. The state adapter may destroy off-screen pages and later rebuild them
 * from items.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import zj.health.patient.activitys.symptom.QuestionFragment;
import zj.health.patient.model.ListItemQuestion;

/**
 * 症状问题: 每个问题一页 QuestionFragment
 */
public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter {

	/**
	 * Starts empty, so getCount returns 0 until setItems is called.
	 */
	private ArrayList<ListItemQuestion> items = new ArrayList<ListItemQuestion>();

	public QuestionFragmentStateAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * The list is kept by reference, not copied. It must be non-null, because getCount reads its
	 * size.
	 */
	public void setItems(ArrayList<ListItemQuestion> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public Fragment getItem(int position) {
		// 每页都带上问题总数, 最后一页的 "下一步" 变为提交
		return QuestionFragment.newInstance(items.get(position), items.size());
	}

	@Override
	public int getCount() {
		return items.size();
	}
}
