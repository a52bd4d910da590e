/*
 * Lists DetailModel rows in two looks: title rows and content rows. For each row type, the
 * MultiTypeFactoryAdapter base asks getChildLayoutId which layout to inflate and createViewHolder
 * which holder to bind to it. No row can be clicked.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.DetailModel;

public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {
    public DetailAdapter(Context context, List<DetailModel> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, matching cases 0 (title) and 1 (content) below.
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position makes every row non-clickable and non-selectable.
        return false;
    }

    @Override
    protected int getChildLayoutId(int type) {
        // The content layout is the default. Only type 0 switches to the title layout; type 1 and
        // any other value keep content.
        int id = R.layout.list_item_detial_content;
        switch (type) {
            case 0:
                id = R.layout.list_item_detial_title;
                break;
        }
        return id;
    }

    @Override
    protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View view, int type) {
        MultiTypeViewHolderFactory<DetailModel> viewHolder = null;
        switch (type) {
            case 0:
                viewHolder = new TitleViewHolder(view);
                break;
            case 1:
                viewHolder = new ContentViewHolder(view);
                break;
            // Any type other than 0 or 1 gets a title holder here.
            default:
                viewHolder = new TitleViewHolder(view);
                break;
        }
        return viewHolder;
    }

    static class TitleViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
        @InjectView(R.id.detail_title_text)
        TextView title;

        public TitleViewHolder(View view){
            BK.inject(this, view);
        }

        @Override
        public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            // Title rows show the item's public text field directly.
            title.setText(item.text);
        }
    }

    static class ContentViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
        @InjectView(R.id.detail_content_text)
        TextView content;

        public ContentViewHolder(View view){
            BK.inject(this, view);
        }

        @Override
        public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            // contentType 0 shows getContent() and 1 shows getText(). Any other value leaves the
            // text the reused view already had.
            switch (item.contentType) {
                case 0:
                    content.setText(item.getContent());
                    break;
                case 1:
                    content.setText(item.getText());
                    break;
            }
        }
    }
}
