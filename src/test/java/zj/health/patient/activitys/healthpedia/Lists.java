/*
 * Shared helpers for the healthpedia list screens. They find the list fragment's ListView, read
 * row texts by building each row fresh from the adapter, and click a row and return the Intent it
 * started. The assay and disease tests combine them with TestServer.waitFor on those row texts.
 */
package zj.health.patient.activitys.healthpedia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.BaseItemListFragment;

/**
 * 测试用: 读百科列表页的行与标题, 点一行
 */
public final class Lists {

    private Lists() {
    }

    /** 点第 position 行, 返回它启动的 Intent (没有则 null) */
    public static Intent click(Activity activity, ListView list, int position) {
        // Builds a fresh view for the row and passes the position as its id too; idling the main
        // looper lets posted work run before the started Intent is read, and the Intent is null if
        // nothing started.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** list_container 中列表 Fragment 的列表 */
    public static ListView listOf(FragmentActivity activity) {
        // Assumes that list_container holds a BaseItemListFragment; if no fragment is there, this
        // throws a NullPointerException.
        return ((BaseItemListFragment<?, ?, ?>) activity.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).getListView();
    }

    public static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.header_title)).getText().toString();
    }

    public static String text(ListAdapter adapter, int position) {
        // position counts only rows that have a key text, so footers do not take up a number.
        return texts(adapter).get(position);
    }

    /** 各行 (list_item_singel_key) 的文字, 不含页脚 */
    public static List<String> texts(ListAdapter adapter) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Uses a null parent; rows without list_item_single_key_text, such as a footer, are
            // left out, so the result can be shorter than getCount().
            View row = adapter.getView(i, null, null);
            TextView key = (TextView) row.findViewById(R.id.list_item_single_key_text);
            if (key != null) {
                out.add(key.getText().toString());
            }
        }
        return out;
    }
}
