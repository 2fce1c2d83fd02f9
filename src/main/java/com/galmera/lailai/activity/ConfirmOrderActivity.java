/*
 * Lets the user confirm and submit a booking for the person passed in the intent's "detail" extra.
 * onCreate reads the intent and fills the form, preselecting the first place and the first service
 * and copying the dates held in ChosenServiceDates. Clicks on the form open date pickers or choice
 * dialogs that overwrite startTime, endTime, servicePlace and serviceContent. The submit click
 * validates those fields and then posts the order. The reply comes back through onSuccess or
 * onError, tagged with orderRequestCode.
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

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.PersonImae;
import com.galmera.lailai.model.TransLateDetail;
import com.galmera.lailai.utils.ChosenServiceDates;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.DialogUtils;
import com.galmera.lailai.view.SelectViewHolder;
import com.galmera.lailai.widget.ChoiceDialog;

import java.util.Calendar;

/**
 * 确认下单界面
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener, HttpUtil.ResultCallback {
	/**
	 * Form holder built from this activity; the date picker fragment and the choice listeners
	 * write labels into it.
	 */
	SelectViewHolder orderView;
	private String startTime,endTime;
	
	private TransLateDetail detail;
	private int orderType;
	
	/**
	 * Set by the start and end time clicks just before a picker is shown; DatePickerFragment reads
	 * it to decide which date the picked day replaces.
	 */
	private boolean pickingStartTime;
	
	/**
	 * onSuccess matches on this code to tell the order reply apart.
	 */
	private static final int orderRequestCode = 1008;
	
	String serviceContent,servicePlace;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_order);
		orderView = new SelectViewHolder(self);
		
		// readIntent must run first, because bindDetail dereferences detail at once.
		readIntent();
		bindDetail();
	}
	
	private void readIntent(){
		Intent intent = getIntent();
		detail = (TransLateDetail)intent.getSerializableExtra("detail");
		// With no "type" extra the order type is 1; submitOrder sends it as a string.
		orderType = intent.getIntExtra("type", 1);
	}
	
	private void bindDetail(){
		// Any sex value other than "1", including a missing one, is shown as 女.
		String sex = detail.getSex().equals("1") ? "男" : "女";
		String extrsInfo = sex + "," + detail.getAge() + "岁," + detail.getStature() + "cm," + detail.getWeight() + "kg";
		// The thumbnail comes from the first image, so detail must carry at least one image.
		orderView.bindData(((PersonImae) detail.getImgData().get(0)).getThumb_photo(), detail.getName(), detail.getTruename(), extrsInfo,detail.getDescription());
		//设置电话
		if(!CommonUtil.isEmpty(MyApplication.getUserPhone(self)))
		orderView.setPhone(MyApplication.getUserPhone(self));
		orderView.setPhone(MyApplication.getUserPhone(self));
		//设置时间
		orderView.setStartTime(ChosenServiceDates.startText);
		// startText and endText fill the displayed labels, and startTime and endTime fill
		// the submitted values, so both pairs must describe the same days.
		orderView.setEndTime(ChosenServiceDates.endText);
		
		// These are the values that get submitted; the date picker replaces them later.
		startTime = ChosenServiceDates.startTime;
		endTime = ChosenServiceDates.endTime;
		
		//设置地址
		String address = detail.getServiceCity();
		// The service city is a comma list and its first entry is preselected, so "A,B" shows and
		// stores "A".
		String[] placeArr = address.split(",");
		if(!CommonUtil.isEmptyArray(placeArr)){
			orderView.setLocationText(0, placeArr[0]);
			servicePlace = placeArr[0];
		}
		//服务内容
		String service = detail.getServiceList();
		// Same rule for services: "X,Y" preselects "X".
		String[] services = service.split(",");
		if(!CommonUtil.isEmptyArray(services)){
			orderView.setLocationText(1, services[0]);
			serviceContent = services[0];
		}
	}
	
 
	private void submitOrder(){
		HttpRequests call = new HttpRequests(this);
		// Note and phone are read from the form at send time, so edits made after the dates were
		// picked are included.
		call.submitOrder(orderRequestCode, detail.getId(),orderType+"", startTime, endTime, serviceContent, servicePlace, orderView.getNote(), orderView.getPhone(), this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.select_submit:
			// Uses seconds, to match startTime and endTime, and the start of today, as a picked date is
			// its day's start.
			long now = CommonUtil.todayStart();//时间戳
			// Checks run in order and only the first failing one shows a message; the request is
			// sent only when every check passes.
			if(!MyApplication.isLoggedIn(self)){
				startActivity(new Intent(self,LoginActivity.class));
			}else if(CommonUtil.isEmpty(serviceContent)){
				DialogUtils.showMessageDialog(self, "请选择服务内容", "温馨提示");
			}else if(CommonUtil.isEmpty(servicePlace)){
				DialogUtils.showMessageDialog(self, "请选择服务地点", "温馨提示");
			}else if(CommonUtil.isEmpty(startTime)){
				DialogUtils.showMessageDialog(self, "请选择服务开始时间", "温馨提示");
			}else if(CommonUtil.isEmpty(endTime)){
				DialogUtils.showMessageDialog(self, "请选择服务结束时间", "温馨提示");
			}else if(CommonUtil.isEmpty(orderView.getPhone())){
				DialogUtils.showMessageDialog(self, "请输入电话号码", "温馨提示");
			}else if(Long.parseLong(startTime) < now){
				DialogUtils.showMessageDialog(self, "请选择服务开始开始时间晚于当前时间", "温馨提示");
			}else if(Long.parseLong(endTime) < Long.parseLong(startTime)){
				DialogUtils.showMessageDialog(self, "请选择服务结束时间晚于服务开始时间", "温馨提示");
			}else if(!MyApplication.isLoggedIn(self)){
				showToast("请先登录");
				startActivity(new Intent(self,LoginActivity.class));
			}else{
				submitOrder();
			}
			break;
		case R.id.start_time://开始时间
			pickingStartTime = true;
			// A new fragment is made for each click, and pickingStartTime has already been set
			// before it is shown.
			DialogFragment newFragment = new DatePickerFragment();
            newFragment.show(getFragmentManager(), "datePicker");
			break;
		case R.id.end_time://结束时间
			pickingStartTime = false;
			DialogFragment newFragment2 = new DatePickerFragment();
            newFragment2.show(getFragmentManager(), "datePicker");
			break;
		case R.id.place_item://服务地点
		case R.id.place:
			choosePlace();
			break;
		case R.id.con_content://选择服务内容
		case R.id.content_item:
			// Builds the list of alternatives to the first entry, each followed by a comma, so
			// "A,B,C" becomes "B,C,". serviceArr[0] is passed to the dialog separately.
			StringBuffer str = new StringBuffer();
			String serviceListStr = detail.getServiceList();//所有的服务内容
			String[] serviceArr = serviceListStr.split(",");
			for (int i = 0; i < serviceArr.length; i++) {
				if(i > 0)
					str.append(serviceArr[i] + ",");
			}
			//至少2个以上服务内容才弹出选择，否则直接赋值
			if(serviceArr.length > 1)
			new ChoiceDialog().show(self, "请选择", serviceArr[0], str.toString(), new ConfirmOrderFirstPickListener(this,serviceArr));
			else{
				// With one entry the whole string is taken as the choice, with no dialog.
				orderView.setLocationText(1, serviceListStr);
				serviceContent = serviceListStr;
			}
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * Does for the service place what the content click does for the service content, but writes
	 * slot 0 of the form and servicePlace.
	 */
	private void choosePlace(){
		StringBuffer str = new StringBuffer();
		String serviceListStr = detail.getServiceCity();//所有的服务地点
		String[] serviceArr = serviceListStr.split(",");
		for (int i = 0; i < serviceArr.length; i++) {
			if(i > 0)
				str.append(serviceArr[i] + ",");
		}
		//至少2个以上服务地点才弹出选择，否则直接赋值
		if(serviceArr.length > 1)
		new ChoiceDialog().show(self, "请选择", serviceArr[0], str.toString(), new ConfirmOrderSecondPickListener(this,serviceArr));
		else{
			orderView.setLocationText(0, serviceListStr);
			servicePlace = serviceListStr;
		}
	}
	
	/**
	 * Writes straight into its activity's fields and reads pickingStartTime from it. Static, so the
	 * fragment manager can make it again when the activity is recreated.
	 */
	public static class DatePickerFragment extends DialogFragment
	    implements DatePickerDialog.OnDateSetListener {
	
	    @Override
	    public Dialog onCreateDialog(Bundle savedInstanceState) {
	        // Use the current date as the default date in the picker
	        final Calendar c = Calendar.getInstance();
	        // Calendar months start at 0; onDateSet adds 1 before building text.
	        int year = c.get(Calendar.YEAR);
	        int month = c.get(Calendar.MONTH);
	        int day = c.get(Calendar.DAY_OF_MONTH);
	
	        // Create a new instance of DatePickerDialog and return it
	        return new DatePickerDialog(getActivity(), this, year, month, day);
	    }
	
	    @Override
	    public void onDateSet(DatePicker view, int year, int month, int day) {
	    	Log.d("OnDateSet","select year:"+year + ";month:"+(month + 1) + ";day:" + day);
	    	// The cast assumes the host is always a ConfirmOrderActivity.
	    	ConfirmOrderActivity activity = (ConfirmOrderActivity) getActivity();
	    	if (activity.pickingStartTime){
	    		//选择时间
		    	activity.orderView.setStartTime(year+"年"+(month + 1)+"月"+day+"日      开始");
		    	
		    	// The label and the stored timestamp are built from the same year, month and day,
		    	// so the screen matches what is sent.
		    	activity.startTime = CommonUtil.dateToTimestamp(year + "年" + (month+1) + "月" + day + "日", "yyyy年MM月dd日");
		    	
	    	}
	    	else{
	    		activity.endTime = CommonUtil.dateToTimestamp(year + "年" + (month+1) + "月" + day + "日", "yyyy年MM月dd日");
	    		activity.orderView.setEndTime(year+"年"+(month+1)+"月"+day+"日      结束");
	    	}
	    }
	}


	@Override
	public void onSuccess(Object result, int requestCode) {
		switch (requestCode) {
		// Only the order reply is handled; other codes are ignored.
		case orderRequestCode:
			Intent intent = new Intent(self,OrderSuccessActivtiy.class);
			// The raw reply is passed on as text for the success screen.
			intent.putExtra("orderData", result.toString());
			startActivity(intent);
			// Tells registered listeners that the order succeeded, then finishes so Back does not
			// return to this form.
			getMyApplication().getCallbackRegistry().dispatch("order_succcess", true);
			finish();
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onError(String error, int requestCode) {
		// Errors from every request end up in the same dialog.
		DialogUtils.showMessageDialog(self, error, "温馨提示");
	}
}
