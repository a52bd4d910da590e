/*
 * Lists doctor schedule entries under sticky date headers. FactoryAdapter inflates each row and
 * fills it through ViewHolder. The header methods group rows by the item id and label each group
 * with its date and weekday. A row can be tapped only while its queues list has entries.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterScheduleAdapter extends FactoryAdapter<ListItemSchedulesModel> implements StickyListHeadersAdapter {
    public ListItemRegisterScheduleAdapter(Context context, List<ListItemSchedulesModel> datas) {
        super(context, datas);
    }


    @Override
    protected int getLayoutResourceId() {
        // The row layout must hold the four register_schedule views, or the holder binding throws.
        return R.layout.list_item_register_schedules;
    }

    @Override
    public boolean isEnabled(int position) {
        ListItemSchedulesModel item = getItem(position);
        // Rows with an empty queues list are disabled; for example, a doctor with 0 queue entries
        // cannot be selected, while one with 2 can.
        return (item.queues.size() > 0) ? true : false;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemSchedulesModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemSchedulesModel> {
        @InjectView (R.id.register_schedule_number)
        TextView number;
        @InjectView (R.id.register_schedule_doctor_name)
        TextView name;

        @InjectView (R.id.register_schedule_type)
        TextView type;

        @InjectView (R.id.register_schedule_dept)
        TextView dept;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemSchedulesModel item, int position, FactoryAdapter<ListItemSchedulesModel> adapter) {
            name.setText(item.doctor_name);
            dept.setText(item.dept_name);
            // The type field shows the doctor's title.
            type.setText(item.doctor_title);
            // Shows how many queue entries the row has; for example, 3 entries display "3".
            number.setText(String.valueOf(item.queues.size()));
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            // Uses the inflater inherited from FactoryAdapter and keeps the holder in the tag for
            // reuse.
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.init(getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // StickyListHeaders places adjacent rows with equal header ids under one header, so rows
        // that share an id should share order_date and showWeek.
        return getItem(position).id;
    }

    static class HeaderViewHolder {
        @InjectView (R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            BK.inject(this, view);
        }

        public void init(ListItemSchedulesModel item) {
            // The header reads order_date, two spaces, then showWeek; for example, "D" and "W"
            // give "D  W".
            text.setText(new StringBuilder().append(item.order_date).append("  ").append(item.showWeek).toString());
        }
    }
}
