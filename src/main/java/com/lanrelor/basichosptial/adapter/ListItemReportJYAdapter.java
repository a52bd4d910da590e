/*
 * Lists lab test report entries, one per row, in the list_item_jy layout. For each row,
 * FactoryAdapter creates a ViewHolder that binds three text views and calls init, which shows the
 * entry's notes, specimen and requested time.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJYAdapter extends FactoryAdapter<ListItemJYModel> {
    public ListItemReportJYAdapter(Context context, List<ListItemJYModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        // This layout must provide the key, list_jy_specimen and list_jy_time ids used by the
        // holder.
        return R.layout.list_item_jy;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemJYModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemJYModel> {
        @InjectView (R.id.key)
        TextView key;

        @InjectView (R.id.list_jy_specimen)
        TextView specimen;

        @InjectView (R.id.list_jy_time)
        TextView time;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemJYModel item, int position, FactoryAdapter<ListItemJYModel> adapter) {
            // notes_for_spcm is shown in the key field, with specimen and requested_date_time in
            // their own views.
            key.setText(item.notes_for_spcm);
            specimen.setText(item.specimen);
            time.setText(item.requested_date_time);
        }
    }
}
