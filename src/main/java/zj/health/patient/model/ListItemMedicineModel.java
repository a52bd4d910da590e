/*
 * Reads id and name from JSON, giving 0 and empty when absent; the name serves as the key for
 * one-line rows.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 药品分类或药品 (Z004001, Z004002)
 */
public class ListItemMedicineModel implements FactoryAdapter.AdapterSingleKeyListener {
	public long id;
	public String name;

	public ListItemMedicineModel(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}
}
