/*
 * Copies id, name and date from JSON. Absent keys give 0 or empty strings, so a row without a date
 * has an empty date.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 疫苗列表项 (Z001007, Z001008): date 为应接种的日期, 搜索结果中为空
 */
public class ListItemVaccineModel {
    public long id;
    public String name;
    public String date;

    public ListItemVaccineModel(JSONObject obj) {
        id = obj.optLong("id");
        name = obj.optString("name");
        date = obj.optString("date");
    }
}
