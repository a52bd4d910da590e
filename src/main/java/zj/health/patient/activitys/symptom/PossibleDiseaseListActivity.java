/*
 * Hosts a PossiableDiseaseFragment built from two id lists held as strings. On first creation they
 * are read from intent extras, which PossibleListAcvity.submit fills with JSON array text. After
 * recreation, Icepick's Bundles restores them instead. init must run before the fragment is
 * created, because newInstance reads both fields. The header's back action leads to
 * SymptomCheckActivity.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 *  可能患病
 *
 */
public class PossibleDiseaseListActivity extends BaseFragmentActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		BK.inject(this);
		new HeaderView(this)
		.setTitle(R.string.symptom_possible_disease)
		.setBackClass(SymptomCheckActivity.class, true);
		init(savedInstanceState);

		// Runs on every onCreate, including recreation, so the container always gets a fresh
		// fragment built from the current field values.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, PossiableDiseaseFragment.newInstance(symptom_id_list, question_option_id_list));
		ft.commit();
	}
	
	/**
	 * JSON array text of symptom ids and of question option ids, passed unchanged to the fragment.
	 */
	String symptom_id_list;
	String question_option_id_list;

	private void init(Bundle savedInstanceState) {
		
		if (savedInstanceState == null) {
			symptom_id_list = getIntent().getStringExtra("symptom_id_list");
			question_option_id_list = getIntent().getStringExtra("question_option_id_list");
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
