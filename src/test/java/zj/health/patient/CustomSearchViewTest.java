package zj.health.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.widget.EditText;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 搜索栏: verify 接受的词交给 search, 不接受时提示 setEmpty 的文字
 */
@RunWith(RobolectricTestRunner.class)
public class CustomSearchViewTest {

	@Test
	public void searchesAcceptedTextAndTellsWhyOtherwise() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		EditText edit = (EditText) screen.findViewById(R.id.search_edit);

		edit.setText("  卡介苗 ");
		screen.findViewById(R.id.search_button).performClick();
		assertEquals("卡介苗", screen.searched);

		screen.searched = null;
		edit.setText("");
		screen.findViewById(R.id.search_button).performClick();
		assertNull(screen.searched);
		assertEquals(screen.getString(R.string.search_hint), ShadowToast.getTextOfLatestToast());
	}

	public static class Screen extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
		String searched;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_search_list_fragment);
			new CustomSearchView(this).setEmpty(R.string.search_hint).setOnSearchListener(this)
					.setHint(R.string.search_hint);
		}

		@Override
		public void search(String text) {
			searched = text;
		}

		@Override
		public boolean verify(String text) {
			return text.length() > 0;
		}
	}
}
