/*
 * Binds to a search EditText and Button in an activity's layout and routes the button and the
 * keyboard's search action to one search method. That method trims the text and asks the
 * listener's verify; it then either calls search or shows the toast set by setEmpty. Every text
 * change also trims the text and feeds it to the optional Filter. Setters return this for chaining
 * and can be called in any order after construction.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * 搜索栏 (layout_search_bar: search_edit, search_button), 绑定到 activity 的视图上.
 * 点击搜索或输入法的搜索键: verify 通过则 search, 否则提示 setEmpty 的文字;
 * 设置了 Filter 时, 输入的文字即时过滤列表.
 */
public class CustomSearchView {

	private final Activity activity;
	private final EditText editText;
	private final Button button;
	private OnSearchListener listener;
	private Filter filter;
	private int emptyResId;

	public CustomSearchView(Activity activity) {
		this.activity = activity;
		// The activity's content view must already hold both views; otherwise findViewById returns
		// null and the listener setup below throws.
		editText = (EditText) activity.findViewById(R.id.search_edit);
		button = (Button) activity.findViewById(R.id.search_button);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					search();
					return true;
				}
				// Other editor actions are left to the default handling.
				return false;
			}
		});
		editText.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				// Runs on every edit, including calls to setText.
				if (filter != null) {
					filter.filter(s.toString().trim());
				}
			}
		});
	}

	private void search() {
		// With no listener, searches are ignored and no toast is shown.
		if (listener == null) {
			return;
		}
		String text = editText.getText().toString().trim();
		if (listener.verify(text)) {
			listener.search(text);
		} else if (emptyResId != 0) {
			Toaster.show(activity, emptyResId);
		}
	}

	/**
	 * 隐藏搜索按钮 (只做过滤时)
	 */
	public CustomSearchView setGoneButton(boolean gone) {
		ViewUtils.setGone(button, gone);
		return this;
	}

	/**
	 * verify 不通过时的提示
	 */
	public CustomSearchView setEmpty(int resId) {
		emptyResId = resId;
		return this;
	}

	public CustomSearchView setHint(int resId) {
		editText.setHint(resId);
		return this;
	}

	public CustomSearchView setText(String text) {
		editText.setText(text);
		return this;
	}

	public CustomSearchView setOnSearchListener(OnSearchListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * 输入时用 filter 过滤列表
	 */
	public CustomSearchView setFilter(Filter filter) {
		// Null turns live filtering off.
		this.filter = filter;
		return this;
	}

	public interface OnSearchListener {
		void search(String text);

		/**
		 * 是否接受这个搜索词
		 */
		boolean verify(String text);
	}
}
