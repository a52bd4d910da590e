/*
 * Paged list of article titles for one category id passed in the fragment's arguments.
 * PagedItemFragment drives loading through createLoader, which builds a ListMedicineTask for that
 * id, and shows rows through MedicineNewsAdapter. A tap opens a detail activity chosen by the id
 * and passes it the row's model and the category name.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ListMedicineTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineNewsAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 一个分类的文章标题列表 (ListMedicineTask, Z002001), 分页. 医药新闻 (id 3) 打开 MedinineNewsDetailActivity;
 * 从旧的分类入口 (ArticleListActivity) 进来的其它分类: 周刊 (id &lt; 10) 打开 WeekArticleDetailActivity, 其余打开
 * ArticleDetailActivity
 */
public class MedicineListFragment extends PagedItemFragment<ListItemActicleModel> {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String CLASS_ID = "class_id";

    int id;

    public static MedicineListFragment newInstance(int id) {
        Bundle args = new Bundle();
        // The id is kept in the arguments so it is still there when the system recreates the
        // fragment.
        args.putInt(CLASS_ID, id);
        MedicineListFragment fragment = new MedicineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments, so the fragment must come from newInstance; otherwise getArguments() is
        // null.
        id = getArguments().getInt(CLASS_ID);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.article_no_data);
    }

    @Override
    public int getLoadingText() {
        return R.string.acticle_load_more;
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListMedicineTask(getActivity(), this).setClass(id);
    }

    @Override
    protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new MedicineNewsAdapter(getActivity(), items);
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<ListItemActicleModel>();
    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long listid) {
        super.onListItemClick(listView, v, position, listid);
        if (isUsable()) {
            ListItemActicleModel model = (ListItemActicleModel) listView.getItemAtPosition(position);
            // Id 3 is checked first; other ids below 10 open the weekly view, and 10 or more the
            // generic one. Example: id 5 opens WeekArticleDetailActivity.
            Intent intent = new Intent(getActivity(), id == 3 ? MedinineNewsDetailActivity.class
                    : id < 10 ? WeekArticleDetailActivity.class : ArticleDetailActivity.class);
            intent.putExtra("list_item", model);
            intent.putExtra("list_title", categoryName());
            startActivity(intent);
        }
    }

    /**
     * 分类名称: 按 id 在 article_category_type 中的下标取 article_category_text
     */
    private String categoryName() {
        // Two parallel resource arrays matched by index; an id not listed gives a null title
        // extra.
        int[] ids = getResources().getIntArray(R.array.article_category_type);
        String[] names = getResources().getStringArray(R.array.article_category_text);
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return names[i];
            }
        }
        return null;
    }
}
