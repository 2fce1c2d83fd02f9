/*
 * Binds Comment items from the inherited items list into item_comment rows, reusing a
 * CommentHolder kept in each row's tag. The avatar is loaded by Universal Image Loader from
 * serverRoot() joined with the user's photo value. Name, relative creation time and content are
 * set as text.
 */
package com.galmera.lailai.adapter;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Comment;
import com.galmera.lailai.utils.AppUtils;
import com.galmera.lailai.utils.MyImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CommentAdapter extends SimpleAdapter<Comment> {
	public CommentAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentHolder holder;
		if (convertView == null) {
			holder = new CommentHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
			holder.avatar = (MyImageView) convertView.findViewById(R.id.image);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			convertView.setTag(holder);
		} else {
			holder = (CommentHolder) convertView.getTag();
		}
		Comment comment = items.get(position);
		// The photo value is appended to serverRoot() with no separator added, so it has to be a
		// path that continues that root.
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + comment.getUser_photo(), holder.avatar);
		holder.name.setText(comment.getUser_name());
		holder.date.setText(AppUtils.formatRelativeTime(comment.getC_time()));
		holder.content.setText(comment.getContent());
		return convertView;
	}

	class CommentHolder {
		MyImageView avatar;
		TextView content;
		TextView date;
		TextView name;
	}
}
