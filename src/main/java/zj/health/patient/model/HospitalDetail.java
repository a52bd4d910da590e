/*
 * Copies a hospital's fields from one JSON object with optString, so absent keys become empty
 * strings.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医院介绍 (Z007001 的 hospital)
 */
public class HospitalDetail {
    public String name;
    public String address;
    public String traffic;
    public String webSite;
    public String tel;
    public String specialty;
    public String description;
    /**
     * The coordinates stay as strings here, and callers must parse them before using them as
     * numbers.
     */
    public String latitude;
    public String longitude;

    /**
     * obj must be non-null; this constructor has no empty-object fallback.
     */
    public HospitalDetail(JSONObject obj) {
        name = obj.optString("name");
        address = obj.optString("address");
        traffic = obj.optString("traffic");
        webSite = obj.optString("webSite");
        tel = obj.optString("tel");
        specialty = obj.optString("specialty");
        description = obj.optString("description");
        latitude = obj.optString("latitude");
        longitude = obj.optString("longitude");
    }
}
