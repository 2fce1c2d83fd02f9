/*
 * Generic list adapter that keeps its entries in a public items list, along with the context and a
 * LayoutInflater made from it, for subclasses to read while binding rows. getCount and getItem
 * treat a null or empty list as having no rows. getView hands back the recycled view unchanged, so
 * subclasses override it to draw anything. The mutating methods change that same list object in
 * place and then notify the attached view, so code holding a reference to items sees the changes.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galmera.lailai.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本适配器
 * @param <T> 适配器列表的条目类型
 */
public class SimpleAdapter<T> extends BaseAdapter {
	/**
	 * 适配器列表条目
	 */
	public List<T> items;
	/**
	 * 布局填充对象
	 */
	public LayoutInflater inflater;
	/**
	 * 上下文
	 */
	public Context context;
	
	/**
	 * 构造函数
	 * @param context 上下文
	 */
	public SimpleAdapter(Context context) {
		// Starts empty, and the methods below never swap this object for another, so references to
		// it handed out elsewhere stay current.
		items = new ArrayList<T>();
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null or empty list counts as zero rows.
		if (items != null && items.size() > 0) {
			return items.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null when the list is null or empty. An out-of-range position on a non-empty
		// list throws IndexOutOfBoundsException.
		if (items != null && items.size() > 0) {
			return items.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Returns the recycled view, or null when there is none; subclasses must override this to
		// produce rows.
		return convertView;
	}

	/**
	 * 替换集合
	 * 
	 * @param list
	 *            用于替换的集合。
	 */
	public void replaceItems(List<T> list) {
		// clearItems runs first, so a null or empty argument leaves the adapter empty and already
		// notified. Otherwise the entries are copied into the existing list: replacing three items
		// with two leaves exactly those two.
		clearItems();
		if (!CommonUtil.isEmpty(list)) {
			items.clear();
			items.addAll(0, list);
			notifyDataSetChanged();
		}
	}

	/**
	 * 清除集合。
	 */
	public void clearItems() {
		if (items != null) {
			items.clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * 向尾部追加集合。
	 * 
	 * @param list
	 *            需要追加的集合。
	 */
	public void addItems(List<T> list) {
		// A null or empty list changes nothing and sends no notification.
		if (!CommonUtil.isEmpty(list)) {
			items.addAll(list);
			notifyDataSetChanged();
		}
	}

	/**
	 * 根据下标移除集合中的某一项
	 * 
	 * @param index
	 *            下标
	 */
	public void removeItem(int index) {
		// An index outside 0 to size-1 throws IndexOutOfBoundsException before the view is
		// notified.
		items.remove(index);
		notifyDataSetChanged();
	}
}
