/*
 * Shows, as a paged list, the diseases returned for the chosen symptoms and question options. Both
 * id lists arrive as strings in the arguments, are read in onCreate and are passed unchanged to a
 * PossiableDiseaseListTask when the loader is created. Rows are drawn by DiseaseListAdapter, and
 * an empty result shows the symptom_disease_empty text.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.PossiableDiseaseListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 按所选症状与选项得出的可能疾病
 */
public class PossiableDiseaseFragment extends PagedItemFragment<ListItemDiseaseModel> {

	String symptom_id_list;
	String question_option_id_list;

	public static PossiableDiseaseFragment newInstance(String symptom_id_list, String question_option_id_list) {
		PossiableDiseaseFragment f = new PossiableDiseaseFragment();
		Bundle b = new Bundle();
		b.putString("symptom_id_list", symptom_id_list);
		b.putString("question_option_id_list", question_option_id_list);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getArguments();
		// Both strings are read from the arguments on every creation, because createLoader passes
		// these fields to the task.
		symptom_id_list = b.getString("symptom_id_list");
		question_option_id_list = b.getString("question_option_id_list");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This text is shown by the base list when no disease comes back for the given ids.
		setEmptyText(R.string.symptom_disease_empty);
	}

	@Override
	protected List<ListItemDiseaseModel> createListData() {
		return new ArrayList<ListItemDiseaseModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The id lists are handed over as they are; their format is whatever the caller put in
		// newInstance.
		return new PossiableDiseaseListTask(getActivity(), this).setParams(symptom_id_list, question_option_id_list);
	}

	@Override
	protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
		return new DiseaseListAdapter(getActivity(), items);
	}
}
