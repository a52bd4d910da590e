/*
 * Plain holder copied from one doctor JSON object. Absent keys give 0 for id and empty strings
 * elsewhere, and photo is kept as the raw string.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医生列表项: 照片, 姓名, 职称, 擅长
 */
public class ListItemDoctor {
    public long id;
    public String name;
    public String position;
    public String especial_skill;
    public String photo;

    public ListItemDoctor(JSONObject obj) {
        id = obj.optLong("id");
        name = obj.optString("name");
        position = obj.optString("position");
        especial_skill = obj.optString("especial_skill");
        photo = obj.optString("photo");
    }
}
