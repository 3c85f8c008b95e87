/*
 * Keeps a running total of tool study time per user and per day in the SharedPreferences file
 * tool_study_time. The key is built from the local date and the uid stored in the default
 * preferences.
 */
package com.midero.base.utils;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAddUtil {
    /**
     * 保存工具区学习时长
     *
     * @param toolStudyTime
     */
    public static void saveToolStudyTime(Long toolStudyTime) {
        String uid = SPUtils.getInstance().getString("uid", "");
        if (TextUtils.isEmpty(uid)){
            return;
        }

        // A null argument throws on unboxing, and non-positive amounts are ignored. Otherwise the
        // amount is added to today's stored total, so 120 stored plus 30 saves 150.
        if (toolStudyTime > 0) {
            long hasTimes;
            String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            SPUtils sp = SPUtils.getInstance("tool_study_time");
            hasTimes =sp.getLong(format+"_"+uid, 0);
            if (hasTimes > 0) {
                toolStudyTime += hasTimes;
            }

            Log.d("debug", "保存的toolStudyTime: " + toolStudyTime);
            sp.put(format+"_"+uid, toolStudyTime.longValue());
        }
    }

    /**
     * 获取工具区学习时长
     *
     * @return
     */
    public static long getToolStudyTime() {
        String uid = SPUtils.getInstance().getString("uid", "");
        if (TextUtils.isEmpty(uid)){
            return 0;
        }
        long toolStudyTime;
        // Only today's key is read, so after the local date changes this returns 0 until time is
        // saved again.
        String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        toolStudyTime = SPUtils.getInstance("tool_study_time").getLong(format+"_"+uid, 0);
        Log.d("debug", "获取的toolStudyTime: " + toolStudyTime);
        return toolStudyTime;
    }
}
