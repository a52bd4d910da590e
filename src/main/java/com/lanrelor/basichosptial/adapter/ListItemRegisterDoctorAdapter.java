/*
 * Drives a two-level tree: each group is a doctor from items, and its children are schedule
 * entries stored per group position in listItems. Children load lazily. When a header is expanded
 * and its group has no children, a bus event carrying the group position and doctor name is
 * posted, and addChild later stores the list under that position and refreshes. Group and child
 * rows recycle their views by keeping a holder in the view tag.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.ListItemDoctorSchedulingModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.treeview.BaseTreeViewAdapter;
import com.pelvofen.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;

public class ListItemRegisterDoctorAdapter extends BaseTreeViewAdapter {
    /**
     * May be null until setItems runs; getGroupCount then reports zero groups.
     */
    private ArrayList<ListItemRegisterDoctor> items;
    /**
     * Keyed by group position; a position with no entry counts as zero children.
     */
    private SparseArray<ArrayList<ListItemDoctorSchedulingModel>> listItems;

    public ListItemRegisterDoctorAdapter(TreeView treeView, Context context) {
        super(treeView);
        mInflater = LayoutInflater.from(context);
        listItems = new SparseArray<ArrayList<ListItemDoctorSchedulingModel>>();
    }

    /**
     * Replaces the groups without notifying the view and without clearing listItems, so child
     * lists stay under the positions they were added for.
     */
    public void setItems(ArrayList<ListItemRegisterDoctor> items) {
        this.items = items;
    }

    /**
     * Overwrites any earlier list at that position, then refreshes so the new children appear
     * under the expanded header.
     */
    public void addChild(int position, ArrayList<ListItemDoctorSchedulingModel> ls) {
        listItems.put(position, ls);
        notifyDataSetChanged();
    }


    @Override
    public void onHeaderClick(int groupPosition, int status) {
        super.onHeaderClick(groupPosition, status);
        // A load is requested only on expansion of an empty group: once a non-empty list is added,
        // expanding again posts nothing, while an empty list leaves the count at 0, so the next
        // expansion posts again.
        if (status == STATUS_EXPANDED && getChildrenCount(groupPosition) == 0) {
            ListItemRegisterDoctor item = getGroup(groupPosition);
            BusProvider.getInstance().post(new Events.OnUpdateDoctorEvents(groupPosition, item.doctor_name));
        }
    }

    private LayoutInflater mInflater;

    @TargetApi (Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void updateHeader(View v, int groupPosition, int childPosition, int alpha) {
        // View.setAlpha exists only from Honeycomb on; on older devices the header alpha is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            v.setAlpha(alpha);
        }
    }

    @Override
    public ListItemDoctorSchedulingModel getChild(int groupPosition, int childPosition) {
        // Valid only for groups that getChildrenCount reports as non-empty; without an entry, l is
        // null.
        ArrayList<ListItemDoctorSchedulingModel> l = listItems.get(groupPosition, null);
        return l.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are plain positions.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder h;
        // A new row is inflated and tagged with its holder only when there is no view to recycle;
        // otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_register_scheduling, parent, false);
            h = new ChildViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ChildViewHolder) convertView.getTag();
        }
        h.init(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ListItemDoctorSchedulingModel> l = listItems.get(groupPosition, null);
        return l == null ? 0 : l.size();
    }

    @Override
    public ListItemRegisterDoctor getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ViewHolder h;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_key_value, parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        // The expanded state is passed along so the holder can choose the arrow icon.
        h.init(getGroup(groupPosition), groupPosition, this, isExpanded);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    static class ViewHolder {
        @InjectView (R.id.key)
        TextView key;

        @InjectView (R.id.value)
        TextView value;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        public void init(ListItemRegisterDoctor item, final int position,
                         final ListItemRegisterDoctorAdapter adapter, boolean isExpanded) {
            // The doctor's name goes in key and the title in value.
            key.setText(item.doctor_name);
            value.setText(item.doctor_title);
            // The right-hand compound drawable of value shows ico_list_item_1 when the group is
            // expanded and ico_list_item when it is collapsed, so each rebind refreshes the arrow.
            if (isExpanded) {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        AppContext.appContext().getResources().getDrawable(R.drawable.ico_list_item_1),
                        null);
            } else {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        AppContext.appContext().getResources().getDrawable(R.drawable.ico_list_item),
                        null);
            }
        }
    }

    static class ChildViewHolder {
        @InjectView (R.id.register_list_time)
        TextView time;

        @InjectView (R.id.register_list_time_desc)
        TextView desc;

        @InjectView (R.id.register_list_type)
        TextView type;

        public ChildViewHolder(View view) {
            BK.inject(this, view);
        }

        /**
         * Shows clinic_date, time_desc and clinic_type in time, desc and type.
         */
        public void init(ListItemDoctorSchedulingModel item) {
            time.setText(item.clinic_date);
            desc.setText(item.time_desc);
            type.setText(item.clinic_type);
        }
    }
}
