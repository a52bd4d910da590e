/*
 * Hosts a list of articles for one category. It reads class_id and class_name from the intent, or
 * from the saved bundle after recreation. It then puts a MedicineListFragment for that id into
 * list_container and shows the name in the header.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ArticleListActivity extends BaseFragmentActivity {

    private static final String CLASS_ID = "class_id";
    private static final String CLASS_NAME = "class_name";

    int id;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init must run before initUI and before the header, since both use id and name.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            id = getIntent().getIntExtra(CLASS_ID, 0);
            name = getIntent().getStringExtra(CLASS_NAME);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        // replace swaps out any fragment already in the container instead of stacking a second one
        // on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container,
                MedicineListFragment.newInstance(id)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
