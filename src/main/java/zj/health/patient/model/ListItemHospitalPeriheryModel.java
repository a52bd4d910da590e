/*
 * Reads one nearby place from JSON. distance stays a string as sent, and each coordinate falls
 * back to 0 when it is absent or not numeric.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医院周边的一处 (药店, 宾馆, 银行, 车站): distance 为距离 (米)
 */
public class ListItemHospitalPeriheryModel {
    public String name;
    public String address;
    public String distance;
    public double latitude;
    public double longitude;

    public ListItemHospitalPeriheryModel(JSONObject obj) {
        name = obj.optString("name");
        address = obj.optString("address");
        distance = obj.optString("distance");
        latitude = obj.optDouble("latitude", 0);
        longitude = obj.optDouble("longitude", 0);
    }
}
