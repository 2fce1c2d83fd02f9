/*
 * Fills a talent profile screen held by an activity. The constructor creates adapters for service
 * records, personal records and certificates, then looks up all views. It sizes one large and four
 * small square photos to the screen width and sends taps on the photos, choose, favorite and back
 * to the activity. Public methods then push data in: photos from a URL list or photo objects, tag
 * chips for three flow groups, the masked real name and title, record lists through the adapters,
 * and the favorite state. The activity must implement View.OnClickListener and have its layout set
 * before construction.
 */
package com.galmera.lailai.view;

import com.galmera.lailai.httprequest.HttpUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.BaseActivity;
import com.galmera.lailai.adapter.CertificateAdapter;
import com.galmera.lailai.adapter.PersonageRecordAdapter;
import com.galmera.lailai.adapter.ServiceRecordAdapter;
import com.galmera.lailai.model.Certificate;
import com.galmera.lailai.model.PersonImae;
import com.galmera.lailai.model.PersonRecord;
import com.galmera.lailai.model.ServiceRecord;
import com.galmera.lailai.utils.NoScrollListView;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.widget.FlowViewGroup;
import com.galmera.lailai.widget.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TalentDetailView {

    private RoundImageView mainPhoto;
    private RoundImageView photo1;
    private RoundImageView photo2;
    private RoundImageView photo3;
    private RoundImageView photo4;
    private FlowViewGroup skillGroup;
    private FlowViewGroup interestGroup;
    private FlowViewGroup addressGroup;
    private TextView trueName;
    private TextView desc;
    private NoScrollListView serviceRecordList;
    private NoScrollListView personRecordList;
    private NoScrollListView attestationList;
    private TextView functionText;
    private ImageView functionImage;
    private LinearLayout functionLayout;
    private TextView title;
    private LinearLayout backLayout;

    /**
     * The array starts with five null slots, because the fields are still unset when it is built.
     * initViews fills each slot from the matching entry of photoIds.
     */
    private RoundImageView[] photoViews = new RoundImageView[]{mainPhoto, photo1, photo2, photo3, photo4};
    private int[] photoIds = new int[]{R.id.ts_detail_icon0, R.id.ts_detail_icon1, R.id.ts_detail_icon2,
            R.id.ts_detail_icon3, R.id.ts_detail_icon4};
    private int[] photoBackgrounds = new int[]{R.drawable.rec_pink_button, R.drawable.rec_yellow_button,
            R.drawable.rec_green_button, R.drawable.rec_red_button, R.drawable.rec_blue_button};

    private BaseActivity activity;
    private LayoutInflater inflater;
    private ServiceRecordAdapter serviceAdapter;
    private PersonageRecordAdapter personAdapter;

    private CertificateAdapter certificateAdapter;

    private ScrollView scrollView;

    public TalentDetailView(BaseActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        serviceAdapter = new ServiceRecordAdapter(activity);
        personAdapter = new PersonageRecordAdapter(activity);
        certificateAdapter = new CertificateAdapter(activity);
        initViews();

    }

    private void initViews() {
        activity.findViewById(R.id.choose).setOnClickListener((View.OnClickListener) activity);

        // Slot 0 is the main photo and slots 1 to 4 are the small ones; every slot gets the
        // activity as its click listener.
        for (int i = 0; i < photoViews.length; i++) {
            photoViews[i] = (RoundImageView) activity.findViewById(photoIds[i]);
            if (i > 0) {
                layoutSmallPhoto(photoViews[i]);
            }
            photoViews[i].setOnClickListener((View.OnClickListener) activity);
        }

        // Gives the main photo the initial focus, which requires it to be focusable in touch mode
        // as well.
        photoViews[0].setFocusable(true);
        photoViews[0].setFocusableInTouchMode(true);
        photoViews[0].requestFocus();
        layoutLargePhoto(photoViews[0]);
        skillGroup = (FlowViewGroup) activity.findViewById(R.id.ts_detail_viewgroup);
        interestGroup = (FlowViewGroup) activity.findViewById(R.id.ts_detail_interest_viewgroup);
        addressGroup = (FlowViewGroup) activity.findViewById(R.id.ts_detail_address_viewgroup);
        desc = (TextView) activity.findViewById(R.id.ts_detail_desc);
        trueName = (TextView) activity.findViewById(R.id.ts_detail_truename);
        serviceRecordList = (NoScrollListView) activity.findViewById(R.id.ts_detail_service_record);
        serviceRecordList.setAdapter(serviceAdapter);
        personRecordList = (NoScrollListView) activity.findViewById(R.id.ts_detail_person_record);
        personRecordList.setAdapter(personAdapter);
        attestationList = (NoScrollListView) activity.findViewById(R.id.ts_detail_person_attestation);
        attestationList.setAdapter(certificateAdapter);

        functionText = (TextView) activity.findViewById(R.id.text_function);
        functionImage = (ImageView) activity.findViewById(R.id.image_function);
        functionLayout = (LinearLayout) activity.findViewById(R.id.function);
        // The shared title bar's function area is switched on here to act as a favorite button.
        functionLayout.setVisibility(View.VISIBLE);
        functionImage.setVisibility(View.VISIBLE);
        functionText.setText("收藏");
        functionImage.setImageResource(R.drawable.collection_select);
        functionText.setOnClickListener((View.OnClickListener) activity);
        functionImage.setOnClickListener((View.OnClickListener) activity);
        backLayout = (LinearLayout) activity.findViewById(R.id.back);
        backLayout.setOnClickListener((View.OnClickListener) activity);

        title = (TextView) activity.findViewById(R.id.text_title);
        scrollView = (ScrollView) activity.findViewById(R.id.ts_detail_scrov);
    }

    /**
     * Sizes the main photo as a square half the screen wide minus 15 dp, with a 10 dp left margin
     * and a 5 dp right margin. For example, a 1080 px screen where 15 dp is 45 px gives a 495 px
     * side.
     */
    private void layoutLargePhoto(ImageView imageView) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = CommonUtil.getScreenWidth(activity) / 2 - CommonUtil.dip2px(activity, 15.0F);
        params.leftMargin = CommonUtil.dip2px(activity, 10.0F);
        params.rightMargin = CommonUtil.dip2px(activity, 5.0F);
        params.height = params.width;
        imageView.setLayoutParams(params);
    }

    /**
     * Each small photo's side is half the large side minus 5 dp, with 5 dp margins on both sides.
     * Taking 495 px for the large side and 5 dp as 15 px, integer division gives 247 - 15 = 232
     * px.
     */
    private void layoutSmallPhoto(ImageView imageView) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = (CommonUtil.getScreenWidth(activity) / 2 - CommonUtil.dip2px(activity, 15.0F)) / 2
                - CommonUtil.dip2px(activity, 5.0F);
        params.leftMargin = CommonUtil.dip2px(activity, 5.0F);
        params.rightMargin = CommonUtil.dip2px(activity, 5.0F);
        params.height = params.width;
        imageView.setLayoutParams(params);
    }

    /**
     * Loads comma-separated relative URLs into the photo slots in order, URL i into slot i. The
     * list should have no more than five entries, one for each slot.
     */
    public void loadPhotos(String url) {
        if (!CommonUtil.isEmpty(url)) {
            String[] urls = url.split(",");
            for (int i = 0; i < urls.length; i++) {
                ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + urls[i], photoViews[i]);
            }
        }
    }

    /**
     * Only the first main photo's thumbnail is used, for slot 0, with a default background when
     * that list is empty. At most the first four person photos go into slots 1 to 4, and any
     * further ones are skipped.
     */
    public void loadPersonPhotos(List<PersonImae> mainPhotos, List<PersonImae> personPhotos) {
        if (!CommonUtil.isEmpty(mainPhotos)) {
            ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + mainPhotos.get(0).getThumb_photo(), photoViews[0]);
        } else {
            photoViews[0].setBackgroundResource(R.drawable.default_icon);
        }

        if (!CommonUtil.isEmpty(personPhotos)) {
            for (int i = 0; i < personPhotos.size(); i++) {
                if (i < 4) {
                    ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + personPhotos.get(i).getThumb_photo(), photoViews[i + 1]);
                }
            }
        }
    }

    /**
     * Unlike addTags, this method has no empty check, so tags must be non-null. The first tag gets
     * pink when it equals "女", which also advances the color counter, and blue otherwise. Later
     * tags use the counter, which wraps after index 3, so blue is only ever used for the first
     * tag. For "女,a,b,c,d" the indexes run 0,1,2,3,0.
     */
    public void addSkillTags(String tags) {
        int i = 0;
        String[] skills = tags.split(",");
        TextView textView;
        for (int j = 0; j < skills.length; j++) {
            textView = (TextView) inflater.inflate(R.layout.text_translate, skillGroup, false);
            textView.setText(skills[j]);
            if (j == 0) {
                if (skills[0].equals("女")) {
                    textView.setBackgroundResource(photoBackgrounds[0]);
                    i++;
                } else {
                    textView.setBackgroundResource(photoBackgrounds[4]);
                }
            } else {
                textView.setBackgroundResource(photoBackgrounds[i]);
                i++;
                if (i == 4) {
                    i = 0;
                }
            }

            skillGroup.addView(textView);
        }
    }

    /**
     * Shows only the first character of userName followed by "**" and a note. userName must
     * therefore have at least one character, or substring throws.
     */
    public void bindBasicInfo(String title1, String userName, String descStr) {
        desc.setText(descStr);
        String nameStr = userName.substring(0, 1);
        StringBuffer sb = new StringBuffer();
        sb.append(nameStr).append("**").append("  (下单可见)");
        trueName.setText(sb.toString());
        title.setText(title1);
    }

    public void addInterestTags(String tags) {
        addTags(tags, interestGroup);
    }

    public void addAddressTags(String tags) {
        addTags(tags, addressGroup);
    }

    /**
     * Shared by the interest and address methods: adds one red-outlined chip per comma-separated
     * value, without clearing the group first.
     */
    private void addTags(String tags, ViewGroup viewGroup) {
        if (!CommonUtil.isEmpty(tags)) {
            String[] labelArray = tags.split(",");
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
     * Each record setter hands the whole list to the adapter that initViews attached to the
     * matching list view.
     */
    public void setServiceRecords(List<ServiceRecord> list) {
        serviceAdapter.replaceItems(list);
    }

    public void setPersonRecords(List<PersonRecord> list) {
        personAdapter.replaceItems(list);
    }

    public void setCertificates(List<Certificate> list) {
        certificateAdapter.replaceItems(list);
    }

    public String getFunctionText() {
        return functionText.getText().toString();
    }

    /**
     * Type "0" means not yet collected: the label and icon are shown and can be clicked. Any other
     * value shows the collected label, hides the icon and disables both, so taps on them stop
     * reaching the activity. type must be non-null.
     */
    public void setCollected(String type) {
        if (type.equals("0")) {
            functionText.setText("收藏");
            functionImage.setBackgroundResource(R.drawable.detail_collect);
            functionImage.setVisibility(View.VISIBLE);
            functionText.setEnabled(true);
            functionImage.setEnabled(true);
        } else {
            functionText.setText("已收藏");
            functionImage.setVisibility(View.INVISIBLE);
            functionText.setEnabled(false);
            functionImage.setEnabled(false);
        }
    }

    public void onBackClick() {

    }
}
