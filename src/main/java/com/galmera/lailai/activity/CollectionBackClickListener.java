/*
 * Closes the collection screen when its back control is clicked, by finishing the
 * CollectionActivity passed in.
 */
package com.galmera.lailai.activity;

import android.view.View;

class CollectionBackClickListener implements View.OnClickListener {

    final CollectionActivity activity;

    CollectionBackClickListener(CollectionActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
