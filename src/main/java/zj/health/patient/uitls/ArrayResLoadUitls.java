/*
 * Turns string, integer and drawable array resources into model lists, reading parallel arrays by
 * index. Each method builds a new list per call, and loadCategoryRes frees its TypedArray once the
 * drawables are read.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.ListItemTextCategoryModel;

/**
 * 由数组资源生成列表数据
 */
public final class ArrayResLoadUitls {

	private ArrayResLoadUitls() {
	}

	/**
	 * 图标分类: typeArray 为各项 id 的 &lt;integer-array&gt; (如文章分类的 class_id), textArray 为文字的
	 * &lt;string-array&gt;, icoArray 为图标的 &lt;array&gt; (@drawable/..), 为 0 时没有图标; 各数组按下标对应
	 */
	public static ArrayList<ListItemIcoCategoryModel> loadCategoryRes(Context context, int typeArray, int textArray,
			int icoArray) {
		Resources res = context.getResources();
		int[] types = res.getIntArray(typeArray);
		String[] texts = res.getStringArray(textArray);
		// A zero id means no icon array, and each item's ico stays null.
		TypedArray icos = icoArray == 0 ? null : res.obtainTypedArray(icoArray);
		ArrayList<ListItemIcoCategoryModel> datas = new ArrayList<ListItemIcoCategoryModel>();
		// The text array sets the count; a shorter type array throws
		// ArrayIndexOutOfBoundsException, and extra entries in the other arrays are ignored.
		for (int i = 0; i < texts.length; i++) {
			ListItemIcoCategoryModel model = new ListItemIcoCategoryModel();
			model.id = types[i];
			model.text = texts[i];
			model.ico = icos == null ? null : icos.getDrawable(i);
			datas.add(model);
		}
		// Recycled only after the loop, since getDrawable needs the TypedArray open.
		if (icos != null) {
			icos.recycle();
		}
		return datas;
	}

	/**
	 * 文字分类: &lt;string-array&gt; 的每一项
	 */
	public static ArrayList<ListItemTextCategoryModel> loadCategroyRes(Context context, int arrayId) {
		String[] texts = context.getResources().getStringArray(arrayId);
		ArrayList<ListItemTextCategoryModel> datas = new ArrayList<ListItemTextCategoryModel>();
		for (String text : texts) {
			datas.add(new ListItemTextCategoryModel(text));
		}
		return datas;
	}

	/**
	 * 说明: 每个标题 (type 0) 后跟它的内容 (type 1, contentType 1), 两个数组按下标对应
	 */
	public static List<DetailModel> loadDetail(Context context, int titleArray, int contentArray) {
		Resources res = context.getResources();
		String[] titles = res.getStringArray(titleArray);
		String[] contents = res.getStringArray(contentArray);
		List<DetailModel> datas = new ArrayList<DetailModel>();
		// Titles set the count: two titles give four items, a title followed by its content for
		// each; a shorter content array throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < titles.length; i++) {
			// The title item sets only text, so its type and contentType are whatever DetailModel
			// starts with.
			DetailModel title = new DetailModel();
			title.text = titles[i];
			datas.add(title);
			DetailModel content = new DetailModel();
			content.type = 1;
			content.contentType = 1;
			content.text = contents[i];
			datas.add(content);
		}
		return datas;
	}
}
