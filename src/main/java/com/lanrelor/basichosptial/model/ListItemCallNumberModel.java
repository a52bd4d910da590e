/*
 * Holds one call-number entry, a service group name and the number shown. Both are read by key
 * from JSON, and each is "" when its key is missing.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 叫号: 诊区与当前号 (api.cz.query.no 的 list[])
 */
public class ListItemCallNumberModel {
    public String srvgroup_name;
    public String show_no;

    public ListItemCallNumberModel(JSONObject obj) {
        srvgroup_name = obj.optString("srvgroup_name");
        show_no = obj.optString("show_no");
    }
}
