/*
 * Event object holding an option id and whether that option is now checked.
 */
package zj.health.patient.event;

/**
 * 问题选项的勾选/取消
 */
public class CheckEvent {
	/**
	 * 选项 id
	 */
	public long id;
	public boolean isCheck;

	public CheckEvent(long id, boolean isCheck) {
		this.id = id;
		this.isCheck = isCheck;
	}
}
