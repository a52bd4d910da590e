package zj.health.patient;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Fragment 参数注入 (Dart, X$$ExtraInjector) 与状态恢复 (icepick, X$$Icicle)
 */
public final class BI {

	private BI() {
	}

	/**
	 * 先从 arguments 注入 @InjectExtra 字段, 再用保存的状态覆盖 (savedInstanceState 为 null 时不覆盖)
	 */
	public static void restoreInstanceState(Fragment target, Bundle savedInstanceState) {
		Bundle args = target.getArguments();
		if (args != null) {
			// Arguments are injected first so saved state can override values changed at runtime.
			Dart.inject(target, args);
		}
		Bundles.restoreInstanceState(target, savedInstanceState);
	}
}
