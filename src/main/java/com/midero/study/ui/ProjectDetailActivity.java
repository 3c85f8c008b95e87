/*
 * Shows the details of one live lesson outline and its download and report entry points. It is
 * driven by replies that come back through onRequestDataFinished, where requestType picks the
 * branch. init sends the outline request (88) and the report request (2) together. The 88 reply
 * stores data and then asks for learning materials (1) using the outline's class id. The 1 reply
 * fills the shared download dialog. Download ids passed back by the dialog get a completion
 * receiver from listener.
 */
package com.midero.study.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityProjectDetailBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.ClassDirectoryBean;
import com.midero.live.utils.DateUtils;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.study.adapter.DownloadAdapter;
import com.midero.study.bean.DownloadBean;
import com.midero.study.bean.LiveClassUserBean;
import com.midero.study.bean.LiveOutlineDescBean;
import com.midero.study.bean.StudyResultBean;
import com.midero.study.view.DownloadDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.http.RequestParams;

public class ProjectDetailActivity extends DataBindingBaseActivity<ActivityProjectDetailBinding> {

    /**
     * Holds the outline reply from the 88 branch and stays null until that reply arrives; the
     * report click reads it for titles.
     */
    private LiveOutlineDescBean data;
    /**
     * Created lazily in the 1 branch and reused by later replies; requestPermission only runs from
     * a click set up after creation.
     */
    DownloadDialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_project_detail;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.v_nav)
                .init();

        // Falls back to 0 when the extra is absent; toThisActivity fills it from the bean id.
        int intExtra = getIntent().getIntExtra("outlineId", 0);

        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.study-service.example/live/outline/queryLiveOutlineDesc");

        // Sent as a decimal string, so 12 becomes "12".
        requestParams.addBodyParameter("id", intExtra + "");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 88));

        // Both requests are in flight at once, so the report reply may arrive before the outline
        // reply.
        getStudyResult();
    }

    /**
     * Called only from the 88 branch; its reply comes back as requestType 1.
     */
    private void getDownload(int classId) {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.study-service.example/live/class/queryLearningMaterial");
        requestParams.addBodyParameter("classId", classId + "");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 1));

    }

    private void getStudyResult() {
        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.study-service.example/live/class/learningReport");
        // Reads the same extra as init, so both requests refer to one outline.
        requestParams.addBodyParameter("outlineId", getIntent().getIntExtra("outlineId", 0) + "");
        HttpUtils.post(requestParams, new MyHttpRequestCallBack(this, 2));
    }

    /**
     * The storage group must be granted before the dialog opens. It then appears at the bottom of
     * the window, centred horizontally, with no offset. A denial leaves the screen unchanged.
     */
    private void requestPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)// 多个权限合并起来
                .onGranted(i -> {
                    dialog.showAtLocation(binding.llZl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                })
                .onDenied(i -> {
                }).start();
    }

    @Override
    public void onRequestDataFinished(boolean isCache, String result, int requestType, String msg) {
        // A reply with isCache false shows the request type and msg in a toast; every branch below
        // that does work requires isCache true.
        if (!isCache) {
            showToast("接口报错了：" + requestType + "--" + msg);
        }
        super.onRequestDataFinished(isCache, result, requestType, msg);
        if (isCache && requestType == 1) {
            Type type = new TypeToken<List<DownloadBean>>() {
            }.getType();
            List<DownloadBean> list = new Gson().fromJson(result, type);


            // The listener and data are set again on each reply, so a repeated reply replaces the
            // earlier list.
            if (dialog == null) {
                dialog = new DownloadDialog(this);
            }
            dialog.setListener(new DownloadAdapter.DownloadListener() {
                @Override
                public void download(long id) {
                    listener(id);
                }
            });
            dialog.setData(list);
            // With 3 items the label reads "共3个文件" and tapping llZl asks for storage access; with
            // an empty list no click listener is installed here.
            if (list.size() != 0) {
                binding.fileCount.setText("共" + list.size() + "个文件");
                binding.llZl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermission();
                    }
                });
            } else {
                binding.fileCount.setText("未发布");
            }
        } else if (isCache && requestType == 2) {
            StudyResultBean studyResultBean = new Gson().fromJson(result, StudyResultBean.class);
            // Only getIsGenerate() == 1 enables the report; any other value just shows the
            // not-generated label.
            if (studyResultBean.getIsGenerate() == 1) {
                binding.resultCount.setText("已生成");
                binding.llBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // data is read at click time and is filled in by the 88 branch; until
                        // then the report does not open.
                        if (data == null) return;
                        // The outline name goes in as title and the class name as name;
                        // StudyResultActivity shows them in different views.
                        StudyResultActivity.toThisActivity(getBaseContext(), studyResultBean, data.getOutlineName(), data.getClassName());
                    }
                });
            } else {
                binding.resultCount.setText("未生成");
            }

        } else if (requestType == 2) {

        } else if (isCache && requestType == 3) {
            LiveClassUserBean parse = new Gson().fromJson(result, LiveClassUserBean.class);
        } else if (isCache && requestType == 88) {
            LiveOutlineDescBean item = new Gson().fromJson(result, LiveOutlineDescBean.class);
            this.data = item;
            // The materials request needs the class id, which only this reply carries, so it is
            // chained here instead of sent from init.
            getDownload(item.getClassId());
            // Format is the month-day date, a space, the begin and end hours joined by "-", two
            // spaces, then the teacher name.
            binding.time.setText(DateUtils.getDateMonthDayChinese(item.getBeginTime()) + " " + DateUtils.getHour(item.getBeginTime()) + "-" + DateUtils.getHour(item.getEndTime()) + "  " + item.getTeacherName());
            binding.title.setText(item.getOutlineName());
            // Status 1 means a live lesson and 2 a finished one; any other value shows a waiting
            // label. Black text is set only for status 1, and for status 2 when a token is
            // present.
            if (item.getLiveStatus() == 1) {
                binding.state.setText("正在上课");
                binding.state.setTextColor(Color.parseColor("#000000"));
                binding.name.setTextColor(Color.parseColor("#000000"));
                binding.click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 定义请求URL
                        RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://app.study-service.example/live/class/classroom");
                        requestParams.addBodyParameter("outlineId", item.getId() + "");

                        // Sent as GET, unlike the other requests; the reply returns as requestType
                        // 3.
                        HttpUtils.get(requestParams, new MyHttpRequestCallBack(ProjectDetailActivity.this, 3));

                    }
                });
            } else if (item.getLiveStatus() == 2) {
                // A finished lesson without a token gets no click listener here, only the label.
                if (item.getToken() != null) {
                    binding.state.setText("观看回放");
                    binding.state.setTextColor(Color.parseColor("#000000"));
                    binding.name.setTextColor(Color.parseColor("#000000"));
                    binding.click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShort(getResources().getString(R.string.out_line));
                        }
                    });
                } else {
                    binding.state.setText("回放未生成");
                }
            } else {
                binding.state.setText("直播待开始");
            }
        }
    }


    /**
     * Each call registers a new receiver and adds it to broadcastReceivers, which onDestroy lets
     * go. A broadcast counts only when its download id equals Id.
     */
    private void listener(long Id) {
        showToast("开始下载");
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Defaults to -1 when the extra is missing. Broadcasts for other downloads reach
                // this receiver too and are ignored.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == Id) {
                    showToast("下载完成");
                    //下载完成
                    dialog.downloadOver();
                }
            }
        };
        registerReceiver(broadcastReceiver, filter);
        broadcastReceivers.add(broadcastReceiver);
    }


    /**
     * The new-task flag lets this start from a non-activity context. The outline id is taken from
     * the bean and passed as an int extra.
     */
    public static void toThisActivity(Context context, ClassDirectoryBean classDirectoryBean, int type) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("outlineId", classDirectoryBean.getId());
        intent.putExtra("data", classDirectoryBean);
        context.startActivity(intent);
    }

    @Override
    public String getActivityTitle() {
        return "讲次详情";
    }

}
