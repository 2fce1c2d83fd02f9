/*
 * Connects the social-sharing framework to the Facebook SDK for login, profile lookup and sharing.
 * initialize must run first, because it creates the CallbackManager that authorize,
 * showShareDialog and onActivityResult all depend on. Login goes through LoginManager with a
 * LoginCallback. fetchUserInfo reuses that login path through ProfileAuthListener when no profile
 * is cached. A share copies text and media into inherited fields in postShare. ShareTask then
 * calls prepareShareContent to turn them into shareContent and shows a ShareDialog, whose outcome
 * comes back through ShareCallback. Results of both flows arrive only when onActivityResult
 * forwards them to the CallbackManager.
 */
package com.umeng.socialize.facebook.sso;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.umeng.socialize.bean.ShareMode;
import com.umeng.socialize.bean.SocializeController;
import com.umeng.socialize.bean.ShareEntity;
import com.umeng.socialize.bean.SocialPlatform;
import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.common.ResourceHelper;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;
import com.umeng.socialize.facebook.media.FaceBookShareContent;
import com.umeng.socialize.facebook.sso.util.MessageUtils;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.utils.BitmapUtils;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.socialize.utils.ListenerUtils;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacebookSsoHandler extends UMSsoHandler {

	/**
	 * Held weakly so the handler does not keep the Activity alive; get() may return null once it
	 * is gone, and that value is passed straight to the SDK.
	 */
	WeakReference<Activity> activityRef= null;
	
	/**
	 * Created in initialize; every login and share callback is registered on it, so it must exist
	 * before authorize or a share starts.
	 */
	private CallbackManager callbackManager;
	private LoginManager loginManager;
	
	SocializeController socializeController = SocializeController.getInstance();
	/**
	 * The entity of the latest share, kept so the callbacks can pass it to listeners and
	 * onPostResult can report it.
	 */
	ShareEntity shareEntity;
	/**
	 * Set by each authorize call and read by LoginCallback when the result arrives, so a newer
	 * authorize call redirects any pending result.
	 */
	UMAuthListener authListener = null;
	SnsPostListener postListener = null;
	
	private DefaultAudience loginAudience = DefaultAudience.FRIENDS;
	private LoginBehavior loginBehavior = LoginBehavior.SSO_WITH_FALLBACK;
	/**
	 * Empty by default, so a login asks for no extra read permissions.
	 */
	private List<String> permissions = Collections.emptyList();
	
	ShareDialog shareDialog = null;
	/**
	 * Null unless the Fragment constructor was used; when set, login and the share dialog attach
	 * to the Fragment instead of the Activity.
	 */
	WeakReference<Fragment> fragmentRef;
	/**
	 * Written by prepareShareContent and read by ShareTask when it decides whether a dialog can be
	 * shown.
	 */
	ShareContent<?, ?> shareContent;
	
	public FacebookSsoHandler(Activity activity){
		super(activity);
		this.activityRef = new WeakReference<Activity>(activity);
	}
	public FacebookSsoHandler(Fragment fragment){
		super(fragment.getActivity());
		this.activityRef = new WeakReference<Activity>(fragment.getActivity());
		this.fragmentRef = new WeakReference<Fragment>(fragment);
		
	}
	
	@Override
	public SnsPlatform getSnsPlatform() {
		
		// Icons are looked up by drawable name, and each call builds a new SnsPlatform that
		// replaces the inherited snsPlatform.
		int id = ResourceHelper.getResourceId(context, ResourceHelper.ResourceType.DRAWABLE,
				"umeng_socialize_facebook");
		
		snsPlatform = new SnsPlatform("facebook", id);
		snsPlatform.disabledIcon = ResourceHelper.getResourceId(context, ResourceHelper.ResourceType.DRAWABLE,
				"umeng_socialize_facebook_off");
		
		snsPlatform.clickListener = new FacebookClickListener(this);
		
		return snsPlatform;
	}
	
	@Override
	public void initialize() {
		socializeController.setConfig(getConfig());
    	socializeController.registerSsoHandler(this);
    	// The SDK is initialised here, before any LoginManager or share call uses it.
    	FacebookSdk.sdkInitialize(context);
    	callbackManager = CallbackManager.Factory.create();
	}

	@Override
	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	@Override
	protected void postShare(SnsPlatform platform, ShareEntity shareEntity,
			SnsPostListener listener) {
		isSharing = true;
		SocializeController.setSharePlatform(SocialPlatform.FACEBOOK);
		
		// With a null entity, shareText and shareMedia keep whatever values they already held.
		if (shareEntity != null) {
			this.shareEntity = shareEntity;
			// In SHAKE mode the text and media come from the shake content; afterwards the
			// entity's own mode is reset to NORMAL.
			if (shareEntity.getShareMode() == ShareMode.SHAKE) {
		    	shareText = shareEntity.getShakeContent().text;
		    	shareMedia = shareEntity.getShakeContent().getMedia();
		    } else {
		        shareText = shareEntity.getShareText();
		        shareMedia = shareEntity.getShareMedia();
		    }
			shareEntity.setShareMode(ShareMode.NORMAL);

		}

		postListener = listener;
		// A null listener is replaced by one from ListenerUtils, so the callbacks can use
		// postListener without null checks.
		if (postListener == null) {
			postListener = ListenerUtils.createSnsPostListener();
		}
		// With nothing to share, the user sees a message and onStart is never called, so no
		// completion is reported either.
		if (shareMedia == null && TextUtils.isEmpty(shareText)) {
			MessageUtils.showMessage(context, "请设置Facebook的分享内容...");
			return;
		}
		postListener.onStart();
		socializeController.notifyStart(SnsPostListener.class);
		// Start is reported to the direct listener and to the controller's registered listeners
		// before content preparation begins.
		startShareTask();
	}

	@Override
	public boolean isClientInstalled() {
		return DeviceConfig.isAppInstalled("com.facebook.katana", context);
	}

	@Override
	public void authorize(Activity activity, UMAuthListener listener) {
		authListener = listener;
	    if (authListener == null) {
	        authListener = ListenerUtils.createAuthListener();
	    }

	    authListener.onStart(SocialPlatform.FACEBOOK);
	    LoginManager manager = getLoginManager();
	    // Audience and behavior are set again on each call, because getLoginManager returns the
	    // SDK's shared LoginManager instance.
	    manager.setDefaultAudience(loginAudience);
	    manager.setLoginBehavior(loginBehavior);
	    manager.registerCallback(callbackManager, new LoginCallback(this));
	    // Any existing token is logged out first, so each authorize runs a fresh login instead of
	    // reusing a session.
	    if (null != AccessToken.getCurrentAccessToken()) {
	        manager.logOut();
	    }
	    
	    // The Fragment is used when present, so the SDK starts login from it; otherwise the
	    // Activity is used.
	    if(fragmentRef != null){
	    	manager.logInWithReadPermissions(fragmentRef.get(), permissions);
	    }else{
	    	manager.logInWithReadPermissions(activityRef.get(), permissions);
	    }
	    
	}

    @Override
	public void fetchUserInfo(UMDataListener listener) {
    	// A cached profile is returned at once; otherwise a login runs, and ProfileAuthListener
    	// reads the profile when it completes.
    	Profile fbProfile = Profile.getCurrentProfile();
		if (null != fbProfile) {
			putProfileData(fbProfile, listener);
		} else {
			UMAuthListener auth = new ProfileAuthListener(this,listener);
			authorize(activityRef.get(), auth);
		}
	}
	
    
    /**
     * Copies the profile into a map under fixed keys and reports status 200; the picture URI is
     * requested at 200 by 200 pixels.
     */
    void putProfileData(Profile fbProfile, UMDataListener listener) {
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("id", fbProfile.getId());
		result.put("first_name", fbProfile.getFirstName());
		result.put("last_name", fbProfile.getLastName());
		result.put("linkUri", fbProfile.getLinkUri());
		result.put("profilePictureUri", fbProfile.getProfilePictureUri(200, 200));
		result.put("middle_name", fbProfile.getMiddleName());
		result.put("name", fbProfile.getName());
		listener.onComplete(200, result);
	}
	
	/**
	 * Order matters. The FaceBookShareContent unwrap must run first so the later steps see its
	 * text and media. buildShareContent is the step that sets shareContent;
	 * checkShareSupported only logs, and its result is dropped.
	 */
	final void prepareShareContent(){
    	applyFaceBookContent();
    	checkShareSupported();
    	buildShareContent();
    }
    
	/**
	 * expires_in is the remaining lifetime in milliseconds: a token expiring 3,600,000 ms from now
	 * gives "3600000". With no token the bundle stays empty, so uid is absent.
	 */
	Bundle buildLoginBundle(LoginResult result) {
		Bundle b = new Bundle();
		AccessToken at = result.getAccessToken();
		if (at != null) {
			b.putString("uid", at.getUserId());
			b.putString("access_token", at.getToken());
			b.putString("expires_in",String.valueOf(at.getExpires().getTime()
							- System.currentTimeMillis()));
		}
		return b;
	}
	
	LoginManager getLoginManager(){
		if(loginManager == null){
			this.loginManager = LoginManager.getInstance();
		}
		return loginManager;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Login and share results reach LoginCallback and ShareCallback only through this forward
		// to the CallbackManager.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public boolean startShareTask() {
		// Always returns true; the real outcome arrives later through ShareTask and ShareCallback.
		new ShareTask(this).execute();
		return true;
	}
	/**
	 * Only registers the result callback; the caller shows the dialog afterwards, so the callback
	 * is in place before any result comes back.
	 */
	void showShareDialog(ShareDialog shareDialog){
		shareDialog.registerCallback(callbackManager, new ShareCallback(this));
	}

	private boolean checkShareSupported(){
    	boolean result = false;
    	 // True only when there is text and no Facebook app is installed; a local, non-URL image
    	 // in that case is just logged.
    	 if (!isClientInstalled() && !TextUtils.isEmpty(shareText)) {
    		 if (shareMedia != null && !(shareMedia.isUrlMedia())) {
    			 Log.i("", "#####无FB客户端的情况下，FB仅仅支持纯文本、图文(url图片)分享");
    		 }
             result = true;
         }
    	 return result;
    }
    
    private void buildShareContent(){
    	// The content type follows from text and media. Empty text with a UMImage gives photo
    	// content. Any non-empty text gives link content whatever the media, so "hi" with a
    	// UMImage becomes a link post using that image's address. Empty text with music, video or
    	// no media builds nothing and only logs.
    	if (TextUtils.isEmpty(shareText) && shareMedia != null
                && shareMedia instanceof UMImage ) {       //单图片分享
            
    		buildPhotoContent();
        }
        // 链接分享
        else if (!TextUtils.isEmpty(shareText)) {
            buildLinkContent();                   //链接内容

            // Without the app, a local image in a link post is only logged; the content is still
            // built with it.
            if ((shareMedia != null && !(shareMedia.isUrlMedia())) && !isClientInstalled()) {          //在无客户端的情况下，FB仅仅支持url图片的图文分享
                Log.w("", "在无客户端的情况下，FB不支持本地图片的图文分享");
            }
        }
        // 不支持的内容
        else if (shareMedia != null && shareMedia instanceof UMusic) {   //当前不支持单纯的音频
            Log.w("", "FB 目前不支持音乐分享");
        } else if (shareMedia != null && shareMedia instanceof UMVideo) {         //不支持视频分享
            Log.w("", "FB 目前不支持视频分享");
        }
        else {                                       //不支持的分享内容
        	Log.i("", "### FB 目前仅仅支持图片、文本、图文分享...");
        }
    }

	private void buildPhotoContent() {
		// A local file is passed as a file Uri. A URL image is loaded into a Bitmap bounded by
		// half the screen, for example 540 by 960 on a 1080 by 1920 display.
		UMImage shareImage = (UMImage) shareMedia;
		  Bitmap bitmap = null;
		  SharePhoto photo = null;
		if(!shareImage.isUrlMedia()){//本地图片文件
			Uri shareImageUri = Uri.fromFile(new File(shareImage.getImagePath()));
			photo = new SharePhoto.Builder().setImageUrl(shareImageUri).build();
		}else{
			Point halfScreenSize = getHalfScreenSize();
			bitmap = BitmapUtils.loadBitmap(shareImage.getMediaUrl(), halfScreenSize.x,
					halfScreenSize.y);
			photo = new SharePhoto.Builder().setBitmap(bitmap).build();
		}
		
		shareContent = new SharePhotoContent.Builder().addPhoto(photo).build();
	}

	private void buildLinkContent() {
		ShareLinkContent.Builder linkBuilder = new ShareLinkContent.Builder();
		// The share text becomes the description; the title is set only when non-empty.
		linkBuilder.setContentDescription(shareText);
		if(!TextUtils.isEmpty(shareTitle)){
			linkBuilder.setContentTitle(shareTitle);
		}
		
		if(!TextUtils.isEmpty(targetUrl)){
			linkBuilder.setContentUrl(Uri.parse(targetUrl));
		}else{
			Log.e("", "###请设置targetUrl");
		}
		if(shareMedia instanceof UMImage){
			UMImage shareImage = (UMImage) shareMedia;
			// A remote image keeps its URL; a local one becomes a file Uri.
			Uri shareImageUri = shareImage.isUrlMedia() ? 
					Uri.parse(shareImage.getMediaUrl()) : Uri.fromFile(new File(shareImage.getImagePath()));
			linkBuilder.setImageUrl(shareImageUri);
		}
		shareContent = linkBuilder.build();
	}
	
    private Point getHalfScreenSize(){
    	Point point = new Point();
    	DisplayMetrics dm = context.getResources().getDisplayMetrics();
    	// Integer division rounds down, so a width of 1081 pixels gives 540.
    	point.x = dm.widthPixels / 2;
    	point.y = dm.heightPixels / 2;
    	return point;
    }
	
    private void applyFaceBookContent(){
    	// A FaceBookShareContent wrapper replaces text, media, targetUrl and title with its own
    	// values, overriding any set earlier.
    	if(shareMedia instanceof FaceBookShareContent){
			FaceBookShareContent fbsc = (FaceBookShareContent) shareMedia;
			shareText = fbsc.getShareContent();
			shareMedia = fbsc.getShareMedia();
			targetUrl = fbsc.getTargetUrl();
			shareTitle = fbsc.getTitle();
		}
    }
    
    
	@Override
	protected void onPostResult(boolean result) {
		// A report is sent only when the entity carries a descriptor; the result flag itself is
		// not used.
		if(shareEntity.descriptor != null){
			SocializeUtils.reportShare(context, shareEntity.descriptor, shareText, shareMedia, "facebook");
		}
	}
	@Override
	public int getRequestCode() {
		return 0xface;
	}
	
}
