/*
 * A paged list fragment of articles for one category id. newInstance stores id and title in the
 * arguments, and onCreate reads them back or restores them after recreation. The id chooses both
 * the loader and the detail screen: ids below 10 use WeekArticleListTask and
 * WeekArticleDetailActivity, and other ids use ArticleListTask and ArticleDetailActivity. Tapping
 * a row passes the item and the title to the chosen detail screen.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.article.task.WeekArticleListTask;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class ArticleMultiListFragment extends PagedItemMultiTypeFragment<ListItemActicleModel> {
    private static final String CLASS_ID = "class_id";
    private static final String CLASS_TITLE = "class_title";

    int id;
    String title;

    /**
     * Arguments are kept when the system re-creates the fragment, which it does through the
     * no-argument constructor, so values passed any other way would be lost.
     */
    public static ArticleMultiListFragment newInstance(int id, String title) {

        Bundle args = new Bundle();
        args.putInt(CLASS_ID, id);
        args.putString(CLASS_TITLE, title);
        ArticleMultiListFragment fragment = new ArticleMultiListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            id = getArguments().getInt(CLASS_ID);
            title = getArguments().getString(CLASS_TITLE);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.article_no_data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public int getLoadingText() {
        return R.string.acticle_load_more;
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // For example, id 3 gives a WeekArticleListTask and id 10 or 42 gives an ArticleListTask;
        // both receive setClass(id).
        return id < 10 ? new WeekArticleListTask(getActivity(), this).setClass(id): new ArticleListTask(getActivity(), this).setClass(id);
    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long listid) {
        super.onListItemClick(listView, v, position, listid);
        // Nothing happens when isUsable() returns false.
        if (isUsable()) {
            ListItemActicleModel model = (ListItemActicleModel) listView.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // The threshold is the same as in createLoader, so a list built by the week loader
            // opens the matching week detail screen.
            if (id < 10) {
                intent.setClass(getActivity(), WeekArticleDetailActivity.class);
            }
            // "list_item" and "list_title" match the LIST_ITEM and LIST_TITLE keys that
            // ArticleDetailActivity reads.
            intent.putExtra("list_item", model);
            intent.putExtra("list_title", title);
            startActivity(intent);
        }
    }

    @Override
    protected MultiTypeFactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new ListItemMutilActicleAdapter(getActivity(), items);
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<ListItemActicleModel>();
    }
}
