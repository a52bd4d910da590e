/*
 * Shows the list of symptoms chosen so far: the app-wide list in AppContext followed by the item
 * passed in the "item" extra. The list lives in datas, which the adapter displays, and bus events
 * delete entries while the activity is resumed. add stores datas back into AppContext and returns
 * to SymptomCheckActivity to pick more. submit flattens the ids into two JSON arrays and opens
 * PossibleDiseaseListActivity. init must run before initUI, because the adapter wraps datas.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;

import org.json.JSONArray;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.ViewUtils;

public class PossibleListAcvity extends BaseActivity {

    @InjectView(R.id.list_view)
    ListView listview;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.emptyview)
    TextView empty;

    private AppContext appContext;
    private HeaderView headerView;
    private ListItemSymptomAdapter adapter;

    /**
     * Shared with the adapter, so each change to it must be followed by notifyDataSetChanged.
     */
    ArrayList<ListItemPossibleSymptomModel> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ViewUtils.setGone(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);

        BK.inject(this);

        appContext = AppContext.appContext();
        headerView = new HeaderView(this)
                .setRightBackgroud(R.drawable.ico_add);

        headerView
                .setTitle(R.string.symptom_possible_title);

        init(savedInstanceState);
        initUI();

    }

    private void initUI() {
        submit.setText(R.string.symptom_possible_watch);
        empty.setText(R.string.symptom_possible_empty_tip);
        // The adapter is created over the datas list itself, so later removals from datas reach
        // the list view after a notify.
        adapter = new ListItemSymptomAdapter(this, datas);
        listview.setEmptyView(empty);
        listview.setAdapter(adapter);
        check();
    }

    private void init(Bundle savedInstanceState) {

        if (savedInstanceState == null) {

            if (datas == null) {
                datas = new ArrayList<ListItemPossibleSymptomModel>();
            }
            datas.addAll(appContext.getSymptomList());
            ListItemPossibleSymptomModel item = getIntent().getParcelableExtra("item");
            datas.add(item);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * The submit button is enabled only while the adapter has items; this runs once after setup
     * and again after each delete.
     */
    private void check() {
        if (adapter.isEmpty()) {
            submit.setEnabled(false);
        } else {
            submit.setEnabled(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.header_right_small)
    public void add() {
        // The app-wide list is replaced with the current list. CLEAR_TOP with SINGLE_TOP returns
        // to an existing SymptomCheckActivity and finishes the activities above it, instead of
        // stacking a new copy.
        appContext.cleanSymptom();
        appContext.addSymptom(datas);
        Intent intent = new Intent(this, SymptomCheckActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so delete events posted while the activity
        // is paused are not received.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void delete(ListItemPossibleSymptomModel e) {
        datas.remove(e);
        adapter.notifyDataSetChanged();
        check();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Each model adds one symptom id. Its option ids are flattened into one shared array, and
        // models with null or empty ids add none. For example, models (5, [1, 2]) and (7, null)
        // give two symptom ids, 5 and 7, and two option ids, 1 and 2.
        appContext.cleanSymptom();
        JSONArray symptom_id_list = new JSONArray();
        JSONArray question_option_id_list = new JSONArray();
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            ListItemPossibleSymptomModel model = datas.get(i);

            symptom_id_list.put(model.id);
            if (model.ids == null || model.ids.isEmpty()) continue;

            int lenght = model.ids.size();
            for (int j = 0; j < lenght; j++) {

                question_option_id_list.put(model.ids.get(j));
            }
        }
        Intent intent = new Intent(this, PossibleDiseaseListActivity.class);
        intent.putExtra("symptom_id_list", symptom_id_list.toString());
        intent.putExtra("question_option_id_list", question_option_id_list.toString());
        startActivity(intent);

    }
}
