/*
 * Footer row with one text line that can be added to and removed from a HeaderFooterListAdapter.
 * The showing flag records whether the footer was last added, so setVisible only calls the adapter
 * when the requested state differs. setList must be called before setVisible has any effect on a
 * list.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ResourceLoadingIndicator {

    private boolean showing;

    private final TextView textView;

    private final View view;

    private HeaderFooterListAdapter<?> adapter;

    public ResourceLoadingIndicator(Context context, int loadingResId) {
        // Inflated without a parent, since the view is handed to the adapter as a footer.
        view = LayoutInflater.from(context).inflate(R.layout.list_view_foot, null);
        textView = (TextView) view.findViewById(R.id.list_foot_loading_text);
        textView.setText(loadingResId);
    }

    public ResourceLoadingIndicator setList(HeaderFooterListAdapter<?> adapter) {
        setList(adapter, true);
        return this;
    }

    public ResourceLoadingIndicator setList(HeaderFooterListAdapter<?> adapter, boolean isAdd) {
        this.adapter = adapter;
        if (isAdd) {
            adapter.addFooter(view);
        }
        // With isAdd false the footer is treated as absent, so a later setVisible(true) adds it.
        this.showing = isAdd;
        return this;
    }

    public ResourceLoadingIndicator setVisible(boolean visible) {
        if (showing != visible) {
            if (this.adapter != null) {
                if (visible) {
                    this.adapter.addFooter(view);
                } else {
                    this.adapter.removeFooter(view);
                }
            }
        }
        // The flag changes even when no adapter is set yet.
        this.showing = visible;
        return this;
    }

    public boolean isShow() {
        return showing;
    }

}
