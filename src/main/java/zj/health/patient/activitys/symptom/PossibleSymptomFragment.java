/*
 * Lists the symptoms for the class id given to newInstance, page by page, through a
 * PossibleSymptomListTask built in createLoader. Rows are drawn by ListItemPossibleSymptomAdapter,
 * and an empty result shows the symptom_list_empty text. Tapping a row opens QuestionListActivity
 * for that symptom, passing its id as class_id and its symptom text as class_name.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.PossibleSymptomListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 身体部位的常见症状, 点击一行进入该症状的问题
 */
public class PossibleSymptomFragment extends PagedItemFragment<ListItemPossibleSymptomModel> {

	long class_id;

	public static PossibleSymptomFragment newInstance(long class_id) {
		PossibleSymptomFragment f = new PossibleSymptomFragment();
		Bundle b = new Bundle();
		b.putLong("class_id", class_id);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The id is read from the arguments on every creation, because createLoader hands this
		// field to the task.
		class_id = getArguments().getLong("class_id");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This text is shown by the base list when no symptom comes back.
		setEmptyText(R.string.symptom_list_empty);
	}

	@Override
	protected List<ListItemPossibleSymptomModel> createListData() {
		return new ArrayList<ListItemPossibleSymptomModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new PossibleSymptomListTask(getActivity(), this).setParams(class_id);
	}

	@Override
	protected FactoryAdapter<ListItemPossibleSymptomModel> createAdapter(List<ListItemPossibleSymptomModel> items) {
		return new ListItemPossibleSymptomAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The row is only read, and the next activity only started, when isUsable is true.
		if (isUsable()) {
			ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), QuestionListActivity.class);
			// These two extras carry the symptom row's id and its symptom text under the keys
			// QuestionListActivity is started with.
			intent.putExtra("class_id", model.id);
			intent.putExtra("class_name", model.symptom);
			startActivity(intent);
		}
	}
}
