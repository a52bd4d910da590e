package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.TypeModel;

/**
 * 多布局的列表 Fragment (MultiTypeFactoryAdapter)
 */
public abstract class ItemListMultiTypeFragment<E extends List<V>, V extends TypeModel> extends
        BaseItemListFragment<E, V, MultiTypeFactoryAdapter<V>> {
}
