/*
 * Fills rows with an icon and a label: getChildViewIds lists the two child views in order, and
 * update addresses them by that index, 0 for the icon drawable and 1 for the text.
 */
package zj.health.patient.adapter;

import android.app.Activity;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.activitys.utils.SingleTypeAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends SingleTypeAdapter<ListItemIcoCategoryModel> {

	public ListIemCategoryAdapter(Activity activity, int resId) {
		super(activity, resId);
	}

	@Override
	protected int[] getChildViewIds() {
		return new int[] { R.id.list_item_image_category_ico, R.id.list_item_image_category_text };
	}

	@Override
	protected void update(int position, ListItemIcoCategoryModel item) {
		imageView(0).setImageDrawable(item.ico);
		setText(1, item.text);
	}

}
