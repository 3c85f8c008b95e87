/*
 * Searches live classes in three request stages, each marked by a MyHttpRequestCallBack tag that
 * onRequestDataFinished dispatches on: tag 1 loads hot words at start, tag 2 loads suggestions
 * after typing pauses, and tag 3 loads results. Typing saves the text in key and queues a delayed
 * handler message that calls getMatchList, and the suggestions appear in an InputPopWindow. Every
 * final search, whether from the keyboard action, a suggestion, a history word or a hot word, goes
 * through getSearchData, which records history, cancels pending suggestions and fills dataList.
 * Whether dataList is visible decides if a suggestion reply may still be shown.
 */
package com.midero.live.ui;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivitySearchBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.adapter.SearchAdapter;
import com.midero.live.adapter.SynchronizationClassAdapter;
import com.midero.live.bean.HotWordBean;
import com.midero.live.bean.LiveClassBean;
import com.midero.live.bean.MatchListBean;
import com.midero.live.bean.SearchLiveClassBean;
import com.midero.live.utils.PreferenceUtils;
import com.midero.live.view.input_popwindow.InputPopWindow;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.tools.MyHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class SearchActivity extends DataBindingBaseActivity<ActivitySearchBinding> {

    SearchAdapter hotAdapter;
    SearchAdapter adapter;
    /**
     * Holds the latest non-empty text from the search box, read by the handler when the 500 ms
     * pause ends.
     */
    String key;
    /**
     * Holds the keyword of the last suggestion request, passed to the popup with its reply even if
     * key has changed since.
     */
    String searchKey;
    InputPopWindow popWindow;
    SynchronizationClassAdapter dataAdapter;
    /**
     * Any message it receives calls getMatchList(key), and the code only ever sends what 1.
     */
    MyHandler handler;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        handler = new MyHandler(SearchActivity.this) {
            @Override
            public void getMessage(Message msg) {
                getMatchList(key);
            }
        };
        // History is read here only to set the initial visibility of the history label and clear
        // button, and the same list seeds adapter below.
        List<String> list = PreferenceUtils.getInstance().getSearchHistory();
        popWindow = new InputPopWindow(this);
        // Choosing a suggestion closes the popup and runs a full search on the text stored in the
        // item view's tag.
        popWindow.setListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View view) {
                popWindow.dismiss();
                getSearchData((String) view.getTag());
            }
        });
        binding.tv.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        binding.btnClear.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(R.id.v_nav).init();
        dataAdapter = new SynchronizationClassAdapter(null);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_study, null);
        ((TextView) view.findViewById(R.id.tv)).setText("没有搜索到相关内容");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((ImageView) view.findViewById(com.rnfs.R.id.icon)).setImageDrawable(getDrawable(R.mipmap.ic_empty_general));
        }
        dataAdapter.setEmptyView(view);
        dataAdapter.setListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View view) {
                NewClassDetailActivity.toThisActivity(SearchActivity.this, ((LiveClassBean) view.getTag()).getId());
            }
        });
        binding.dataList.setAdapter(dataAdapter);
        adapter = new SearchAdapter(list);
        // Hot words start empty; the tag 1 reply fills this adapter and attaches it to listHot.
        hotAdapter = new SearchAdapter(null);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the results, which also lets the next suggestion reply open its
                // popup, because tag 2 replies are dropped while dataList is visible.
                binding.dataList.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling first keeps at most one request pending. For example, typing "abc"
                // within 500 ms queues three messages, but only the last survives, so a single
                // getMatchList("abc") is sent.
                handler.removeMessages(1);
                binding.delete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() != 0) {
                    key = s.toString();
                    handler.sendEmptyMessageDelayed(1, 500);
                } else {
                    binding.tv2.setVisibility(View.VISIBLE);
                    binding.listHot.setVisibility(View.VISIBLE);
                    List<String> list = PreferenceUtils.getInstance().getSearchHistory();
                    binding.tv.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                    binding.btnClear.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                    binding.listSearchHistory.setVisibility(View.VISIBLE);
                    popWindow.dismiss();
                }
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.setText("");
            }
        });
        binding.listSearchHistory.setLayoutManager(new GridLayoutManager(this, 4));

        binding.listSearchHistory.setAdapter(adapter);
        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing wipes stored history and the history grid only; hot words stay.
                PreferenceUtils.getInstance().clearHistory();
                binding.tv.setVisibility(View.GONE);
                binding.btnClear.setVisibility(View.GONE);
                adapter.setData(null);
                adapter.notifyDataSetChanged();
            }
        });
        watchSearch();
        // The history and hot-word grids share this listener; each item view's tag holds the word
        // to search.
        itemClickListener = new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View view) {
                binding.tv.setVisibility(View.VISIBLE);
                binding.btnClear.setVisibility(View.VISIBLE);
                String key = (String) view.getTag();
                getSearchData(key);

            }
        };
        adapter.setListener(itemClickListener);
        hotAdapter.setListener(itemClickListener);
        // Hot words are requested once at start, with type 2 wrapped as JSON in the _data body
        // field; the reply comes back as tag 1.
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.service.example/bookservice/getHotWordList");
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        params.addBodyParameter("_data", new Gson().toJson(map));
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 1));
    }

    public void getMatchList(String key) {
        // searchKey is saved with each request so the popup is shown against the word that
        // produced the reply.
        searchKey = key;
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.service.example/bookservice/getMatchList");
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("name", key);
        params.addBodyParameter("_data", new Gson().toJson(map));
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 2));
    }

    @Override
    public void onRequestDataFinished(boolean result, String data, int tag, String msg) {
        super.onRequestDataFinished(result, data, tag, msg);
        if (result && tag == 1) {
            // Each HotWordBean contributes only its hot-word text, and the grid's layout manager
            // and adapter are attached once this data arrives.
            List<HotWordBean> list = new Gson().fromJson(data, new TypeToken<ArrayList<HotWordBean>>() {
            }.getType());
            List<String> strList = new ArrayList<>();
            for (HotWordBean bean : list) {
                strList.add(bean.getHotWord());
            }
            binding.listHot.setLayoutManager(new GridLayoutManager(this, 4));
            hotAdapter.setData(strList);
            binding.listHot.setAdapter(hotAdapter);
        } else if (result && tag == 2) {
            List<MatchListBean> list = new Gson().fromJson(data, new TypeToken<List<MatchListBean>>() {
            }.getType());
            // A suggestion reply that lands after results are on screen is dropped so the popup
            // does not cover them.
            if (binding.dataList.getVisibility() == View.VISIBLE) {
                return;
            }
            popWindow.showAsDropDown(binding.llSearch, list, searchKey);
            // Showing suggestions hides the history and hot-word sections; emptying the box brings
            // them back.
            binding.tv.setVisibility(View.GONE);
            binding.btnClear.setVisibility(View.GONE);
            binding.tv2.setVisibility(View.GONE);
            binding.listHot.setVisibility(View.GONE);
            binding.listSearchHistory.setVisibility(View.GONE);
        } else if (result && tag == 3) {
            // Only the first page, of at most 20 results, is requested, and its list replaces the
            // adapter data.
            SearchLiveClassBean bean = new Gson().fromJson(data, SearchLiveClassBean.class);
            ArrayList<LiveClassBean> list = bean.getClassDTOS();
            dataAdapter.setData(list);
            binding.dataList.setVisibility(View.VISIBLE);
            dataAdapter.notifyDataSetChanged();
        }
    }

    private BaseAdapter.ItemClickListener itemClickListener;

    public void watchSearch() {//动态监听键盘上的搜索事件
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false so
                // their default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = v.getText().toString();

                    if (TextUtils.isEmpty(key)) {
                        showToast("请输入要搜索的课程或关键字");
                        return true;
                    }
                    // 去掉所有空格,判断输入是否有效
                    String content = key.replaceAll(" ", "");
                    if (content.length() == 0) {
                        showToast("请输入要有效的内容");
                        return true;
                    }
                    getSearchData(key);
                    return true;
                }
                return false;
            }
        });
    }

    public void getSearchData(String key) {
        InputMethodManager imm = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//关闭软键盘
        binding.tv.setVisibility(View.GONE);
        binding.btnClear.setVisibility(View.GONE);
        // putHistory returns the updated history list, which replaces the grid data.
        List<String> list = PreferenceUtils.getInstance().putHistory(key);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        // Setting the text fires the TextWatcher, which hides dataList and queues handler message
        // 1. removeMessages comes after this line so that this queued suggestion request is
        // cancelled.
        binding.etSearch.setText(key);//将关键词填充到搜索框
        binding.etSearch.setSelection(key.length());//控制光标到关键词的尾部
        handler.removeMessages(1);
        popWindow.dismiss();
        // The results request sends the keyword as name, page 1 and a page size of 20; the reply
        // comes back as tag 3.
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.service.example/live/class/liveSearch");
        params.addBodyParameter("name", key);
        params.addBodyParameter("currentPage", String.valueOf(1));
        params.addBodyParameter("pageSize", "20");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 3));
    }

    @Override
    public String getActivityTitle() {
        return "搜索";
    }
}
