/*
 * Event object holding the id and name of a selected doctor.
 */
package zj.health.patient.event;

/**
 * 选中了一个医生
 */
public class DoctorEvent {
    public long id;
    public String name;

    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
