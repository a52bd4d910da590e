/*
 * Shows vaccine notes as a list. onCreate sets a list layout, binds listview, sets the header
 * title, then init fills a DetailAdapter from two string-array resources, one of titles and one of
 * contents.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public  class VaccineAboutActivity  extends BaseActivity {
	@InjectView(R.id.list_view) ListView listview;
	
	private DetailAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.vaccine_note_title);
		init();
	}
	
	/**
	 * init must run after BK.inject, because it calls setAdapter on listview, which is still null
	 * before binding.
	 */
	private void init(){
		adapter = new DetailAdapter(VaccineAboutActivity.this, 
				ArrayResLoadUitls.loadDetail(VaccineAboutActivity.this, R.array.vaccine_note_title, R.array.vaccine_note_content));
		listview.setAdapter(adapter);
	}
	
	
}
