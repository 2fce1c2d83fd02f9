/*
 * Receives the result of a city choice started by TranslateClickListener. It writes the chosen
 * name into the activity's addressText and the chosen id into addressId; a failure changes
 * nothing.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.utils.AddressCallback;

class TranslateCityCallback implements AddressCallback{

    final TranslateClickListener clickListener;

    TranslateCityCallback(TranslateClickListener clickListener)
    {
        this.clickListener=clickListener;
    }

    @Override
    public void onSelected(String addressName, String address_id) {
        clickListener.activity.addressText.setText(addressName);
        clickListener.activity.addressId = address_id;
    }

    @Override
    public void onFailure(String errorContent) {

    }
}
