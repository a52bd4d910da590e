/*
 * One schedule entry for a doctor, parsed from JSON with its department, fee, date and list of
 * bookable slots. The constructor copies string fields by key, "" when missing, and hands the
 * queues array to ParseUtil.parseList, letting its AppPaserException propagate. id is not set here
 * and stays 0 until the caller assigns the date group index.
 */
package com.lanrelor.basichosptial.model;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.uitls.ParseUtil;

/**
 * 一个医生的排班 (api.qd.schedules 的 schedules[i].schedule[j]); id 为所在日期组的序号 (吸顶头)
 */
public class ListItemSchedulesModel {
    public int id;
    public String schedult_id;
    public String order_date;
    public String showWeek;
    public String dept_code;
    public String dept_name;
    public String doctor_id;
    public String doctor_name;
    public String doctor_title;
    public String fee;
    public ArrayList<ListItemScheduleQueues> queues;

    public ListItemSchedulesModel(JSONObject obj) throws AppPaserException {
        schedult_id = obj.optString("schedult_id");
        order_date = obj.optString("order_date");
        showWeek = obj.optString("showWeek");
        dept_code = obj.optString("dept_code");
        dept_name = obj.optString("dept_name");
        doctor_id = obj.optString("doctor_id");
        doctor_name = obj.optString("doctor_name");
        doctor_title = obj.optString("doctor_title");
        fee = obj.optString("fee");
        // 没有 queues 时为空列表 (该行不可点)
        queues = ParseUtil.parseList(null, obj.optJSONArray("queues"), ListItemScheduleQueues.class);
    }
}
