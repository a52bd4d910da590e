/*
 * Gives RequestCallback implementations default behaviour. The loading dialog is shown before a
 * request and dismissed after it only when the target implements OnLoadingDialogListener. getError
 * returns -1, getSuccess returns 0, and getError(int) ignores its code and defers to getError().
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;

public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {

	protected Activity mActivity;
	protected Object mTarget;

	public RequestCallBackAdapter(Activity activity) {
		// With one argument the activity also serves as the target, so an activity that implements
		// OnLoadingDialogListener gets the dialog.
		this(activity, activity);
	}

	public RequestCallBackAdapter(Activity activity, Object target) {
		mActivity = activity;
		mTarget = target;
	}

	/**
	 * 加载框仅限target实现OnLoadingDialogListener接口
	 */
	@Override
	public void beforeRequest() {
		if (mTarget instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener)mTarget).show();
		}
	}

	/**
	 * 加载框仅限target实现OnLoadingDialogListener接口
	 */
	@Override
	public void finishRequest(Message msg) {
		if (mTarget instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener)mTarget).dismiss(msg);			
		}
	}

	/**
	 * 请求失败时回调
	 * 
	 */
	@Override
	public int getError() {
		return -1;
	}

	/**
	 * 请求失败时回调
	 * 
	 * @param errorCode
	 *            响应码
	 */
	@Override
	public int getError(int errorCode) {
		return getError();
	}

	/**
	 * 请求成功时回调
	 */
	@Override
	public int getSuccess() {
		return 0;
	}
	
	/**
	 * 获取绑定该请求的具体对象
	 */
	@SuppressWarnings("unchecked")
	public <V> V getTarget() {
		// The cast is unchecked: asking for a type that mTarget is not fails with a
		// ClassCastException at the caller's assignment.
		return (V)mTarget;
	}

}
