package com.galmera.lailai.activity;

import com.galmera.lailai.utils.AddressCallback;

class CityChooseCallback implements AddressCallback {
    final PersonalInfoClickListener activity;
    CityChooseCallback(PersonalInfoClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String area, String id) {
        // AddressSaveCallback reads these fields on success, so they must be set before
        // updateAddress.
        activity.activity.addressName = area;
        activity.activity.addressId = id;
        activity.activity.updateAddress();
    }

    @Override
    public void onFailure(String msg) {
        activity.activity.showToast(msg);
    }
}
