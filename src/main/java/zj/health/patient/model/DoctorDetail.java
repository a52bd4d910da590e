/*
 * Doctor record read from JSON: the base class reads the shared doctor fields, then sex, place,
 * time text and registration fee are added.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class DoctorDetail extends ListItemDoctor {
    public String sex;
    public String place;
    public String timeStr;
    public String register_fee;

    public DoctorDetail(JSONObject obj) {
        super(obj);
        sex = obj.optString("sex");
        place = obj.optString("place");
        timeStr = obj.optString("timeStr");
        register_fee = obj.optString("register_fee");
    }
}
