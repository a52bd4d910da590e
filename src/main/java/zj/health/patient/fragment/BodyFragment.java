/*
 * Lists body parts through the ItemListFragment machinery. createListData supplies the empty list,
 * createLoader supplies the BodyListTask that fills it, and createAdapter supplies the
 * BodyListAdapter over it. A row click posts a BodyEvent with that row's id and name, but only
 * while the fragment is attached.
 */
package zj.health.patient.fragment;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.BodyListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.task.BodyListTask;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 身体部位列表, 点击一行发出 BodyEvent, 由所在的界面决定去向
 */
public class BodyFragment extends ItemListFragment<List<ListItemBodyModel>, ListItemBodyModel> {

	/**
	 * @param type 列表种类, 调用处都传 1 (只有这一种)
	 */
	public static BodyFragment newInstance(int type) {
		// The type argument is ignored: each call returns a plain instance with no arguments
		// bundle.
		return new BodyFragment();
	}

	@Override
	protected List<ListItemBodyModel> createListData() {
		return new ArrayList<ListItemBodyModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new BodyListTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<ListItemBodyModel> createAdapter(List<ListItemBodyModel> items) {
		return new BodyListAdapter(getActivity(), items);
	}

	@Override
	public int getLoadingText() {
		return 0;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Skipped when detached, because getActivity would then be null.
		if (isUsable()) {
			// getItemAtPosition reads through the list's adapter, so the row comes back as an
			// Object and is cast to its model type.
			ListItemBodyModel model = (ListItemBodyModel) l.getItemAtPosition(position);
			BusProvider.getInstance().post(new BodyEvent(model.id, model.name));
		}
	}
}
