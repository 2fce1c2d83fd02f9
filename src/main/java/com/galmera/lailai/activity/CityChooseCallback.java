/*
 * Receives the area picked in the city chooser and stores its name and id on the personal-info
 * screen, where AddressSaveCallback later reads them; only then does it call updateAddress. A
 * failure only shows a toast.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.utils.AddressCallback;

class CityChooseCallback implements AddressCallback {
    final PersonalInfoClickListener listener;
    CityChooseCallback(PersonalInfoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(String area, String id) {
        listener.activity.addressName = area;
        listener.activity.addressId = id;
        listener.activity.updateAddress();
    }

    @Override
    public void onFailure(String msg) {
        listener.activity.showToast(msg);
    }
}
