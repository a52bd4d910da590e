package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife 注入 (已提交的 X$$ViewInjector)
 */
public final class BK {

	private BK() {
	}

	/**
	 * 在 setContentView 之后调用
	 */
	public static void inject(Activity target) {
		// Looks up views in the activity's content, so call it after setContentView.
		ButterKnife.inject(target);
	}

	/**
	 * ViewHolder / Fragment: 从 source 中查找
	 */
	public static void inject(Object target, View source) {
		ButterKnife.inject(target, source);
	}

	/**
	 * 从 activity 的视图中查找 (如 HeaderView)
	 */
	public static void inject(Object target, Activity source) {
		// Binds target's fields to views found in the activity's content.
		ButterKnife.inject(target, source);
	}

	public static void reset(Object target) {
		// Clears the fields injected into target.
		ButterKnife.reset(target);
	}
}
