/*
 * Hosts a DoctorSearchFragment built for the keyword given in the intent, together with a search
 * bar prefilled with that same keyword. Each search from the bar is passed on to the fragment only
 * when its text differs from the last keyword this activity sent.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 医生搜索: extra "keyword" 为关键字 (空则列出全部医生); 搜索栏可换关键字再搜
 */
public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
	private static final String KEYWORD = "keyword";

	private DoctorSearchFragment fragment;
	private String keyword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		new HeaderView(this).setTitle(R.string.doctor_search_title);
		// The keyword may be null when the intent has no such extra, and the fragment and search
		// bar both get that value as it is.
		keyword = getIntent().getStringExtra(KEYWORD);
		fragment = DoctorSearchFragment.newInstance(keyword);
		// replace puts this new fragment in the container in place of any fragment already there,
		// and the field keeps the reference that search calls into.
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
		new CustomSearchView(this).setText(keyword).setEmpty(R.string.doctor_search_tip)
				.setHint(R.string.doctor_search_tip).setOnSearchListener(this);
	}

	@Override
	public void search(String text) {
		// 关键字没变不再请求
		if (!TextUtils.equals(keyword, text)) {
			keyword = text;
			fragment.search(text);
		}
	}

	@Override
	public boolean verify(String text) {
		// Every input is accepted, empty text included, so search decides alone whether a new
		// request is made.
		return true;
	}
}
