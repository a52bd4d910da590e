/*
 * Parsed with optLong and optString, so absent keys give 0 and an empty name. The name is the row
 * key and also goes into BodyEvent.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 身体部位 (Z010001)
 */
public class ListItemBodyModel implements FactoryAdapter.AdapterSingleKeyListener {
	public long id;
	public String name;

	public ListItemBodyModel(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}
}
