/*
 * Holds one Otto Bus, created when the class loads, and hands the same instance to every caller.
 */
package zj.health.patient;

import com.squareup.otto.Bus;

/**
 * 全局唯一的事件总线 (主线程)
 */
public final class BusProvider {
	private static final Bus BUS = new Bus();

	private BusProvider() {
	}

	public static Bus getInstance() {
		return BUS;
	}
}
