/*
 * Process-wide application object: onCreate runs at startup, initialises a shared context holder,
 * stores itself in a static field for getInstance, creates the cache directory and starts push
 * messaging. It also keeps a list of activities that callers register and unregister, so that exit
 * can finish every registered screen in one call.
 */
package com.selvavik;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.selvavik.config.AppConstants;
import com.selvavik.utils.ContextHolder;
import com.selvavik.utils.FileUtils;

import java.util.LinkedList;
import java.util.List;

public class MainApp extends Application {

    private static MainApp sInstance = null;
    /**
     * Registered activities in insertion order. Finishing an activity does not take it out of this
     * list; only removeActivity does.
     */
    private List<Activity> activities = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        ContextHolder.getInstance().init(getApplicationContext());
        sInstance = this;
        FileUtils.createDirectory(AppConstants.cacheDir);
        //极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    public static MainApp getInstance(){
        if(sInstance == null){
            sInstance = new MainApp();
        }
        return sInstance;
    }

    public void addActivity(Activity activity){
        // Both branches add, and the contains check runs only when the list is non-empty, where it
        // matters. An empty list cannot hold the activity anyway, so the net rule is to add unless
        // it is already present.
        if(activities != null && activities.size() > 0){
            if(!activities.contains(activity)) {
                activities.add(activity);
            }
        }else{
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity){
        if(activities != null && activities.size() > 0){
            if(activities.contains(activity)) {
                activities.remove(activity);
            }
        }else{
            activities.remove(activity);
        }
    }

    /**
     * 退出应用掉用
     * */
    public void exit(){
        finishActivities();
    }

    /**
     * 关闭全部界面
     */
    public void finishActivities() {
        if (activities != null && activities.size() > 0) {
            // Calls finish on each entry but leaves the list unchanged, so a later call reaches
            // the same activities again unless they were removed.
            for (Activity activity : activities) {
                activity.finish();
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }
}
