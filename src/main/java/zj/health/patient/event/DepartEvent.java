/*
 * Event carrying the id and name of a chosen second-level department.
 */
package zj.health.patient.event;

/**
 * 选中了一个 (二级) 科室
 */
public class DepartEvent {
    public long id;
    public String name;

    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
