/*
 * A fragment that shows teacher resources for one of up to five categories passed in as JSON
 * arguments. In the FUZZILY category it loads a flat noun list; otherwise it loads lesson plans
 * grouped into subject tabs. getData builds a POST from shared filter state (grade, subject,
 * version, bookName, serviceTagId), and onRequestDataFinished routes each reply by request code
 * into the adapter, the tabs or the filter dialog, then enRefresh toggles the empty view. Item and
 * download actions are forwarded to the React Native side through EventEmitter. It registers on
 * the EventBus in init, unregisters in onDestroy, and reloads when a login succeeds.
 */
package com.midero.my.ui;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityTeacherPlanBinding;
import cn.valnevel.saas.midero9.read.EventEmitter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.bean.TeacherBookBean;
import com.midero.bean.TeacherTypeBean;
import com.midero.live.utils.UserUtils;
import com.midero.my.adapter.TeacherPlanAdapter;
import com.midero.my.view.SelectClassDialog;
import com.midero.my.view.SelectFZDialog;
import com.midero.mybase.DataBindingBaseFragment;
import com.midero.tools.GsonUtils;
import com.midero.tools.MD5Utils;
import com.reactnativenavigation.events.Event;
import com.reactnativenavigation.events.EventBus;
import com.reactnativenavigation.events.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * The fragment is itself the listener for clicks, text input, both filter dialogs, adapter item
 * actions and pull-to-refresh, so all of these paths end in getData with the current field values.
 */
