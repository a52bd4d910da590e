/*
 * Plain holder of an id, a text label and an icon drawable for one category entry.
 */
package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * 图标分类 (ArrayResLoadUitls.loadCategoryRes)
 */
public class ListItemIcoCategoryModel {
    public int id;
    public String text;
    public Drawable ico;
}
