/*
 * Shows a person's record entries in rows from item_personage_record, each with a start and end
 * month in year-month form, a place and what happened. Binding is skipped when the inherited items
 * are empty, and the filled row is returned through the base class's getView.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.PersonRecord;
import com.galmera.lailai.utils.CommonUtil;

/**
 * 个人履历列表数据adapter
 */
public class PersonageRecordAdapter extends SimpleAdapter<PersonRecord> {

	public PersonageRecordAdapter(Context context) {
		super(context);
	}

	class PersonageRecordViewHolder {
		TextView startDate;
		TextView endDate;
		TextView company;
		TextView work;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PersonageRecordViewHolder holder;

		if (convertView == null) {
			holder = new PersonageRecordViewHolder();
			convertView = inflater.inflate(R.layout.item_personage_record, null);
			holder.startDate = (TextView) convertView.findViewById(R.id.item_person_sdate);
			holder.endDate = (TextView) convertView.findViewById(R.id.item_person_edate);
			holder.company = (TextView) convertView.findViewById(R.id.item_person_company);
			holder.work = (TextView) convertView.findViewById(R.id.item_person_work);

			convertView.setTag(holder);
		} else {
			holder = (PersonageRecordViewHolder) convertView.getTag();
		}

		if (!CommonUtil.isEmptyList(items)) {
			PersonRecord record = items.get(position);
			// Start and end use the same year-month pattern, so the day is dropped from both.
			holder.startDate.setText(CommonUtil.formatDate(record.getStime(), "yyyy年MM月"));
			holder.endDate.setText(CommonUtil.formatDate(record.getEtime(), "yyyy年MM月"));
			// The company view shows the record's address, and the work view shows its happen
			// field.
			holder.company.setText(record.getAddr());
			holder.work.setText(record.getHappen());
		}

		return super.getView(position, convertView, parent);
	}
}
