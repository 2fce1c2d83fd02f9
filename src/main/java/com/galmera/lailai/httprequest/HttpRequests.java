/*
 * Turns each server call into one asynchronous request. A method puts its arguments into form
 * name/value pairs and passes them to the HttpUtil made in the constructor, along with a path
 * under CopyofMyApi, a dialog flag and a string resource id. Results come back through the
 * ResultCallback with the caller's requestCode, so one callback can tell several requests apart.
 * Calls that need a user first copy MyApplication.getUserId into the shared token field and then
 * build their pairs. No method returns anything; each one only hands off its request.
 */
package com.galmera.lailai.httprequest;

import android.content.Context;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HttpRequests {
	private HttpUtil httpUtil;
	private Context context;
	/**
	 * Shared by every method and overwritten only with a non-null user id. So when getUserId
	 * returns null, the last stored id is sent, or null if none was ever stored.
	 */
	private String token;

	/**
	 * One HttpUtil per instance, made from the same context that later supplies the user id.
	 */
	public HttpRequests(Context context) {
		this.context = context;
		this.httpUtil = new HttpUtil(context);
	}

	/**
	 * 获取语种
	 * 
	 * @param requestCode
	 * @param resultCallback
	 */
	public void getLanguages(int requestCode, ResultCallback resultCallback) {
		// No pairs are built for this call; null goes in place of the parameter list.
		httpUtil.requestAsync(requestCode, true, R.string.read_and_agree,
				"CopyofMyApi/language", null, resultCallback);
	}

	/**
	 * 发送短信
	 * 
	 * @param requestCode
	 * @param phone
	 * @param resultCallback
	 */
	public void sendSms(int requestCode, String phone,
			ResultCallback resultCallback) {
		// A new list on every call, so two requests in flight never share pairs.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// type is always "3" for the SMS this method sends; only the phone varies.
		params.add(new BasicNameValuePair("type", "3"));
		params.add(new BasicNameValuePair("phone", phone));
		httpUtil.requestAsync(requestCode, true, R.string.resetpass,
				"CopyofMyApi/sendSms", params, resultCallback);
	}

	/**
	 * 更改手机号
	 * 
	 * @param requestCode
	 * @param phone
	 * @param oldPhone
	 * @param verify
	 * @param vid
	 * @param resultCallback
	 */
	public void updatePhone(int requestCode, String phone, String oldPhone,
			String verify, String vid, ResultCallback resultCallback) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The null check keeps the previous token when no user id is stored now.
		if (MyApplication.getUserId(context) != null) {
			token = MyApplication.getUserId(context);
		}
		// The new and old phone numbers, verify and vid are sent with the token; the path reads
		// updataPhone.
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("oldPhone", oldPhone));
		params.add(new BasicNameValuePair("verify", verify));
		params.add(new BasicNameValuePair("vid", vid));
		httpUtil.requestAsync(requestCode, true, R.string.resetpass,
				"CopyofMyApi/updataPhone", params, resultCallback);
	}

	/**
	 * 查询员工
	 * 
	 * @param requestCode
	 * @param staffType
	 * @param showDialog
	 * @param resultCallback
	 * @param startTime
	 * @param page
	 * @param endTime
	 * @param endLanguageID
	 * @param startLanguageID
	 * @param cityID
	 * @param likeName
	 * @param latitude
	 * @param longitude
	 * @param locationCityName
	 * @param range
	 */
	public void searchStaff(int requestCode, String staffType,
			Boolean showDialog, String page, String cityID, String startTime,
			String endTime, String startLanguageID, String endLanguageID,
			String likeName, String latitude, String longitude,
			String locationCityName, String range,
			ResultCallback resultCallback) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (MyApplication.getUserId(context) != null) {
			token = MyApplication.getUserId(context);
		}
		// Twelve pairs in this order. Two keys differ from the Java names: startTime is sent as
		// starTime and startLanguageID as starLanguageID.
		params.add(new BasicNameValuePair("page", page));
		params.add(new BasicNameValuePair("starTime", startTime));
		params.add(new BasicNameValuePair("endTime", endTime));
		params.add(new BasicNameValuePair("cityID", cityID));
		params.add(new BasicNameValuePair("starLanguageID", startLanguageID));
		params.add(new BasicNameValuePair("endLanguageID", endLanguageID));
		params.add(new BasicNameValuePair("staffType", staffType));
		params.add(new BasicNameValuePair("likeName", likeName));
		params.add(new BasicNameValuePair("latitude", latitude));
		params.add(new BasicNameValuePair("longitude", longitude));
		params.add(new BasicNameValuePair("locationCityName", locationCityName));
		params.add(new BasicNameValuePair("range", range));

		// Only searchStaff and getMyOrders pass the caller's showDialog instead of true, so a
		// caller can run them without the dialog.
		httpUtil.requestAsync(requestCode, showDialog, R.string.resetpass,
				"CopyofMyApi/search_staff", params, resultCallback);
	}

	// 获取员工信息
	public void getStaffInfo(int requestCode, String staffID,
			ResultCallback resultCallback) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (MyApplication.getUserId(context) != null) {
			token = MyApplication.getUserId(context);
		}

		params.add(new BasicNameValuePair("staffID", staffID));
		params.add(new BasicNameValuePair("token", token));
		httpUtil.requestAsync(requestCode, true, R.string.read_and_agree,
				"CopyofMyApi/staffInfo", params, resultCallback);
	}

	/**
	 * 收藏员工
	 * 
	 * @param requestCode
	 * @param staffID
	 * @param type
	 * @param resultCallback
	 */
	public void collectStaff(int requestCode, String staffID, String type,
			ResultCallback resultCallback) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (MyApplication.getUserId(context) != null) {
			token = MyApplication.getUserId(context);
		}
		// staffID and type are passed through unchanged as strings, so the caller picks the type
		// code.
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("staffID", staffID));
		params.add(new BasicNameValuePair("type", type));
		httpUtil.requestAsync(requestCode, true, R.string.read_and_agree,
				"CopyofMyApi/collectStaff", params, resultCallback);
	}

	/**
	 * 提交订单
	 * 
	 * @param requestCode
	 * @param staffID
	 * @param type
	 * @param startTime
	 * @param endTime
	 * @param service
	 * @param address
	 * @param message
	 * @param contactPhone
	 * @param resultCallback
	 */
	public void submitOrder(int requestCode, String staffID, String type,
			String startTime, String endTime, String service, String address,
			String message, String contactPhone,
			ResultCallback resultCallback) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (MyApplication.getUserId(context) != null) {
			token = MyApplication.getUserId(context);
		}
		// startTime goes under the key starTime, the same spelling searchStaff uses and that
		// OrderDetail's starTime field carries.
		params.add(new BasicNameValuePair("staffID", staffID));
		params.add(new BasicNameValuePair("starTime", startTime));
		params.add(new BasicNameValuePair("endTime", endTime));
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("service", service));
		params.add(new BasicNameValuePair("message", message));
		params.add(new BasicNameValuePair("address", address));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("contactPhone", contactPhone));
		httpUtil.requestAsync(requestCode, true, R.string.read_and_agree,
				"CopyofMyApi/submitOrder", params, resultCallback);
	}

	/**
	 * 获取订单
	 * 
	 * @param requestCode
	 * @param showDialog
	 * @param type
	 * @param page
	 * @param resultCallback
	 */
	public void getMyOrders(int requestCode, Boolean showDialog, String type,
			String page, ResultCallback resultCallback) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (MyApplication.getUserId(context) != null) {
			token = MyApplication.getUserId(context);
		}

		// page is a string, so the caller formats the number, e.g. String.valueOf(2) gives "2".
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("page", page));
		httpUtil.requestAsync(requestCode, showDialog, R.string.read_and_agree,
				"CopyofMyApi/myOrder", params, resultCallback);
	}

	/**
	 * 取消订单
	 * 
	 * @param requestCode
	 * @param orderID
	 * @param resultCallback
	 */
	public void cancelOrder(int requestCode, String orderID,
			ResultCallback resultCallback) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (MyApplication.getUserId(context) != null) {
			token = MyApplication.getUserId(context);
		}
		params.add(new BasicNameValuePair("token", token));
		// Cancelling sends only the token and orderID.
		params.add(new BasicNameValuePair("orderID", orderID));
		httpUtil.requestAsync(requestCode, true, R.string.read_and_agree,
				"CopyofMyApi/cancelOrder", params, resultCallback);
	}

	/**
	 * 获取分享信息
	 * 
	 * @param requestCode
	 * @param resultCallback
	 */
	public void getShareInfo(int requestCode, ResultCallback resultCallback) {
		// Like getLanguages, no pairs and no token: null replaces the list.
		httpUtil.requestAsync(requestCode, true, R.string.read_and_agree,
				"CopyofMyApi/share", null, resultCallback);
	}

	/**
	 * 提交意见反馈或评价
	 * 
	 * @param requestCode
	 * @param content
	 * @param type
	 * @param resultCallback
	 */
	public void submitSuggestion(int requestCode, String content, String type,
			ResultCallback resultCallback) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (MyApplication.getUserId(context) != null) {
			token = MyApplication.getUserId(context);
		}
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("content", content));
		params.add(new BasicNameValuePair("type", type));
		// The submissions here and in updatePetName pass R.string.commit_ing as the resource id
		// with the dialog flag.
		httpUtil.requestAsync(requestCode, true, R.string.commit_ing,
				"CopyofMyApi/suggestion", params, resultCallback);
	}

	/**
	 * 修改昵称
	 * 
	 * @param requestCode
	 * @param petName
	 * @param resultCallback
	 */
	public void updatePetName(int requestCode, String petName,
			ResultCallback resultCallback) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (MyApplication.getUserId(context) != null) {
			token = MyApplication.getUserId(context);
		}
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("petName", petName));
		// The path reads updataPetName; only the token and the new name are sent.
		httpUtil.requestAsync(requestCode, true, R.string.commit_ing,
				"CopyofMyApi/updataPetName", params, resultCallback);
	}

}
