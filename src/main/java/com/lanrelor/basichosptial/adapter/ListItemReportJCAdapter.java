/*
 * Lists examination report entries in the shared key/value row layout. FactoryAdapter inflates
 * each row, creates a ViewHolder for it and calls init with the entry, which writes the exam class
 * and subclass into the row.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJCAdapter extends FactoryAdapter<ListItemJCModel> {
    public ListItemReportJCAdapter(Context context, List<ListItemJCModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        // Reuses the key/value layout, so it must contain the key and value ids.
        return R.layout.list_item_key_value;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemJCModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemJCModel> {
        @InjectView (R.id.key)
        TextView key;

        @InjectView (R.id.value)
        TextView value;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemJCModel item, int position, FactoryAdapter<ListItemJCModel> adapter) {
            // key holds the exam class and value holds its subclass.
            key.setText(item.exam_class);
            value.setText(item.exam_sub_class);
        }
    }
}
