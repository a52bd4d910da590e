/*
 * Caches up to three home-page banner entries in a private SharedPreferences file and turns them
 * back into HomePagerItem objects for the pager adapter. store writes the image url, title and
 * article url for positions 0 to 2 of a JSON array. init reads each position and, when no image
 * url was stored, falls back to a bundled drawable with a caption built from the hospital name.
 * The key constants below are the only link between the two methods, so store and init must use
 * the same constant for each slot.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.SparseArray;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.adapter.HomePagerAdapter.HomePagerItem;

public class HomePageConfig {

	/**
	 * Name of the preference file that both store and init open.
	 */
	private static final String PICTRUE_CONFIG = "pictrue_config";

	public static void store(Context context, JSONArray list) {

		// A null array or context leaves the stored values untouched.
		if ((list == null) || (context == null)) return;

		SharedPreferences sharedPs = context.getSharedPreferences(PICTRUE_CONFIG, Context.MODE_PRIVATE);
		Editor edit = sharedPs.edit();
		int lenght = list.length();
		// Only indices 0, 1 and 2 are saved. An array of five entries writes three slots and
		// ignores the rest, and a non-object entry leaves that slot's earlier values in place.
		for (int i = 0; i < lenght; i++) {
			JSONObject obj = list.optJSONObject(i);
			if (obj != null) {
				switch (i) {
					case 0:
						// optString never returns null, so once a slot is saved its TOP_PIC key
						// exists and init takes the url branch even if the JSON had no imgurl
						// field.
						edit.putString(TOP_PIC_1, obj.optString("imgurl"));
						edit.putString(TOP_TEXT_1, obj.optString("title"));
						edit.putString(TOP_ARTICLE_1, obj.optString("article_url"));
						break;
					case 1:
						edit.putString(TOP_PIC_2, obj.optString("imgurl"));
						edit.putString(TOP_TEXT_2, obj.optString("title"));
						edit.putString(TOP_ARTICLE_2, obj.optString("article_url"));
						break;
					case 2:
						edit.putString(TOP_PIC_3, obj.optString("imgurl"));
						edit.putString(TOP_TEXT_3, obj.optString("title"));
						edit.putString(TOP_ARTICLE_3, obj.optString("article_url"));
						break;
				}
			}
		}
		// commit writes synchronously on the calling thread before store returns.
		edit.commit();
	}

	public static final String TOP_PIC_1 = "top_pic_1";
	public static final String TOP_TEXT_1 = "top_text_1";
	public static final String TOP_ARTICLE_1 = "top_article_1";
	public static final String TOP_PIC_2 = "top_pic_2";
	public static final String TOP_TEXT_2 = "top_text_2";
	public static final String TOP_ARTICLE_2 = "top_articlet_2";
	public static final String TOP_PIC_3 = "top_pic_3";
	public static final String TOP_TEXT_3 = "top_text_3";
	public static final String TOP_ARTICLE_3 = "top_article_3";

	/**
	 * Rebuilds all three slots on each call, replacing any items already at keys 0, 1 and 2 in
	 * adapterList.
	 */
	public static void init(Context context, SparseArray<HomePagerItem> adapterList) {
		if ((context == null) || (adapterList == null)) return;
		SharedPreferences sharedPs = context.getSharedPreferences(PICTRUE_CONFIG, Context.MODE_PRIVATE);
		init(context, adapterList, 0, sharedPs);
		init(context, adapterList, 1, sharedPs);
		init(context, adapterList, 2, sharedPs);
	}

	private static void init(Context context, SparseArray<HomePagerItem> adapterList,
			int position, SharedPreferences sharedPs) {
		// A fresh item for each slot: resId is set only in the fallback branch, and url and
		// article only in the stored branch.
		HomePagerItem item = new HomePagerItem();
		switch (position) {

			case 0:
				String pic1 = sharedPs.getString(TOP_PIC_1, null);
				if (pic1 == null) {
					item.resId = R.drawable.bg_header_1;
					// head_text is formatted with hospital_name as its single argument.
					item.text = context.getString(R.string.head_text,
							context.getString(R.string.hospital_name));
				} else {
					item.url = pic1;
					item.text = sharedPs.getString(TOP_TEXT_1, null);
					item.article = sharedPs.getString(TOP_ARTICLE_1, null);
				}

				adapterList.put(0, item);
				break;
			case 1:
				String pic2 = sharedPs.getString(TOP_PIC_2, null);
				if (pic2 == null) {
					item.resId = R.drawable.bg_header_2;
					item.text = context.getString(R.string.head_text,
							context.getString(R.string.hospital_name));
				} else {
					item.url = pic2;
					item.text = sharedPs.getString(TOP_TEXT_2, null);
					item.article = sharedPs.getString(TOP_ARTICLE_2, null);
				}
				adapterList.put(1, item);
				break;
			case 2:
				String pic3 = sharedPs.getString(TOP_PIC_3, null);
				if (pic3 == null) {
					item.resId = R.drawable.bg_header_3;
					item.text = context.getString(R.string.head_text,
							context.getString(R.string.hospital_name));
				} else {
					item.url = pic3;
					item.text = sharedPs.getString(TOP_TEXT_3, null);
					item.article = sharedPs.getString(TOP_ARTICLE_3, null);
				}
				adapterList.put(2, item);
				break;
		}
	}

}
