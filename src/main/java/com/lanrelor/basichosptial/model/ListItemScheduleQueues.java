/*
 * One bookable time slot with its queue number, built either from JSON or from a Parcel. The
 * parcel constructor must read the fields in the same order writeToParcel writes them, time then
 * queue_no. Otherwise the two values swap on every round trip.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 排班中的一个可约时段 (queues[]), 随 RegisterInfoModel 传递
 */
public class ListItemScheduleQueues implements Parcelable {
    public String time;
    public String queue_no;

    public ListItemScheduleQueues(JSONObject obj) {
        time = obj.optString("time");
        queue_no = obj.optString("queue_no");
    }

    protected ListItemScheduleQueues(Parcel in) {
        time = in.readString();
        queue_no = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(queue_no);
    }

    /**
     * Android looks up this static CREATOR field to rebuild these objects, for example through
     * createTypedArrayList in RegisterInfoModel.
     */
    public static final Creator<ListItemScheduleQueues> CREATOR = new Creator<ListItemScheduleQueues>() {
        @Override
        public ListItemScheduleQueues createFromParcel(Parcel in) {
            return new ListItemScheduleQueues(in);
        }

        @Override
        public ListItemScheduleQueues[] newArray(int size) {
            return new ListItemScheduleQueues[size];
        }
    };
}
