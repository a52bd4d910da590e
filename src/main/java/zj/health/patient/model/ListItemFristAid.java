/*
 * Holds only a name taken from JSON, empty when absent, and returns it as the single-text row key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 急救知识
 */
public class ListItemFristAid implements FactoryAdapter.AdapterSingleKeyListener {
	public String name;

	public ListItemFristAid(JSONObject obj) {
		name = obj.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}
}
