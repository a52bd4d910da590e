/*
 * Reads id and name from JSON, defaulting to 0 and empty. DepartClassFragment uses id to open the
 * next level or to post a DepartEvent.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 科室 (一级或二级): 列表只显示名称
 */
public class ListItemDepartModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemDepartModel(JSONObject obj) {
        id = obj.optLong("id");
        name = obj.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
