package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 单一布局的列表 Fragment (FactoryAdapter)
 */
public abstract class ItemListFragment<E extends List<V>, V> extends BaseItemListFragment<E, V, FactoryAdapter<V>> {
}
