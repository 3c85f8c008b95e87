/*
 * Lazily created singleton over the app's private "jw" preferences, holding the recent search
 * terms and the selected grade. The search history is stored as one string with entries joined by
 * a separator token, newest first and at most ten. getSearchHistory splits that string back into a
 * list, and putHistory rewrites it whole.
 */
package com.midero.live.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.valnevel.saas.MainApplication;

import com.google.gson.Gson;
import com.midero.live.bean.LiveGradeBean;
import com.midero.study.bean.DownloadBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PreferenceUtils {
    SharedPreferences preferences;

    private static PreferenceUtils utils;

    /**
     * Created on first call with no locking, so calls must come from one thread. init runs at once
     * because every accessor reads preferences.
     */
    public static PreferenceUtils getInstance() {
        if (utils == null) {
            utils = new PreferenceUtils();
            utils.init();
        }
        return utils;
    }

    private PreferenceUtils() {
    }

    private void init() {
        preferences = MainApplication.getApp().getSharedPreferences("jw", Context.MODE_PRIVATE);
    }

    /**
     * A term already in the list is moved to the front rather than repeated. When the list reaches
     * 11 the oldest is dropped, so ten stored terms plus a new one leave ten. Returns the updated
     * list for display.
     */
    public List<String> putHistory(String searchString) {
        List<String> searchHistory = getSearchHistory();
        int i1 = searchHistory.indexOf(searchString);
        if (i1 != -1) {
            searchHistory.remove(i1);
        }
        searchHistory.add(0, searchString);
        if (searchHistory.size() == 11) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        StringBuilder history = new StringBuilder();
        for (int i = 0; i < searchHistory.size(); i++) {
            history.append(searchHistory.get(i));
            // The separator goes only between entries, so a single term is stored as itself.
            if (i != searchHistory.size() - 1) {
                history.append("-#00#-");
            }
        }
        preferences.edit().putString("SearchHistory", history.toString()).apply();
        return searchHistory;
    }

    public void clearHistory() {
        preferences.edit().putString("SearchHistory", "").apply();
    }

    public void getDownloadList() {
        List<DownloadBean> downloadBeans = new ArrayList<>();
        String downloads = preferences.getString("downloadHistory", null);
    }

    public List<String> getSearchHistory() {
        String searchHistoryString = preferences.getString("SearchHistory", "");
        // An empty stored value yields an empty list. The split result is copied into an ArrayList
        // so that putHistory can add and remove entries.
        if (!TextUtils.isEmpty(searchHistoryString)) {
            String[] split = searchHistoryString.split("-#00#-");
            List<String> historyList = new ArrayList<>(Arrays.asList(split));
            return historyList;
        } else {
            return new ArrayList<String>();
        }
    }

    /**
     * Stored as JSON under "selectClass" and read back by getLiveClassBean.
     */
    public void putLiveClassBean(LiveGradeBean.LiveGradeDTOSBean bean) {
        String selectClass = new Gson().toJson(bean);
        preferences.edit().putString("selectClass", selectClass).apply();
    }

    public LiveGradeBean.LiveGradeDTOSBean getLiveClassBean() {
        String selectClass = preferences.getString("selectClass", null);
        // With nothing saved the stored value is null and Gson returns null, so callers must
        // handle the case where no grade has been chosen.
        return new Gson().fromJson(selectClass, LiveGradeBean.LiveGradeDTOSBean.class);
    }


    public void downloadFile(DownloadBean downloadBean) {
    }

    public void hasFile(DownloadBean downloadBean) {
    }
}
