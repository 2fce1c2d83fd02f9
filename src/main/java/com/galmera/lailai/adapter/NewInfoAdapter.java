/*
 * Lists translators and other service providers, each row showing photo, VIP tag, name, sex, age,
 * price, distance and two rows of coloured chips built from item_info. Service chips are coloured
 * by matching the name against localized strings, while mark chips take colours from
 * itemBackgrounds by position. Both chip rows are emptied on each bind, so a recycled row never
 * shows the previous person's chips.
 */
package com.galmera.lailai.adapter;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Mark;
import com.galmera.lailai.model.Service;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.MyImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻译官，服务、人脉、导游的列表adapter
 */
public class NewInfoAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Starts empty; setTranslates replaces it as a whole and refreshes the list.
	 */
	private List<Translate> translates;

	/**
	 * 标签背景（从下标2开始使用）
	 */
	private int[] itemBackgrounds = new int[] { R.drawable.rec_pink_button, R.drawable.rec_yellow_button,
			R.drawable.rec_green_button, R.drawable.rec_red_button, R.drawable.rec_blue_button, };

	class NewInfoViewHolder {
		// 翻译官照片
		MyImageView image;
		// VIP标志
		TextView vipTag;
		// 翻译官名字
		TextView name;
		// 翻译官性别
		TextView sex;
		// 翻译官年龄
		TextView age;
		// 特长
		LinearLayout abilityLayout;
		// 信息
		LinearLayout infoLayout;
		// 价格
		TextView price;
		// 距离
		TextView distance;
	}

	public NewInfoAdapter(Context context) {
		this.context = context;
		translates = new ArrayList<Translate>();
	}

	public List<Translate> getTranslates() {
		return translates;
	}

	public void setTranslates(List<Translate> translates) {
		this.translates = translates;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return translates.size();
	}

	@Override
	public Object getItem(int position) {
		return translates.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewInfoViewHolder holder;

		if (convertView == null) {
			holder = new NewInfoViewHolder();
			// A row is inflated and its nine views cached only when no recycled row is given.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_service_info, null);
			holder.image = (MyImageView) convertView.findViewById(R.id.image);
			holder.vipTag = (TextView) convertView.findViewById(R.id.is_vip);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.sex = (TextView) convertView.findViewById(R.id.sex);
			holder.age = (TextView) convertView.findViewById(R.id.age);
			holder.abilityLayout = (LinearLayout) convertView.findViewById(R.id.l_ability);
			holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.l_info);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.distance = (TextView) convertView.findViewById(R.id.distance);

			convertView.setTag(holder);
		} else {
			holder = (NewInfoViewHolder) convertView.getTag();
		}

		Translate translate = translates.get(position);
		// 加载图片
		// The listener gets the same image view that this bind targets.
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + translate.getPhoto(), holder.image,
				new NewInfoImageListener(this, holder.image));

		holder.name.setText(translate.getName());
		holder.price.setText(translate.getService_price());
		holder.distance.setText(translate.getDistance());
		holder.age.setText(translate.getAge());

		// 设置是否VIP
		if (translate.getFor_vip().equals("1")) {// VIP
			holder.vipTag.setVisibility(View.VISIBLE);
		} else {// 非VIP
			holder.vipTag.setVisibility(View.GONE);
		}

		// 设置性别和背景
		if (translate.getSex().equals("2")) {// 女
			holder.sex.setText(context.getString(R.string.woman));
			holder.sex.setBackgroundResource(R.drawable.rec_pink_button);
		} else {// 男
			holder.sex.setText(context.getString(R.string.man));
			holder.sex.setBackgroundResource(R.drawable.rec_blue_button);
		}

		// One inflater serves every chip in both loops below.
		LayoutInflater inflater = LayoutInflater.from(context);
		View view;
		TextView textView;
		Service service;
		Mark mark;

		// 特长
		holder.abilityLayout.removeAllViews();
		// A null or empty service list leaves the ability row empty after the clear above.
		if (translate.getServiecArr() != null && translate.getServiecArr().size() > 0) {
			for (int i = 0; i < translate.getServiecArr().size(); i++) {
				view = inflater.inflate(R.layout.item_info, null);
				textView = (TextView) view.findViewById(R.id.text);
				service = translate.getServiecArr().get(i);
				String name = service.getName();
				textView.setText(name);

				// Names matching the translate, public-relation and guide strings get red, blue
				// and green, and any other name gets yellow. Matching uses the current locale's
				// strings, so a name in another language falls to yellow.
				if (name.equals(context.getString(R.string.translate))) {
					textView.setBackgroundResource(R.drawable.rec_red_button);
				} else if (name.equals(context.getString(R.string.public_relation))) {
					textView.setBackgroundResource(R.drawable.rec_blue_button);
				} else if (name.equals(context.getString(R.string.guide))) {
					textView.setBackgroundResource(R.drawable.rec_green_button);
				} else {
					textView.setBackgroundResource(R.drawable.rec_yellow_button);
				}

				holder.abilityLayout.addView(view);
			}
		}

		// 设置标签
		holder.infoLayout.removeAllViews();
		// Same null and empty guard as for services; the info row stays cleared when there are no
		// marks.
		if (translate.getMarkArr() != null && translate.getMarkArr().size() > 0) {

			int count = translate.getMarkArr().size();
			for (int i = 0; i < count; i++) {
				view = inflater.inflate(R.layout.item_info, null);
				textView = (TextView) view.findViewById(R.id.text);
				mark = translate.getMarkArr().get(i);
				textView.setText(mark.getName());

				// The colour index starts at 2 and resets to 2 past the last slot, so marks 0, 1
				// and 2 get green, red and blue and every later mark stays green; the pink and
				// yellow entries at 0 and 1 are never picked here.
				int index = i + 2;
				if (index > itemBackgrounds.length - 1) {
					index = 2;
				}
				textView.setBackgroundResource(itemBackgrounds[index]);

				holder.infoLayout.addView(view);
			}
		}

		return convertView;
	}
}
