/*
 * Keeps a submit button enabled only while every registered EditText holds text. One shared
 * watcher rechecks all fields after any edit, and setSubmit checks at once so the button starts in
 * the right state.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * 所有输入框都不为空时才可提交
 */
public class TextWatcherFactory {

	private final ArrayList<EditText> edits = new ArrayList<EditText>();
	private Button submit;

	private final TextWatcherAdapter watcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			valid();
		}
	};

	public TextWatcherFactory addEdit(EditText edit) {
		edits.add(edit);
		edit.addTextChangedListener(watcher);
		return this;
	}

	public void setSubmit(Button submit) {
		this.submit = submit;
		valid();
	}

	/**
	 * 按当前输入更新提交按钮
	 */
	public void valid() {
		// Edits made before setSubmit is called have no button to update yet.
		if (submit == null) {
			return;
		}
		boolean enabled = true;
		for (EditText edit : edits) {
			if (TextUtils.isEmpty(edit.getText())) {
				enabled = false;
				break;
			}
		}
		submit.setEnabled(enabled);
	}
}
