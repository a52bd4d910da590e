/*
 * Holds one examination report list row: its number, class and subclass. Each is read by key from
 * JSON and is "" when the key is missing.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检查报告列表的一行 (C001002 的 list)
 */
public class ListItemJCModel {
    public String exam_no;
    public String exam_class;
    public String exam_sub_class;

    public ListItemJCModel(JSONObject obj) {
        exam_no = obj.optString("exam_no");
        exam_class = obj.optString("exam_class");
        exam_sub_class = obj.optString("exam_sub_class");
    }
}
