/*
 * Shows the signed-in user's profile and lets them change avatar, sex and address, upgrade to VIP
 * or log out. Every row and every popup button reports to one PersonalInfoClickListener, which
 * receives this activity and calls back into its package-private methods. avatarMode decides
 * whether the shared popup offers camera and gallery or male and female. The avatar path runs from
 * takePhoto or pickFromGallery to cropImage, then onActivityResult reads the 300x300 cropped
 * bitmap and uploadAvatar posts it. Every server call sends the user id from
 * MyApplication.getUserId as "token", and onResume refills the views from the stored User each
 * time the screen returns.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.User;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.ImageUtils;
import com.galmera.lailai.utils.MyImageView;
import com.galmera.lailai.utils.MyProgressDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 个人信息
 * 
 */
public class PersonalInfoActivity extends BaseActivity {

	/**
	 * The popup is shown at the bottom of this container, so it must be found in initViews before
	 * showChoicePopup first runs.
	 */
	private LinearLayout personalItemContainer;
	TextView sexView, addressView;
	private TextView petNameView, phoneView;
	MyImageView avatarImage;
	private HttpUtil httpUtil;
	private View popupView;
	private TextView cancelButton, firstOptionView, secondOptionView;
	PopupWindow popupWindow;
	/**
	 * Set before showChoicePopup is called. True makes the popup's two options "take photo" and
	 * "choose from album"; false makes them male and female.
	 */
	boolean avatarMode;
	/**
	 * Both start empty, and updateAddress sends nothing while either is still empty.
	 */
	String addressId = "", addressName = "";
	Bitmap avatarBitmap;
	/**
	 * The camera writes its picture into this file. It is set by takePhoto and read when the
	 * REQUEST_CAMERA result arrives; if it is still null then, nothing is cropped.
	 */
	private File tempPhotoFile;
	/**
	 * Request codes let onActivityResult tell the camera (1), crop (2) and gallery pick (0)
	 * results apart.
	 */
	public static final int REQUEST_CAMERA = 1;
	public static final int REQUEST_CROP = 2;
	private static final int REQUEST_PICK = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_info);
		initViews();
		httpUtil = new HttpUtil(this);
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.text_title))
				.setText(R.string.personal_info);
		findViewById(R.id.back).setOnClickListener(clickListener);

		personalItemContainer = (LinearLayout) findViewById(R.id.personal_item);
		findViewById(R.id.linear_pet_name).setOnClickListener(clickListener);
		findViewById(R.id.linear_image).setOnClickListener(clickListener);
		findViewById(R.id.linear_phone).setOnClickListener(clickListener);
		findViewById(R.id.linear_pass).setOnClickListener(clickListener);
		findViewById(R.id.linear_account_bind)
				.setOnClickListener(clickListener);
		findViewById(R.id.linear_vip).setOnClickListener(clickListener);
		findViewById(R.id.linear_sex).setOnClickListener(clickListener);
		findViewById(R.id.linear_address).setOnClickListener(clickListener);
		avatarImage = (MyImageView) findViewById(R.id.image);
		addressView = (TextView) findViewById(R.id.address);
		sexView = (TextView) findViewById(R.id.sex);
		petNameView = (TextView) findViewById(R.id.pet_name);
		phoneView = (TextView) findViewById(R.id.phone);

	}

	/**
	 * A field initializer, so the listener exists before onCreate runs and initViews and
	 * showChoicePopup can attach it. The one instance serves both the rows and the popup buttons.
	 */
	private View.OnClickListener clickListener = new PersonalInfoClickListener(this);

	/**
	 * Hides the middle four digits of an 11-character number: "13812345678" gives "138" from
	 * substring(0,3) and "5678" from substring(7,11), shown as "138****5678". Any other length
	 * leaves the phone view unchanged.
	 */
	private void showMaskedPhone(String mobile) {
		if (mobile.length() == 11) {
			String prefix = mobile.substring(0, 3);
			String suffix = mobile.substring(7, 11);
			phoneView.setText(prefix + "****" + suffix);
		}
	}

	/**
	 * Builds the popup only on the first call and reuses it afterwards, so its listeners are
	 * attached once. Each call toggles it: a showing popup is dismissed, a hidden one is shown at
	 * the bottom. The labels are rewritten after the toggle, so they always follow the current
	 * avatarMode.
	 */
	final void showChoicePopup() {
		if (popupWindow == null) {
			popupView = LayoutInflater.from(this).inflate(
					R.layout.pop_select_custom, null);
			LinearLayout popItem = (LinearLayout) popupView
					.findViewById(R.id.pop_item);
			// The popup is screen-sized and focusable. A non-null background drawable is what lets
			// touches outside it dismiss the window.
			popupWindow = new PopupWindow(popupView,
					CommonUtil.getScreenWidth(this),
					CommonUtil.getScreenHeight(this), true);
			popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			cancelButton = (TextView) popupView.findViewById(R.id.pop_cancle);
			firstOptionView = (TextView) popupView.findViewById(R.id.pop_one);
			secondOptionView = (TextView) popupView.findViewById(R.id.pop_two);
			cancelButton.setOnClickListener(clickListener);
			firstOptionView.setOnClickListener(clickListener);
			secondOptionView.setOnClickListener(clickListener);
			// Taps on the options area also go to the shared listener, besides the three buttons.
			popItem.setOnClickListener(clickListener);
		}
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else {
			popupWindow.showAtLocation(personalItemContainer, Gravity.BOTTOM
					| Gravity.CENTER_HORIZONTAL, 0, 0);
		}
		// In avatar mode the first option is red; in sex mode it takes the blue colour resource.
		if (avatarMode) {
			firstOptionView.setText("拍照");
			secondOptionView.setText("从相册选择");
			firstOptionView.setTextColor(Color.RED);
		} else {
			firstOptionView.setText("男");
			secondOptionView.setText("女");
			firstOptionView.setTextColor(getResources().getColor(R.color.blue));
		}
	}

	/**
	 * Posts the chosen sex with the user id as token. The same sex string is also handed to
	 * PersonalInfoTextCallback along with the response.
	 */
	final void updateSex(String sex) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", MyApplication
				.getUserId(this)));
		params.add(new BasicNameValuePair("sex", sex));
		httpUtil.requestWithParams(true, R.string.resetpass,
				"CopyofMyApi/updataSex", params, new PersonalInfoTextCallback(
				this, sex));
	}

	/**
	 * Shows a loading dialog before posting and passes it to AvatarUploadCallback; this method
	 * never dismisses it itself.
	 */
	private void uploadAvatar(File photoFile) {
		MyProgressDialog dialog = MyProgressDialog.showWithMessage(this,
				getString(R.string.loading));
		dialog.show();
		try {
			AjaxParams fp = new AjaxParams();
			// Putting a File into AjaxParams opens it, which is the call that can throw
			// FileNotFoundException.
			fp.put("photo", photoFile);
			fp.put("token", MyApplication.getUserId(this));
			// Unlike the other requests, this one goes straight through FinalHttp as a multipart
			// post, with the full URL built from HttpUtil.serverRoot().
			new FinalHttp().post(
					HttpUtil.serverRoot() + "lailai/CopyofMyApi/updataPhoto", fp,
					new AvatarUploadCallback(this, dialog));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	final void pickFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_PICK);
	}

	/**
	 * EXTRA_OUTPUT makes the camera write the image to temp.png in the image cache directory, so
	 * the result intent carries no picture and onActivityResult crops this file instead. Every
	 * call reuses the same name, so each capture overwrites the last.
	 */
	final void takePhoto() {
		tempPhotoFile = new File(ImageUtils.getImageCacheDir(this),
				"temp.png");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(tempPhotoFile));
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	/**
	 * Asks a crop activity for a 1:1 crop scaled to 300x300. "return-data" makes it return the
	 * bitmap inline as the "data" extra, which is why REQUEST_CROP reads a Parcelable rather than
	 * a file.
	 */
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, REQUEST_CROP);
	}

	/**
	 * Chains the steps. A gallery pick breaks out of the switch to crop the picked Uri, the camera
	 * result crops tempPhotoFile, and the crop result shows and uploads the bitmap. Any exception
	 * thrown along the way is caught and dropped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// A cancelled camera, gallery or crop brings nothing to crop or upload.
			if (resultCode != RESULT_OK) {
				return;
			}
			switch (requestCode) {
			// The only case that reaches the cropImage call after the switch; every other case
			// returns.
			case REQUEST_PICK:
				break;
			case REQUEST_CAMERA:
				if (tempPhotoFile != null) {
					cropImage(Uri.fromFile(tempPhotoFile));
				}
				return;
			case REQUEST_CROP:
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						// The bitmap is kept in avatarBitmap and shown at once. It is then saved
						// to a file by ImageUtils.saveBitmapToFile, and that file is uploaded.
						avatarBitmap = extras.getParcelable("data");
						avatarImage.setImageBitmap(avatarBitmap);
						uploadAvatar(ImageUtils.saveBitmapToFile(this,
								avatarBitmap));
					}
				}
				return;
			default:
				return;
			}
			// 选图之后裁剪返回的图片（拍照在上面裁剪）
			cropImage(data.getData());
		} catch (Exception e) {
		}
	}

	private void logout() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", MyApplication
				.getUserId(this)));
		httpUtil.requestWithParams(true, R.string.loading,
				"CopyofMyApi/logout", params, new PersonalInfoLogoutCallback(this));
	}

	/**
	 * Both the id and the name must be non-empty, but only the id is posted, as "addressID".
	 */
	final void updateAddress() {
		if (!addressId.equals("") && !addressName.equals("")) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("token", MyApplication
					.getUserId(this)));
			params.add(new BasicNameValuePair("addressID",
					addressId));
			httpUtil.requestWithParams(true, R.string.loading,
					"CopyofMyApi/updataAddress", params,
					new AddressSaveCallback(this));
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			newConfig.orientation = Configuration.ORIENTATION_PORTRAIT;
			newConfig.setTo(newConfig);
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Reloads every field from MyApplication.getUser on each resume, so the views match the stored
	 * User whenever the screen returns. An empty image URL leaves the current avatar untouched.
	 */
	@Override
	protected void onResume() {
		User user = MyApplication.getUser(this);
		if (!CommonUtil.isEmpty(user.getImageUrl()))
			ImageLoader.getInstance().displayImage(user.getImageUrl(), avatarImage);
		petNameView.setText(user.getPetName());
		addressView.setText(user.getAddress());
		sexView.setText(user.getSex());
		showMaskedPhone(user.getPhone());
		super.onResume();
	}

	/**
	 * Three outcomes: a toast when not logged in, a toast when already VIP, and otherwise an
	 * upgradeVip request. That request uses a new HttpUtil rather than the field.
	 */
	final void upgradeVip() {
		if (!MyApplication.isLoggedIn(PersonalInfoActivity.this)) {
			showToast(getString(R.string.you_not_login));
		} else {
			User user = MyApplication.getUser(this);
			if (user.isVip()) {
				showToast(getString(R.string.vip_yet));
			} else {
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("token",
						MyApplication.getUserId(PersonalInfoActivity.this)));
				new HttpUtil(this).requestWithParams(true, R.string.loading,
						"CopyofMyApi/upgradeVip", params,
						new VipOpenCallback(this));
			}
		}
	}

	/**
	 * Back sets result code 101 for the caller before finishing. Returning true consumes the key,
	 * so the default back handling does not also run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(101);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
