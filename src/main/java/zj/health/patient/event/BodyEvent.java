/*
 * Posted on the bus with the id and name of the chosen body part.
 */
package zj.health.patient.event;

/**
 * 选中的身体部位 (部位列表或人体图)
 */
public class BodyEvent {
	public long id;
	public String name;

	public BodyEvent(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
