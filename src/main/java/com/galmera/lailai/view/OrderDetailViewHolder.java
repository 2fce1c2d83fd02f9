/*
 * Fills an order detail screen. The constructor looks up the views in the activity's current
 * layout, sets the title and sends back and cancel clicks to the activity. bindOrder then writes
 * one order's fields into those views. The activity must implement View.OnClickListener and have
 * its content view set before construction, or the casts and lookups fail. bindOrder picks the
 * status label from a numeric code and shows the cancel button only for pending orders.
 */
package com.galmera.lailai.view;

import com.galmera.lailai.httprequest.HttpUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.BaseActivity;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.widget.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrderDetailViewHolder {
    private TextView cancel;
    private LinearLayout back;
    private TextView title;

    private TextView orderNo;
    private TextView content;
    private TextView createTime;
    private TextView time;
    private TextView name;
    private TextView note;
    private TextView status;
    private RoundImageView icon;
    private BaseActivity activity;
    public OrderDetailViewHolder(BaseActivity activity) {
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        orderNo = (TextView) activity.findViewById(R.id.order_no);
        content = (TextView)activity.findViewById(R.id.order_content);
        createTime = (TextView) activity.findViewById(R.id.order_createtime);
        time = (TextView) activity.findViewById(R.id.order_time);
        name = (TextView) activity.findViewById(R.id.order_name);
        note = (TextView) activity.findViewById(R.id.order_note);
        status = (TextView) activity.findViewById(R.id.order_status);
        icon = (RoundImageView) activity.findViewById(R.id.order_icon);

        title = (TextView) activity.findViewById(R.id.text_title);
        back = (LinearLayout) activity.findViewById(R.id.back);
        title.setText("订单详情");
        back.setOnClickListener((View.OnClickListener) activity);

        cancel = (TextView) activity.findViewById(R.id.order_cancle);
        cancel.setOnClickListener((View.OnClickListener) activity);
    }

    public void bindOrder(String orderNoStr, String name1, String contentStr, String createTimeStr, String startTimeStr, String endTimeStr,
                          String noteStr, String statusStr, String headUrl) {
        // statusStr must be a decimal integer or parseInt throws. Codes 1 and 2 are final states
        // that hide cancel, and any other value counts as pending with cancel visible.
        int statusType = Integer.parseInt(statusStr);
        if (statusType == 1) {
            status.setText("已成交");
            cancel.setVisibility(View.GONE);
        }else  if (statusType == 2) {
            status.setText("已失效");
            cancel.setVisibility(View.GONE);
        } else {
            status.setText("待成交");
            cancel.setVisibility(View.VISIBLE);
        }

        // Builds the service period as the start and end dates, each in yyyy.MM.dd form, joined by
        // a hyphen.
        StringBuffer sb = new StringBuffer();
        sb.append(CommonUtil.formatDate(startTimeStr, "yyyy.MM.dd")).append("-").append(CommonUtil.formatDate(endTimeStr, "yyyy.MM.dd"));
        orderNo.setText(orderNoStr);
        content.setText(contentStr);
        createTime.setText(CommonUtil.formatDate(createTimeStr, "yyyy.MM.dd"));
        time.setText(sb.toString());
        note.setText(noteStr);
        name.setText(name1);

        // The avatar URL is headUrl appended to the server root, so headUrl is expected to be a
        // path relative to that root.
        ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + headUrl, icon);
    }

}
