/*
 * Text view that keeps a checked flag and exposes it as the checked drawable state, so state-list
 * drawables and colours on it can react to checking.
 */
package com.pelvofen.widget.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * 可选中的TextView(图标字), 选中状态反映到 drawable 的 state_checked 上
 */
public class CheckableFontTextView extends TextView implements Checkable {

	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	private boolean mChecked;

	public CheckableFontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setChecked(boolean checked) {
		// Only a real change rebuilds the drawable state.
		if (mChecked != checked) {
			mChecked = checked;
			refreshDrawableState();
		}
	}

	@Override
	public boolean isChecked() {
		return mChecked;
	}

	@Override
	public void toggle() {
		setChecked(!mChecked);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// Asks super for one extra slot so that merging the checked state fits into the returned
		// array.
		int[] state = super.onCreateDrawableState(extraSpace + 1);
		if (mChecked) {
			mergeDrawableStates(state, CHECKED_STATE_SET);
		}
		return state;
	}
}
