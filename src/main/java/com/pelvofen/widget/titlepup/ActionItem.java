/*
 * Menu entry holding a text and an optional icon.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * TitlePopup 的菜单项: 文字和可选的图标
 */
public class ActionItem {
	// 图标, 没有时为null
	private Drawable mDrawable;
	// 文字
	private CharSequence mText;

	public ActionItem(Context context) {
	}

	/**
	 * The String is stored as a CharSequence; returning this lets construction and setText share
	 * one expression.
	 */
	public ActionItem setText(String text) {
		this.mText = text;
		return this;
	}

	public CharSequence getText() {
		return mText;
	}

	public Drawable getDrawable() {
		return mDrawable;
	}
}
