/*
 * Shows one live class: its teachers, schedule, outline and downloadable materials, all loaded for
 * the class id in the launching intent. init sends three POST requests at once and wires the click
 * handlers. Each response reaches onRequestDataFinished, which branches on the tag its callback
 * was given and fills the views. classDetailBean and dialog are state filled by those responses
 * and read later by click handlers, so the handlers either check for null or are attached only
 * after the state exists. The live banner's study button sends a fourth request, and each started
 * download registers a receiver that waits for its completion broadcast.
 */
package com.midero.study.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityCatalogBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.ClassDetailBean;
import com.midero.live.bean.ClassDirectoryBean;
import com.midero.live.ui.TeacherDetailActivity;
import com.midero.live.utils.DateUtils;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.study.adapter.CatalogActivityAdapter;
import com.midero.study.adapter.DownloadAdapter;
import com.midero.study.bean.DownloadBean;
import com.midero.study.bean.LiveClassUserBean;
import com.midero.study.view.DownloadDialog;
import com.midero.study.view.OpenWxDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.http.RequestParams;

public class CatalogActivity extends DataBindingBaseActivity<ActivityCatalogBinding> {

    /**
     * Set only by the tag 1 response and null until it arrives, which is why the click handlers
     * attached in init check it before use.
     */
    ClassDetailBean classDetailBean;


    /**
     * Created once, on the first tag 4 response that has at least one item. zl's listener that
     * opens it and the download receivers are attached only after it exists.
     */
    private DownloadDialog dialog;

