/*
 * Event carrying one latitude and longitude pair for the map to move to.
 */
package zj.health.patient.event;

/**
 * 在地图上定位到这一点
 */
public class LocationEvent {
    public double latitude;
    public double longitude;

    public LocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
