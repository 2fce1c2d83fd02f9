/*
 * Dispatches each click on the translation request form by view id. The date fields open a date
 * picker, the address fields start a city choice, the language fields request a language list,
 * query validates and submits, and back closes the page. Ids grouped in one case act the same.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.utils.CityChoose;

//点击事件
class TranslateClickListener implements View.OnClickListener {

    final TranslateActivity activity;

    TranslateClickListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time:
            case R.id.text_start:
                // Both date cases open the same picker class under the tag "datePicker"; only
                // selectingStart, which is set before show, tells the two cases apart.
                activity.selectingStart = true;
                new TranslateActivity.DatePickerFragment().show(activity.getFragmentManager(), "datePicker");
                break;
            case R.id.end_time:
            case R.id.text_end:
                activity.selectingStart = false;
                new TranslateActivity.DatePickerFragment().show(activity.getFragmentManager(), "datePicker");
                break;
            case R.id.address:
            case R.id.text_address:
                CityChoose cc = new CityChoose(activity.self);
                // The callback is given this listener and reaches the activity through the
                // listener's activity field.
                cc.loadCities(new TranslateCityCallback(this));
                break;
            case R.id.text_starcontent:
                activity.requestLanguageList(TranslateActivity.REQUEST_START_LANGUAGE);
                break;
            case R.id.text_endcontent:
                activity.requestLanguageList(TranslateActivity.REQUEST_END_LANGUAGE);
                break;
            case R.id.query:
                activity.validateAndSubmit();
                break;
            case R.id.back:
                activity.finish();
            default:
                break;
        }
    }
}
