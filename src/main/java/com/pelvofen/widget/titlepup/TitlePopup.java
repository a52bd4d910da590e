/*
 * Shows a PopupWindow menu below an anchor view, listing ActionItems in a ListView found inside
 * the inflated layout. Adding or clearing items only marks the list dirty. On show, the list views
 * are looked up on first use, the adapter is refreshed and the height recomputed if needed, and
 * the window is placed by the chosen direction. Tapping a row dismisses the popup and then passes
 * the item and its position to the listener.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public class TitlePopup extends PopupWindow {
	/**
	 * An offset in raw pixels from the screen edge for the left and right placements.
	 */
	protected int LIST_PADDING = 10;
	private Rect mRect = new Rect();
	private final int[] mLocation = new int[2];
	private int popupGravity = Gravity.NO_GRAVITY;
	private int mScreenWidth;
	private int mDirection = TITLE_RIGHT;
	public static final int TITLE_LEFT = 0; // 显示在左上角
	public static final int TITLE_RIGHT = 1; // 显示在右上角
	public static final int TITLE_CENTER = 3; // 显示在中间
	public static final int TITLE_BOTTOM = 4; // 显示在下部
	private Context mContext;
	/**
	 * Given in dp, and converted when the height is recomputed in show.
	 */
	private int marginBottom = 50;

	private ArrayList<ActionItem> mActionItems = new ArrayList<ActionItem>();
	/**
	 * Set by every change to the item list. show clears it through populateActions, so the adapter
	 * refresh and height change happen only after edits.
	 */
	private boolean mIsDirty;

	private ListView mListView;

	private OnItemOnClickListener mItemOnClickListener;
	
	private TopAdapter adapter;

	/**
	 * 监听器
	 */
	public interface OnItemOnClickListener {
		public void onItemClick(ActionItem item, int position);
	}

	protected TitlePopup(Context context) {
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param width
	 *            弹窗宽度(dp)，小于0时直接使用
	 * @param height
	 *            弹窗高度
	 * @param layoutId
	 *            弹窗布局
	 */
	public TitlePopup(Context context, int width, int height, int layoutId) {
		super(context);

		// The context has to be assigned first, because the overridden setWidth below calls
		// dpToPx, which reads mContext.
		this.mContext = context;

		// 设置可以获得焦点
		setFocusable(true);
		// 设置弹窗内可点击
		setTouchable(true);
		// 设置弹窗外可点击
		setOutsideTouchable(true);

		// 获得屏幕宽度
		mScreenWidth = getScreenWidth(mContext);

		// 设置弹窗的高、宽
		setWidth(width);
		setHeight(height);

		// A non-null background lets PopupWindow close on outside touches and on back presses.
		setBackgroundDrawable(new BitmapDrawable(mContext.getResources())); // 设置背景布局
		setContentView(LayoutInflater.from(mContext).inflate(layoutId, null)); // 设置弹窗的布局界面
	}

	public TitlePopup(Context context, int layoutId) {
		this(context, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
	}

	@Override
	public void setWidth(int width) {
		// Negative values are the LayoutParams constants such as WRAP_CONTENT and MATCH_PARENT,
		// and they pass through unchanged. Other values are taken as dp.
		if (width < 0) {
			super.setWidth(width);
		} else {
			super.setWidth(dpToPx(width));
		}
	}

	public void setMarginBottom(int marginBottom) {
		this.marginBottom = marginBottom;
	}

	protected int dpToPx(int dp) {
		float density = mContext.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel. For example, 50 dp at density 3 gives 150.5, which becomes
		// 150.
		return (int) (dp * density + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public void setListresId(int listresId) {
		this.listresId = listresId;
	}

	public void setItemLayoutId(int itemLayoutId) {
		this.itemLayoutId = itemLayoutId;
	}

	public void setItemContentId(int itemContentId) {
		this.itemContentId = itemContentId;
	}

	private int listresId, itemLayoutId, itemContentId, layoutwidth;

	/**
	 * Runs on the first show, so all three ids must be set before then or this throws. layoutwidth
	 * is the raw layout-parameter width, which is negative for the wrap or match constants.
	 */
	private void initUI() {
		if (listresId == 0 || itemLayoutId == 0 || itemContentId == 0)
			throw new NullPointerException(
					"listresId ,itemLayoutId,itemContentId need set");
		mListView = (ListView) getContentView().findViewById(listresId);
		layoutwidth = mListView.getLayoutParams().width;
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Dismisses before calling back, so the listener can show the popup again straight
				// away.
				dismiss();
				if (mItemOnClickListener != null) {
					mItemOnClickListener.onItemClick(
							mActionItems.get(position), position);
				}
			}
		});
	}

	/**
	 * 增加一个菜单项
	 * 
	 * @param action
	 */
	public void addAction(ActionItem action) {
		if (action != null) {
			mActionItems.add(action);
			mIsDirty = true;
		}
	}

	public void addActions(String[] texts) {
		// A null or empty array returns without setting the dirty flag.
		if (texts == null || texts.length <= 0)
			return;
		int length = texts.length;
		for (int i = 0; i < length; i++) {
			mActionItems.add(new ActionItem(mContext).setText(texts[i]));
		}
		mIsDirty = true;
	}

	public void cleanAction() {
		if (!mActionItems.isEmpty()) {
			mActionItems.clear();
			mIsDirty = true;
		}
	}

	/**
	 * 根据position得到item
	 * 
	 * @param position
	 * @return
	 */
	public ActionItem getAction(int position) {
		if (position < 0 || position >= mActionItems.size())
			return null;
		return mActionItems.get(position);
	}

	/**
	 * 显示在TitleBar
	 * 
	 * @param mDirection
	 */
	public void setDirection(int mDirection) { // 通过判断 direction 显示在Titlebar的不同位置
		this.mDirection = mDirection;
	}

	/**
	 * 设置监听事件
	 * 
	 * @param onItemOnClickListener
	 */
	public void setItemOnClickListener(
			OnItemOnClickListener onItemOnClickListener) {
		this.mItemOnClickListener = onItemOnClickListener;
	}

	/**
	 * 创建列表
	 */
	private void populateActions() {
		mIsDirty = false;
		if (adapter == null) {
			adapter = new TopAdapter();
			mListView.setAdapter(adapter);
		}
		adapter.notifyDataSetChanged();
	}

	public void show(final View view) {
		show(view, null);
	}

	/**
	 * 显示popupWindow
	 * 
	 * @param view
	 */
	public void show(final View view, View calView) {
		// The ListView lookup is deferred until here, after the setters have had a chance to
		// supply the ids.
		if (mListView == null)
			initUI();
		if (calView == null) {
			view.getLocationOnScreen(mLocation);
			mRect.set(mLocation[0], mLocation[1], mLocation[0] + view.getWidth(),
					mLocation[1] + view.getHeight());
		} else {
			calView.getLocationOnScreen(mLocation);
			mRect.set(mLocation[0], mLocation[1], mLocation[0] + calView.getWidth(),
					mLocation[1] + calView.getHeight());
		}

		if (mIsDirty) {
			populateActions();
			int screenHeight = getScreenHeight(mContext);
			// Fills the space from the anchor's bottom edge down to marginBottom above the screen
			// bottom. For example, a screen height of 1920, an anchor bottom of 200 and a margin
			// of 150 px gives 1570.
			setHeight(screenHeight - mRect.bottom - dpToPx(marginBottom));
		}

		// With NO_GRAVITY, x and y are offsets from the window's top-left, and y is always the
		// anchor's bottom edge. For TITLE_CENTER, a 1080 px screen and a layoutwidth of 400 give x
		// = 540 - 200 = 340. Any other direction value throws.
		switch (mDirection) {
		case TITLE_LEFT: // 左上角
			showAtLocation(view, popupGravity, LIST_PADDING + layoutwidth / 2,
					mRect.bottom);
			break;

		case TITLE_RIGHT: // 右上角
			showAtLocation(view, popupGravity,
					mScreenWidth - LIST_PADDING - layoutwidth / 2, mRect.bottom);
			break;

		case TITLE_CENTER:
			showAtLocation(view, popupGravity, mScreenWidth / 2 - layoutwidth
					/ 2, mRect.bottom);
			break;

		case TITLE_BOTTOM:
			showAtLocation(view, popupGravity, mRect.left, mRect.bottom);
			break;

		default:
			throw new RuntimeException("unknow mDirection");
		}
	}

	/**
	 * 列表弹窗的Adapter
	 */
	private class TopAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mActionItems.size();
		}

		@Override
		public Object getItem(int position) {
			return mActionItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						itemLayoutId, parent, false);
				holder = new ViewHolder(convertView, itemContentId);
			} else {
				// The holder was stored as the tag by the ViewHolder constructor when the row was
				// first inflated.
				holder = (ViewHolder) convertView.getTag();
			}
			ActionItem item = mActionItems.get(position);
			holder.init(item);
			if (item.getDrawable() != null) {
				// The padding of 10 is in raw pixels.
				holder.tv.setCompoundDrawablePadding(10);
				holder.tv.setCompoundDrawablesWithIntrinsicBounds(
						item.getDrawable(), null, null, null);
			} else {
				// A recycled row may still carry the previous item's icon, so it is cleared
				// explicitly.
				holder.tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
			return convertView;
		}
	}

	/**
	 * ViewHolder
	 */
	static class ViewHolder {
		public TextView tv;

		public ViewHolder(View v, int itemContentId) {
			tv = (TextView) v.findViewById(itemContentId);
			v.setTag(this);
		}

		public void init(ActionItem item) {
			tv.setText(item.getText());
		}

	}
}
