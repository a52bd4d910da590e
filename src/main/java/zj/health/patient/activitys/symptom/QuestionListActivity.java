/*
 * Loads the questions for one symptom class and shows one question per pager page. onCreate takes
 * class_id and class_name from the launching intent or saved state, titles the header, and starts
 * QuestionListTask. onLoadFinish receives the question list and installs it as the pager's
 * adapter. While resumed, the activity listens on the bus: PositionEvents move the pager or, past
 * the last page, open PossibleListAcvity with the collected ids, and CheckEvents add or remove
 * item ids.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.HackyViewPager;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.adapter.QuestionFragmentStateAdapter;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.model.ListItemQuestion;

/**
 * 症问题列表
 */
public class QuestionListActivity extends BaseLoadViewFragmentActivity<ArrayList<ListItemQuestion>> {

    @InjectView(R.id.pager)
    HackyViewPager pager;

    String class_name;
    long class_id;

    /**
     * Item ids checked across all pages. It is null until the first CheckEvent and is not written
     * by the state-saving helper, which handles only class_name and class_id.
     */
    private ArrayList<Long> ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_viewpage);
        BK.inject(this);
        // init must come before the header and the task, because both use class_name and class_id.
        init(savedInstanceState);

        new HeaderView(this).setTitle(class_name);

        new QuestionListTask(this, this).setParams(class_id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Without a class_id extra the id defaults to 0.
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        }
        else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.viewpage_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.pager;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemQuestion> t) {
        // A fresh adapter is built for each load result, replacing any earlier one on the pager.
        QuestionFragmentStateAdapter adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        adapter.setItems(t);
        pager.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so events posted while the activity is
        // paused do not reach it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void next(PositionEvent event) {
        if(event != null) {
            // Positions are 1-based page numbers. Position count + 1 comes from next on the last
            // page and launches the possible-symptom list, where ids may still be null if nothing
            // was checked. Any other position selects page position - 1, so position 3 selects
            // item 2.
            if(event.count < event.position) {
                Intent intent = new Intent(this, PossibleListAcvity.class);
                ListItemPossibleSymptomModel symptom = new ListItemPossibleSymptomModel(class_id, class_name, ids);
                intent.putExtra("item", symptom);
                startActivity(intent);
            }
            else {
                pager.setCurrentItem(event.position - 1);
            }
        }
    }

    @Subscribe
    public void check(CheckEvent event) {
        if(ids == null) {
            ids = new ArrayList<Long>();
        }
        if(event != null) {
            if(event.isCheck) {
                // Boxing to Long keeps stored and removed values the same type so equals matches
                // them. Checking an id twice stores it twice, and each remove takes out one
                // occurrence.
                ids.add(Long.valueOf(event.id));
            }
            else {
                ids.remove(Long.valueOf(event.id));
            }

        }
    }
}
