/*
 * Collects search filters for a service listing (an address id, a start and end date, a language
 * pair and a distance) and returns them to the caller with result code 1997. Language choices take
 * two steps: requestLanguageList fetches the list from the server, onSuccess hands it to
 * LanguageActivity, and onActivityResult stores the picked id and shows its title. Dates come from
 * the nested DatePickerFragment, which writes straight into this activity's fields and also into
 * the static fields of ChosenServiceDates. validateAndSubmit checks the distance and dates, plus
 * the language pair for type 1, before submitResult packs everything up. An "order_succcess"
 * callback, registered in onCreate and removed in onDestroy, closes the screen once an order is
 * placed.
 */
package com.galmera.lailai.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Language;
import com.galmera.lailai.utils.ChosenServiceDates;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.DialogUtils;
import com.galmera.lailai.utils.JsonUtil;
import com.galmera.lailai.utils.ViewUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public class TranslateActivity extends BaseActivity implements HttpUtil.ResultCallback {

    /**
     * Server request codes, package-private like several fields below so classes in this package
     * can reach them; onSuccess maps 1003 to PICK_START_LANGUAGE and 1004 to PICK_END_LANGUAGE.
     */
    static final int REQUEST_START_LANGUAGE = 1003;
    static final int REQUEST_END_LANGUAGE = 1004;

    /**
     * Request codes for the LanguageActivity round trip, kept apart from the server codes above so
     * onActivityResult knows which side was picked.
     */
    private static final int PICK_START_LANGUAGE = 1;
    private static final int PICK_END_LANGUAGE = 2;

    private HttpRequests requests;

    /**
     * Empty until a language is picked, so an unpicked side is returned as an empty string, not
     * null.
     */
    private String startLanguageId = "";
    private String endLanguageId = "";

    private TextView startText;
    private TextView endText;
    private TextView totalText;
    private TextView startContentText;
    private TextView endContentText;
    private EditText distanceEdit;
    private ImageView vipImage;
    TextView addressText;
    private LinearLayout contentLayout;
    private TextView titleText;

    /**
     * Screen mode from the intent, defaulting to 1: it picks the title and decides whether the
     * language row and the VIP image are shown.
     */
    private int type;

    /**
     * Unix timestamps in seconds as strings, set by DatePickerFragment; empty means no date was
     * chosen.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Read by DatePickerFragment.onDateSet to decide whether a picked date fills the start or the
     * end fields.
     */
    boolean selectingStart;
    String addressId = "";

    /**
     * Title table indexed by type for every mode but 7 and 8; for example, type 2 shows the third
     * entry.
     */
    private String[] typeNames = new String[]{"全部", "翻译", "本地导游", "商务/公关", "VIP"};

    private View.OnClickListener clickListener = new TranslateClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        readType();
        bindViews();
        // Must be created before any click can reach requestLanguageList, which uses it.
        requests = new HttpRequests(self);
        // When the registry fires "order_succcess", orderSuccess is called by name, so that method
        // must stay public and keep its name and its Object parameter.
        getMyApplication().getCallbackRegistry().register(this, "order_succcess", "orderSuccess");
    }

    private void readType() {
        // If the caller passes no "type", the screen behaves as type 1.
        type = getIntent().getIntExtra("type", 1);
    }

    public void orderSuccess(Object obj) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMyApplication().getCallbackRegistry().unregister(this, "order_succcess");
    }

    private void bindViews() {
        // All seven views share one listener, which tells them apart by id.
        findViewById(R.id.function).setVisibility(View.GONE);
        findViewById(R.id.address).setOnClickListener(clickListener);
        findViewById(R.id.time).setOnClickListener(clickListener);
        findViewById(R.id.content).setOnClickListener(clickListener);
        findViewById(R.id.back).setOnClickListener(clickListener);
        findViewById(R.id.query).setOnClickListener(clickListener);
        findViewById(R.id.start_time).setOnClickListener(clickListener);
        findViewById(R.id.end_time).setOnClickListener(clickListener);

        View addressLayout = findViewById(R.id.address);
        View addressLine = findViewById(R.id.address_line);
        vipImage = (ImageView) findViewById(R.id.image_vip);
        contentLayout = (LinearLayout) findViewById(R.id.content);
        titleText = (TextView) findViewById(R.id.text_title);

        // Types 7 and 8 take their titles from string resources and type 7 also hides the address
        // row; all other types index typeNames.
        if (type == 7) {
            titleText.setText(R.string.nearby);
        } else if (type == 8) {
            titleText.setText(R.string.travel_partner);
        } else {
            titleText.setText(typeNames[type]);
        }

        // Only type 1 asks for a language pair, matching the extra language check in
        // validateAndSubmit.
        if (type == 1) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }

        if (type == 4) {
            vipImage.setVisibility(View.VISIBLE);
        } else {
            vipImage.setVisibility(View.GONE);
        }

        if (type == 7) {
            addressLayout.setVisibility(View.GONE);
            addressLine.setVisibility(View.GONE);
        }

        distanceEdit = (EditText) findViewById(R.id.edit_distance);
        addressText = (TextView) findViewById(R.id.text_address);
        startText = (TextView) findViewById(R.id.text_start);
        endText = (TextView) findViewById(R.id.text_end);
        totalText = (TextView) findViewById(R.id.text_total);
        startContentText = (TextView) findViewById(R.id.text_starcontent);
        endContentText = (TextView) findViewById(R.id.text_endcontent);

        endContentText.setOnClickListener(clickListener);
        startContentText.setOnClickListener(clickListener);
        addressText.setOnClickListener(clickListener);
        endText.setOnClickListener(clickListener);
        startText.setOnClickListener(clickListener);
    }

    final void requestLanguageList(int requestCode) {
        // The code passed here comes back in onSuccess, so it must be REQUEST_START_LANGUAGE or
        // REQUEST_END_LANGUAGE, or the reply is dropped by the switch.
        requests.getLanguages(requestCode, this);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode) {
            case REQUEST_START_LANGUAGE:
                showLanguageList(data, PICK_START_LANGUAGE);
                break;
            case REQUEST_END_LANGUAGE:
                showLanguageList(data, PICK_END_LANGUAGE);
                break;
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // Failures from any request are shown only as a toast, and the language picker is not
        // opened.
        showToast(error);
    }

    private void showLanguageList(Object data, int requestCode) {
        // The reply data is expected to be a JSONArray; each element is parsed into a Language,
        // and the list is passed to LanguageActivity whole as a Serializable extra.
        JSONArray ary = (JSONArray) data;
        List<Language> languages = JsonUtil.parseList(ary, Language.class);
        Intent intent = new Intent(self, LanguageActivity.class);
        intent.putExtra("languageData", (Serializable) languages);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PICK_START_LANGUAGE:
                // When no intent comes back, the earlier choice and its label stay as they were.
                if (data != null) {
                    Bundle bd = data.getExtras();
                    // The id under "lageId" is what gets submitted, and the "title" is only shown;
                    // validateAndSubmit checks the shown text, not this id.
                    startLanguageId = bd.getString("lageId");
                    String startTitle = bd.getString("title");
                    startContentText.setText(startTitle);
                }
                break;
            case PICK_END_LANGUAGE:
                if (data != null) {
                    Bundle bd = data.getExtras();
                    endLanguageId = bd.getString("lageId");
                    String startTitle = bd.getString("title");
                    endContentText.setText(startTitle);
                }
                break;
            default:

        }

    }

    private void submitResult() {
        Intent intent = new Intent();
        intent.putExtra("addressID", addressId);
        intent.putExtra("sTime", startTime);
        intent.putExtra("eTime", endTime);
        intent.putExtra("sLage", startLanguageId);
        intent.putExtra("eLage", endLanguageId);
        intent.putExtra("distance", distanceEdit.getText().toString());
        // Result code 1997 and the extra keys here are what the caller reads, so changing either
        // side alone breaks the hand-off.
        setResult(1997, intent);

        // The keyboard is hidden before finishing so it does not stay open after the distance
        // field goes away.
        ViewUtils.hideKeyboard(this);
        finish();
    }

    final void validateAndSubmit() {
        // times are stored as unix timestamps in seconds; a picked date is its day's start, so it
        // is compared with the start of today
        long nowStamp = CommonUtil.todayStart();
        String distance = this.distanceEdit.getText().toString();
        // Distances of zero written with up to four decimals are rejected, as is any value ending
        // in a dot such as "5."; "0.5" or "12" pass through.
        if (distance.equals("0") || distance.equals("0.0") || distance.equals("0.00") ||
                distance.equals("0.000") || distance.equals("0.0000") || distance.endsWith(".")) {
            showToast(R.string.input_r_dictance);
        } else {
            if (type == 1) {
                // An empty time skips its check, so each date is optional; a start picked for
                // today equals nowStamp and passes, while yesterday's is smaller and is refused.
                if (!CommonUtil.isEmpty(startTime) && Long.parseLong(startTime) < nowStamp) {
                    DialogUtils.showMessageDialog(self, "请选择服务开始时间晚于当前时间", "温馨提示");
                } else if (!CommonUtil.isEmpty(endTime) && Long.parseLong(endTime) < nowStamp) {
                    DialogUtils.showMessageDialog(self, "请选择服务结束时间晚于当前时间", "温馨提示");
                } else if (!CommonUtil.isEmpty(startTime) && !CommonUtil.isEmpty(endTime) &&
                        Long.parseLong(endTime) < Long.parseLong(startTime)) {
                    DialogUtils.showMessageDialog(self, "请选择服务结束时间晚于服务开始时间", "温馨提示");
                } else {
                    // both languages must be chosen, or neither
                    if (CommonUtil.isEmpty(startContentText.getText().toString()) && CommonUtil.isEmpty(endContentText.getText().toString())) {
                        submitResult();
                    } else {
                        boolean b = (!CommonUtil.isEmpty(startContentText.getText().toString())
                                && !CommonUtil.isEmpty(endContentText.getText().toString()));
                        if (b) {
                            submitResult();
                        } else {
                            DialogUtils.showMessageDialog(self, "请选择完整的翻译语言信息", "温馨提示");
                        }
                    }
                }
            } else {
                // Other types run the same three date checks and skip the language check.
                if (!CommonUtil.isEmpty(startTime) && Long.parseLong(startTime) < nowStamp) {
                    DialogUtils.showMessageDialog(self, "请选择服务开始时间晚于当前时间", "温馨提示");
                } else if (!CommonUtil.isEmpty(endTime) && Long.parseLong(endTime) < nowStamp) {
                    DialogUtils.showMessageDialog(self, "请选择服务结束时间晚于当前时间", "温馨提示");
                } else if (!CommonUtil.isEmpty(startTime) && !CommonUtil.isEmpty(endTime) &&
                        Long.parseLong(endTime) < Long.parseLong(startTime)) {
                    DialogUtils.showMessageDialog(self, "请选择服务结束时间晚于服务开始时间", "温馨提示");
                } else {
                    submitResult();
                }

            }

        }

    }

    // Static, so the fragment manager can make it again when the activity is recreated.
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The dialog opens on today's date each time, not on an earlier choice.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Log.d("OnDateSet", "select year:" + year + ";month:" + month + ";day:" + day);
            // The cast ties this fragment to TranslateActivity as its host, and it writes that
            // activity's private fields directly, which works because it is nested inside it.
            TranslateActivity activity = (TranslateActivity) getActivity();
            if (activity.selectingStart) {
                activity.startText.setText(year + "年" + (month + 1) + "月" + day + "日      开始");
                // The timestamp is parsed from the same year-month-day text as the label, using
                // the matching pattern, so label and value always describe the same day.
                activity.startTime = CommonUtil.dateToTimestamp(year + "年" + (month + 1) + "月" + day + "日", "yyyy年MM月dd日");
                // Copied into the static ChosenServiceDates fields, so the choice is there for
                // other screens after this activity closes.
                ChosenServiceDates.startTime = activity.startTime;
                ChosenServiceDates.startText = year + "年" + (month + 1) + "月" + day + "日      开始";
            } else {
                activity.endTime = CommonUtil.dateToTimestamp(year + "年" + (month + 1) + "月" + day + "日", "yyyy年MM月dd日");
                activity.endText.setText(year + "年" + (month + 1) + "月" + day + "日      结束");
                ChosenServiceDates.endTime = activity.endTime;
                ChosenServiceDates.endText = year + "年" + (month + 1) + "月" + day + "日      结束";
            }
        }
    }

}
