/*
 * Starts the test server and the home screen, then follows the header carousel from its built-in
 * welcome text to the server's slides, prints the visible text and writes a PNG screenshot. Native
 * graphics mode and a fixed 360x640dp xhdpi screen give the views real sizes to draw. The test
 * drives auto-paging by advancing the main looper four seconds per page and then drawing frames
 * until the scroll animation ends. A second launch checks that the saved header text appears
 * without any wait.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import zj.health.patient.TestServer;

/**
 * 启动 (README 的 Start): 医院服务器替身 + 首页. 打印首页显示的文字, 截图写到 target/home.png.
 * 也测试首页头部: 图片从服务器取来, 保存, 轮播显示; 下次启动直接显示保存的图片.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeStartTest {

	/**
	 * Slide titles in server order; index i must match both the pager's page title and the header
	 * text while page i is shown.
	 */
	private static final String[] TITLES = { "我院新门诊大楼正式启用", "手机预约挂号，就诊少排队", "世界心脏日义诊活动通知" };

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void start() throws Exception {
		// start() returns the server, and its URL is printed for reference.
		System.out.println("医院服务器替身: " + TestServer.start().url());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View root = home.getWindow().getDecorView();
		AutoLoopViewPager pager = (AutoLoopViewPager) home.findViewById(R.id.pager);
		TextView note = (TextView) home.findViewById(R.id.home_header_text);
		// 先是自带的图片
		assertEquals("欢迎使用人民医院掌上医院", note.getText().toString());

		// 服务器的回答保存后, adapter 收到 HeaderSuccessEvent 重新读取
		TestServer.waitFor(() -> TITLES[0].equals(String.valueOf(pager.getAdapter().getPageTitle(0))));
		// 轮播转一圈 (每 4 秒一页): 每页重新生成时用服务器的图片
		for (int page : new int[] { 1, 2, 0 }) {
			// After pages 1 and 2 the carousel wraps back to 0, so three turns make one full
			// cycle.
			turnPage(root);
			assertEquals(page, pager.getCurrentItem());
			assertEquals(TITLES[page], note.getText().toString());
		}
		// Images load asynchronously, so the test waits until the shown page's ImageView holds a
		// cached bitmap drawable.
		ImageView image = (ImageView) shownPage(pager);
		TestServer.waitFor(() -> image.getDrawable() instanceof CacheableBitmapDrawable);

		System.out.println("首页显示:");
		print(root);
		File png = screenshot(root, "home.png");
		System.out.println("截图: " + png.getAbsolutePath());

		// 下次启动: 保存的图片与说明立即显示
		HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The second activity is checked at once, with no wait, so its first title must come from
		// what the first run stored.
		assertEquals(TITLES[0], ((TextView) again.findViewById(R.id.home_header_text)).getText().toString());
	}

	/** 等自动翻页, 再逐帧绘制让翻页动画走完 */
	private static void turnPage(View root) {
		// The canvas exists only to run draw passes; its pixels are thrown away.
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		// Four seconds matches the page interval; then 40 frames of 16 ms, about 640 ms, give the
		// scroll animation time to finish, because drawing is what advances the scroll.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
		for (int frame = 0; frame < 40; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			root.draw(canvas);
		}
	}

	/** pager 正在显示的一页 */
	private static View shownPage(ViewGroup pager) {
		// The shown page is the child whose left edge equals the pager's scroll offset; for
		// example, with 720 px pages and scrollX 1440, the child laid out at left 1440 is picked.
		// If no child lines up, as during an animation, this throws.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page shown");
	}

	/** 可见的文字, 按界面上的顺序 */
	private static void print(View view) {
		// A view that is not visible is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text.length() > 0) {
				System.out.println("  " + text);
			}
		} else if (view.getContentDescription() != null) {
			// Views without text are listed by content description, in brackets.
			System.out.println("  [" + view.getContentDescription() + "]");
		}
		// The carousel's children are not walked because it holds neighbouring off-screen pages as
		// well as the shown one; the header text is printed from its own TextView.
		if (view instanceof ViewGroup && !(view instanceof AutoLoopViewPager)) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}

	private static File screenshot(View root, String name) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and target must already exist or
		// FileOutputStream throws.
		File file = new File("target", name);
		try (OutputStream out = new FileOutputStream(file)) {
			// compress returns false when the bitmap cannot be encoded, and that fails the test.
			assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
		}
		return file;
	}
}
