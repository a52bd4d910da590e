/*
 * One physical examination sheet entry: item name, entry date, result and conclusion. Each is read
 * by key from JSON as a string and is "" when the key is missing.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 体检检查单 (C001002 回答中的检查单字段)
 */
public class PhysicalExaminationModel {
    public String item_name;
    public String entry_date;
    public String result;
    public String conclusion;

    public PhysicalExaminationModel(JSONObject obj) {
        item_name = obj.optString("item_name");
        entry_date = obj.optString("entry_date");
        result = obj.optString("result");
        conclusion = obj.optString("conclusion");
    }
}
