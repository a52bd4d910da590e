package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.model.TypeModel;

/**
 * 键值行 (DetailKeyValueAdapter / DetailKeyValueNoArrowAdapter)
 */
public class KeyValueModel extends TypeModel {
    public String key;
    public String value;

    /**
     * key 取字符串资源
     */
    public KeyValueModel key(int resId) {
        // This uses the application context, so a row can be built outside an activity. Both
        // setters return this, so calls chain as key(...).value(...).
        key = AppContext.appContext().getString(resId);
        return this;
    }

    /**
     * value 取 obj 的 name 字段 (obj 为 null 或无此字段时为 "")
     */
    public KeyValueModel value(JSONObject obj, String name) {
        value = obj == null ? "" : obj.optString(name);
        return this;
    }
}