    /**
     * Asks for the storage permission group each time zl is tapped. Only on grant is the dialog
     * shown, anchored at the bottom center of zl's window; a refusal leaves the screen as it was.
     */
    private void requestPermission() {
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // 获得存储权限后显示资料下载弹窗
                dialog.showAtLocation(binding.zl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {

            }
        }).start();

    }

    @Override
    protected void init() {
        ImmersionBar.with(this).titleBar(R.id.v_nav).statusBarDarkFont(true).init();
        // Defaults to 0 when the caller put no id extra; the three requests below are still sent
        // with that value.
        int id = getIntent().getIntExtra("id", 0);
        // The three requests go out together and may finish in any order. Their tags pick the
        // branch in onRequestDataFinished: 1 for the class detail, 2 for the outline list, 4 for
        // the materials.
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/live/class/queryLiveClassDesc");
        params.addBodyParameter("id", id + "");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 1));

        RequestParams paramsClass = HttpUtils.getDefaultRequestParams("https://app.example/live/outline/queryLiveOutline");
        paramsClass.addBodyParameter("classId", id + "");
        HttpUtils.post(paramsClass, new MyHttpRequestCallBack(this, 2));

        getFileList(id);

        binding.wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The teacher's WeChat id comes with the class detail.
                if (classDetailBean == null) return;
                // The dialog's button copies teacherWx to the clipboard before trying to open the
                // app, so the id is ready to paste whether the app opens or the not-installed
                // toast shows.
                new OpenWxDialog(CatalogActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setClipboard();
                        if (isWeixinAvilible()) {
                            // Opens the app's launcher screen by explicit component, with no data
                            // passed. The user pastes the copied id there.
                            Intent intent = new Intent();
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("未安装微信,请先安装微信");
                        }
                    }
                }).show();
            }
        });

        // md opens teacher index 0 and zljs opens index 1. Both read classDetailBean when clicked,
        // not when built, and do nothing before it has arrived or when it lacks their teacher.
        View.OnClickListener md = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classDetailBean == null) return;
                TeacherDetailActivity.toThisActivity(getBaseContext(), classDetailBean.getTeacherDTOS().get(0).getId());
            }
        };

        View.OnClickListener zljs = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classDetailBean == null || classDetailBean.getTeacherDTOS().size() < 2) return;
                TeacherDetailActivity.toThisActivity(getBaseContext(), classDetailBean.getTeacherDTOS().get(1).getId());
            }
        };
        binding.teacherIcon.setOnClickListener(md);
        binding.teacherName.setOnClickListener(md);
        binding.teacherNameValue.setOnClickListener(md);

        binding.assistantNameValue.setOnClickListener(zljs);
        binding.assistantName.setOnClickListener(zljs);
        binding.assistantIcon.setOnClickListener(zljs);


        // 动画未运行时开启
        AnimationDrawable anim = (AnimationDrawable) binding.iv.getBackground();
        // The cast requires iv's background to be an AnimationDrawable; any other drawable throws
        // ClassCastException during init.
        if (!anim.isRunning()) anim.start();

        ImmersionBar.with(this)
                .statusBarDarkFont(true).statusBarView(R.id.title_root)
                .init();
    }

    /**
     * Sent with tag 4. Its response decides whether tapping zl opens the download dialog or shows
     * a notice.
     */
    private void getFileList(int id) {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/live/class/queryLearningMaterial");
        params.addBodyParameter("classId", id + "");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 4));
    }

    /**
     * Reads classDetailBean without a check, so it may run only after the tag 1 response. Its one
     * caller is the wx dialog, which opens only after the null check in the wx click.
     */
    public void setClipboard() {
        String data = classDetailBean.getTeacherWx();
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", data);
        mClipboardManager.setPrimaryClip(mClipData);
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. init reads the id
     * back, with 0 as the default.
     */
    public static void toThisActivity(Context context, int id) {
        Intent intent = new Intent(context, CatalogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public String getActivityTitle() {
        return "讲次列表";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_catalog;
    }


    /**
     * A failed response matches no branch and is dropped without changing any view. data is the
     * JSON body of the request that carried the tag.
     */
    @Override
    public void onRequestDataFinished(boolean success, String data, int tag, String msg) {
        if (success && tag == 2) {
            final Type type = new TypeToken<List<ClassDirectoryBean>>() {
            }.getType();

            final List<ClassDirectoryBean> list = new Gson().fromJson(data, type);

            // The full outline fills the list before the banner is chosen, so every lesson is
            // listed even when none is live.
            initList(list);

            // The banner uses the first outline whose liveStatus is 1, and the break stops there,
            // so with two such outlines only the earlier one is shown. If none has status 1,
            // beginning keeps its layout visibility and toStudy gets no listener.
            for (final ClassDirectoryBean classDirectoryBean : list) {
                if (classDirectoryBean.getLiveStatus() == 1) {
                    binding.beginning.setVisibility(View.VISIBLE);
                    // The outline is stored in the view's tag and read back on click, so the click
                    // always opens the outline that the last tag 2 response set.
                    binding.beginning.setTag(classDirectoryBean);

                    binding.beginning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ClassDirectoryBean classDirectoryBean = (ClassDirectoryBean) v.getTag();
                            ProjectDetailActivity.toThisActivity(getBaseContext(), classDirectoryBean, classDirectoryBean.getId());
                        }
                    });

                    // Requests the classroom for this outline as a GET with tag 3. The outline id
                    // comes from the final loop variable captured here.
                    binding.toStudy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/live/class/classroom");
                            params.addBodyParameter("outlineId", classDirectoryBean.getId() + "");
                            HttpUtils.get(params, new MyHttpRequestCallBack(CatalogActivity.this, 3));
                        }
                    });

                    // Hands the outline to the layout's data-binding model for the banner's bound
                    // fields.
                    binding.setModel(classDirectoryBean);
                    // Shows the begin and end times as hours joined by a dash, each formatted by
                    // DateUtils.getHour.
                    binding.beginningTime.setText(DateUtils.getHour(classDirectoryBean.getBeginTime()) + "-" + DateUtils.getHour(classDirectoryBean.getEndTime()));
                    break;
                }
            }


        } else if (success && tag == 1) {

            classDetailBean = new Gson().fromJson(data, ClassDetailBean.class);

            // Index 0 is read without a size check, so the response must hold a teacher. The
            // assistant, index 1, is filled only when the class has one.
            Glide.with(this).load(classDetailBean.getTeacherDTOS().get(0).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.teacherIcon);
            binding.teacherNameValue.setText(classDetailBean.getTeacherDTOS().get(0).getTeacherName());
            if (classDetailBean.getTeacherDTOS().size() > 1) {
                Glide.with(this).load(classDetailBean.getTeacherDTOS().get(1).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.assistantIcon);
                binding.assistantNameValue.setText(classDetailBean.getTeacherDTOS().get(1).getTeacherName());
            }


            // The third teacher row appears only when the list holds exactly three entries. With
            // two, or with four or more, it stays hidden.
            if (classDetailBean.getTeacherDTOS().size() == 3) {

                // Needs no null check: it is built only after classDetailBean has been set, and
                // only when index 2 exists.
                View.OnClickListener gw = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TeacherDetailActivity.toThisActivity(getBaseContext(), classDetailBean.getTeacherDTOS().get(2).getId());
                    }
                };
                binding.t3Icon.setOnClickListener(gw);
                binding.t3NameValue.setOnClickListener(gw);
                binding.t3Name.setOnClickListener(gw);

                binding.t3NameValue.setVisibility(View.VISIBLE);
                binding.t3Icon.setVisibility(View.VISIBLE);
                binding.t3Name.setVisibility(View.VISIBLE);
                binding.t3NameValue.setText(classDetailBean.getTeacherDTOS().get(2).getTeacherName());
                Glide.with(this).load(classDetailBean.getTeacherDTOS().get(2).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.t3Icon);

            } else {
                binding.t3NameValue.setVisibility(View.GONE);
                binding.t3Icon.setVisibility(View.GONE);
                binding.t3Name.setVisibility(View.GONE);
            }

            binding.title.setText(classDetailBean.getClassName());

            StringBuilder sb = new StringBuilder();

            // With timeType 2, every time name follows 每 and the names are joined by 、, so names
            // A, B, C give " 每A、B、C". Any other type shows 共 with only the first name, so timeDTOS
            // must hold at least one entry in that case.
            if (classDetailBean.getTimeType() == 2) {
                sb.append(" 每");
                final List<ClassDetailBean.TimeDTOSBean> timeDTOS = classDetailBean.getTimeDTOS();
                for (int j = 0; j < timeDTOS.size(); j++) {
                    sb.append(timeDTOS.get(j).getTimeName());
                    if (j != timeDTOS.size() - 1) {
                        sb.append("、");
                    }
                }
            } else {
                sb.append(" 共");
                sb.append(classDetailBean.getTimeDTOS().get(0).getTimeName());
            }


            // Joins the begin–end date range, the sb text (which begins with its own space), the
            // school time and the lesson count into one line of text.
            binding.time.setText(DateUtils.getDateMonthDayChinese(classDetailBean.getBeginTime()) + "-" + DateUtils.getDateMonthDayChinese(classDetailBean.getEndTime()) + sb.toString() + " " + classDetailBean.getSchoolTime() + "共" + classDetailBean.getClassOutlineNums() + "讲");
        } else if (success && tag == 3) {

            final LiveClassUserBean liveClassUserBean = new Gson().fromJson(data, LiveClassUserBean.class);

            ToastUtils.showShort(getResources().getString(R.string.out_line));

        } else if (success && tag == 4) {
            final Type type = new TypeToken<List<DownloadBean>>() {
            }.getType();
            final List<DownloadBean> list = new Gson().fromJson(data, type);

            // A null or empty list makes zl show a "not uploaded yet" notice instead of asking for
            // permission.
            if (list != null && list.size() > 0) {
                binding.zl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermission();
                    }
                });
                // A repeated tag 4 response keeps the first dialog and the list it was given, and
                // only replaces zl's listener.
                if (dialog == null) {
                    dialog = new DownloadDialog(this);
                    // The adapter reports each download it starts by its DownloadManager id, and
                    // listener then waits for that id to complete.
                    dialog.setListener(new DownloadAdapter.DownloadListener() {
                        @Override
                        public void download(long downloadId) {
                            listener(downloadId);
                        }
                    });
                    dialog.setData(list);
                }

            } else {
                binding.zl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showToast("暂未上传学习资料");
                    }
                });
            }

        }
    }

    /**
     * Each call registers a new DOWNLOAD_COMPLETE receiver for this downloadId and adds it to
     * broadcastReceivers, which onDestroy lets go.
     */
    private void listener(final long downloadId) {
        showToast("开始下载");
        IntentFilter filter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 只处理本次下载任务的完成广播
                final long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // An intent with no id extra reads as -1, so it matches only when downloadId is
                // also -1.
                if (reference == downloadId) {
                    showToast("下载完成");
                    // dialog is non-null here, because listener is reached only through the
                    // dialog's own download callback.
                    dialog.downloadOver();
                }
            }
        };
        registerReceiver(broadcastReceiver, filter);
        broadcastReceivers.add(broadcastReceiver);
    }

    /**
     * Builds a new adapter on every tag 2 response; the list goes in through both the constructor
     * and setData. Item clicks read the outline from the clicked view's tag, so the adapter must
     * set that tag on each item view.
     */
    private void initList(List<ClassDirectoryBean> list) {
        final CatalogActivityAdapter adapter = new CatalogActivityAdapter(list);
        adapter.setData(list);
        adapter.setListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void clickItem(View v) {
                ClassDirectoryBean b = (ClassDirectoryBean) v.getTag();
                ProjectDetailActivity.toThisActivity(getBaseContext(), b, b.getId());
            }
        });
        binding.list.setAdapter(adapter);
    }

}
