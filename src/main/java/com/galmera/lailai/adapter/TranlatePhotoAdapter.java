package com.galmera.lailai.adapter;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Photo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻译师照片集适配器
 */
public class TranlatePhotoAdapter extends BaseAdapter {
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 翻译师照片集
	 */
	private List<Photo> photos;

	/**
	 * 构造函数
	 * @param context 上下文
	 */
	public TranlatePhotoAdapter(Context context) {
		this.context = context;
		photos = new ArrayList<Photo>();
	}

	/**
	 * 获取照片列表
	 * @return 照片集
	 */
	public List<Photo> getPhotos() {
		// This is the live list; changes to it show only after notifyDataSetChanged.
		return photos;
	}

	/**
	 * 设置照片集
	 * @param photos 照片集
	 */
	public void setPhotos(List<Photo> photos) {
		// The list is stored without copying and must not be null, since getCount calls size() on
		// it.
		this.photos = photos;
		this.notifyDataSetChanged();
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TranlatePhotoViewHolder holder = null;
		if (convertView == null) {
			holder = new TranlatePhotoViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_translate_photo, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			convertView.setTag(holder);
		} else {
			holder = (TranlatePhotoViewHolder) convertView.getTag();
		}
		// getPhoto is expected to be a path relative to the fixed server prefix it is appended to.
		// Loading is asynchronous; the loader binds the result to this recycled ImageView.
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + photos.get(position).getPhoto(), holder.imageView);

		return convertView;
	}

	/**
	 * 翻译师照片集视图容器
	 */
	class TranlatePhotoViewHolder {
		ImageView imageView;
	}
}
