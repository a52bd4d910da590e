package zj.health.patient;

import android.os.Message;

/**
 * 请求的加载提示; RequestCallBackAdapter 在请求前后调用
 */
public interface OnLoadingDialogListener<T> {

	/**
	 * 请求开始
	 */
	void show();

	/**
	 * 请求结束, msg.what 为 200 表示成功
	 */
	void dismiss(Message msg);

	/**
	 * 请求成功的结果
	 */
	void onLoadFinish(T t);

	/**
	 * 加载提示文字
	 */
	int getLoadingText();
}
