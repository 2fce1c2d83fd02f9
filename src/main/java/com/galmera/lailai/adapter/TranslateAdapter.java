/*
 * Binds Translate entries to rows of the translator list. Each row shows name, price, signature,
 * distance, a star rating shown only when positive, an avatar loaded from the server, coloured
 * service tags, a VIP badge, and a label group built from sex, age and the entry's mark list.
 * Views are recycled through a TranslateViewHolder kept as each row's tag, so every bind resets
 * visibilities and clears both tag groups before refilling them. The type set through setType
 * plays no part in drawing; a TranslateClickListener created on each bind reads it as the fallback
 * type when opening the detail page.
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
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.MyImageView;
import com.galmera.lailai.widget.FlowViewGroup;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 翻译师列表适配器
 */
public class TranslateAdapter extends SimpleAdapter<Translate> {
	/**
	 * 列表类型
	 */
	int type;
	/**
	 * 标签背景
	 */
	private int[] backgrounds = { R.drawable.rec_pink_button,
			R.drawable.rec_yellow_button, R.drawable.rec_green_button,
			R.drawable.rec_red_button, R.drawable.rec_blue_button };
	
	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 */
	public TranslateAdapter(Context context) {
		// Only sets up the shared context, inflater and empty items list; type stays 0 until
		// setType is called.
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TranslateViewHolder holder = null;
		if (convertView == null) {
			holder = new TranslateViewHolder();
			// Inflated without a parent, so layout_ attributes on the item root are not applied.
			// The tag lets later binds skip the lookups below.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_translate, null);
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
			holder.distance = (TextView) convertView.findViewById(R.id.distance);
			holder.labelGroup = (FlowViewGroup) convertView.findViewById(R.id.ts_viewglable);
			holder.divider = convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		} else {
			holder = (TranslateViewHolder) convertView.getTag();
		}
		// The divider is set both ways because a recycled view keeps its last visibility; it is
		// hidden only above the first row.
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
			// "4" shows the rating area with four stars, while "0" or a negative value hides it
			// with INVISIBLE, which keeps its space. A non-numeric star string throws
			// NumberFormatException.
			if (Integer.parseInt(translate.getStar()) > 0) {
				holder.ratingLayout.setVisibility(View.VISIBLE);
				holder.ratingBar.setNumStars(Integer.parseInt(translate.getStar()));
			} else {
				holder.ratingLayout.setVisibility(View.INVISIBLE);
			}

			holder.describe.setText(translate.getSignature());
			// The photo path is appended to the server root, and the loader fetches it in the
			// background and sets it on the recycled avatar.
			ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + translate.getPhoto(), holder.avatar);
			// Cleared on every bind because a recycled row still holds the previous entry's
			// service tags.
			holder.serviceTags.removeAllViews();
			if (!CommonUtil.isEmpty(translate.getService())) {
				// Each comma-separated service becomes a tag, with exact matching: 翻译 is pink, 导游
				// green, 伴游 yellow and anything else blue, so "翻译,伴游" gives a pink tag followed by
				// a yellow one.
				String[] serviceTypes = translate.getService().split(",");
				for (int i = 0; i < serviceTypes.length; i++) {
					TextView textView = (TextView) inflater.inflate(R.layout.text_translate, holder.serviceTags, false);
					textView.setText(serviceTypes[i]);
					if (serviceTypes[i].equals("翻译")) {
						textView.setBackgroundResource(R.drawable.rec_pink_button);
					} else if (serviceTypes[i].equals("导游")) {
						textView.setBackgroundResource(R.drawable.rec_green_button);
					} else if (serviceTypes[i].equals("伴游")) {
						textView.setBackgroundResource(R.drawable.rec_yellow_button);
					}else{
						textView.setBackgroundResource(R.drawable.rec_blue_button);
					}
					holder.serviceTags.addView(textView);
				}
			}

			String sexLabel;
			// Only the exact string "2" maps to 女; any other value, including an empty string,
			// maps to 男.
			if (translate.getSex().equals("2")) {
				sexLabel = "女";
			} else {
				sexLabel = "男";
			}
			// Labels are built one view at a time rather than split from a joined string: sex
			// first, then age, then one view per entry of the mark list, so commas inside a mark
			// name stay in one label.
			holder.labelGroup.removeAllViews();
			TextView textView = (TextView) inflater.inflate( R.layout.text_translate, holder.labelGroup, false);
			// Adding the view before setting its background and text is fine, since both are set
			// on this same view before the row is drawn.
			holder.labelGroup.addView(textView);
			// 男 takes backgrounds[4] (rec_blue_button), and any other label takes backgrounds[0]
			// (rec_pink_button).
			if (sexLabel.equals("男")) {
				textView.setBackgroundResource(backgrounds[4]);
			} else {
				textView.setBackgroundResource(backgrounds[0]);
			}
			textView.setText(sexLabel);

			TextView textViewAge = (TextView) inflater.inflate( R.layout.text_translate, holder.labelGroup, false);
			textViewAge.setText(translate.getAge());
			// The age label always takes backgrounds[1], whatever its text, including an empty
			// age.
			textViewAge.setBackgroundResource(backgrounds[1]);
			holder.labelGroup.addView(textViewAge);

			if (!CommonUtil.isEmpty(translate.getMarkArr())) {
				for (int i = 0; i < translate.getMarkArr().size(); i++) {
					TextView textViewMark = (TextView) inflater.inflate(R.layout.text_translate, holder.labelGroup, false);
					textViewMark.setText(translate.getMarkArr().get(i).getName());
					// 标签背景超出范围时回到第三种背景
					int background = i+2;
					// Marks start at backgrounds[2], after the sex and age colours. With five
					// marks, indexes 0 to 4 map to backgrounds 2, 3, 4, 2, 2, because i+2 above 4
					// drops back to 2.
					if(background > backgrounds.length-1){
						background = 2;
					}
					textViewMark.setBackgroundResource(backgrounds[background]);
					holder.labelGroup.addView(textViewMark);
				}
			}

			// Only the exact string "1" shows the VIP badge; any other value removes it with GONE.
			if (translate.getFor_vip().equals("1")) {
				holder.vipBadge.setVisibility(View.VISIBLE);
			} else {
				holder.vipBadge.setVisibility(View.GONE);
			}
			// The distance string is shown as given, with no formatting or units added here.
			holder.distance.setText(translate.getDistance());
			// A new listener each bind replaces the previous one, so a recycled row opens the
			// entry now bound to it.
			holder.serviceLayout.setOnClickListener(new TranslateClickListener(this, translate));
		}
		return convertView;
	}

	/**
	 * 设置列表类型
	 * 
	 * @param type
	 *            类型
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * 翻译师列表视图容器
	 */
	class TranslateViewHolder {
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
		TextView distance;
		View divider;
		FlowViewGroup labelGroup;
	}
}
