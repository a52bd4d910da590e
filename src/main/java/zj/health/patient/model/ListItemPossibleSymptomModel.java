/*
 * A symptom together with the option ids checked for it, parcelable so it can be passed in a
 * Bundle. The JSON constructor leaves ids null. The three-argument constructor keeps the list the
 * caller passes.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 症状: 部位的症状列表的一行, 也是自查篮子里的一项 (ids 为答题时勾选的选项)
 */
public class ListItemPossibleSymptomModel implements Parcelable {
	public long id;
	public String symptom;
	/**
	 * 勾选的选项 id, 可为 null
	 */
	public ArrayList<Long> ids;

	public ListItemPossibleSymptomModel(JSONObject obj) {
		id = obj.optLong("id");
		symptom = obj.optString("symptom");
	}

	public ListItemPossibleSymptomModel(long id, String symptom, ArrayList<Long> ids) {
		this.id = id;
		this.symptom = symptom;
		this.ids = ids;
	}

	/**
	 * readArrayList returns a raw ArrayList, which is why the unchecked warning is suppressed. A
	 * null list written by writeList reads back as null.
	 */
	@SuppressWarnings("unchecked")
	protected ListItemPossibleSymptomModel(Parcel in) {
		id = in.readLong();
		symptom = in.readString();
		ids = in.readArrayList(Long.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(symptom);
		// writeList stores each Long as a tagged value, which readArrayList restores with the Long
		// class loader.
		dest.writeList(ids);
	}

	public static final Creator<ListItemPossibleSymptomModel> CREATOR = new Creator<ListItemPossibleSymptomModel>() {
		@Override
		public ListItemPossibleSymptomModel createFromParcel(Parcel in) {
			return new ListItemPossibleSymptomModel(in);
		}

		@Override
		public ListItemPossibleSymptomModel[] newArray(int size) {
			return new ListItemPossibleSymptomModel[size];
		}
	};
}
