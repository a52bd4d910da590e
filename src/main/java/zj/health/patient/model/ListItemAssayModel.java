/*
 * Missing id reads as 0 and a missing name as an empty string; getKey supplies the name as the row
 * text.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 化验分类或化验项目 (Z006001 - Z006004)
 */
public class ListItemAssayModel implements FactoryAdapter.AdapterSingleKeyListener {
	public long id;
	public String name;

	public ListItemAssayModel(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}
}
