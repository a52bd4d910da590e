/*
 * Shows assay entries as a single-line list, using FactoryAdapter's holder pattern with the shared
 * list_item_singel_key layout. Each row's text is the item's getKey.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemAssayModel;

public class ListItemAssayAdapter extends FactoryAdapter<ListItemAssayModel> {

	public ListItemAssayAdapter(Context context, List<ListItemAssayModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemAssayModel> createFactory(View view) {
		// Creating ViewHolder with ListItemAssayModel requires that model to implement
		// AdapterSingleKeyListener.
		return new ViewHolder<ListItemAssayModel>(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * Generic over any AdapterSingleKeyListener, so init uses only getKey.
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
