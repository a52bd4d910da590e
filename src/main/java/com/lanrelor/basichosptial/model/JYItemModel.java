/*
 * Holds one lab test result row read from a JSON object. Each field takes the same-named key, and
 * optString gives "" for any missing key, so no field is left null.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检验报告的一项结果 (api.cz.examine.details 的 list); abnormal_indicator: H 偏高, L 偏低, 其余正常
 */
public class JYItemModel {
    public String report_item_name;
    public String result;
    public String reference;
    public String units;
    public String abnormal_indicator;

    public JYItemModel(JSONObject obj) {
        report_item_name = obj.optString("report_item_name");
        result = obj.optString("result");
        reference = obj.optString("reference");
        units = obj.optString("units");
        abnormal_indicator = obj.optString("abnormal_indicator");
    }
}
