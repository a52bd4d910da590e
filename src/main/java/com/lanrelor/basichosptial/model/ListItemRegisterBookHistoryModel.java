/*
 * Holds one booking history row built from JSON. id is read with optLong, so a missing or
 * non-numeric id becomes 0. name and admit_date become "" when absent.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 预约记录的一行 (U002001)
 */
public class ListItemRegisterBookHistoryModel {
    public long id;
    /**
     * 科室 + 医生
     */
    public String name;
    /**
     * 就诊日期 + 时段
     */
    public String admit_date;

    public ListItemRegisterBookHistoryModel(JSONObject obj) {
        id = obj.optLong("id");
        name = obj.optString("name");
        admit_date = obj.optString("admit_date");
    }
}
