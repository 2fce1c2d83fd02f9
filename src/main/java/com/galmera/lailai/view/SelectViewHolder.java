/*
 * Drives an order confirmation form. The constructor binds every field and sends taps on submit,
 * back, content, place, the two times and the row containers to the activity, which must implement
 * View.OnClickListener. bindData shows the provider's avatar, names, colored label chips and
 * certificate chips, and puts the nickname into a guidance message. The activity then pushes the
 * user's choices back in through setLocationText, setStartTime, setEndTime and setPhone, and reads
 * the note and phone when submitting.
 */
package com.galmera.lailai.view;

import com.galmera.lailai.httprequest.HttpUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.BaseActivity;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.widget.FlowViewGroup;
import com.galmera.lailai.widget.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SelectViewHolder {

    // 头像
    private RoundImageView icon;
    // 昵称
    private TextView name;
    // 真实姓名
    private TextView trueName;
    // 说明
    private TextView desc;
    // 留言
    private EditText note;
    // 确认
    private TextView submit;
    // 标签
    private FlowViewGroup labelGroup;
    // 证书
    private FlowViewGroup certificateGroup;
    // 返回
    private LinearLayout back;
    // 对接内容
    private TextView content;
    private LinearLayout contentItem;

    // 服务地点
    private TextView place;
    private LinearLayout placeItem;

    // 开始时间
    private TextView startTime;

    // 结束时间
    private TextView endTime;

    // 联系方式
    private EditText phone;

    /**
     * Chip backgrounds chosen by position. Index 0 and index 4 are also the two choices for the
     * first label.
     */
    private int[] buttonBackgrounds = new int[]{R.drawable.rec_pink_button, R.drawable.rec_yellow_button,
            R.drawable.rec_green_button, R.drawable.rec_red_button, R.drawable.rec_blue_button};

    private LayoutInflater inflater;

    private BaseActivity activity;

    private TextView title;

    /**
     * Must be built after the activity's content view is set, because initViews looks up every
     * view by id.
     */
    public SelectViewHolder(BaseActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        initViews();

    }

    private void initViews() {
        icon = (RoundImageView) activity.findViewById(R.id.select_icon);
        name = (TextView) activity.findViewById(R.id.select_name);
        trueName = (TextView) activity.findViewById(R.id.select_true_name);
        desc = (TextView) activity.findViewById(R.id.select_desc);
        note = (EditText) activity.findViewById(R.id.select_note);
        submit = (TextView) activity.findViewById(R.id.select_submit);
        labelGroup = (FlowViewGroup) activity.findViewById(R.id.select_label);
        certificateGroup = (FlowViewGroup) activity.findViewById(R.id.select_certificate);
        submit.setOnClickListener((View.OnClickListener) activity);

        title = (TextView) activity.findViewById(R.id.text_title);
        title.setText("订单确认");

        content = (TextView) activity.findViewById(R.id.con_content);
        place = (TextView) activity.findViewById(R.id.place);
        // Both these text views and, further down, their row layouts send clicks to the activity,
        // so its handler may receive either id for the same row.
        content.setOnClickListener((View.OnClickListener) activity);
        place.setOnClickListener((View.OnClickListener) activity);
        startTime = (TextView) activity.findViewById(R.id.start_time);
        endTime = (TextView) activity.findViewById(R.id.end_time);
        startTime.setOnClickListener((View.OnClickListener) activity);
        endTime.setOnClickListener((View.OnClickListener) activity);

        phone = (EditText) activity.findViewById(R.id.con_phone);
        back = (LinearLayout) activity.findViewById(R.id.back);
        back.setOnClickListener((View.OnClickListener) activity);

        contentItem = (LinearLayout) activity.findViewById(R.id.content_item);
        contentItem.setOnClickListener((View.OnClickListener) activity);
        placeItem = (LinearLayout) activity.findViewById(R.id.place_item);
        placeItem.setOnClickListener((View.OnClickListener) activity);

    }

    /**
     * Chips are added without clearing either group, so each call adds to whatever earlier calls
     * added.
     */
    public void bindData(String headUrl, String nickName, String trueNameStr, String labels, String certificates) {
        ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + headUrl, icon);
        name.setText(nickName);
        trueName.setText(trueNameStr);

        if (!CommonUtil.isEmpty(labels)) {
            // The first label gets pink when it equals "女" and blue otherwise; label i after it
            // uses buttonBackgrounds[i]. For example, "女,a,b" gives pink, yellow, green.
            String[] labelArray = labels.split(",");
            TextView textView;
            for (int i = 0; i < labelArray.length; i++) {
                textView = (TextView) inflater.inflate(R.layout.text_translate, labelGroup, false);
                textView.setText(labelArray[i]);
                if (i == 0) {
                    if (labelArray[0].equals("女")) {
                        textView.setBackgroundResource(buttonBackgrounds[0]);
                    } else {
                        textView.setBackgroundResource(buttonBackgrounds[4]);
                    }
                } else {
                    textView.setBackgroundResource(buttonBackgrounds[i]);
                }
                labelGroup.addView(textView);
            }
        }

        addTags(certificates, certificateGroup);
        // The nickname is placed inside the guidance text shown with the note field.
        desc.setText("请在留言中详细说明你的要求，确认订购后，" + nickName + "会及时与你联系。");
    }

    /**
     * Adds one chip per comma-separated value, each with the red outline background and matching
     * red text. An empty string adds nothing.
     */
    private void addTags(String labels, ViewGroup viewGroup) {
        if (!CommonUtil.isEmpty(labels)) {
            String[] labelArray = labels.split(",");
            TextView textView;
            for (int i = 0; i < labelArray.length; i++) {
                textView = (TextView) inflater.inflate(R.layout.text_translate, viewGroup, false);
                textView.setText(labelArray[i]);
                textView.setBackgroundResource(R.drawable.rec_redline_bac);
                textView.setTextColor(Color.parseColor("#fe5454"));
                viewGroup.addView(textView);
            }
        }
    }

    /**
     * Joins comma-separated values with "+" for display, so "a,b,c" becomes "a+b+c". Type 0 writes
     * to the place field and any other type writes to the content field. Empty text leaves both
     * fields unchanged.
     */
    public void setLocationText(int type, String text) {

        if (!CommonUtil.isEmpty(text)) {
            String[] locations = text.split(",");
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < locations.length; i++) {
                if (i == locations.length - 1) {
                    sb.append(locations[i]);
                } else {
                    sb.append(locations[i] + "+");
                }
            }
            if (type == 0) {
                place.setText(sb.toString());
            } else {
                content.setText(sb.toString());
            }
        }
    }

    public void setStartTime(String text) {
        startTime.setText(text);
    }

    public void setEndTime(String text) {
        endTime.setText(text);
    }

    /**
     * The note is returned exactly as typed, while getPhone trims surrounding whitespace.
     */
    public String getNote() {
        return note.getText().toString();
    }

    public String getPhone() {
        return phone.getText().toString().trim();
    }

    public void setPhone(String s) {
        phone.setText(s);
    }
}
