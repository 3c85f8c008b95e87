/*
 * Shows the categories of one section as a zigzag list over a background chosen by tool type. A
 * sticky BookInfoEvent supplies the section id and name, and these must be in place before getData
 * so the request carries a real section. The server's category list then replaces the event's list
 * and fills the adapter, alternating two item layouts. A StarChangeEvent, such as the one the
 * result screen posts after saving stars, or a new intent re-runs the same request so the list
 * shows the new results.
 */
package com.midero.tools.gamestyle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.midero.base.activity.BaseActivity;
import com.midero.base.entity.RecycleBackground;
import com.midero.base.event.BookInfoEvent;
import com.midero.base.event.StarChangeEvent;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.base.utils.ToolTypeConstant;
import com.midero.read.RadioFM.entity.Category;
import com.midero.tools.gamestyle.viewbinder.GameSecondStepPageLeftItemViewBinder;
import com.midero.tools.gamestyle.viewbinder.GameSecondStepPageRightItemViewBinder;
import com.midero.tools.gamestyle.viewbinder.RecycleBackgroundItemViewHolder;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_game_style_first)
public class GameStepSecondActivity extends BaseActivity {

    @ViewInject(R.id.iv_finish)
    ImageView ivFinish;
    @ViewInject(R.id.tv_book_title)
    TextView bookTitle;
    @ViewInject(R.id.iv_switch)
    ImageView ivSwitch;
    @ViewInject(R.id.recycle_data_bg)
    RecyclerView recyclerViewBg;
    @ViewInject(R.id.recycle_view_game_first)
    RecyclerView recyclerView;
    @ViewInject(R.id.layout_all_star)
    LinearLayout layoutAllStar;

    MultiTypeAdapter adapter;

    String toolType = "";

    Items items = new Items();

    /**
     * Starts null. It is set first from the sticky event, then replaced by the parsed server list
     * on each non-empty response.
     */
    List<Category> bookInfo = null;
    /**
     * -1 means no BookInfoEvent has arrived yet. onStarChange and onNewIntent skip reloading on
     * it, while getData still sends it as the string "-1".
     */
    int sessionId = -1;
    String sectionName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus hands any pending sticky BookInfoEvent to onDataEvent during register, so
        // registering before getData lets sessionId and sectionName be set before the request is
        // built.
        EventBus.getDefault().register(this);
        // If the extra is absent, toolType becomes null and getData sends the text "null" for it.
        toolType = getIntent().getStringExtra("toolType");
        StatusBarUtil.setTranslucentForImageView(this, 0, recyclerView);

        showLoading();
        initBg(toolType);

        getData();
        ImmersionBar.with(this).init();
    }

    private void initBg(String toolType) {

        // The star row and the switch button are hidden, and only the close button is wired,
        // finishing the screen.
        layoutAllStar.setVisibility(View.GONE);
        ivSwitch.setVisibility(View.GONE);
        ivFinish.setOnClickListener(view -> finish());
        int resId = ToolTypeConstant.getBackgroundIMG(toolType);

        // The background is a one-item list holding the drawable that ToolTypeConstant picks for
        // the tool type. The local items list here is separate from the field.
        MultiTypeAdapter recycleBgAdapter = new MultiTypeAdapter();
        recycleBgAdapter.register(RecycleBackground.class, new RecycleBackgroundItemViewHolder());
        recyclerViewBg.setLayoutManager(new LinearLayoutManager(this));
        Items items = new Items();
        items.add(new RecycleBackground(0, resId));
        recycleBgAdapter.setItems(items);
        recyclerViewBg.setAdapter(recycleBgAdapter);

        // The main adapter starts with no types registered. Category is registered only when a
        // response arrives in onRequestDataFinished.
        adapter = new MultiTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }


    //设置接收黏性事件
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(BookInfoEvent event) {
        if (event != null) {
            bookInfo = event.getDataBean();
            sessionId = event.getSectionId();
            sectionName = event.getSectionName();
            // In POSTING mode the sticky delivery during register runs on the registering thread,
            // here the main thread in onCreate, so the title can be set directly.
            bookTitle.setText(sectionName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStarChange(StarChangeEvent event) {
        // Reloads only once a section is known, so a star change posted before any BookInfoEvent
        // sends no request with sectionId -1.
        if (sessionId != -1) {
            getData();
        }
    }


    public void getData() {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://api.learning.example/getCategory");
        params.addBodyParameter("sectionId", "" + sessionId);
        params.addBodyParameter("toolType", "" + toolType);
        // The tag 32 comes back as the method argument of onRequestDataFinished and selects its
        // case.
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 32));

    }

    @Override
    public void onRequestDataFinished(boolean success, String result, int method, String typeName) {
        super.onRequestDataFinished(success, result, method, typeName);
        switch (method) {
            case 32:
                bookInfo = JSON.parseArray(result, Category.class);
                if (bookInfo != null && bookInfo.size() > 0) {
                    // The raw JSON is cached under "category" only when it parsed to a non-empty
                    // list.
                    SPUtils.getInstance().put("category", result);
                    showContent();
                    items.clear();
                    for (Category info : bookInfo) {
                        items.add(info);
                    }
                    // Category is bound again on each successful response. The linker picks binder
                    // 0 (left) for even positions and 1 (right) for odd ones, so positions 0, 1
                    // and 2 show left, right, left.
                    adapter.register(Category.class)
                            .to(
                                    new GameSecondStepPageLeftItemViewBinder(bookInfo, toolType, sectionName),
                                    new GameSecondStepPageRightItemViewBinder(bookInfo, toolType, sectionName)
                            ).withLinker((position, category) -> {
                        return position % 2 == 0 ? 0 : 1;
                    });

                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty or unparsable result shows the empty state and leaves the previous
                    // items in the adapter.
                    showEmpty();
                }
                break;
            default:
                break;
        }
    }

    private void refreshAllData() {
        // Builds the list straight from bookInfo, without parsing or the empty check. It does
        // nothing before initBg has created the adapter.
        Items items = new Items(bookInfo);
        if (adapter != null) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        // The book info stays for the instance that a recreation starts. Once the screen is left,
        // a later instance of this screen will not receive the old book info.
        if (!isChangingConfigurations())
            EventBus.getDefault().removeStickyEvent(BookInfoEvent.class);  //清除黏性事件
        // After unregistering, star changes no longer reach this destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // toolType is not re-read from the new intent, so the request keeps the tool type from
        // onCreate.
        if (sessionId != -1)
            getData();
    }
}
