/*
 * Shows one staff member's profile, found by the "id" extra, and lets the user book, save or
 * browse them. onCreate sends the detail request, and the success callback fills the
 * TalentDetailView, the counters and the photo grid, and builds one combined image list that the
 * photo icons open at fixed pages. The "choose" button passes the loaded detail and the type to
 * ConfirmOrderActivity, while the save action sends a collect request, or opens the login screen
 * for a guest. An "order_succcess" callback closes this screen once an order is placed, and all
 * callbacks for this activity are dropped in onDestroy.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.TranlatePhotoAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.PersonImae;
import com.galmera.lailai.model.TransLateDetail;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;
import com.galmera.lailai.utils.NoScrollGridView;
import com.galmera.lailai.view.TalentDetailView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TranslateDetailActivity extends BaseActivity implements View.OnClickListener, HttpUtil.ResultCallback {

    /**
     * Request codes that onSuccess uses to tell the detail reply from the collect reply.
     */
    private static final int REQUEST_DETAIL = 1006;

    private static final int REQUEST_COLLECT = 1007;

    private TalentDetailView detailView;

    private TextView dynamicNumText;
    private TextView favourableNumText;
    private TextView evaNumText;

    private HttpRequests requests;
    private String translateId;

    /**
     * Main and other photos as the server sends them; they stay null if the server sends none, and
     * the icon checks in onClick read them.
     */
    private List<PersonImae> imageList;
    private List<PersonImae> otherImageList;

    private TranlatePhotoAdapter photoAdapter;

    private int type;

    private TransLateDetail detail;

    /**
     * Main photos first, then the others, in the order PicturePlayerActivity pages through; with
     * one main and three other photos, page 0 is the main photo and pages 1 to 3 are the others.
     */
    private List<PersonImae> allImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate_detail);
        readIntent();
        // The detail view and requests object are made before loadDetail, which uses requests, and
        // onSuccess fills the detail view and the views that bindViews sets.
        detailView = new TalentDetailView(self);
        requests = new HttpRequests(self);
        loadDetail();
        // orderSuccess is called by name when "order_succcess" fires, so it must stay public with
        // this signature.
        getMyApplication().getCallbackRegistry().register(this, "order_succcess", "orderSuccess");
        bindViews();
    }

    public void orderSuccess(Object obj) {
        finish();
    }

    private void bindViews() {
        findViewById(R.id.to_dynamic_list).setOnClickListener(this);
        findViewById(R.id.to_comment_list).setOnClickListener(this);
        NoScrollGridView grid = (NoScrollGridView) findViewById(R.id.grid);
        dynamicNumText = (TextView) findViewById(R.id.dynamic_num);
        favourableNumText = (TextView) findViewById(R.id.favourable_num);
        evaNumText = (TextView) findViewById(R.id.eva_num);
        photoAdapter = new TranlatePhotoAdapter(this);
        grid.setAdapter(photoAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMyApplication().getCallbackRegistry().unregisterAll(this);
    }

    private void readIntent() {
        Intent intent = getIntent();
        translateId = intent.getStringExtra("id");
        // The int extra "type" is used if present; otherwise the default is a "type" string parsed
        // as an int, or, when that is empty, the field's current value of 0.
        type = intent.getIntExtra("type", CommonUtil.isEmpty(intent.getStringExtra("type")) ? type : Integer.parseInt(intent.getStringExtra("type")));
    }

    private void loadDetail() {
        requests.getStaffInfo(REQUEST_DETAIL, translateId, this);
    }

    private void collect() {
        // type goes to the server as a string, so type 3 is sent as "3".
        requests.collectStaff(REQUEST_COLLECT, translateId, type + "", this);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode) {
            case REQUEST_DETAIL:
                JSONObject obj = (JSONObject) data;
                // The reply object is turned back into text and parsed into TransLateDetail; once
                // set, "choose" can book.
                detail = JsonUtil.parseObject(obj.toString(), TransLateDetail.class);

                detailView.loadPersonPhotos(detail.getImgData(), detail.getOtherImgData());
                if (!CommonUtil.isEmpty(detail.getImgData())) {
                    imageList = detail.getImgData();
                    // Main photos are put at index 0 so they come before the others already in the
                    // list.
                    allImages.addAll(0, imageList);
                }

                if (!CommonUtil.isEmpty(detail.getOtherImgData())) {
                    otherImageList = detail.getOtherImgData();
                    allImages.addAll(otherImageList);
                }
                // A sex of "1" gives the first character and any other value gives the second;
                // with age 25, stature 170 and weight 60 the tags begin with that character and
                // then "25岁,170cm,60kg", followed by sign and mark.
                String sex = detail.getSex().equals("1") ? "男" : "女";
                String skillTagStr = sex + "," + detail.getAge() + "岁," + detail.getStature() + "cm," + detail.getWeight() + "kg,"
                        + detail.getSign() + "," + detail.getMark();
                detailView.addSkillTags(skillTagStr);
                detailView.bindBasicInfo(detail.getName(), detail.getTruename(), detail.getSignature());
                detailView.addInterestTags(detail.getAllInterest());

                // Record, service and certificate sections are passed on only when the server sent
                // entries for them.
                if (!CommonUtil.isEmpty(detail.getServiceRecord())) {
                    detailView.setServiceRecords(detail.getServiceRecord());
                }

                if (!CommonUtil.isEmpty(detail.getRecord())) {
                    detailView.setPersonRecords(detail.getRecord());
                }

                if (!CommonUtil.isEmpty(detail.getCertificate())) {
                    detailView.setCertificates(detail.getCertificate());
                }

                detailView.addAddressTags(detail.getServiceCity());
                detailView.setCollected(detail.getCollect());

                dynamicNumText.setText(detail.getDynamic_count());
                favourableNumText.setText(detail.getGood_evaluate());
                String evanum = getString(R.string.eva_number);
                // The eva_number resource is a format string that gets the evaluation count.
                evaNumText.setText(String.format(evanum, detail.getEvaluate_count()));

                photoAdapter.setPhotos(detail.getDynamic_photo());

                detailView.onBackClick();

                break;
            case REQUEST_COLLECT:
                // A successful collect marks the profile as saved locally with "1", without
                // fetching the detail again.
                detailView.setCollected("1");
                showToast("收藏成功");
                break;
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        showToast(error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose:
                // Booking needs the detail, which is null until the detail request answers.
                if (detail == null) {
                    break;
                }
                Intent intent = new Intent();
                intent.setClass(self, ConfirmOrderActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("detail", detail);
                intent.putExtras(b);
                // The type read in readIntent goes with the detail so the order screen sees the
                // same mode.
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.ts_detail_icon0:
                // Each icon opens the viewer at its own page only if allImages is long enough to
                // hold that page: icon 0 needs a main photo, and icons 2 to 4 need at least that
                // many other photos, since the others come right after the main one.
                if (!CommonUtil.isEmpty(imageList)) {
                    openPicture(0);
                } else {
                    showToast("未上传该图片");
                }
                break;
            case R.id.ts_detail_icon1:
                if (!CommonUtil.isEmpty(allImages)) {
                    openPicture(1);
                } else {
                    showToast("未上传该图片");
                }
                break;
            case R.id.ts_detail_icon2:
                if (!CommonUtil.isEmpty(otherImageList) && otherImageList.size() >= 2) {
                    openPicture(2);
                } else {
                    showToast("未上传该图片");
                }
                break;
            case R.id.ts_detail_icon3:
                if (!CommonUtil.isEmpty(otherImageList) && otherImageList.size() >= 3) {
                    openPicture(3);
                } else {
                    showToast("未上传该图片");
                }
                break;
            case R.id.ts_detail_icon4:
                if (!CommonUtil.isEmpty(otherImageList) && otherImageList.size() >= 4) {
                    openPicture(4);
                } else {
                    showToast("未上传该图片");
                }
                break;
            case R.id.to_dynamic_list:
                intent = new Intent(this, DynamicListActivity.class);
                intent.putExtra("id", translateId);
                startActivity(intent);
                break;
            case R.id.to_comment_list:
                intent = new Intent(this, EvaluateListActivity.class);
                intent.putExtra("id", translateId);
                // Before the detail loads, the name extra is null.
                intent.putExtra("name", detail == null ? null : detail.getName());
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.image_function:
            case R.id.text_function:
                // Only a logged-in user can save; a guest is sent to the login screen and has to
                // tap again after signing in.
                if (MyApplication.isLoggedIn(self)) {
                    collect();
                } else {
                    startActivity(new Intent(self, LoginActivity.class));
                }
                break;
        }
    }

    private void openPicture(int page) {
        Intent intent = new Intent(self, PicturePlayerActivity.class);
        intent.putExtra("page", page);
        Bundle b = new Bundle();
        // The whole combined list goes across, and page picks where the viewer starts in it.
        b.putSerializable("pimages", (Serializable) allImages);
        intent.putExtras(b);
        startActivity(intent);
    }

}
