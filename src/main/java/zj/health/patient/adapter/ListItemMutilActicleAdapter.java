/*
 * Shows ListItemActicleModel articles in two row styles. The item at position 0 gets a title row
 * with a large photo, and every other item gets a row with a small photo, title and content.
 * getItemViewType picks the type from the position, getChildLayoutId maps the type to a layout,
 * and createViewHolder maps it to the matching holder. These three must agree, because each holder
 * looks up the ids of its own layout.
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

public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter<ListItemActicleModel> {

    public ListItemMutilActicleAdapter(Context context, List<ListItemActicleModel> items) {
        super(context, items);
    }


    /**
     * The two types are 0 and 1, the only values getItemViewType returns. Android requires each
     * type to lie between 0 and getViewTypeCount() - 1.
     */
    @Override public int getViewTypeCount() {
        return 2;
    }

    @Override protected int getChildLayoutId(int viewType) {
        int res;
        switch (viewType) {
            case 1:
                res = R.layout.list_item_article_1;
                break;
            case 0:
            default:
                res = R.layout.list_item_article;
                break;
        }
        return res;
    }

    /**
     * Depends only on position, not on the item. Position 0 gives type 1, and positions 1, 2, 3
     * and onward give type 0, so whichever article is first gets the large style.
     */
    @Override public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = 1;
        }
        else {
            type = 0;
        }
        return type;
    }

    @Override
    protected MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolder(View convertView, int viewType) {
        MultiTypeViewHolderFactory<ListItemActicleModel> viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new ViewHolder(convertView);
                break;
            case 1:
            default:
                viewHolder = new ViewTitle(convertView);
                break;
        }
        return viewHolder;
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<ListItemActicleModel> {

        @InjectView(R.id.list_item_article_title) TextView title;

        @InjectView(R.id.list_item_article_image) NetworkedCacheableImageView image;

        @InjectView(R.id.list_item_article_content) TextView content;

        public ViewHolder(View convertView) {
            BK.inject(this, convertView);
        }

        @Override public void init(ListItemActicleModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            content.setText(item.htmlContent);
            title.setText(item.title);
            // The small photo loads with bg_acticle_default as its placeholder, while ViewTitle
            // uses big_photo and a larger default image.
            image.loadImage(item.smallPhoto, new PicassoBitmapOptions(image)
                    .placeholder(R.drawable.bg_acticle_default), null);
        }
    }

    static class ViewTitle implements MultiTypeViewHolderFactory<ListItemActicleModel> {
        @InjectView(R.id.list_item_article_title_1) TextView title;
        @InjectView(R.id.list_item_article_image_1) NetworkedCacheableImageView image;

        public ViewTitle(View convertView) {
            BK.inject(this, convertView);
        }

        @Override public void init(ListItemActicleModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            title.setText(item.title);
            image.loadImage(item.big_photo, new PicassoBitmapOptions(image)
                    .placeholder(R.drawable.bg_article_default_big), null);
        }
    }
}
