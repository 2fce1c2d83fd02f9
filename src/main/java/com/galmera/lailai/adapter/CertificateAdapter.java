/*
 * Binds Certificate items from the inherited items list to item_cettificate rows holding a name
 * and two status badges, upload and attestation. For each badge, the exact string "0" selects the
 * not-done text, a grey colour and the rec_blackline_bac background. Any other value selects the
 * done text, a red colour and rec_redline_bac. Views are found once per inflated row and kept in a
 * CertificateHolder tag.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Certificate;
import com.galmera.lailai.utils.CommonUtil;

public class CertificateAdapter extends SimpleAdapter<Certificate> {
	public CertificateAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CertificateHolder holder;
		if (convertView == null) {
			holder = new CertificateHolder();
			convertView = inflater.inflate(R.layout.item_cettificate, null);
			holder.upload = (TextView) convertView.findViewById(R.id.item_cet_upload);
			holder.attestation = (TextView) convertView.findViewById(R.id.item_cet_attestation);
			holder.title = (TextView) convertView.findViewById(R.id.item_cet_title);
			convertView.setTag(holder);
		} else {
			holder = (CertificateHolder) convertView.getTag();
		}
		// With an empty items list nothing is bound, and a recycled row keeps its earlier text.
		if (!CommonUtil.isEmpty(items)) {
			Certificate certificate = items.get(position);
			holder.title.setText(certificate.getName());
			// equals is called on the getter's result, so upload and checked must be non-null for
			// every item.
			if (certificate.getUpload().equals("0")) {
				holder.upload.setText("未上传");
				holder.upload.setTextColor(Color.parseColor("#757475"));
				holder.upload.setBackgroundResource(R.drawable.rec_blackline_bac);
			} else {
				holder.upload.setText("已上传");
				holder.upload.setTextColor(Color.parseColor("#fe5454"));
				holder.upload.setBackgroundResource(R.drawable.rec_redline_bac);
			}
			if (certificate.getChecked().equals("0")) {
				holder.attestation.setText("未认证");
				holder.attestation.setTextColor(Color.parseColor("#757475"));
				holder.attestation.setBackgroundResource(R.drawable.rec_blackline_bac);
			} else {
				holder.attestation.setText("已认证");
				holder.attestation.setTextColor(Color.parseColor("#fe5454"));
				holder.attestation.setBackgroundResource(R.drawable.rec_redline_bac);
			}
		}
		return super.getView(position, convertView, parent);
	}

	class CertificateHolder {
		TextView upload;
		TextView attestation;
		TextView title;
	}
}
