/*
 * Lazily created, process-wide registry of FragmentActivity instances kept in insertion order, so
 * the most recently added entry counts as the current one. Callers must pair addActivity with
 * remove themselves. clear finishes each registered activity but does not empty the list.
 */
package com.midero.base.utils;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述: Activity任务栈管理器
 */
public class ActivityCollector {

    private static ActivityCollector instance;

    private List<FragmentActivity> mList;

    private ActivityCollector() {
        mList = new ArrayList<>();
    }

    /**
     * The synchronized keyword covers only creation of the single instance; the list methods below
     * take no lock.
     */
    public static synchronized ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }
        return instance;
    }

    public FragmentActivity getCurrentActivity() {
        FragmentActivity activity = null;
        if (mList != null && mList.size() > 0) {
            // Returns null when nothing is registered.
            activity = mList.get(mList.size() - 1);
        }
        return activity;
    }


    /**
     * 添加指定的FragmentActivity
     *
     * @param activity 添加的FragmentActivity
     */
    public void addActivity(FragmentActivity activity) {
        mList.add(activity);
    }

    /**
     * 移除指定的FragmentActivity
     *
     * @param activity 移除的FragmentActivity
     */
    public boolean remove(FragmentActivity activity) {
        return mList.remove(activity);
    }

    /**
     * 清空Activity任务栈
     */
    public void clear() {
        try {
            // Entries are not removed here; each one stays in the list until remove is called for
            // it.
            for (FragmentActivity activity : mList) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {

            Log.e("", "ActivityCollector中清空activity出现异常," + e);
            e.printStackTrace();
        }
    }
}
