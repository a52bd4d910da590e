/*
 * One item of a physical exam lab sheet: name, result, lower range bound, unit and state. Each is
 * read by key from JSON and is "" when missing.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 体检化验单的一项 (PhysicalAssayModel.list); state: H 偏高, N 正常, L 偏低
 */
public class PhysicalAssayDetailMode {
    public String item_name;
    public String result;
    public String range_low;
    public String unit;
    public String state;

    public PhysicalAssayDetailMode(JSONObject obj) {
        item_name = obj.optString("item_name");
        result = obj.optString("result");
        range_low = obj.optString("range_low");
        unit = obj.optString("unit");
        state = obj.optString("state");
    }
}
