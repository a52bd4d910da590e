/*
 * Shows article rows with a title, content text and a thumbnail, binding each row through
 * FactoryAdapter's holder pattern with the list_item_article layout.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemActicleModel;

public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {

	public ListItemActicleAdapter(Context context, List<ListItemActicleModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_article;
	}

	/**
	 * BK.inject fills the three annotated views from the row view when the holder is built.
	 */
	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {

		@InjectView(R.id.list_item_article_content) TextView content;
		@InjectView(R.id.list_item_article_image) NetworkedCacheableImageView image;
		@InjectView(R.id.list_item_article_title) TextView title;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemActicleModel item) {
			// The content view shows htmlContent and the title view shows title, both set on every
			// bind.
			content.setText(item.htmlContent);
			title.setText(item.title);

			// Each bind starts loading smallPhoto into the image view, which shows the default
			// article background while the image loads.
			image.loadImage(item.smallPhoto, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_acticle_default),
					null);
		}

	}

}
