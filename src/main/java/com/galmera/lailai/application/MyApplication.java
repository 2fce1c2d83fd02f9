/*
 * Holds app-wide state: the image loader setup, a lazily opened FinalDb store and two lists of
 * activities. onCreate configures the shared ImageLoader once. The static helpers all go through
 * getDbCache and work on single rows. These are the first User row as the current user, a
 * LoginStatus row with id "login_status" and a FirstUse row with id "first_use". addActivity and
 * addTempActivity record screens so that finishActivities and finishTempActivities can close each
 * group together.
 */
package com.galmera.lailai.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.galmera.lailai.model.FirstUse;
import com.galmera.lailai.model.LoginStatus;
import com.galmera.lailai.model.User;
import com.galmera.lailai.utils.WeakCallbackRegistry;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.LinkedList;
import java.util.List;

import net.tsz.afinal.FinalDb;

public class MyApplication extends Application {
    /**
     * Assigned only in getInstance, which constructs it with new on the first call; onCreate does
     * not set it.
     */
    private static MyApplication instance;
    /**
     * One store shared by every caller, opened with whichever context reaches getDbCache first.
     */
    private static FinalDb dbCache;
    private static final String PUSH_TAG = "JPush";

    /**
     * Ordered by the last addActivity call; finishActivities walks it without removing entries.
     */
    private List<Activity> activities = new LinkedList<Activity>();
    /**
     * A second group, closed by finishTempActivities and emptied separately by
     * clearTempActivities.
     */
    private List<Activity> tempActivities = new LinkedList<Activity>();

    private WeakCallbackRegistry callbackRegistry = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // ImageLoader must be initialised here before any displayImage call in the adapters and
        // fragments.
        initImageLoader();
    }

    private void initImageLoader() {
        // Uses three loader threads and LIFO order, so the newest request loads first. The disk
        // cache is 50 × 1024 × 1024 = 52,428,800 bytes, with MD5 file names. Memory and disk
        // caching are on by default, and only one size per image is kept in memory.
        ImageLoaderConfiguration config =
                new ImageLoaderConfiguration.Builder(this)
                        .threadPriority(3).threadPoolSize(3)
                        .denyCacheImageMultipleSizesInMemory()
                        .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                        .diskCacheSize(50 * 1024 * 1024).defaultDisplayImageOptions(
                        new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build())
                        .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }

    public static FinalDb getDbCache(Context context) {
        if (dbCache == null) {
            dbCache = FinalDb.create(context, true);
        }
        return dbCache;
    }

    public static User getUser(Context context) {
        FinalDb db = getDbCache(context);
        List<User> users = db.findAll(User.class);
        // The first stored User is the current user; an empty or null result gives null.
        return users != null && users.size() > 0 ? users.get(0) : null;
    }

    public static String getUserId(Context context) {
        User user = getUser(context);
        // Gives an empty string when nobody is stored, so requests that send this as a token send
        // "".
        return user != null ? user.getId() : "";
    }

    public static String getUserPhone(Context context) {
        User user = getUser(context);
        return user != null ? user.getPhone() : "";
    }

    public static void clearUserData(Context context) {
        FinalDb dbCache = getDbCache(context);
        // Exceptions are swallowed; if deleting users throws, the LoginStatus rows are left in
        // place.
        try {
            dbCache.deleteAll(User.class);
            dbCache.deleteAll(LoginStatus.class);
        } catch (Exception e) {

        }
    }

    public static boolean isLoggedIn(Context context) {
        LoginStatus status = getDbCache(context).findById("login_status", LoginStatus.class);
        // A missing row counts as logged out.
        return status != null ? status.isLogin() : false;
    }

    public static MyApplication getInstance() {
        if (instance == null)
            instance = new MyApplication();
        return instance;
    }

    public void addActivity(Activity activity) {
        // Removing and then adding moves an existing activity to the end, so the list holds no
        // duplicates.
        if (activities.contains(activity))
            activities.remove(activity);
        activities.add(activity);
    }

    public void finishActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public void addTempActivity(Activity activity) {
        if (tempActivities.contains(activity))
            tempActivities.remove(activity);
        tempActivities.add(activity);
    }

    public void finishTempActivities() {
        for (Activity activity : tempActivities) {
            activity.finish();
        }
    }

    public void clearTempActivities() {
        // Drops the references without finishing the activities.
        tempActivities.clear();
    }

    public WeakCallbackRegistry getCallbackRegistry() {
        if (callbackRegistry == null)
            callbackRegistry = new WeakCallbackRegistry();
        return callbackRegistry;
    }

    public static boolean isFirstUse(Context context) {
        FinalDb db = getDbCache(context);
        FirstUse use = db.findById("first_use", FirstUse.class);
        // A missing row counts as first use, so a fresh install returns true.
        return use == null ? true : use.isFirstUse();
    }

    public static void setFirstUse(Context context, boolean isFirstUse) {
        FinalDb db = getDbCache(context);
        FirstUse use = db.findById("first_use", FirstUse.class);
        // Upsert: creates the row under the fixed id "first_use" when absent, otherwise updates
        // it.
        if (use == null) {
            FirstUse newUse = new FirstUse();
            newUse.setId("first_use");
            newUse.setFirstUse(isFirstUse);
            db.save(newUse);
        } else {
            use.setFirstUse(isFirstUse);
            db.update(use);
        }
    }
}
