/*
 * One answer option, parsed from JSON with isCheck false. It is parcelable together with its check
 * state, so a selection survives being passed on.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 问题的一个选项; isCheck 为是否勾选
 */
public class ListItemQuestionItem implements Parcelable {
	public long id;
	public String content;
	public boolean isCheck;

	public ListItemQuestionItem(JSONObject obj) {
		id = obj.optLong("id");
		content = obj.optString("content");
	}

	protected ListItemQuestionItem(Parcel in) {
		id = in.readLong();
		content = in.readString();
		// The flag travels as an int, 1 for checked and 0 otherwise, matching writeToParcel.
		isCheck = in.readInt() == 1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(content);
		dest.writeInt(isCheck ? 1 : 0);
	}

	public static final Creator<ListItemQuestionItem> CREATOR = new Creator<ListItemQuestionItem>() {
		@Override
		public ListItemQuestionItem createFromParcel(Parcel in) {
			return new ListItemQuestionItem(in);
		}

		@Override
		public ListItemQuestionItem[] newArray(int size) {
			return new ListItemQuestionItem[size];
		}
	};
}
