package zj.health.patient.uitls;

import android.view.View;

/**
 * 视图显示/隐藏 (view 为 null 时不处理)
 */
public final class ViewUtils {

	private ViewUtils() {
	}

	/**
	 * gone 为 true 时 GONE, 否则 VISIBLE
	 */
	public static <V extends View> V setGone(V view, boolean gone) {
		// Returns the view for chaining. GONE frees the space, while INVISIBLE keeps it.
		if (view != null) {
			view.setVisibility(gone ? View.GONE : View.VISIBLE);
		}
		return view;
	}

	/**
	 * invisible 为 true 时 INVISIBLE (仍占位), 否则 VISIBLE
	 */
	public static <V extends View> V setInvisible(V view, boolean invisible) {
		if (view != null) {
			view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
		}
		return view;
	}
}
