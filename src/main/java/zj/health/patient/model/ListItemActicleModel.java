/*
 * Article list row built from JSON that can also be written to a Parcel and rebuilt from it. It
 * extends TypeModel, so multi-type lists can choose a row layout from type. getKey exposes the
 * title to single-text adapters.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 文章列表项 (Z002001 / Z002004 的 list[]): 作为 "list_item" 传给详情页
 */
public class ListItemActicleModel extends TypeModel implements Parcelable, FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String title;
    public String date;
    public String htmlContent;
    public String smallPhoto;
    public String big_photo;

    /**
     * type is not read from JSON and stays 0 until the caller sets it. A missing id becomes 0, and
     * missing strings become empty.
     */
    public ListItemActicleModel(JSONObject obj) {
        id = obj.optLong("id");
        title = obj.optString("title");
        date = obj.optString("date");
        htmlContent = obj.optString("htmlContent");
        smallPhoto = obj.optString("smallPhoto");
        big_photo = obj.optString("big_photo");
    }

    /**
     * Reads type first and then the other fields, mirroring the write order in writeToParcel
     * exactly.
     */
    protected ListItemActicleModel(Parcel in) {
        type = in.readInt();
        id = in.readLong();
        title = in.readString();
        date = in.readString();
        htmlContent = in.readString();
        smallPhoto = in.readString();
        big_photo = in.readString();
    }

    /**
     * 单行文字列表 (MedicineNewsAdapter) 显示标题
     */
    @Override
    public String getKey() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type is written as well, so a parcelled copy keeps the row type that the caller assigned
        // after JSON parsing.
        dest.writeInt(type);
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(htmlContent);
        dest.writeString(smallPhoto);
        dest.writeString(big_photo);
    }

    public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };
}
