/*
 * Shows question options as rows with a text and a check mark. update toggles the option at a
 * position, posts a CheckEvent with the item id and its new state on the bus, and rebinds the
 * given row view so its check mark follows.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.fonts.CheckableFontTextView;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {

	public ListItemCheckAdapter(Context context, List<ListItemQuestionItem> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemQuestionItem> createFactory(View view) {
		return new ViewHolder(view);
	}

	/**
	 * position must be the item shown in view, since the flipped item is rebound into that same
	 * view.
	 */
	public void update(int position, View view) {
		// 获取绑定的item实例
		ListItemQuestionItem item = getItem(position);
		// 改变check状态
		item.isCheck = !item.isCheck;
		// Posted after the flip, so subscribers receive the new state.
		BusProvider.getInstance().post(new CheckEvent(item.id, item.isCheck));
		new ViewHolder(view).init(item);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_check;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {

		@InjectView(R.id.list_item_check_text) TextView text;
		@InjectView(R.id.list_item_check) CheckableFontTextView check;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemQuestionItem item) {
			text.setText(item.content);
			// A checked item disables the check view, and an unchecked one enables it.
			if (item.isCheck) {
				check.setEnabled(false);
			} else {
				check.setEnabled(true);
			}
		}

	}

}
