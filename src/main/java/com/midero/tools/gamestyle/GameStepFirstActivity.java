/*
 * Shows one book's units and sections as a scrolling list in which each section row is followed by
 * its red-package row, with a background list behind it that follows the user's scrolling.
 * onCreate reads the tool type and book id, and initBg builds both adapters and requests the
 * default book. Each request tags its callback with a code, and onRequestDataFinished switches on
 * that code. The book reply (22) leads to a section request (23), whose reply rebuilds the rows,
 * works out the all-star state and claims the first shared but unclaimed section (56). A
 * successful claim plays the Lottie animation and then marks that row. EventBus events for book
 * choice, star changes and sharing refresh either single rows or the whole book, all through the
 * shared items list and the all-star flags.
 */
package com.midero.tools.gamestyle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.midero.base.activity.BaseActivity;
import com.midero.base.entity.AllStarInfo;
import com.midero.base.entity.Book;
import com.midero.base.entity.BookInfo;
import com.midero.base.entity.BookListWrap;
import com.midero.base.entity.RecycleBackground;
import com.midero.base.event.SelectBookEvent;
import com.midero.base.event.ShareChnageEvent;
import com.midero.base.event.StarChangeEvent;
import com.midero.base.utils.FormatUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.base.utils.ToolTypeConstant;
import com.midero.base.view.BubbleLayout;
import com.midero.read.RadioFM.entity.AnswerRule;
import com.midero.read.RadioFM.entity.SectionListBean;
import com.midero.tools.gamestyle.entity.RedPackage;
import com.midero.tools.gamestyle.switchbook.SwitchBookActivity;
import com.midero.tools.gamestyle.viewbinder.BookDataItemViewBinder;
import com.midero.tools.gamestyle.viewbinder.GameFirstStepPageLeftItemViewBinder;
import com.midero.tools.gamestyle.viewbinder.GameFirstStepRedPackageItemViewBinder;
import com.midero.tools.gamestyle.viewbinder.RecycleBackgroundItemViewHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 游戏的第一步： 显示图书信息以及红包信息
 */

@ContentView(R.layout.activity_game_style_first)
public class GameStepFirstActivity extends BaseActivity {

    /**
     * Main list adapter over items. The SectionListBean binder is registered only inside the
     * section reply, so section rows can be shown only after that reply.
     */
    private MultiTypeAdapter adapter;

    @ViewInject(R.id.recycle_view_game_first)
    RecyclerView recyclerView;

    @ViewInject(R.id.recycle_data_bg)
    RecyclerView recyclerViewBg;

    @ViewInject(R.id.tv_book_title)
    TextView bookTitle;

    @ViewInject(R.id.tv_current_star)
    TextView currentStar;

    @ViewInject(R.id.layout_red_package)
    FrameLayout frameLayout;

    @ViewInject(R.id.layout_animation)
    RelativeLayout layoutAnimationView;

    @ViewInject(R.id.animation_view)
    LottieAnimationView lottieAnimationView;

    @ViewInject(R.id.tv_red_package_money)
    TextView tvRedPackageMoney;

    @ViewInject(R.id.iv_close)
    ImageView btnRedpackageClosed;

    @ViewInject(R.id.iv_phb_detail)
    ImageView iv_phb_detail;

    @ViewInject(R.id.bublayout)
    BubbleLayout bubbleLayout;

    /**
     * Replaced in onCreate by the intent extra. If the extra is missing it becomes null, and
     * initBg then resets it to "oral" before any request uses it.
     */
    String toolType = "oral";
    /**
     * Fallback book id, used only when the intent has no "hasDataBookId". It is overwritten by
     * initBookInfo for every loaded book and is sent with the all-star requests.
     */
    int defaultBookId = 18;
    /**
     * Replaced in initBg with the image for the tool type and reused for every background page.
     */
    int backgroundImg = R.drawable.bg_dictation_scroll_fit_image2;
    //标志位，用于判断 是否已经领取全星奖励
    boolean hadGetAllStarReword = false;
    /**
     * Section id of the latest single-packet claim. The animation listener reads it a second after
     * the animation ends, so a newer claim made in the meantime replaces the row that gets
     * updated.
     */
    int needUpdateDataId = -1;
    /**
     * Display amount for one section packet. Case 18 overwrites it with the formatted rule value.
     */
    String money = "0.1";
    String allMoney = "0.5";
    //动画是否播放完毕
    boolean isPlayedFinsish = false;
    /**
     * Set only when the animation is running at pause, so onResume resumes only an animation that
     * was actually playing.
     */
    boolean isPause = false;

