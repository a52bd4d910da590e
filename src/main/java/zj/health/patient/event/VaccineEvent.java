/*
 * Event carrying the id and name of the vaccine row that was clicked.
 */
package zj.health.patient.event;

/**
 * 点击了疫苗列表的一项
 */
public class VaccineEvent {
	public long id;
	public String name;

	public VaccineEvent(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
