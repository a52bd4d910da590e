/*
 * Lists lab result items with one row layout; each row shows an item's name, result, range and
 * unit as text and sets a marker icon from the item's state code. The state codes are the single
 * letters H, N and L, compared with equals against the model's state.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.PhysicalAssayDetailMode;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemAssayItemAdapter extends FactoryAdapter<PhysicalAssayDetailMode>{
    public ListItemAssayItemAdapter(Context context, List<PhysicalAssayDetailMode> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<PhysicalAssayDetailMode> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_physical_assay_items_list_item;
    }

    static class ViewHolder implements ViewHolderFactory<PhysicalAssayDetailMode> {

        /**
         * The codes are compared case-sensitively, so a lowercase "h" falls through to the final
         * branch.
         */
        private final String STATE_HIGH = "H";
        private final String STATE_NORMAL = "N";
        private final String STATE_LOW = "L";

        @InjectView(R.id.item_name)
        TextView itemName;
        @InjectView(R.id.item_result)
        TextView itemResult;
        @InjectView(R.id.item_range)
        TextView itemRange;
        @InjectView(R.id.item_unit)
        TextView itemUnit;
        @InjectView(R.id.item_state)
        ImageView itemState;


        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(PhysicalAssayDetailMode e, int position, FactoryAdapter<PhysicalAssayDetailMode> adapter) {
            // A null item leaves the row untouched, so its views keep whatever content they held
            // before.
            if (e != null) {
                itemName.setText(e.item_name);
                itemRange.setText(e.range_low);
                itemResult.setText(e.result);
                itemUnit.setText(e.unit);
                // Any state but high or low, including null, clears the icon.
                if (STATE_HIGH.equals(e.state)) {
                    itemState.setImageResource(R.drawable.ico_report_height);
                } else if(STATE_NORMAL.equals(e.state)) {
                    itemState.setImageDrawable(null);
                } else if(STATE_LOW.equals(e.state)){
                    itemState.setImageResource(R.drawable.ico_report_lower);
                } else {
                    itemState.setImageDrawable(null);
                }
            }
        }
    }


}
