/*
 * Binds each saved Translate entry to a row of the favourites list: name, price, signature, a star
 * rating shown only when positive, an avatar loaded from the server, coloured service tags,
 * coloured sex/age/mark labels and a VIP badge. Rows are recycled through a CollectionViewHolder
 * kept as the view's tag, so every bind has to reset visibilities and clear both tag groups before
 * refilling them. The item list, context and inflater come from SimpleAdapter. On each bind, the
 * page passed to the constructor goes, with the row position and the shared items list, to a new
 * CancelCollectListener, and a tap on the service area goes to a CollectionClickListener for the
 * entry.
 */
package com.galmera.lailai.adapter;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.CollectionActivity;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CancelCollectListener;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.MyImageView;
import com.galmera.lailai.widget.FlowViewGroup;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 收藏列表适配器
 */
public class CollectionAdapter extends SimpleAdapter<Translate> {
	/**
	 * 当前条目位置
	 */
	private int position;
	/**
	 * 收藏页面
	 */
	private CollectionActivity activity;
	/**
	 * 背景集合
	 */
	private int[] backgrounds = { R.drawable.rec_pink_button,
			R.drawable.rec_yellow_button, R.drawable.rec_green_button,
			R.drawable.rec_red_button, R.drawable.rec_blue_button };

