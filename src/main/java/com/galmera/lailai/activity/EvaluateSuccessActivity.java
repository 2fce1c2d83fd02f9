/*
 * Shown after an evaluation succeeds: it sets the title and loads the image whose path comes from
 * the "url" extra, appended to HttpUtil.serverRoot(). The back, return-to-main and to-order
 * buttons all share one EvaluateSuccessClickListener.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.httprequest.HttpUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.utils.MyImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 评论成功页面
 */
public class EvaluateSuccessActivity extends BaseActivity {
	
	/**
	 * A single listener instance, built with this activity when the object is constructed, serves
	 * all three buttons.
	 */
	private View.OnClickListener clickListener = new EvaluateSuccessClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate_success);

		initViews();
	}

	private void initViews() {
		((TextView) findViewById(R.id.text_title)).setText(R.string.eva_success);
		findViewById(R.id.back).setOnClickListener(clickListener);

		String url = getIntent().getStringExtra("url");
		MyImageView image = (MyImageView) findViewById(R.id.image);
		// If the "url" extra is absent, Java string concatenation produces the server root
		// followed by the text "null".
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + url, image);

		findViewById(R.id.return_main).setOnClickListener(clickListener);
		findViewById(R.id.to_order).setOnClickListener(clickListener);
	}
}
