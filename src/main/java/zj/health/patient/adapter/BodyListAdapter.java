/*
 * Shows ListItemBodyModel items as single-text rows. The FactoryAdapter base inflates
 * list_item_singel_key for a row and asks createFactory for that row's holder. The holder binds
 * its TextView once and then writes each item's getKey text into it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemBodyModel;

public class BodyListAdapter extends FactoryAdapter<ListItemBodyModel> {

	public BodyListAdapter(Context context) {
		super(context);
	}

	public BodyListAdapter(Context context, List<ListItemBodyModel> items) {
		super(context, items);
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemBodyModel> createFactory(View view) {
		// Each new row view gets its own holder, so the TextView lookup in the constructor runs
		// once per view, not once per item.
		return new ViewHolder<ListItemBodyModel>(view);
	}

	/**
	 * The holder accepts any AdapterSingleKeyListener type, because init needs nothing but getKey.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> implements ViewHolderFactory<E> {
		@InjectView(R.id.list_item_single_key_text)
		TextView key;
		public ViewHolder(View view){
			// Binding happens in the constructor, so key is set before the first init call.
			BK.inject(this, view);
		}
		@Override
		public void init(E item, int position, FactoryAdapter<E> adapter) {
			key.setText(item.getKey());
		}
	}

}
