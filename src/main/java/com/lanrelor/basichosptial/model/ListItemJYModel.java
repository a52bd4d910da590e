/*
 * Holds one lab report list row: test number, specimen, specimen notes and request time. Each is
 * copied by key from JSON as a string and is "" when absent.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检验报告列表的一行 (C001001 的 list)
 */
public class ListItemJYModel {
    public String test_no;
    public String specimen;
    public String notes_for_spcm;
    public String requested_date_time;

    public ListItemJYModel(JSONObject obj) {
        test_no = obj.optString("test_no");
        specimen = obj.optString("specimen");
        notes_for_spcm = obj.optString("notes_for_spcm");
        requested_date_time = obj.optString("requested_date_time");
    }
}
