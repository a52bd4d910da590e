/*
 * Lists the health encyclopedia's sections from three parallel array resources and opens the
 * matching screen when a row is tapped. onCreate binds the list view first and then calls
 * initDate, so listview is already set when the adapter is attached. onItemClick maps the row
 * model's id, not its position, to a target activity. Reordering the arrays therefore changes
 * nothing as long as each id stays with its text and icon.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * 健康百科: 疾病, 药品, 疫苗, 检验, 小工具; 每一项打开该部分
 */
public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view) ListView listview;
    /**
     * Kept as a field because onItemClick reads the tapped row from it.
     */
    private ListIemCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.healthpedia_title);
        initDate();
    }

    private void initDate() {
        // list_item_image_category is the layout used for each row.
        adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
        // id, 文字, 图标三个数组按下标对应
        adapter.setItems(ArrayResLoadUitls.loadCategoryRes(this, R.array.healthpedia_category_type,
                R.array.healthpedia_category_text, R.array.healthpedia_category_ico));
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header rows, so position is the adapter index.
        ListItemIcoCategoryModel item = adapter.getItem(position);
        // Stays null for an id that no case handles.
        Intent intent = null;
        // id 见 healthpedia_category_type
        switch (item.id) {
            case 1:
                //疾病
                intent = new Intent(this, DiseaseCategroyListActivity.class);
                break;
            case 2:
                //药品: id 0 为药品分类
                intent = new Intent(this, DiseaseByBodyListActivity.class);
                // The 0L literal makes this a long extra; an int 0 would make a getLongExtra
                // reader get its default value instead.
                intent.putExtra("id", 0L);
                // The row's text becomes the next screen's name extra.
                intent.putExtra("name", item.text);
                break;
            case 3:
                //疫苗
                intent = new Intent(this, VaccineActivity.class);
                break;
            case 4:
                //检验
                intent = new Intent(this, AssayListActivity.class);
                break;
            case 5:
                //小工具
                intent = new Intent(this, ToolListActivity.class);
                break;
        }
        // Any id outside 1 to 5 leaves intent null, and the tap does nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
