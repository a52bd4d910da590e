/*
 * Shows ListItemDepartModel items as single-text rows, using the same list_item_singel_key layout
 * as the body list. The FactoryAdapter base inflates a row and gets a holder from createFactory.
 * The holder binds its TextView once and then shows each item's getKey text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDepartModel;

public class DepartListAdapter extends FactoryAdapter<ListItemDepartModel> {

	public DepartListAdapter(Context context) {
		super(context);
	}

	public DepartListAdapter(Context context, List<ListItemDepartModel> items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemDepartModel> createFactory(
			View view) {
		// A holder is made per inflated view and reused for whichever item that view later shows.
		return new ViewHolder<>(view);
	}

	/**
	 * The holder depends only on AdapterSingleKeyListener.getKey, so any item type with that
	 * method fits.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> implements ViewHolderFactory<E> {
		@InjectView(R.id.list_item_single_key_text)
		TextView key;
		public ViewHolder(View view){
			// Binding in the constructor makes sure key is set before init is first called.
			BK.inject(this, view);
		}
		@Override
		public void init(E item, int position, FactoryAdapter<E> adapter) {
			key.setText(item.getKey());
		}
	}

}
