/*
 * Builds confirmation dialogs that differ only in their message and does not show them; each
 * public method passes its own message to one shared builder.
 */
package zj.health.patient.uitls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

/**
 * 确认对话框 (未显示); 两个按钮都回调 listener, which 为 BUTTON_POSITIVE 表示确定
 */
public final class UIHelper {

	private UIHelper() {
	}

	/**
	 * 放弃填写中的预约
	 */
	public static Dialog exit(Activity activity, DialogInterface.OnClickListener listener) {
		return confirm(activity, R.string.dialog_exit_msg, listener);
	}

	/**
	 * 找回密码
	 */
	public static Dialog getPass(Activity activity, DialogInterface.OnClickListener listener) {
		return confirm(activity, R.string.dialog_get_pass_msg, listener);
	}

	/**
	 * 取消预约
	 */
	public static Dialog cancel(Activity activity, DialogInterface.OnClickListener listener) {
		return confirm(activity, R.string.dialog_cancel_msg, listener);
	}

	/**
	 * Both buttons share one listener, so the caller tells them apart by which; with a null
	 * listener either button just dismisses the dialog.
	 */
	private static Dialog confirm(Activity activity, int message, DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.dialog_tip)
				.setMessage(message)
				.setPositiveButton(R.string.dialog_ok, listener)
				.setNegativeButton(R.string.dialog_cancel, listener)
				.create();
	}
}
