/*
 * Shows share targets as rows of an icon and a name, each taken by position from a list of Share
 * entries. The list starts empty and is replaced as a whole by setShares, which then redraws. Rows
 * are recycled through a ShareViewHolder kept as the view's tag.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Share;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享列表适配器
 */
public class ShareAdapter extends BaseAdapter {
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 分享列表
	 */
	private List<Share> shares;

	/**
	 * 构造函数
	 * @param context 上下文
	 */
	public ShareAdapter(Context context) {
		this.context = context;
		shares = new ArrayList<Share>();
	}

	/**
	 * 设置分享列表
	 * @param shares 分享列表
	 */
	public void setShares(List<Share> shares) {
		// Keeps the caller's list itself rather than a copy, so later changes to it appear on the
		// next redraw. Passing null makes getCount throw NullPointerException.
		this.shares = shares;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return shares.size();
	}

	@Override
	public Object getItem(int position) {
		return shares.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an entry's id changes when entries before it are
		// added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShareViewHolder holder = null;
		if (convertView == null) {
			// Inflated without a parent. The holder is built once per new view and reused through
			// its tag on recycled views.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_share, null);
			holder = new ShareViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.nameView = (TextView) convertView.findViewById(R.id.textName);
			convertView.setTag(holder);
		} else {
			holder = (ShareViewHolder) convertView.getTag();
		}
		Share share = shares.get(position);
		// getImageId is used directly as a drawable resource id.
		holder.imageView.setImageResource(share.getImageId());
		holder.nameView.setText(share.getText());
		
		return convertView;
	}

	/**
	 * 分享列表视图容器
	 */
	class ShareViewHolder {
		ImageView imageView;
		TextView nameView;
	}
}
