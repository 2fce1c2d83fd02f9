/*
 * Lists service records as a title and a year-month-day date, inflating item_service_record
 * through the inherited inflater and caching both views in a tag holder. Filling is skipped for an
 * empty items list, and the row goes out through the base class's getView.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.ServiceRecord;
import com.galmera.lailai.utils.CommonUtil;

/**
 * 服务履历列表adapter
 */
public class ServiceRecordAdapter extends SimpleAdapter<ServiceRecord> {

	public ServiceRecordAdapter(Context context) {
		super(context);
	}

	class ServiceRecordViewHolder {
		TextView title;
		TextView date;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ServiceRecordViewHolder holder;

		if (convertView == null) {
			holder = new ServiceRecordViewHolder();

			convertView = inflater.inflate(R.layout.item_service_record, null);
			holder.date = (TextView) convertView.findViewById(R.id.item_service_record_date);
			holder.title = (TextView) convertView.findViewById(R.id.item_service_record_title);

			convertView.setTag(holder);
		} else {
			holder = (ServiceRecordViewHolder) convertView.getTag();
		}

		if (!CommonUtil.isEmptyList(items)) {
			holder.title.setText(items.get(position).getContent());
			// The date keeps year, month and day, unlike the month-only dates in the personal
			// record list.
			holder.date.setText(CommonUtil.formatDate(items.get(position).getTime(), "yyyy年MM月dd日"));
		}
		return super.getView(position, convertView, parent);
	}
}
