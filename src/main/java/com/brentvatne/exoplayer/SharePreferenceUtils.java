/*
 * Keeps a user id and a per-day long value, meant as online study time, in a private
 * SharedPreferences file, reached through a lazily created singleton. saveTime and getTime build
 * their key from today's date (yyyy-MM-dd), an underscore and the stored uid, so each calendar day
 * and each id gets its own entry. putId must be called before getTime returns anything but 0.
 * getFormatTime turns a millisecond count into minutes and seconds text.
 */
package com.brentvatne.exoplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SharePreferenceUtils {
    private static SharePreferenceUtils instance;
    private SharedPreferences.Editor editor;
    private SharedPreferences sp;
    private String key = "time";
    private String name = "every_online_study_time";

    private SharePreferenceUtils(Context context) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    /**
     * Whole minutes come from integer division and the leftover milliseconds give whole seconds,
     * e.g. 125000 gives 2 minutes 5 seconds; anything under 1000 returns the fixed zero-minute
     * text.
     */
    public String getFormatTime(Long time) {
        if (time < 1000) {
            return "0分钟";
        }
        String fen = time / (1000 * 60) + "";
        String miao = (time % (1000 * 60)) / 1000 + "";
        return fen + "分" + miao + "秒";
    }

    //存储在线学习总时长
    public void saveTime(Long time) {
        String uid = getId();

        // The key field is overwritten with today's date on every call, so a value saved before
        // midnight is not found by getTime after it.
        key = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // With no id stored the entry is keyed by the date and underscore alone, which getTime
        // never reads because it returns 0 for an empty uid.
        editor.putLong(key + "_" + uid, time);
        // commit writes synchronously, so the value is on disk when the method returns.
        editor.commit();
    }

    //存储id
    public void putId(String id) {
        editor.putString("uid", id);
        editor.commit();
    }


    //获取id
    public String getId() {
        return sp.getString("uid", "");
    }


    //获取在线学习总时长
    public Long getTime() {
        String uid = getId();
        if (TextUtils.isEmpty(uid)) {
            return 0l;
        }

        key = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return sp.getLong(key + "_" + uid, 0L);
    }


    public void clear() {
    }


    /**
     * Only the context passed on the first call is used to open the preferences; contexts passed
     * on later calls are ignored.
     */
    public static SharePreferenceUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SharePreferenceUtils.class) {
                if (instance == null) {
                    instance = new SharePreferenceUtils(context);
                }
            }
        }
        return instance;
    }
}
