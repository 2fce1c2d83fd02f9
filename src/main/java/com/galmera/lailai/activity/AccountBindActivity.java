/*
 * Shows the account-binding screen: onCreate inflates the layout first, because initViews then
 * looks up views to hide the text back label, set the title and pass back-button clicks to
 * AccountBindBackListener.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmera.lailai.R;

public class AccountBindActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_bind);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.text_back).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.text_title)).setText(R.string.bind_account);

        findViewById(R.id.back).setOnClickListener(new AccountBindBackListener(this));
    }
}
