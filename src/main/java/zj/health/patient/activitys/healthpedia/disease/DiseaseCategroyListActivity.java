/*
 * Entry screen for disease browsing: a search box above a list of categories loaded from the
 * disease_category array resource. A submitted search opens DiseaseSearchActivity with the text as
 * the "keyword" extra. Tapping a row opens the browse screen chosen by the row's position.
 * initDate reads listview, so it runs after the view is set and injected in onCreate.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class DiseaseCategroyListActivity extends BaseActivity implements CustomSearchView.OnSearchListener, AdapterView.OnItemClickListener {

    private StringFactroyAdapter<ListItemTextCategoryModel> adapter;
    @InjectView(R.id.list_view)
    ListView listview;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.layout_top_search_listview);

        BK.inject(this);
        new HeaderView(this).setTitle(R.string.disease_title);
        searchView = new CustomSearchView(this);
        // This activity is the search listener, so its verify and search methods below receive the
        // view's input.
        searchView.setGoneButton(false).setEmpty(R.string.disease_search_tip).setOnSearchListener(this).setHint(R.string.disease_search_tip);
        initDate();
    }

    private void initDate() {
        this.adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
        // The order of the array entries decides which screen each row opens, because onItemClick
        // switches on the row position.
        adapter.addAll(ArrayResLoadUitls.loadCategroyRes(this, R.array.disease_category));
        this.listview.setOnItemClickListener(this);
        this.listview.setAdapter(adapter);
    }

    /**
     * Starts DiseaseSearchActivity with the typed text as the "keyword" extra.
     */
    @Override
    public void search(String text) {
        Intent intent = new Intent(this, DiseaseSearchActivity.class);
        intent.putExtra("keyword", text);
        startActivity(intent);
    }

    /**
     * Returns true for any text, including an empty string.
     */
    @Override
    public boolean verify(String text) {
        return true;
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 opens DiseaseCommonListActivity, 1 DiseaseBodyListActivity, 2
        // DiseaseLetterListActivity, and 3 DiseaseDepartFristListActivity. Any other position
        // leaves intent null, so the null check below starts nothing.
        Intent intent = null;
        switch (position) {
            case 0:
                //常见
                intent = new Intent(this, DiseaseCommonListActivity.class);
                break;
            case 1:
                //部位
                intent = new Intent(this, DiseaseBodyListActivity.class);
                break;
            case 2:
                intent = new Intent(this, DiseaseLetterListActivity.class);
                break;
            case 3:
                //科室
                intent = new Intent(this, DiseaseDepartFristListActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


}
