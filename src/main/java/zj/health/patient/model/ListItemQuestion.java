/*
 * One symptom question with its options, built from JSON or rebuilt from a Parcel. compareTo
 * orders questions by seq, so a list of them can be sorted into page order. Options are kept as
 * ListItemQuestionItem objects, and their isCheck flags travel with the parcel.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 症状的一个问题 (第 seq 页) 及其选项
 */
public class ListItemQuestion implements Parcelable, Comparable<ListItemQuestion> {
	public int seq;
	public String title;
	/**
	 * Initialised here because readTypedList in the Parcel constructor fills an existing list and
	 * needs it to be non-null.
	 */
	public ArrayList<ListItemQuestionItem> items = new ArrayList<ListItemQuestionItem>();

	public ListItemQuestion(JSONObject obj) {
		seq = obj.optInt("seq");
		title = obj.optString("title");
		JSONArray array = obj.optJSONArray("items");
		// A missing items array leaves the list empty, and entries that are not objects are
		// skipped.
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			if (item != null) {
				items.add(new ListItemQuestionItem(item));
			}
		}
	}

	protected ListItemQuestion(Parcel in) {
		seq = in.readInt();
		title = in.readString();
		in.readTypedList(items, ListItemQuestionItem.CREATOR);
	}

	/**
	 * 按 seq 排序
	 */
	@Override
	public int compareTo(ListItemQuestion another) {
		// Uses explicit comparison instead of subtraction, which could overflow for extreme seq
		// values. For example, seq 2 against 5 gives -1, and equal seq gives 0.
		return seq < another.seq ? -1 : (seq == another.seq ? 0 : 1);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(seq);
		dest.writeString(title);
		dest.writeTypedList(items);
	}

	public static final Creator<ListItemQuestion> CREATOR = new Creator<ListItemQuestion>() {
		@Override
		public ListItemQuestion createFromParcel(Parcel in) {
			return new ListItemQuestion(in);
		}

		@Override
		public ListItemQuestion[] newArray(int size) {
			return new ListItemQuestion[size];
		}
	};
}
