/*
 * Wraps a category name passed in directly rather than parsed from JSON, and returns it as the row
 * key for one-line lists.
 */
package zj.health.patient.model;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 文字分类 (ArrayResLoadUitls.loadCategroyRes)
 */
public class ListItemTextCategoryModel implements FactoryAdapter.AdapterSingleKeyListener {
    public String name;

    public ListItemTextCategoryModel(String name) {
        this.name = name;
    }

    @Override
    public String getKey() {
        return name;
    }
}
