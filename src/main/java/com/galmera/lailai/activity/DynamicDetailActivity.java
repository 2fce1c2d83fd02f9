/*
 * Shows one dynamic post passed in the intent's "data" extra, together with its paged comments and
 * a menu for report, comment and like. Opening the screen fills the header, sends handle type "1"
 * for the post and loads the first page of comments. Pull-to-refresh resets page to 1, and the
 * load listeners and callbacks read and advance page. Replies go to separate callback classes that
 * hold this activity.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.CommentAdapter;
import com.galmera.lailai.adapter.PhotoAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Dynamic;
import com.galmera.lailai.utils.AppUtils;
import com.galmera.lailai.utils.MyImageView;
import com.galmera.lailai.utils.NoScrollGridView;
import com.galmera.lailai.widget.CustomListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DynamicDetailActivity extends BaseActivity {
	
	Dynamic dynamic;
	CustomListView listView;
	CommentAdapter commentAdapter;
	
	PopupWindow commentPopup;
	PopupWindow praisePopup;
	EditText commentInput;
	
	View commentView;
	
	/**
	 * Page of comments to request next; refresh sets it back to 1.
	 */
	int page = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dynamic_detail);
		
		initView();
	}
	
	private void initView(){
		((TextView)findViewById(R.id.text_title)).setText(R.string.dynamic_detail);
		findViewById(R.id.back).setOnClickListener(new DynamicDetailBackClickListener(this));
		//获取传进来的值
		dynamic = (Dynamic) getIntent().getSerializableExtra("data");
		// With no post in the intent nothing is bound and no request is made.
		if(dynamic != null){
			//头像
			MyImageView image = (MyImageView) findViewById(R.id.image);
			// The photo path is relative, so it is prefixed with the server root.
			ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + dynamic.getStaff_photo(), image);
			//图片列表
			NoScrollGridView grid = (NoScrollGridView) findViewById(R.id.grid);
			// The grid gets an adapter only when the post has at least one photo.
			if(dynamic.getPhoto_list() != null && dynamic.getPhoto_list().size() > 0){
				PhotoAdapter pAdapter = new PhotoAdapter(this, dynamic.getPhoto_list());
				grid.setAdapter(pAdapter);
			}
			final TextView nameView = (TextView) findViewById(R.id.name);
			TextView signView = (TextView) findViewById(R.id.sign);
			TextView commentNumView = (TextView) findViewById(R.id.comment_num);
			TextView redNumView = (TextView) findViewById(R.id.red_num);
			TextView date = (TextView) findViewById(R.id.date);
			//姓名
			nameView.setText(dynamic.getStaff_name());
			//签名
			signView.setText(dynamic.getContent());
			//评论数
			String text_comment_num = getString(R.string.comment_num);
			String text_red_num = getString(R.string.red_num);
			// The resource strings are format templates that take the read and review counts.
			redNumView.setText(String.format(text_red_num, dynamic.getRead_times()));
			commentNumView.setText(String.format(text_comment_num, dynamic.getReview_times()));
			
			date.setText(AppUtils.formatRelativeTime(dynamic.getC_time()));
			
			findViewById(R.id.function_popup).setOnClickListener(new DynamicDetailBottomClickListener(this));
			//处理动态
			handleDynamic( "1");
			commentView = findViewById(R.id.comment_view);
			
			findViewById(R.id.send).setOnClickListener(new DynamicDetailCommentSubmitListener(this));
			commentInput = (EditText) findViewById(R.id.comment);
			
			commentAdapter = new CommentAdapter(this);
			listView = (CustomListView) findViewById(R.id.listview);
			listView.setAdapter(commentAdapter);
			// Loads the page held in page, which is 1 here.
			loadComments();
			
			setListListeners();
			
			// The touch listener is added after the refresh and load listeners.
			listView.setOnTouchListener(new DynamicDetailTouchListener(this));
		}
	}
	public void refresh() {
		// Resetting page first means the reload fetches the first page, not the next one.
		page = 1;
		loadComments();
	}
	private void setListListeners() {
		listView.setOnRefreshListener(new DynamicDetailRefreshListener(this));
		listView.setOnLoadListener(new DynamicDetailLoadMoreListener(this));
	}
	/**
	 * 动态评论
	 */
	final void loadComments() {
		HttpUtil http = new HttpUtil(this);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("dynamicID", dynamic.getId()));
		params.add(new BasicNameValuePair("page", page + ""));
		// Ten comments per page; CommentLoadCallback receives the reply.
		params.add(new BasicNameValuePair("pagesize", "10"));
		params.add(new BasicNameValuePair("token", MyApplication.getUserId(this)));
		http.requestWithParams(false, 0, "CopyofMyApi/dynamic_review", params, new CommentLoadCallback(this));
	}
	/**
	 * 弹出举报、评论、点赞菜单
	 */
	void showPraisePopup(View parent) {
		View praiseView = LayoutInflater.from(this).inflate(R.layout.popup_praise, null);
		// The popup and its three listeners are built on the first call only, and later calls
		// reuse it.
		if (praisePopup == null) {
			praisePopup = new PopupWindow(praiseView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
			
			praiseView.findViewById(R.id.report).setOnClickListener(new DynamicDetailReportClickListener(this));
			praiseView.findViewById(R.id.comment).setOnClickListener(new DismissAndShowListener(this));
			praiseView.findViewById(R.id.praise).setOnClickListener(new DynamicDetailLikeClickListener(this));
			praisePopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.image_spread));
		}
		
		int[] location = new int[2];
		parent.getLocationOnScreen(location);
		// Places the popup at the anchor's x, with y set to the anchor's top minus the popup's
		// height, so it sits above the anchor.
		praisePopup.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - praisePopup.getHeight());
	}
	
	
	/**
	 * 动态处理
	 * @param handleType 处理类型
	 */
	final void handleDynamic(String handleType) {
		HttpUtil http = new HttpUtil(this);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("dynamicID", dynamic.getId()));
		params.add(new BasicNameValuePair("handleType", handleType));
		params.add(new BasicNameValuePair("token", MyApplication.getUserId(this)));
		http.requestWithParams(false, 0, "CopyofMyApi/user_handle_dynamic", params, new DynamicDetailHandleCallback(this,handleType));
	}
	
	
	private void showCommentPopup() {
		View commentView = LayoutInflater.from(this).inflate(R.layout.popup_comment, null);
		commentPopup = new PopupWindow(commentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		
		commentView.findViewById(R.id.send).setOnClickListener(new DynamicDetailDismissClickListener(this));
		// Replaces commentInput, so sendComment then reads the text typed into this popup instead
		// of the inline field.
		commentInput = (EditText) commentView.findViewById(R.id.comment);
		commentPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.image_spread));
		
		int[] location = new int[2];
		View view = findViewById(R.id.comment_view);
		view.getLocationOnScreen(location);
		commentPopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - commentPopup.getHeight());
	}
	
	
	/**
	 * 动态回复评论
	 */
	final void sendComment() {
		String reviewContent = commentInput.getText().toString();
		// An empty box sends nothing; text made only of spaces is still sent.
		if (reviewContent.equals("")) {
			return;
		}
		
		HttpUtil http = new HttpUtil(this);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("dynamicID", dynamic.getId()));
		params.add(new BasicNameValuePair("content", reviewContent));
		params.add(new BasicNameValuePair("token", MyApplication.getUserId(this)));  
		// DynamicDetailCommentHttpCallback handles the reply.
		http.requestWithParams(false, 0, "CopyofMyApi/review_dynamic", params, new DynamicDetailCommentHttpCallback(this));
	}
}
