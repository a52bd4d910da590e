package zj.health.patient.model;

/**
 * 多布局列表的数据项: type 为行类型
 */
public class TypeModel {
    /**
     * This defaults to 0 unless it is set or read from a Parcel.
     */
    public int type;
}
