/*
 * Pull-to-refresh list of plain items whose only addition is the end-of-list text used as loading
 * text.
 */
package zj.health.patient.ui;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

public abstract class PagedItemRefreshFragment<V> extends ItemListRefreshFragment<List<V>, V> {

    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;
    }
}