public class TeacherPlanActivity extends DataBindingBaseFragment<ActivityTeacherPlanBinding> implements Subscriber,SelectFZDialog.SelectFZAdapter.SelectFZLisenter,TextView.OnEditorActionListener, TextWatcher, SelectClassDialog.chooseFinalLisenter, View.OnClickListener, TeacherPlanAdapter.OnChildClickLisenter, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Categories parsed from the "allData" argument. selectNum indexes into this list, so it must
     * have more than selectNum entries before init reads it.
     */
    private List<TeacherTypeBean> teacherTypeBeans;
    /**
     * Result of the last 113 reply, one entry per subject tab. A tab's tag is its index here.
     */
    private List<TeacherBookBean> dataArray;
    /**
     * Only 0 to 4 are assigned after init, through the category buttons, and FUZZILY switches both
     * the endpoint and the event names.
     */
    private int selectNum;//教案请求下标 当前5按钮的下标

    /**
     * Set only by the fuzzy filter dialog and never reset by a category switch. It is omitted from
     * requests while null.
     */
    private String serviceTagId;
    /**
     * Mirrors the search box through onTextChanged. It is sent as bookName for lesson plans and as
     * nounName in fuzzy mode.
     */
    private String bookName;
    /**
     * grade, subject and version come from SelectClassDialog.chooseDetail, and any null or empty
     * one is left out of the request.
     */
    private String grade;
    private String subject;
    private String version;
    private SelectClassDialog selectClassDialog;
    /**
     * Index into dataArray of the tab currently shown.
     */
    private int SelectTag;//当前切换的tag；
    /**
     * Category index that uses the noun-list endpoint and shows the download bar.
     */
    public static final int FUZZILY=4;
    private SelectFZDialog selectFZDialog;
    private TeacherPlanAdapter teacherPlanAdapter;

    /**
     * Switches the list to another subject locally without a new request. For example, the third
     * tab has tag 2 and shows dataArray.get(2).getVoList().
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener=new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The first addTab in the 113 handler selects that tab before the adapter exists on a
            // first load, so the null checks make that call a no-op.
            if(tab==null||dataArray==null||teacherPlanAdapter==null)
                return;
            SelectTag=(int)tab.getTag();
            teacherPlanAdapter.setData(dataArray.get(SelectTag).getVoList());
            teacherPlanAdapter.notifyDataSetChanged();

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The bundle must carry "allData" JSON and may carry "selectindex", which defaults to 0.
     */
    public static TeacherPlanActivity getSupportFragment(Bundle bundle){
        TeacherPlanActivity teacherPlanActivity=new TeacherPlanActivity();
        teacherPlanActivity.setArguments(bundle);
        return teacherPlanActivity;
    }

    @Override
    protected void init() {
        // Registration lets onEvent receive login events. It is paired with unregister in
        // onDestroy.
        EventBus.instance.register(this);
        teacherTypeBeans= GsonUtils.jsonToList(getArguments().getString("allData"),TeacherTypeBean.class);
        selectNum=getArguments().getInt("selectindex",0);
        Glide.with(this).load(teacherTypeBeans.get(selectNum).getBannerPic()).into(((ActivityTeacherPlanBinding)binding).ivBanner);
        // The download bar belongs only to the fuzzy category.
        if(selectNum!=FUZZILY)
            ((ActivityTeacherPlanBinding)binding).rlDown.setVisibility(View.GONE);
        else
            ((ActivityTeacherPlanBinding)binding).rlDown.setVisibility(View.VISIBLE);

        ((ActivityTeacherPlanBinding)binding).tvDownLoad.setOnClickListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityTeacherPlanBinding)binding).recyclerView.setLayoutManager(layoutManager);
        ((ActivityTeacherPlanBinding)binding).tabLayout.addOnTabSelectedListener(tabSelectedListener);
        ((ActivityTeacherPlanBinding)binding).tvShai.setOnClickListener(this);
        ((ActivityTeacherPlanBinding)binding).etSearch.addTextChangedListener(this);
        ((ActivityTeacherPlanBinding)binding).etSearch.setOnEditorActionListener(this);
        ((ActivityTeacherPlanBinding)binding).rlError.setOnClickListener(this);
        // The first load runs without the loading dialog; setThreeBanner then labels the category
        // buttons from teacherTypeBeans.
        getData(false);
        setThreeBanner();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each nested check reveals a button only when the list is long enough, and the first missing
     * one is made INVISIBLE so the row keeps its spacing. With 3 types, first, second and fifth
     * show names 0, 1 and 2, fourth turns INVISIBLE, and third keeps its layout visibility. The
     * label order here matches the indexes used in onClick.
     */
    @SuppressLint("SetTextI18n")
    private void setThreeBanner() {
        ((ActivityTeacherPlanBinding)binding).llFirst.setOnClickListener(this);
        ((ActivityTeacherPlanBinding)binding).llSecond.setOnClickListener(this);
        ((ActivityTeacherPlanBinding)binding).llThird.setOnClickListener(this);
        ((ActivityTeacherPlanBinding)binding).llFourth.setOnClickListener(this);
        ((ActivityTeacherPlanBinding)binding).llFifth.setOnClickListener(this);
        if(teacherTypeBeans.size()>0){
            ((ActivityTeacherPlanBinding)binding).llFirst.setVisibility(View.VISIBLE);
            ((ActivityTeacherPlanBinding)binding).tvFirst.setText(""+teacherTypeBeans.get(0).getTypeName());
            if(teacherTypeBeans.size()>1){
                ((ActivityTeacherPlanBinding)binding).llSecond.setVisibility(View.VISIBLE);
                ((ActivityTeacherPlanBinding)binding).tvSecond.setText(""+teacherTypeBeans.get(1).getTypeName());
                if(teacherTypeBeans.size()>2){
                    ((ActivityTeacherPlanBinding)binding).llFifth.setVisibility(View.VISIBLE);
                    ((ActivityTeacherPlanBinding)binding).tvFifth.setText(""+teacherTypeBeans.get(2).getTypeName());
                    if(teacherTypeBeans.size()>3){
                        ((ActivityTeacherPlanBinding)binding).llFourth.setVisibility(View.VISIBLE);
                        ((ActivityTeacherPlanBinding)binding).tvFourth.setText(""+teacherTypeBeans.get(3).getTypeName());
                        if(teacherTypeBeans.size()>4){
                            ((ActivityTeacherPlanBinding)binding).llThird.setVisibility(View.VISIBLE);
                            ((ActivityTeacherPlanBinding)binding).tvThird.setText(""+teacherTypeBeans.get(4).getTypeName());
                        }else{
                            ((ActivityTeacherPlanBinding)binding).llThird.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        ((ActivityTeacherPlanBinding)binding).llFourth.setVisibility(View.INVISIBLE);
                    }
                }else{
                    ((ActivityTeacherPlanBinding)binding).llFifth.setVisibility(View.INVISIBLE);
                }
            }else{
                ((ActivityTeacherPlanBinding)binding).llSecond.setVisibility(View.INVISIBLE);
            }
        }else{
            ((ActivityTeacherPlanBinding)binding).llFirst.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.instance.unregister(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_teacher_plan;
    }

    // 113: lesson plan list, 114: fuzzily list
    private void getData(boolean isShowLoad) {
        // Lesson-plan categories and the fuzzy category use different endpoints and different
        // reply handling.
        if(selectNum!=FUZZILY){
            RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.lessons.example/teacherLessonPlans/list");
            HashMap<String, Object> params = new HashMap<>();
            if(bookName!=null&&!bookName.isEmpty())
                params.put("bookName", bookName);
            // The current category id is always sent, so selectNum must be in range.
            params.put("serviceTypeId",teacherTypeBeans.get(selectNum).getId());
            if(grade!=null&&!grade.isEmpty())
                params.put("grade",grade);
            if(subject!=null&&!subject.isEmpty())
                params.put("subject",subject);
            if(version!=null&&!version.isEmpty())
                params.put("version",version);
            // All filters travel as one JSON string in the "_data" field. Only this branch passes
            // the params through MD5Utils.addSign before posting.
            requestParams.addBodyParameter("_data", new Gson().toJson(params));
            MD5Utils.addSign(requestParams);
            if(isShowLoad)
                showHttpLoading();
            // Request code 113 marks a lesson-plan reply for onRequestDataFinished.
            HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 113));
        }else{
            RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.lessons.example/teacherNoun/list");
            HashMap<String, Object> params = new HashMap<>();
            // Unlike the text fields, serviceTagId is checked only for null.
            if(serviceTagId!=null)
                params.put("serviceTagId",serviceTagId);
            if(bookName!=null&&!bookName.isEmpty())
                params.put("nounName", bookName);
            requestParams.addBodyParameter("_data", new Gson().toJson(params));
            if(isShowLoad)
                showHttpLoading();
            // Request code 114 marks a noun-list reply.
            HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 114));
        }
    }

    /**
     * A success reply is dispatched on request code: 114 fills the flat list, 113 rebuilds the
     * tabs, and any other code (the 115 filter-type list) fills the fuzzy filter dialog.
     */
    @Override
    public void onRequestDataFinished(boolean isSuccess, String data, int requestCode, String desc) {
        super.onRequestDataFinished(isSuccess, data, requestCode, desc);
        // The loading dialog is dismissed on every reply, even when the request did not show it.
        dismissHttpLoading();
        if(isSuccess){
            // The banner and title are refreshed here because a category button may have changed
            // selectNum since init.
            Glide.with(this).load(teacherTypeBeans.get(selectNum).getBannerPic()).into(((ActivityTeacherPlanBinding)binding).ivBanner);
            EventEmitter.sendEventToRn("gaimingzi",""+teacherTypeBeans.get(selectNum).getTypeName());
            if(selectNum==FUZZILY)
                ((ActivityTeacherPlanBinding)binding).rlDown.setVisibility(View.VISIBLE);
            else
                ((ActivityTeacherPlanBinding)binding).rlDown.setVisibility(View.GONE);
            // On the first use the adapter is created empty and then filled, and the tabs are
            // hidden because the noun list has no subjects.
            if(requestCode==114){
                List<TeacherBookBean.VoListBean> data2=GsonUtils.jsonToList(""+data, TeacherBookBean.VoListBean.class);
                if(teacherPlanAdapter==null){
                    teacherPlanAdapter=new TeacherPlanAdapter(new ArrayList<>());
                    teacherPlanAdapter.setOnChildClickLisenter(this);
                    ((ActivityTeacherPlanBinding)binding).recyclerView.setAdapter(teacherPlanAdapter);
                }
                teacherPlanAdapter.setSlectNum(selectNum);
                teacherPlanAdapter.setData(data2);

                ((ActivityTeacherPlanBinding)binding).tabLayout.setVisibility(View.GONE);
            }else{
                // The tabs are cleared and rebuilt with one per subject, and each tag is set to
                // its position in dataArray.
                if(requestCode==113){
                    ((ActivityTeacherPlanBinding)binding).tabLayout.setVisibility(View.VISIBLE);
                    dataArray=GsonUtils.jsonToList(""+data.toString(),TeacherBookBean.class);
                    ((ActivityTeacherPlanBinding)binding).tabLayout.removeAllTabs();
                    if(dataArray.size()>0){
                        int tagold=0;
                        for(TeacherBookBean OnetagBean:dataArray){
                            TabLayout.Tab tab = ((ActivityTeacherPlanBinding)binding).tabLayout.newTab();
                            tab.setText(OnetagBean.getSubject());
                            tab.setTag(tagold);
                            ((ActivityTeacherPlanBinding)binding).tabLayout.addTab(tab);
                            tagold++;
                        }
                        // After any reload the first subject's list is shown, whichever tab was
                        // selected before.
                        if(teacherPlanAdapter==null){
                            teacherPlanAdapter=new TeacherPlanAdapter(dataArray.get(0).getVoList());
                            teacherPlanAdapter.setOnChildClickLisenter(this);
                            ((ActivityTeacherPlanBinding)binding).recyclerView.setAdapter(teacherPlanAdapter);
                        }
                        teacherPlanAdapter.setSlectNum(selectNum);
                        teacherPlanAdapter.setData(dataArray.get(0).getVoList());
                    }else{
                        // An empty reply clears an existing adapter. With no adapter, enRefresh
                        // shows the empty view instead.
                        if(teacherPlanAdapter!=null){
                            teacherPlanAdapter.setSlectNum(selectNum);
                            teacherPlanAdapter.setData(new ArrayList<>());
                        }
                    }
                }else{
                    // This path serves the 115 reply from the filter button. The dialog was
                    // created in onClick before that request was sent.
                    List<SelectFZDialog.SelectFZBean> tag2=GsonUtils.jsonToList(""+data,SelectFZDialog.SelectFZBean.class);
                    selectFZDialog.setData(tag2);
                    selectFZDialog.showPopupWindow(((ActivityTeacherPlanBinding)binding).tvShai);
                }
            }
            ((ActivityTeacherPlanBinding)binding).llError.setVisibility(View.GONE);
            ((ActivityTeacherPlanBinding)binding).llNormal.setVisibility(View.VISIBLE);
        }else{
            // For 115 a null desc becomes a fallback message; other codes show desc concatenated
            // as text.
            if(requestCode == 115)
                ToastUtils.showShort(desc==null?"服务错误":desc);
            else
                ToastUtils.showShort(""+desc);
            ((ActivityTeacherPlanBinding)binding).rlError.setVisibility(View.VISIBLE);
            ((ActivityTeacherPlanBinding)binding).llError.setVisibility(View.VISIBLE);
            ((ActivityTeacherPlanBinding)binding).llNormal.setVisibility(View.GONE);
        }
        // Runs after both outcomes so the empty view and the list match the adapter's data.
        enRefresh();
    }

    /**
     * Shows the empty view when there is no adapter or it holds no items, and otherwise notifies
     * the adapter of the data set by the reply.
     */
    public void enRefresh(){
        if(teacherPlanAdapter!=null){
            if (teacherPlanAdapter.getData().size() == 0)
                ((ActivityTeacherPlanBinding) binding).rlEmpyt.setVisibility(View.VISIBLE);
            else
                ((ActivityTeacherPlanBinding) binding).rlEmpyt.setVisibility(View.GONE);
            teacherPlanAdapter.notifyDataSetChanged();
        }else
            ((ActivityTeacherPlanBinding) binding).rlEmpyt.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the React Native side to log in and shows the error panel, where tapping rlError
     * retries getData.
     */
    @Override
    public void needLogin() {
        super.needLogin();
        EventEmitter.sendEventToRn("teacherCallLogin","重新登录");
        ((ActivityTeacherPlanBinding)binding).llNormal.setVisibility(View.GONE);
        ((ActivityTeacherPlanBinding)binding).llError.setVisibility(View.VISIBLE);
        ((ActivityTeacherPlanBinding)binding).rlError.setVisibility(View.VISIBLE);
    }

    /**
     * Category buttons only set changeType, and the switch they request is applied after the
     * switch statement. The other buttons act directly.
     */
    @Override
    public void onClick(View v) {
        String changeType=null;
        switch (v.getId()){
            // Retry hides the error overlay and reloads without the loading dialog.
            case R.id.rl_error:
                ((ActivityTeacherPlanBinding)binding).rlError.setVisibility(View.GONE);
                getData(false);
                break;
            // Lesson-plan categories use a lazily created class filter. The fuzzy category uses a
            // tag dialog whose types are fetched once through request 115.
            case R.id.tv_shai:
                KeyboardUtils.hideSoftInput(getActivity());
                if(selectNum!=FUZZILY){
                    if(selectClassDialog==null){
                        selectClassDialog=new SelectClassDialog(getContext());
                        selectClassDialog.setChooseFinalLisenter(this);
                    }
                    selectClassDialog.showPopupWindow();
                }else{
                    if(selectFZDialog==null){
                        selectFZDialog=new SelectFZDialog(getContext());
                        selectFZDialog.getSelectFZAdapter().setSelectFZLisenter(this);
                    }
                    // With no cached types the dialog is shown later, from the 115 reply in
                    // onRequestDataFinished.
                    if(selectFZDialog.getSelectFZAdapter().getData()==null||selectFZDialog.getSelectFZAdapter().getData().size()==0){
                        showHttpLoading();
                        HttpUtils.post(HttpUtils.getDefaultRequestParams("https://app.lessons.example/teacherNoun/typeList"),new MyHttpRequestCallBack(this,115));
                    }else
                        selectFZDialog.showPopupWindow(((ActivityTeacherPlanBinding)binding).tvShai);
                }
                break;
            case R.id.ll_first:
                changeType="0";
                break;
            case R.id.ll_second:
                changeType="1";
                break;
            // These values follow the label order in setThreeBanner, so ll_third maps to index 4,
            // which is FUZZILY.
            case R.id.ll_third:
                changeType="4";
                break;
            case R.id.ll_fourth:
                changeType="3";
                break;
            case R.id.ll_fifth:
                changeType="2";
                break;
            // Packaging requires at least one listed item, and it sends the current nounName and
            // serviceTagId to React Native.
            case R.id.tv_down_load:
                if(teacherPlanAdapter==null||teacherPlanAdapter.getData().size()==0){
                    ToastUtils.showShort("暂无可打包下载的内容~");
                }else{
                    Map<String,Object> stringMap=new HashMap<>();
                    if(bookName!=null)
                        stringMap.put("nounName", bookName);
                    if(serviceTagId!=null)
                        stringMap.put("serviceTagId",serviceTagId);
                    EventEmitter.sendEventToRn("downBao",new Gson().toJson(stringMap));
                }
                break;
        }
        // A category switch clears the class filters and the search box; setText("") also sets
        // bookName to "" through onTextChanged. The class dialog is dropped so a fresh one is
        // built next time. For example, tapping ll_fourth sets selectNum to 3 and loads lesson
        // plans with the loading dialog.
        if(changeType!=null){
            grade=null;
            subject=null;
            version=null;
            bookName=null;
            ((ActivityTeacherPlanBinding)binding).etSearch.setText("");
            selectNum=Integer.parseInt(changeType);
            if(selectClassDialog!=null)
                selectClassDialog=null;
            getData(true);
        }
    }

    /**
     * Pull-to-refresh reloads with the current filters and shows the loading dialog.
     */
    @Override
    public void onRefresh() {
        getData(true);
    }

    /**
     * The event name sent to React Native depends on whether the fuzzy category is active.
     */
    @Override
    public void bookLookLisenter(TeacherBookBean.VoListBean voListBean) {
        if(selectNum!=FUZZILY)
            EventEmitter.sendEventToRn("bookDetail_antigen",new Gson().toJson(voListBean));
        else
            EventEmitter.sendEventToRn("bookLook_antigen",new Gson().toJson(voListBean));
    }

    /**
     * The download event name likewise depends on the fuzzy category, and the item is sent as
     * JSON.
     */
    @Override
    public void bookDownLoad(TeacherBookBean.VoListBean voListBean) {
        if(selectNum!=FUZZILY)
            EventEmitter.sendEventToRn("bookDownLoad_antigen",new Gson().toJson(voListBean));
        else
            EventEmitter.sendEventToRn("bookFZDownLoad_antigen",new Gson().toJson(voListBean));
    }

    /**
     * Stores the class filter and reloads. getData drops any null or empty values.
     */
    @Override
    public void chooseDetail(String grade, String subjectS, String versionS) {
        this.grade = grade;
        this.subject = subjectS;
        this.version = versionS;
        getData(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Keeps bookName in step with the text, but a request is sent only on the IME search action.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s!=null)
            bookName=s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Returning false leaves the default editor handling of the action in place.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId==EditorInfo.IME_ACTION_SEARCH)
            getData(true);
        return false;
    }

    /**
     * Stores the chosen tag, closes the dialog and reloads the noun list.
     */
    @Override
    public void selectItemLisenter(SelectFZDialog.SelectFZBean selectFZBean) {
        serviceTagId=selectFZBean.getId();
        selectFZDialog.dismiss();
        getData(true);
    }

    /**
     * After a login event, data reload only if UserUtils confirms the login; otherwise the error
     * panel stays up.
     */
    @Override
    public void onEvent(Event event) {
        if (event.getType().equals("LoginSuccessEvent")) {
            if (UserUtils.isLogin(getActivity())) {
                getData(false);
            }else{
                ((ActivityTeacherPlanBinding)binding).rlError.setVisibility(View.VISIBLE);
                ((ActivityTeacherPlanBinding)binding).llError.setVisibility(View.VISIBLE);
                ((ActivityTeacherPlanBinding)binding).llNormal.setVisibility(View.GONE);
            }
        }
    }
}
