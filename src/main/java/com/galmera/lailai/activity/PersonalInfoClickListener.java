/*
 * Routes each click on the personal-info screen by view id. The phone, password, account-binding
 * and pet-name rows each open their own screen, and back sets result code 101 before finishing.
 * The address row starts a city chooser whose outcome goes to CityChooseCallback. The avatar and
 * sex rows share one two-button popup, so the avatarMode flag must be written before
 * showChoicePopup, because the popup buttons read it later to decide what they do.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.utils.CityChoose;

class PersonalInfoClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;
    PersonalInfoClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.setResult(101);
                activity.finish();
                break;
            // With avatarMode true, pop_one takes a photo and pop_two picks from the gallery; with
            // it false, the same buttons set the sex.
            case R.id.linear_image:
                activity.avatarMode = true;
                activity.showChoicePopup();
                break;
            case R.id.linear_sex:
                activity.avatarMode = false;
                activity.showChoicePopup();
                break;
            case R.id.linear_address:
                // A new CityChoose is built on every tap of the address row.
                CityChoose cityChoose = new CityChoose(activity);
                cityChoose.loadCities(new CityChooseCallback(this));
                break;
            case R.id.linear_vip:
                activity.upgradeVip();
                break;
            case R.id.linear_phone:
                Intent intent1 = new Intent(activity, ResetPhoneActivity.class);
                activity.startActivity(intent1);
                break;
            case R.id.linear_pass:
                Intent intent2 = new Intent(activity, ResetPasswordActivity.class);
                activity.startActivity(intent2);
                break;
            case R.id.linear_account_bind:
                Intent intent3 = new Intent(activity, AccountBindActivity.class);
                activity.startActivity(intent3);
                break;
            case R.id.linear_pet_name:
                Intent intent = new Intent(activity, ResetPetNameActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.pop_one:
                if (activity.popupWindow != null) {
                    activity.popupWindow.dismiss();
                }
                // The popup is dismissed before acting in either mode; in sex mode pop_one sends
                // code "1" and pop_two sends code "2".
                if (activity.avatarMode) {
                    activity.takePhoto();
                } else {
                    activity.updateSex("1");
                }

                break;
            case R.id.pop_two:
                if (activity.popupWindow != null) {
                    activity.popupWindow.dismiss();
                }
                if (activity.avatarMode) {
                    activity.pickFromGallery();
                } else {
                    activity.updateSex("2");
                }

                break;
            // pop_cancle and pop_item only close the popup, and the null check skips dismiss when
            // no popup is set.
            case R.id.pop_cancle:
                if (activity.popupWindow != null) {
                    activity.popupWindow.dismiss();
                }
                break;
            case R.id.pop_item:
                if (activity.popupWindow != null) {
                    activity.popupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
