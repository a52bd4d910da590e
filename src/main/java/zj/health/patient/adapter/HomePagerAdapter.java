/*
 * Supplies three header image pages for a pager, each built from a HomePagerItem kept in a
 * SparseArray keyed by position. HomePageConfig.init fills that array at construction. The adapter
 * also registers on the event bus, so the first HeaderSuccessEvent refills the array, unregisters
 * the adapter and notifies the pager. A page shows a bundled drawable when its url is empty, and
 * otherwise loads the url with a default placeholder.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;

public class HomePagerAdapter extends PagerAdapter {
	private final LayoutInflater inflater;
	private final Context mContext;
	/**
	 * Keyed by page position; getCount fixes the positions at 0, 1 and 2, so each of those keys
	 * must hold an item or instantiateItem reads fields of null.
	 */
	private SparseArray<HomePagerItem> items;

	public HomePagerAdapter(Context context) {
		mContext = context;
		items = new SparseArray<HomePagerAdapter.HomePagerItem>();

		init();

		inflater = LayoutInflater.from(mContext);
		
		// The adapter stays subscribed only until the first HeaderSuccessEvent.
		BusProvider.getInstance().register(this);
	}

	public void init() {
		HomePageConfig.init(mContext, items);
	}

	@Subscribe public void update(Events.HeaderSuccessEvent event) {
		HomePageConfig.init(mContext, items);
		// Unregisters after the first event, so later header events do not refill the pages.
		BusProvider.getInstance().unregister(this);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The page count is fixed and does not depend on how many entries items holds.
		return 3;
	}

	public HomePagerItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public View instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.layout_header_image, container, false);
		NetworkedCacheableImageView image = (NetworkedCacheableImageView) view.findViewById(R.id.header_image);
		HomePagerItem item = items.get(position);

		// A null or empty url falls back to the drawable resource id.
		if (TextUtils.isEmpty(item.url)) {
			image.setImageResource(item.resId);
		} else {
			image.loadImage(item.url, new PicassoBitmapOptions(image).placeholder(R.drawable.ico_head_default),
					null);
		}
		// The page view is added to the container and also returned as the page key, which
		// isViewFromObject compares by identity.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return getItem(position).text;
	}

	/**
	 * Data for one page: a drawable resource, an image url that takes precedence when non-empty,
	 * and the text returned as the page title.
	 */
	public static class HomePagerItem {
		public int resId;
		public String url;
		public String text;
		public String article;

		public HomePagerItem() {}
		public HomePagerItem(int resId, String url, String text, String article) {
			super();
			this.resId = resId;
			this.url = url;
			this.text = text;
			this.article = article;
		}

		public int getResId() {
			return resId;
		}

		public void setResId(int resId) {
			this.resId = resId;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}
	}

}
