/*
 * Builds an untitled loading dialog from the dialog_loading layout with the chosen message and
 * does not show it; the one-argument form uses the default loading text.
 */
package zj.health.patient.uitls;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

/**
 * 加载框
 */
public final class DialogHelper {

	private DialogHelper() {
	}

	public static Dialog loadingDialog(Activity activity) {
		return loadingDialog(activity, R.string.dialog_loading_text);
	}

	/**
	 * 加载框 (未显示), textResId 为提示文字
	 */
	public static Dialog loadingDialog(Activity activity, int textResId) {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_loading);
		// Back dismisses it, but touches outside do not.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		((TextView) dialog.findViewById(R.id.loading_text)).setText(textResId);
		return dialog;
	}
}
