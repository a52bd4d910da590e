/*
 * Lists article categories built from two array resources and opens ArticleListActivity for the
 * row that is tapped. onCreate sets the layout, binds listview, adds a header with a home button,
 * then initDate fills the adapter. onItemClick sends the chosen item's id and text under the keys
 * class_id and class_name.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class ArticleCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view) ListView listview;
    private ListIemCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);

        // Binding must come after setContentView, because the lookup of list_view fails unless
        // that layout has been inflated.
        BK.inject(this);

        new HeaderView(this).setHome().setTitle(R.string.acticle_category_title);

        initDate();
    }

    private void initDate() {
        adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);

        // Category types and labels come from two array resources that are read together; the last
        // argument is 0.
        ArrayList<ListItemIcoCategoryModel> datas = ArrayResLoadUitls.loadCategoryRes(
                getApplicationContext(),
                R.array.article_category_type,
                R.array.article_category_text, 0);
        adapter.setItems(datas);
        datas.clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ArticleListActivity.class);
        ListItemIcoCategoryModel item = adapter.getItem(position);
        // The keys class_id and class_name match the ones ArticleListActivity reads in its init.
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.text);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs only when AppConfig.DEBUG is set.
        if (AppConfig.DEBUG) {
            Log.d("Jingjiang", "onDestroy");
        }
    }
}
