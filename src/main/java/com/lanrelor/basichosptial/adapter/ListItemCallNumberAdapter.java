/*
 * Lists call-number entries in one row layout, each row showing a service group's name and the
 * number to show for that group.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel> {
    public ListItemCallNumberAdapter(Context context, List<ListItemCallNumberModel> objects) {
        super(context, objects);
    }

    @Override
    protected ViewHolderFactory<ListItemCallNumberModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_call_number;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is disabled, so the list treats rows as display only and does not react to
        // clicks on them.
        return false;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel> {

        @InjectView(R.id.call_number_depart)
        TextView depart;
        @InjectView(R.id.call_number_text)
        TextView number;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemCallNumberModel e) {
            // srvgroup_name and show_no go to the two text views as they are, with no formatting
            // or fallback for null.
            depart.setText(e.srvgroup_name);
            number.setText(e.show_no);
        }
    }
}
