package zj.health.patient;

/**
 * 事件
 */
public final class Events {

	/**
	 * 首页头部图片配置已更新
	 */
	public static class HeaderSuccessEvent {
	}
}
