/*
 * Shows key/value pairs with two row layouts chosen by view type; each row holder writes the
 * pair's key and value, then picks a top, center or bottom background from the row's position in
 * the list.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class DetailKeyValueAdapter extends MultiTypeFactoryAdapter<KeyValueModel> {

    public DetailKeyValueAdapter(Context context, List<KeyValueModel> datas) {
        super(context, datas);
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, 0 and 1, which must match the two layouts picked in getChildLayoutId.
        return 2;
    }

    @Override
    protected int getChildLayoutId(int viewType) {
        // Type 0 uses the plain key/value layout; any other type, here only 1, uses the alternate
        // layout.
        return viewType == 0?R.layout.list_item_detail_key_value:R.layout.list_item_detail_key_value_1;
    }

    @Override
    protected MultiTypeViewHolderFactory<KeyValueModel> createViewHolder(View view,int viewType) {
        // One holder class serves both types, so both layouts must contain the key, value and
        // list_item_detail_layout views or injection throws.
        return new ViewHolder(view);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<KeyValueModel> {

        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        @InjectView(R.id.list_item_detail_layout)
        View frame;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(KeyValueModel e, int position, MultiTypeFactoryAdapter<?> adapter) {
            key.setText(e.key);
            value.setText(e.value);
            if (position == 0) {
                if (adapter.getCount() == 0) {
                    frame.setBackgroundResource(R.drawable.bg_list_top_unselect);
                } else {
                    frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
                }
            } else if (adapter.getCount() - 1 == position) {
                frame.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
            } else {
                frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
            }
            // Padding is set back to zero after the background, since a background drawable may
            // carry padding of its own into the frame.
            frame.setPadding(0, 0, 0, 0);
        }
    }
}
