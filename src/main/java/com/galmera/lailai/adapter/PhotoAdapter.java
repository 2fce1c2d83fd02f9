/*
 * Fills a grid with photo thumbnails from a list of PhotoList items. getView reuses recycled cells
 * through a ViewHolder and gives each image a size derived from the screen width. It then passes
 * the thumbnail URL to the shared ImageLoader. setPhotos swaps the whole list and redraws. The
 * list is read directly, so it must not be null by the time the grid asks for its count.
 */
package com.galmera.lailai.adapter;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galmera.lailai.R;
import com.galmera.lailai.model.PhotoList;
import com.galmera.lailai.utils.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {
    private Context context;
    private List<PhotoList> photos;

    public PhotoAdapter(Context context, List<PhotoList> photos) {
        this.context = context;
        this.photos = photos;
    }

    public List<PhotoList> getPhotos() {
        return photos;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then asks the grid to redraw from
     * it.
     */
    public void setPhotos(List<PhotoList> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids are not stable across setPhotos.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled cell to reuse. Otherwise the holder stored
        // in its tag is reused, so findViewById runs once per cell.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_dynamic_photo, null);
            holder.image = (ImageView) convertView.findViewById(R.id.grid_image);
            convertView.setTag(holder);
        } else {
           holder = (ViewHolder) convertView.getTag();
        }
        // Sizing also runs for recycled cells, so every cell ends up the same size.
        adjustImageSize(holder.image);
        PhotoList photo = photos.get(position);
        // The stored thumb path is appended to the server root to form the image URL.
        ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + photo.getThumb_photo(), holder.image);
        return convertView;
    }

    /**
     * Width is the screen width less 105 dp, and height is a third of that. On a 1080 px screen
     * where 105 dp comes to 315 px, the image is 765 × 255.
     */
    private void adjustImageSize(ImageView imageView) {
        int width = CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(context, 105.0F);
        int height = width / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                height);
        imageView.setLayoutParams(params);
    }

    class ViewHolder {
        ImageView image;
    }
}
