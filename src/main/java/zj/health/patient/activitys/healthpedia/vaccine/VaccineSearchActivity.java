/*
 * Shows vaccine search results for a keyword and lets the user search again in place. The first
 * keyword comes from the intent's "keyword" extra or, on recreation, from the saved bundle. initUI
 * puts a VaccineSearchFragment for it in list_container, and the search bar starts filled with it.
 * A new search updates the existing fragment's keyword and its loader's parameters, then forces a
 * refresh rather than creating a new fragment.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;

public class VaccineSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

	private final static String KEYWORD = "keyword";
	
	private VaccineSearchFragment fragment;
	String keywrod;
	
	private CustomSearchView searchView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(R.string.vaccine_search_title);
		                
		searchView = new CustomSearchView(this);
		searchView.setText(keywrod).setEmpty(R.string.vaccine_search_tip).setHint(R.string.vaccine_search_tip)
			.setOnSearchListener(this);
	}
	
	private void init(Bundle savedInstanceState) {
		if(savedInstanceState == null) {
			keywrod = getIntent().getStringExtra(KEYWORD);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	
	private void initUI() {
		// The field keeps the fragment that search later updates; each onCreate replaces it with a
		// new instance.
		fragment = VaccineSearchFragment.newInstance(keywrod);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void search(String text) {
		// The refresh runs only when the text differs from the current keyword, so repeating the
		// same search does nothing.
		if(fragment!=null && !keywrod.equals(text)) {
			keywrod = text;
			fragment.setKeyword(text);
			((VaccineSearchListTask) (fragment.getLoader())).setParams(text);
			fragment.forceRefresh();
		}
	}

	@Override
	public boolean verify(String text) {
		return true;
	}
	
}
