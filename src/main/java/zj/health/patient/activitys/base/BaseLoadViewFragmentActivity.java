/*
 * Gives FragmentActivity screens the same loading behaviour: two views of the layout swap places
 * instead of a dialog appearing. show sets the loading view's gone flag to false and the content
 * view's to true, and dismiss reverses both. The views are found by id on each call, so both ids
 * must exist in the layout set before the first show.
 */
package zj.health.patient.activitys.base;

import android.os.Message;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

/**
 * FragmentActivity: 请求时显示加载视图 (loadResId), 结束后显示内容视图 (contentResId)
 */
public abstract class BaseLoadViewFragmentActivity<T> extends BaseFragmentActivity implements OnLoadingDialogListener<T> {

	/**
	 * 加载中显示的视图 id
	 */
	protected abstract int loadResId();

	/**
	 * 内容视图 id
	 */
	protected abstract int contentResId();

	@Override
	public void show() {
		ViewUtils.setGone(findViewById(loadResId()), false);
		ViewUtils.setGone(findViewById(contentResId()), true);
	}

	@Override
	public void dismiss(Message msg) {
		// msg is not read, so a failed request also ends with the content view showing.
		ViewUtils.setGone(findViewById(loadResId()), true);
		ViewUtils.setGone(findViewById(contentResId()), false);
	}

	@Override
	public int getLoadingText() {
		return R.string.dialog_loading_text;
	}

	@Override
	public abstract void onLoadFinish(T t);
}
