/*
 * Shows disease entries as a plain single-line list, using FactoryAdapter's holder pattern with
 * the list_item_singel_key layout. Row text comes from each item's getKey.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDiseaseModel;

public class DiseaseListAdapter extends FactoryAdapter<ListItemDiseaseModel> {

	public DiseaseListAdapter(Context context) {
		super(context);
	}

	public DiseaseListAdapter(Context context, List<ListItemDiseaseModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View view) {
		// Creating ViewHolder with ListItemDiseaseModel requires that model to implement
		// AdapterSingleKeyListener.
		return new ViewHolder<ListItemDiseaseModel>(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * Generic over any AdapterSingleKeyListener, so it relies only on getKey and not on a concrete
	 * model type.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {

		@InjectView(R.id.list_item_single_key_text) TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(E item) {
			key.setText(item.getKey());
		}

	}

}
