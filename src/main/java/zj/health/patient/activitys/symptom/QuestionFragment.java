/*
 * Shows one symptom question as a page: its title, a checkable list of its items, a "seq/count"
 * position label and back/next buttons. The question and total count come in through the argument
 * bundle built by newInstance and are read in onCreate, or the saved bundle is passed to Bundles
 * on recreation. onViewCreated needs both to be in place. The buttons do not turn pages
 * themselves: they post a PositionEvent carrying the neighbouring seq on the shared bus, and the
 * registered listener decides what happens.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemQuestion;

public class QuestionFragment extends BaseFragment {

    /**
     * Built lazily by adapter() and kept while the fragment lives, so a recreated view gets the
     * same adapter instance back.
     */
    private ListItemCheckAdapter adapter;

    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.last)
    Button last;
    @InjectView(R.id.next)
    Button next;
    @InjectView(R.id.symptom_question_current)
    TextView current;
    @InjectView(R.id.symptom_question_title)
    TextView title;

    /**
     * onViewCreated and both click methods dereference this, so it must be set by the time the
     * view is created.
     */
    ListItemQuestion listItemQuestion;
    int count;

    /**
     * count is the total number of questions, not this page's position; the page number comes
     * from question.seq.
     */
    public static QuestionFragment newInstance(ListItemQuestion question, int count) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("questions", question);
        args.putInt("count", count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the fields are read from the arguments; on recreation the saved bundle
        // goes to Bundles.restoreInstanceState instead.
        if(savedInstanceState == null) {
            Bundle args = getArguments();
            if(args != null) {
                // Without arguments, count stays 0 and listItemQuestion stays null.
                count = args.getInt("count");
                listItemQuestion = args.getParcelable("questions");
            }
        }
        else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void adapter() {
        // Built only once, from listItemQuestion.items, so later calls keep the first adapter even
        // if the question field changes.
        if(adapter == null) {
            adapter = new ListItemCheckAdapter(getActivity(), listItemQuestion.items);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_symptom_question, container, false);
        BK.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(listItemQuestion.title);

        // seq 1 disables the back button; seq equal to count turns next into submit, also for a
        // single question.
        if(listItemQuestion.seq == 1) {
            last.setText(R.string.frist);
            last.setBackgroundResource(R.drawable.bg_frist_select);
            last.setEnabled(false);
            next.setText(count == 1 ? R.string.submit : R.string.next);
        }
        else if(listItemQuestion.seq == count) {
            last.setText(R.string.last);
            next.setText(R.string.submit);
        }
        else {
            last.setText(R.string.last);
            next.setText(R.string.next);
        }

        // For seq 3 of count 5 the label reads "3/5", and the back and next buttons then post
        // positions 2 and 4.
        current.setText(listItemQuestion.seq + "/" + count);
        adapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped position and row view to adapter.update, which handles that
                // row's selection.
                adapter.update(position, view);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment keeps no reference to the destroyed
        // hierarchy; the adapter is kept.
        BK.reset(this);
    }

    @OnClick(R.id.next)
    public void next() {
        // Posts seq + 1 even on the last page. For example, seq 5 of 5 posts position 6, which
        // QuestionListActivity treats as going past the end.
        BusProvider.getInstance().post(new PositionEvent(listItemQuestion.seq + 1, count));
    }

    @OnClick(R.id.last)
    public void last() {
        // On seq 1 this button is disabled, so a click there never posts position 0.
        BusProvider.getInstance().post(new PositionEvent(listItemQuestion.seq - 1, count));
    }
}
