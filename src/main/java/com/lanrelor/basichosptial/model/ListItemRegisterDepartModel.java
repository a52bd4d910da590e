/*
 * Holds a bookable department's name and code, read by key from one JSON object. Each is "" when
 * its key is absent.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 挂号科室 (api.qd.departments 的 departments[])
 */
public class ListItemRegisterDepartModel {
    public String dept_name;
    public String dept_code;

    public ListItemRegisterDepartModel(JSONObject obj) {
        dept_name = obj.optString("dept_name");
        dept_code = obj.optString("dept_code");
    }
}