    MultiTypeAdapter adapterRecycleBG = null;

    /**
     * Holds one RecycleBackground per page of seven list rows and is rebuilt by initBgCount.
     */
    Items RecycleBGitems = null;

    String gradeName = "";
    String volumeName = "";

    /**
     * Created in initBg before the first request. If it is null, the row-update methods fall back
     * to reloading the whole book.
     */
    Items items = null;

    //未领取红包的unit
    List<SectionListBean> notGetRedPackageUnit = new ArrayList<>();
    //控制全星红包是否可以领取
    boolean canGetAllStar = false;


    /**
     * This activity can be brought back with openPackage set. It then refreshes the answer rule
     * and claims the packet for "id", which defaults to 0 when the extra is absent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int id  = intent.getIntExtra("id", 0);
            boolean openPackage = intent.getBooleanExtra("openPackage", false);
            if (openPackage) {
                getAnswerRuler("");
                redPackage(id);
            }
        }
    }

    /**
     * 领取当前红包
     * @param id
     */
    private void redPackage(int id) {
        // Stored before the post so that the end of the animation knows which row to mark.
        needUpdateDataId = id;
        // Tagged 56. Only a successful reply starts the single-packet animation; a failed one
        // shows nothing here.
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.example/jw/receiveRedPacket");
        requestParams.addBodyParameter("sectionId", id + "");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 56));
    }

    /**
     * 领取全星红包
     */
    private void redPackageAllStar() {
        // Tagged 57. Success plays the all-star animation, which then marks the reward as taken.
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.example/jw/receiveAllStar");
        requestParams.addBodyParameter("bookId", defaultBookId + "");
        requestParams.addBodyParameter("toolType", toolType + "");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 57));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request so that events posted from other screens reach the three
        // subscribers. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        getBaiDuTTSTOKEn();
        // These two fields must be set before initBg, because initBg picks binders and the
        // background from toolType and starts the first request.
        toolType = getIntent().getStringExtra("toolType");
        defaultBookId = getIntent().getIntExtra("hasDataBookId", 18);
        StatusBarUtil.setTranslucentForImageView(this, 0, recyclerView);
        getAnswerRuler("");
        initBg();
        ImmersionBar.with(this).init();
    }


    /**
     * Hides the result panel and plays the asset animation full-screen. When the animation ends it
     * shows the won amount, and one second later it either marks the all-star reward as taken or
     * updates the claimed section's rows.
     */
    private void initAnimationView(boolean isAllStar) {
        btnRedpackageClosed.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        lottieAnimationView.setVisibility(View.VISIBLE);
        layoutAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.useHardwareAcceleration(true);
        lottieAnimationView.setImageAssetsFolder("images");
        lottieAnimationView.setAnimation("data.json");
        lottieAnimationView.setProgress(0);
        // Taps on the overlay close it only after the animation has finished. Earlier taps are
        // ignored.
        layoutAnimationView.setOnClickListener(view -> {
            if (isPlayedFinsish) {
                layoutAnimationView.setVisibility(View.GONE);
            }
        });
        // Clearing old listeners keeps a second claim from stacking a second end handler, which
        // would update rows twice.
        lottieAnimationView.removeAllUpdateListeners();
        lottieAnimationView.addAnimatorUpdateListener(animation -> {
            // Only the final frame reports a fraction of exactly 1.0, so this branch runs once per
            // play.
            if (animation.getAnimatedFraction() == 1.0f) {
                isPlayedFinsish = true;
                lottieAnimationView.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                btnRedpackageClosed.setVisibility(View.VISIBLE);
                // With the default fields an all-star claim shows 0.5 and a section claim shows
                // 0.1, unless case 18 has replaced them.
                tvRedPackageMoney.setText("恭喜您获得" + (isAllStar ? allMoney : money) + "元奖学金红包");
                new Handler().postDelayed(() -> {
                    if (isAllStar) {
                        //显示领取全星奖励的设置
                        canGetAllStar = false;
                        hadGetAllStarReword = true;
                        currentStar.setText("已领取");
                    }else {
                        // Reads needUpdateDataId when the delay ends, not when the claim was sent.
                        updateItemBonus(needUpdateDataId);
                    }
                }, 1000);
            }
        });
        lottieAnimationView.playAnimation();
        // This is the only place the pending list is emptied. Case 23 appends to it without
        // clearing, so this stops the same section from being claimed again on the next reload.
        notGetRedPackageUnit.clear();
    }


    /**
     * Reads a Lottie JSON file line by line and checks that it parses. It serves images from
     * imageDir by asset file name, then builds a composition and plays it on the same view.
     */
    private void showSdcardLottieEffects(File jsonFile, File imageDir) throws Exception {
        BufferedReader reader = new BufferedReader(new FileReader(jsonFile));
        StringBuilder json = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            json.append(line);
        }

        //校验json格式是否正确
        new JSONObject(json.toString());
        final String absolutePath = imageDir.getAbsolutePath();

        lottieAnimationView.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                FileInputStream is = null;
                Bitmap bitmap = null;
                try {
                    is = new FileInputStream(absolutePath + File.separator + asset.getFileName());
                    bitmap = BitmapFactory.decodeStream(is);
                    if (bitmap == null) {
                        // decodeStream returns null for data it cannot decode. A 1x1 placeholder
                        // keeps the layer drawable instead of handing Lottie a null bitmap.
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException ignored) {}
                }

                return bitmap;
            }
        });

        LottieComposition.Factory.fromJsonString(json.toString(), new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(@Nullable LottieComposition composition) {
                // A null composition means the JSON could not be turned into an animation, so the
                // current view is left as it is.
                if (composition == null) {
                    return;
                }
                // Cancelling and rewinding first makes the new composition start from frame 0, not
                // from the old progress.
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setProgress(0f);
                lottieAnimationView.setComposition(composition);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected void onPause() {
        // Only a running animation is recorded. A finished or idle one stays untouched on resume.
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            isPause = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lottieAnimationView != null && isPause) {
            isPause = false;
            lottieAnimationView.resumeAnimation();
        }
    }

    /**
     * 更新红包
     * @param id
     */
    private void updateItemBonus(int id) {
        //1. 找到点击的Item
        if (items != null && adapter != null) {
            // Finds the claimed section and assumes its RedPackage row sits at i + 1, which holds
            // because case 23 always adds each section directly before its package. Only the
            // package row is redrawn. Afterwards a ShareChnageEvent is posted, which this activity
            // also receives in onLockChange.
            for (int i = 0; i < items.size(); i++) {
                Object object = items.get(i);
                if (object instanceof SectionListBean) {
                    SectionListBean sectionListBean = (SectionListBean) object;
                    if (sectionListBean.getSectionId() == id) {
                        //点击当前的需要更新的点击ITem
                        sectionListBean.setBonus(true);
                        items.set(i, sectionListBean);
                        // The constructor arguments follow case 23's order: shared, bonus taken,
                        // available. All three are true after a claim.
                        items.set(i + 1, new RedPackage(true, true, true, sectionListBean.getSectionId(), toolType));
                        adapter.notifyItemChanged(i + 1);
                        break;
                    }
                }
            }
        } else {
            // Without a built list there is nothing to patch, so the whole book is reloaded.
            getDefaultSelectBook();
        }
        //通知课程页面
        EventBus.getDefault().post(new ShareChnageEvent(true, id));
    }

    /**
     * 更新Item所对应的奖杯数量
     * @param startChange
     * @param startCount
     */
    private void updateItemStars(int startChange, int startCount) {
        // Ignores both arguments and always reloads the whole default book.
        getDefaultSelectBook();
    }

    /**
     * 更新Item 锁的状态
     */
    private void updateItemLockState(int sectionId, boolean share) {
        //1. 找到点击的Item
        int target = -1;
        // Set once the matching section is found. The next SectionListBean after it is then
        // unlocked, and the loop stops there.
        boolean shouldRefreshData = false;
        if (items != null && adapter != null) {
            for (int i = 0; i < items.size(); i++) {
                Object object = items.get(i);
                if (object instanceof SectionListBean) {
                    SectionListBean sectionListBean = (SectionListBean) object;
                    // This branch runs for the first section row after the match. That unlocks the
                    // following section, and nothing further.
                    if (shouldRefreshData && sectionListBean != null) {
                        sectionListBean.setAvailable(true);
                        Log.d("debug", i + "_s_" + sectionListBean.getSectionName());
                        items.set(i, sectionListBean);
                        // Example: matched section at 4, its package at 5, next section at 6. That
                        // gives 6 - 4 + 1 = 3 rows starting at 4, so rows 4 to 6 are redrawn.
                        int rangNumber = i - target + 1;
                        // Caps the count so the notified range cannot pass the list size.
                        if (rangNumber > items.size()) {
                            rangNumber = items.size() - target;
                        }
                        adapter.notifyItemRangeChanged(target, rangNumber);
                        break;
                    }
                    if (sectionListBean.getSectionId() == sectionId) {
                        //点击当前的需要更新的点击ITem
                        Log.d("debug", i + "_f_" + sectionListBean.getSectionName());
                        // If the matched section is the last one, no later section exists, and
                        // only its own notifyItemChanged runs.
                        shouldRefreshData = true;
                        sectionListBean.setShare(true);
                        sectionListBean.setAvailable(true);
                        items.set(i, sectionListBean);
                        target = i;
                        adapter.notifyItemChanged(i);
                        continue;
                    }
                }
            }
        }else {
            getDefaultSelectBook();
        }
    }

    @Override
    protected void onStop() {
        // Stops the animation whenever the screen is no longer visible.
        lottieAnimationView.cancelAnimation();
        super.onStop();
    }

    private void initBg() {
        // Covers a null or empty extra, so the equals calls below never run on null.
        if (TextUtils.isEmpty(toolType)) {
            toolType = "oral";
        }
        // The chosen image is reused for every background page that initBgCount adds later.
        backgroundImg = ToolTypeConstant.getBackgroundIMG(toolType);
        adapterRecycleBG = new MultiTypeAdapter();
        adapterRecycleBG.register(RecycleBackground.class, new RecycleBackgroundItemViewHolder());
        recyclerViewBg.setLayoutManager(new LinearLayoutManager(this));
        RecycleBGitems = new Items();
        RecycleBackground recycleBackground = new RecycleBackground(0, backgroundImg);
        RecycleBGitems.add(recycleBackground);
        adapterRecycleBG.setItems(RecycleBGitems);
        recyclerViewBg.setAdapter(adapterRecycleBG);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only drags and flings are mirrored. Jumps like scrollToPosition arrive while
                // idle and are skipped, which is why initBgCount resets both lists itself.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    //手动滚动的时候才触发
                    recyclerViewBg.scrollBy(dx, dy);
                }
            }
        });
        //初始化默认数据的BookId数据
        items = new Items();
        adapter = new MultiTypeAdapter();
        
        // Must match the condition in case 23. For these three tool types no BookInfo rows are
        // added, and no binder is registered for them.
        if (!toolType.equals("word") && !toolType.equals("speak") && !toolType.equals("listen")) {
            adapter.register(BookInfo.class, new BookDataItemViewBinder());
        }
        adapter.register(RedPackage.class, new GameFirstStepRedPackageItemViewBinder());
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        // First request of the chain. Its reply (22) loads the book's sections.
        getDefaultSelectBook();
    }

    /**
     * Handles close and book switching. On the all-star area it claims the reward when the stars
     * are full, shows a toast when the reward is already taken, and otherwise toggles the hint
     * bubble.
     */
    @Event(value = {R.id.iv_finish, R.id.iv_switch, R.id.layout_all_star})
    private void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_switch:
                // Passes the current grade, volume and tool type taken from the last book reply or
                // SelectBookEvent.
                Intent intent = new Intent(this, SwitchBookActivity.class);
                intent.putExtra("gradeName", gradeName);
                intent.putExtra("volumeName", volumeName);
                intent.putExtra("toolType", toolType);
                startActivity(intent);
                break;
            case R.id.layout_all_star:
                if (!hadGetAllStarReword) {
                    // canGetAllStar is true only when the latest section or star-total reply
                    // showed full stars.
                    if (canGetAllStar) {
                        redPackageAllStar();
                    }else {
                        int visibility = bubbleLayout.getVisibility();
                        // Each tap flips the bubble between shown and hidden.
                        bubbleLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    }
                }else {
                    ToastUtils.showShort("您已领取全星奖励");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectBookEvent selectBookEvent) {
        if (selectBookEvent != null && selectBookEvent.getDataBean() != null) {
            Book book = selectBookEvent.getDataBean();
            gradeName = selectBookEvent.getDataBean().getGradeName();
            volumeName = selectBookEvent.getDataBean().getVolumeName();
            hadGetAllStarReword = selectBookEvent.getDataBean().isAllStar();
            initBook(book);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStarChange(StarChangeEvent starChangeEvent) {
        if (starChangeEvent != null && starChangeEvent.getStartChange()) {
            if (starChangeEvent.getChangeId() != -1 && starChangeEvent.getStartCount() != -1 && !starChangeEvent.isHadSecondStep()) {
                //更新指定的数据即可。
                updateItemStars(starChangeEvent.getChangeId(), starChangeEvent.getStartCount());
                updateTotalStars();
            }else {
                getDefaultSelectBook();
            }
        }
    }

    //得到全星总数
    private void updateTotalStars() {
        // Tagged 64. The reply updates the taken flag, canGetAllStar and the star label without
        // rebuilding the list.
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.example/jw/getAllStarInfo");
        requestParams.addBodyParameter("bookId", "" + defaultBookId);
        requestParams.addBodyParameter("toolType", toolType);
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 64));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockChange(ShareChnageEvent shareChnageEvent) {
        if (shareChnageEvent != null && shareChnageEvent.getShare()) {
            if (shareChnageEvent.getChangeId() != -1) {
                //更新指定的数据即可。
                updateItemLockState(shareChnageEvent.getChangeId(), true);
            }else {
                getDefaultSelectBook();
            }
        }
    }

    private void initBookInfo(Book dataBean) {
        // From here on, every all-star and section request uses this book.
        defaultBookId = dataBean.getBookId();
        bookTitle.setText(dataBean.getSubjectName() + dataBean.getGradeName() + dataBean.getVolumeName());
    }

    private void initBook(Book defaultBook) {
        // initBookInfo must run first, because getUnitInfo is given defaultBookId, which it sets.
        initBookInfo(defaultBook);
        getUnitInfo(defaultBookId);
    }


    /**
     * Tagged 22. Several events and the update methods use it as the full reload path.
     */
    public void getDefaultSelectBook() {
        RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.example/jw/getDefaultBook");
        defaultRequestParams.addBodyParameter("toolType", toolType);
        HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(this, 22));
    }

    /**
     * 获得课程信息
     * @param bookId
     */
    private void getUnitInfo(int bookId) {
        // Tagged 23. Its reply rebuilds every row and may start an automatic claim.
        RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.example/jw/getSection");
        defaultRequestParams.addBodyParameter("toolType", toolType);
        defaultRequestParams.addBodyParameter("bookId", "" + bookId);
        HttpUtils.post(defaultRequestParams, new MyHttpRequestCallBack(this, 23));
    }


    @Override
    public void onRequestDataFinished(boolean result, String data, int requestCode, String msg) {
        super.onRequestDataFinished(result, data, requestCode, msg);
        switch (requestCode) {
            case 22:
                Book book = JSON.parseObject(data, Book.class);
                if (book != null) {
                    hadGetAllStarReword = book.isAllStar();
                    gradeName = book.getGradeName();
                    volumeName = book.getVolumeName();
                    initBook(book);
                }
                break;
            case 23:
                BookListWrap bookListWrap = JSON.parseObject(data, BookListWrap.class);
                if (bookListWrap != null) {
                    // Examples: 12/12 gives true; 11/12 and 0/0 give false. A book without stars
                    // can never offer the reward.
                    if (bookListWrap.getCurrentStar() == bookListWrap.getTotalStar() && bookListWrap.getCurrentStar() != 0) {
                        canGetAllStar = true;
                    }else {
                        canGetAllStar = false;
                    }
                    // Shows the taken text when the reward was already claimed, otherwise a count
                    // such as "11/12".
                    currentStar.setText(hadGetAllStarReword ? "已领取" : (bookListWrap.getCurrentStar() + "/" + bookListWrap.getTotalStar()));
                    List<BookInfo> unit = bookListWrap.getUnitArr();
                    // The same Items instance is refilled in place. The section binder below is
                    // given this instance, so it always sees the current rows.
                    items.clear();
                    if (unit != null && unit.size() > 0) {
                        for (BookInfo bookInfo : unit) {
                            if (!toolType.equals("word") && !toolType.equals("speak") && !toolType.equals("listen")) {
                                items.add(bookInfo);
                            }
                            for (SectionListBean sectionListBean : bookInfo.getSectionList()) {
                                items.add(sectionListBean);
                                // The package counts as available only for an available section
                                // with a score above 0. Adding each section and then its package
                                // is the pairing that updateItemBonus depends on.
                                items.add(new RedPackage(sectionListBean.isShare(), sectionListBean.isBonus(),sectionListBean.isAvailable() && sectionListBean.getScore() > 0, sectionListBean.getSectionId(), toolType));
                                // Shared but not yet paid sections are queued for an automatic
                                // claim.
                                if (sectionListBean.isShare() && !sectionListBean.isBonus()) {
                                    notGetRedPackageUnit.add(sectionListBean);
                                }
                            }
                        }
                        // Registered again on every non-empty reply, each time with the current
                        // tool type.
                        adapter.register(SectionListBean.class, new GameFirstStepPageLeftItemViewBinder(items, toolType));
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        // Resizes the background pages to the new row count and scrolls both lists
                        // to the top.
                        initBgCount();
                    }else {
                        // An empty unit list clears the rows, but the background pages keep their
                        // old count.
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                    }
                    // Only the first queued section is claimed per reply. The queue is emptied
                    // when that claim's animation starts.
                    if (notGetRedPackageUnit != null && notGetRedPackageUnit.size() > 0) {
                        //领取当前的第一个未领取的红包
                        redPackage(notGetRedPackageUnit.get(0).getSectionId());
                    }
                }
                break;
            case 18:
                if (result) {
                    // Only a successful reply replaces the displayed amounts. Otherwise the
                    // defaults or earlier values stay.
                    AnswerRule answerRule = JSON.parseObject(data, AnswerRule.class);
                    if (answerRule != null) {
                        money = FormatUtils.getFormatAmount(answerRule.getRedPacket());
                        allMoney = FormatUtils.getFormatAmount(answerRule.getAllStarReward());
                    }
                }
                break;
            case 55:
                if (result) {
                    // On success the whole book is reloaded. On failure the server message is
                    // shown as a toast.
                    getDefaultSelectBook();
                }else {
                    ToastUtils.showShort(msg);
                }
                break;
            case 56:
                if (result) {
                    initAnimationView(false);
                }
                break;
            case 57:
                if (result) {
                    initAnimationView(true);
                }
                break;
            case 64:
                if (result) {
                    // Uses the same full-star rule as case 23: nonzero and current equal to total.
                    AllStarInfo allStarInfo = JSON.parseObject(data, AllStarInfo.class);
                    if (allStarInfo != null) {
                        hadGetAllStarReword = allStarInfo.isAllStar();
                        if (allStarInfo.getCurrentStar() != 0 &&  allStarInfo.getCurrentStar() == allStarInfo.getTotalStar()) {
                            canGetAllStar = true;
                        }else {
                            canGetAllStar = false;
                        }
                        currentStar.setText(hadGetAllStarReword ? "已领取" : (allStarInfo.getCurrentStar() + "/" + allStarInfo.getTotalStar()));
                    }
                }
                break;
        }
    }

    /**
     * Makes one background page for every seven rows, rounded up, with at least one. Examples: 5
     * rows give 1 page, 14 give 2 and 15 give 3.
     */
    private void initBgCount() {
        // Both lists are reset together so the mirrored scroll offsets start aligned at the top.
        recyclerViewBg.scrollToPosition(0);
        recyclerView.scrollToPosition(0);
        int page = 1;
        if (items.size() > 7) {
            if (items.size() % 7 == 0) {
                page = items.size() / 7;
            }else {
                page = (items.size() / 7) + 1;
            }
        }
        // Old pages are dropped before the list is rebuilt for the new count.
        RecycleBGitems.clear();
        for (int i = 0; i < page; i++) {
            RecycleBackground recycleBackground = new RecycleBackground(i, backgroundImg);
            RecycleBGitems.add(recycleBackground);
        }
        adapterRecycleBG.setItems(RecycleBGitems);
        adapterRecycleBG.notifyDataSetChanged();
    }
}
