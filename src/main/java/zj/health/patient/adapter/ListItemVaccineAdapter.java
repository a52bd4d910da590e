/*
 * Lists ListItemVaccineModel entries in the list_item_key_value layout, showing the name as the
 * key and the date as the value. When the date is null or empty, init passes true to
 * ViewUtils.setGone for the value view instead of showing blank text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.uitls.ViewUtils;

public class ListItemVaccineAdapter extends FactoryAdapter<ListItemVaccineModel>{

    public ListItemVaccineAdapter(Context context, List<ListItemVaccineModel> datas) {
        super(context, datas);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    @Override protected ViewHolderFactory<ListItemVaccineModel> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemVaccineModel> {
        @InjectView(R.id.value) TextView value;
        @InjectView(R.id.key) TextView key;

        public ViewHolder(View convertView) {
            BK.inject(this, convertView);
        }

        @Override public void init(ListItemVaccineModel item) {
            key.setText(item.name);
            // TextUtils.isEmpty treats null and "" the same. The else branch passes false before
            // setting the text, so a holder that hid its value for one item shows it again when
            // bound to an item that has a date.
            if (TextUtils.isEmpty(item.date)){
                ViewUtils.setGone(value, true);
            }else {
                ViewUtils.setGone(value, false);
                value.setText(item.date);
            }
        }
    }
}
