package zj.health.patient.event;

/**
 * 问题翻页: 要去的页 (seq, 从 1 开始) 与问题总数
 */
public class PositionEvent {
	public int position;
	public int count;

	/**
	 * The position is one-based like seq, so on the last page position equals count.
	 */
	public PositionEvent(int position, int count) {
		this.position = position;
		this.count = count;
	}
}