	/**
	 * 构造函数
	 * @param context 上下文
	 * @param activity 收藏页面
	 */
	public CollectionAdapter(Context context, CollectionActivity activity) {
		// The parent sets up the context, the inflater and an empty items list; the page is kept
		// only to hand to the cancel handler on each bind.
		super(context);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CollectionViewHolder holder = null;
		if (convertView == null) {
			holder = new CollectionViewHolder();
			// Inflated without a parent, so layout_ attributes on the item root are not applied.
			// The lookups below run once per new row, and the tag lets later binds skip them.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_collection, null);
			holder.avatar = (MyImageView) convertView.findViewById(R.id.image);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.sex = (TextView) convertView.findViewById(R.id.sex);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.room_ratingbar);
			holder.describe = (TextView) convertView.findViewById(R.id.describle);
			holder.vipBadge = (TextView) convertView.findViewById(R.id.item_translate_isvip);
			holder.serviceTags = (FlowViewGroup) convertView.findViewById(R.id.ts_viewgroup);
			holder.ratingLayout = (LinearLayout) convertView.findViewById(R.id.ratingbar_item);
			holder.serviceLayout = (LinearLayout) convertView.findViewById(R.id.ts_item);
			holder.cancelCollection = (TextView) convertView.findViewById(R.id.cancle_coll);
			holder.labelGroup = (FlowViewGroup) convertView.findViewById(R.id.ts_viewglable);
			holder.divider = convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		} else {
			holder = (CollectionViewHolder) convertView.getTag();
		}
		// Recycled views keep their last visibility, so the divider is set both ways: it is hidden
		// above the first row only and shown for the rest.
		if (position == 0) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}
		// With no items, the row is returned unbound and keeps whatever the recycled view last
		// showed.
		if (!CommonUtil.isEmpty(items)) {
			Translate translate = items.get(position);
			holder.name.setText(translate.getName());
			holder.price.setText(translate.getService_price());
			// The star string is parsed as an int: "3" shows the rating area with three stars,
			// while "0" or a negative value hides it with INVISIBLE, which keeps its space. A
			// non-numeric value throws NumberFormatException.
			if (Integer.parseInt(translate.getStar()) > 0) {
				holder.ratingLayout.setVisibility(View.VISIBLE);
				holder.ratingBar.setNumStars(Integer.parseInt(translate.getStar()));
			} else {
				holder.ratingLayout.setVisibility(View.INVISIBLE);
			}
			holder.describe.setText(translate.getSignature());
			
			// The photo path is appended to the server root, and the image loader fetches it in
			// the background and sets it on the recycled avatar view.
			ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + translate.getPhoto(), holder.avatar);
			
			// Cleared on every bind because a recycled row still holds the previous entry's tags.
			holder.serviceTags.removeAllViews();
			if (!CommonUtil.isEmpty(translate.getService())) {
				// A service string such as "翻译,导游,x" gives three tags: rec_pink_button for 翻译,
				// rec_blue_our for 导游 and rec_blue_button for anything else. Matching is exact, so
				// " 导游" with a space takes the default.
				String[] serviceTypes = translate.getService().split(",");
				for (int i = 0; i < serviceTypes.length; i++) {
					TextView textView = (TextView) inflater.inflate(R.layout.text_translate, holder.serviceTags, false);
					textView.setText(serviceTypes[i]);
					if (serviceTypes[i].equals("翻译")) {
						textView.setBackgroundResource(R.drawable.rec_pink_button);
					} else if (serviceTypes[i].equals("导游")) {
						textView.setBackgroundResource(R.drawable.rec_blue_our);
					} else {
						textView.setBackgroundResource(R.drawable.rec_blue_button);
					}
					holder.serviceTags.addView(textView);
				}
			}
			String sexLabel;
			if (translate.getSex().equals("2")) {
				sexLabel = "女";
			} else {
				sexLabel = "男";
			}
			// Joining and then splitting on commas turns each comma-separated piece of the mark
			// into its own label: 女, age "25" and mark "a,b" give [女, 25, a, b]. split drops
			// trailing empty pieces, so an empty mark adds no label, while an empty age in the
			// middle still yields an empty label.
			String label = sexLabel+","+translate.getAge()+","+translate.getMark();
			String[] labels = label.split(",");
			
			if (!CommonUtil.isEmpty(labels)) {
				holder.labelGroup.removeAllViews();
				for (int i = 0; i < labels.length; i++) {
					TextView textView = (TextView) inflater.inflate(R.layout.text_translate, holder.labelGroup, false);
					textView.setText(labels[i]);
					// The first label is always the sex: rec_blue_button for 男 and rec_pink_button
					// otherwise.
					if (i == 0) {
						if (labels[0].equals("男")) {
							textView.setBackgroundResource(backgrounds[4]);
						} else {
							textView.setBackgroundResource(backgrounds[0]);
						}
					} else {
						// 标签背景超出范围时回到第三种背景
						int background = i;
						if (background > backgrounds.length - 1) {
							background = 2;
						}
						// Later labels use backgrounds[i]. In [女, 25, a, b, c, d] the age gets
						// rec_yellow_button, a rec_green_button, b rec_red_button and c
						// rec_blue_button, and d, at index 5, falls back to rec_green_button.
						textView.setBackgroundResource(backgrounds[background]);
					}
					holder.labelGroup.addView(textView);
				}
			}
			// Only the exact string "1" shows the VIP badge; any other value removes it from the
			// layout with GONE.
			if (translate.getFor_vip().equals("1")) {
				holder.vipBadge.setVisibility(View.VISIBLE);
			} else {
				holder.vipBadge.setVisibility(View.GONE);
			}
			// The new listeners replace the ones from the previous bind, so a recycled row's
			// buttons refer to the entry now at this position. The cancel handler gets the
			// adapter's own items list, not a copy.
			holder.cancelCollection.setOnClickListener(new CancelCollectListener(context, position, items, activity));
			holder.serviceLayout.setOnClickListener(new CollectionClickListener(this, translate));
		}
		return convertView;
	}

	/**
	 * 设置条目位置
	 * @param position 位置
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * 收藏列表视图容器
	 */
	class CollectionViewHolder {
		MyImageView avatar;
		TextView name;
		TextView price;
		TextView sex;
		TextView spareTextE;
		TextView spareTextF;
		TextView spareTextG;
		RatingBar ratingBar;
		TextView describe;
		TextView vipBadge;
		TextView spareTextK;
		FlowViewGroup serviceTags;
		LinearLayout ratingLayout;
		LinearLayout serviceLayout;
		TextView cancelCollection;
		View divider;
		FlowViewGroup labelGroup;
	}
}
