/*
 * Renders one report item per list row. The adapter supplies the row layout and a ViewHolder
 * factory, and FactoryAdapter calls ViewHolder.init for each bound row. init writes the name and
 * result, plus the reference and units through format strings, and picks a status icon from the
 * abnormal indicator. It also chooses a top, center or bottom background from the row's position
 * and the adapter's count.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListJYItemAdapter extends FactoryAdapter<JYItemModel> {
    public ListJYItemAdapter(Context context, List<JYItemModel> datas) {
        super(context, datas);
    }

    @Override protected ViewHolderFactory<JYItemModel> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_jy_item;
    }

    /**
     * These are the fields that ListJYItemAdapter$ViewHolder$$ViewInjector assigns, so the row
     * layout must contain all six ids.
     */
    static class ViewHolder implements ViewHolderFactory<JYItemModel> {
        @InjectView(R.id.report_jy_item_units) TextView units;
        @InjectView(R.id.report_jy_item_status) ImageView status;
        @InjectView(R.id.list_item_jy_layout) View frame;
        @InjectView(R.id.report_jy_item_name) TextView name;
        @InjectView(R.id.report_jy_item_reference) TextView reference;
        @InjectView(R.id.report_jy_item_result) TextView result;

        public ViewHolder(View convertView) {
            BK.inject(this, convertView);
        }

        @Override public void init(JYItemModel data, int position, FactoryAdapter<JYItemModel> adapter) {
            name.setText(data.report_item_name);
            result.setText(data.result);
            // Reference and units are inserted into the report_reference and report_units format
            // strings rather than shown raw.
            reference.setText(AppContext.appContext().getString(R.string.report_reference, data.reference));
            units.setText(AppContext.appContext().getString(R.string.report_units, data.units));
            // "H" and "L" are compared exactly, including case. A null, empty or other indicator
            // clears the icon, so a recycled row does not keep the previous item's icon.
            if ("H".equals(data.abnormal_indicator)) {
                status.setImageResource(R.drawable.ico_report_height);
            } else if("L".equals(data.abnormal_indicator)){
                status.setImageResource(R.drawable.ico_report_lower);
            } else {
                status.setImageDrawable(null);
            }

            // Example with three items: rows 0 and 1 get the center background and row 2, the
            // last, gets the bottom one. A single-item list gives row 0 the center background
            // because the count is 1, not 0.
            if(position == 0) {
                if(adapter.getCount() == 0) {
                    frame.setBackgroundResource(R.drawable.bg_list_top_unselect);
                } else {
                    frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
                }
            }else {
                if(adapter.getCount()-1 == position) {
                    frame.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
                } else {
                    frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
                }
            }
            // Setting a background drawable can apply that drawable's own padding to the view;
            // zeroing it afterwards keeps every row's content in the same place.
            frame.setPadding(0, 0, 0, 0);
        }
    }
}
