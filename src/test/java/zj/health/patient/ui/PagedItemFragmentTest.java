package zj.health.patient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.HeaderView;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.TestServer;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ParseUtil;

/**
 * PagedItemFragment 经任务与服务器替身翻页: 22 种疫苗 (Z001007, 空关键字), 每页 20 条.
 * (首个提交中 PagedItemFragment 的子类都要引用后续 issue 的页面, 所以这里用测试自己的子类和任务,
 * 写法同首个提交的任务.)
 */
@RunWith(RobolectricTestRunner.class)
public class PagedItemFragmentTest {

	@Before
	public void setUp() {
		TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void loadsTheNextPageAtTheEndOfTheListAndStopsAfterTheLast() {
		Host host = Robolectric.buildActivity(Host.class).setup().get();
		final VaccineListFragment f = host.fragment;
		TestServer.waitFor(() -> f.items.size() == 20);
		// 第一页 20 条, 下面是 "正在加载更多" 页脚
		assertEquals(21, f.getListView().getAdapter().getCount());
		assertEquals("乙肝疫苗（第1剂）", text(f, 0));

		scrollToEnd(f);
		TestServer.waitFor(() -> f.items.size() == 22);
		scrollToEnd(f);
		// 最后一页: 页脚移除, 不再请求
		assertEquals(22, f.getListView().getAdapter().getCount());
		assertTrue(f.getLoader().hasMore());
		assertEquals(2, ((VaccineTask) f.getLoader()).requests);
	}

	private static void scrollToEnd(VaccineListFragment f) {
		f.getListView().setSelection(f.getListView().getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static String text(VaccineListFragment f, int position) {
		View row = f.getListView().getAdapter().getView(position, null, f.getListView());
		return ((TextView) row.findViewById(R.id.list_item_single_key_text)).getText().toString();
	}

	public static class Host extends BaseFragmentActivity {
		VaccineListFragment fragment;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_list_fragment);
			new HeaderView(this).setTitle("疫苗");
			fragment = new VaccineListFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
		}
	}

	public static class VaccineListFragment extends PagedItemFragment<Vaccine> {
		@Override
		protected List<Vaccine> createListData() {
			return new ArrayList<Vaccine>();
		}

		@Override
		protected ListPagerRequestListener createLoader() {
			return new VaccineTask(getActivity(), this);
		}

		@Override
		protected FactoryAdapter<Vaccine> createAdapter(List<Vaccine> items) {
			return new VaccineAdapter(getActivity(), items);
		}
	}

	static class VaccineTask extends RequestCallBackAdapter<ArrayList<Vaccine>> implements ListPagerRequestListener {
		private final AppHttpPageRequest<ArrayList<Vaccine>> appHttpPageRequest;
		int requests;

		VaccineTask(Activity activity, Object target) {
			super(activity, target);
			appHttpPageRequest = new AppHttpPageRequest<ArrayList<Vaccine>>(activity, this);
			appHttpPageRequest.setApiName("Z001007");
			appHttpPageRequest.add("keyword", "");
		}

		@Override
		public void requestIndex() {
			requests++;
			appHttpPageRequest.requestInit();
		}

		@Override
		public void requestNext() {
			requests++;
			appHttpPageRequest.request();
		}

		@Override
		public boolean hasMore() {
			return appHttpPageRequest.isEnd();
		}

		@Override
		public void result(ArrayList<Vaccine> t) {
			VaccineListFragment f = getTarget();
			f.onLoadFinish(t);
		}

		@Override
		public ArrayList<Vaccine> parse(JSONObject obj) throws AppPaserException {
			return ParseUtil.parseList(new ArrayList<Vaccine>(), obj.optJSONArray("list"), Vaccine.class);
		}
	}

	public static class Vaccine {
		final String name;

		public Vaccine(JSONObject obj) {
			name = obj.optString("name");
		}
	}

	static class VaccineAdapter extends FactoryAdapter<Vaccine> {
		VaccineAdapter(Context context, List<Vaccine> items) {
			super(context, items);
		}

		@Override
		protected int getLayoutResourceId() {
			return R.layout.list_item_singel_key;
		}

		@Override
		protected ViewHolderFactory<Vaccine> createFactory(View view) {
			final TextView key = (TextView) view.findViewById(R.id.list_item_single_key_text);
			return new ViewHolderFactoryAdapter<Vaccine>() {
				@Override
				public void init(Vaccine item) {
					key.setText(item.name);
				}
			};
		}
	}
}
