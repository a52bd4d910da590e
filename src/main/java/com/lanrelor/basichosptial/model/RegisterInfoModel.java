/*
 * Carries booking data between screens as a Parcelable. Schedule fields, the chosen slot and the
 * patient's details build up on one instance, which is written to a Parcel and rebuilt each time
 * it is passed. The no-argument constructor leaves every field null for callers to fill. The
 * parcel constructor and writeToParcel must list the same fields in the same order, with queues as
 * a typed list between fee and admit_range. A new field must be added at the same position in
 * both.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约挂号的内容: 排班 (门诊列表) + 所选时段 + 就诊人 (提交页), 以 "model" 在页面间传递
 */
public class RegisterInfoModel implements Parcelable {
    public String schedult_id;
    public String admit_date;
    public String deprt_code;
    public String dept_name;
    public String doctor_name;
    public String doctor_id;
    public String doctor_title;
    public String fee;
    /**
     * Read back with createTypedArrayList, so after a round trip this is an ArrayList of
     * ListItemScheduleQueues rebuilt through their CREATOR. A null list written by writeTypedList
     * comes back as null.
     */
    public List<ListItemScheduleQueues> queues;
    public String admit_range;
    public String queue_no;
    public String name;
    public String phone;
    public String valid;
    public String address;
    public String gender;
    public String idcard;

    public RegisterInfoModel() {
    }

    protected RegisterInfoModel(Parcel in) {
        schedult_id = in.readString();
        admit_date = in.readString();
        deprt_code = in.readString();
        dept_name = in.readString();
        doctor_name = in.readString();
        doctor_id = in.readString();
        doctor_title = in.readString();
        fee = in.readString();
        queues = in.createTypedArrayList(ListItemScheduleQueues.CREATOR);
        admit_range = in.readString();
        queue_no = in.readString();
        name = in.readString();
        phone = in.readString();
        valid = in.readString();
        address = in.readString();
        gender = in.readString();
        idcard = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schedult_id);
        dest.writeString(admit_date);
        dest.writeString(deprt_code);
        dest.writeString(dept_name);
        dest.writeString(doctor_name);
        dest.writeString(doctor_id);
        dest.writeString(doctor_title);
        dest.writeString(fee);
        dest.writeTypedList(queues);
        dest.writeString(admit_range);
        dest.writeString(queue_no);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(valid);
        dest.writeString(address);
        dest.writeString(gender);
        dest.writeString(idcard);
    }

    public static final Creator<RegisterInfoModel> CREATOR = new Creator<RegisterInfoModel>() {
        @Override
        public RegisterInfoModel createFromParcel(Parcel in) {
            return new RegisterInfoModel(in);
        }

        @Override
        public RegisterInfoModel[] newArray(int size) {
            return new RegisterInfoModel[size];
        }
    };
}
