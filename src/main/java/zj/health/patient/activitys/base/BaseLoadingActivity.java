/*
 * Shows a modal loading dialog while a task runs. The dialog is created on the first show and
 * reused after that. dismiss only closes a dialog that exists and is showing. onDestroy calls
 * dismiss so the dialog is closed before the activity goes away.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Message;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

/**
 * 请求时显示加载框的 Activity; 任务把结果交给 onLoadFinish
 */
public abstract class BaseLoadingActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

	private Dialog dialog;

	@Override
	public void show() {
		// The text comes from getLoadingText only once, when the dialog is created, so later
		// changes to it are not picked up.
		if (dialog == null) {
			dialog = DialogHelper.loadingDialog(this, getLoadingText());
		}
		// Skipped while the activity is finishing, so no dialog opens on a closing window, and
		// skipped when the dialog is already visible, so repeated show calls do nothing.
		if (!isFinishing() && !dialog.isShowing()) {
			dialog.show();
		}
	}

	@Override
	public void dismiss(Message msg) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	public int getLoadingText() {
		return R.string.dialog_loading_text;
	}

	@Override
	protected void onDestroy() {
		// dismiss does not read msg and does nothing when no dialog was created, so null works
		// here.
		dismiss(null);
		super.onDestroy();
	}

	@Override
	public abstract void onLoadFinish(T t);
}
