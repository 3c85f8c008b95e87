/*
 * Renders the course-introduction tab from the ClassDetailBean held by the host
 * NewClassDetailActivity, which must already be set when init runs. init fills the star row,
 * schedule text, price, places and teacher rows, and adds coloured tag chips for up to three
 * services and three activities. It also wires the teacher views to TeacherDetailActivity. The
 * HTML course description goes into a MyWebView built by a Handler message posted from init, and
 * onDestroy removes that message. Service and activity views share one click listener that reads
 * each view's tag to choose which list an InstructionsDialog shows.
 */
package com.midero.live.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.FragmentClassIntroduceBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.midero.live.bean.ClassDetailBean;
import com.midero.live.view.InstructionsDialog;
import com.midero.live.view.MyWebView;
import com.midero.mybase.DataBindingBaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClassIntroduceFragment extends DataBindingBaseFragment<FragmentClassIntroduceBinding> {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the base class's view unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_class_introduce;
    }

    /**
     * Read once in init, and the click listeners created there read it later.
     */
    private ClassDetailBean bean;

    @SuppressLint("HandlerLeak")
    @Override
    protected void init() {
        // The cast requires the host to be NewClassDetailActivity.
        bean = ((NewClassDetailActivity) getActivity()).classDetailBean;

        //课程难度星级
        int courseDifficulty = bean.getCourseDifficulty();
        // One item_difficulty view is added per difficulty point, so a difficulty of 3 shows three
        // stars and 0 shows none.
        for (int j = 0; j < courseDifficulty; j++) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_difficulty, binding.levelValue, false);
            binding.levelValue.addView(inflate);
        }
        binding.setModel(bean);
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        // Begin and end times are passed to Date(long), so they are epoch milliseconds, formatted
        // as month and day.
        String s = sdf.format(new Date(bean.getBeginTime()));
        String e = sdf.format(new Date(bean.getEndTime()));
        StringBuilder timeType = new StringBuilder();
        // Time type 2 lists every time name, so names A, B and C give " 每A、B、C". Any other type
        // uses only the first time name after " 共", so that list must not be empty.
        if (bean.getTimeType() == 2) {
            timeType.append(" 每");
            List<ClassDetailBean.TimeDTOSBean> timeDTOS = bean.getTimeDTOS();
            for (int j = 0; j < timeDTOS.size(); j++) {
                timeType.append(timeDTOS.get(j).getTimeName());
                if (j != timeDTOS.size() - 1) {
                    timeType.append("、");
                }
            }
        }
        else {
            timeType.append(" 共").append(bean.getTimeDTOS().get(0).getTimeName());
        }
        binding.test.setVisibility(bean.isClassAuditionStatus() ? View.VISIBLE : View.GONE);
        binding.test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(getResources().getString(R.string.out_line));
            }
        });
        binding.time.setText("开课时间：" + s + "-" + e + timeType.toString() + bean.getSchoolTime() + "开课 共" + bean.getClassOutlineNums() + "讲");
        // The stored price is divided by 100 as a double, so 1990 shows "¥19.9" and 1000 shows
        // "¥10.0".
        binding.price.setText("¥" + bean.getClassPrice() / 100D);
        binding.remaining.setText("剩余" + bean.getClassSurplusPlaces() + "个名额");
        // Entries 0 and 1 of the teacher list fill the teacher and class-teacher rows, so the list
        // needs at least two entries, and a third is optional.
        binding.teacherNameValue.setText(bean.getTeacherDTOS().get(0).getTeacherName());
        binding.classTeacherNameValue.setText(bean.getTeacherDTOS().get(1).getTeacherName());
        // A third teacher gets its name, a round avatar and a click that opens its detail page.
        // Without one, only t3Icon and t3Name are hidden.
        if (bean.getTeacherDTOS().size() >= 3) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeacherDetailActivity.toThisActivity(getContext(), bean.getTeacherDTOS().get(2).getId());
                }
            };
            binding.t3NameValue.setText(bean.getTeacherDTOS().get(2).getTeacherName());
            Glide.with(getContext()).load(bean.getTeacherDTOS().get(2).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.t3Icon);
            binding.t3NameValue.setOnClickListener(listener);
            binding.t3Name.setOnClickListener(listener);
            binding.t3Icon.setOnClickListener(listener);
        }
        else {
            binding.t3Icon.setVisibility(View.GONE);
            binding.t3Name.setVisibility(View.GONE);
        }

        Glide.with(getContext()).load(bean.getTeacherDTOS().get(0).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.teacherIcon);
        Glide.with(getContext()).load(bean.getTeacherDTOS().get(1).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.classTeacherIcon);
        View.OnClickListener t1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherDetailActivity.toThisActivity(getContext(), bean.getTeacherDTOS().get(0).getId());
            }
        };
        View.OnClickListener t2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherDetailActivity.toThisActivity(getContext(), bean.getTeacherDTOS().get(1).getId());
            }
        };

        // handleMessage ignores the message contents, so any message delivered here builds and
        // adds another web view.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                MyWebView webView = new MyWebView(getActivity());
                webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                webView.loadDataWithBaseURL(null, bean.getClassDetail(), "text/html", "utf-8", null);
                binding.webLl.addView(webView);
            }
        };
        // Posting with a 1 ms delay builds the web view on a later pass of the looper, after init
        // has returned, and onDestroy cancels it if it has not run yet.
        handler.sendEmptyMessageDelayed(1, 1);
        binding.teacherIcon.setOnClickListener(t1);
        binding.teacherNameValue.setOnClickListener(t1);
        binding.teacherName.setOnClickListener(t1);

        binding.classTeacherIcon.setOnClickListener(t2);
        binding.classTeacherName.setOnClickListener(t2);
        binding.classTeacherNameValue.setOnClickListener(t2);

        // Context.getDrawable(int) needs API 21, so below it no chips are added and the two group
        // views keep their layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // At most three chips are shown; for example, five services give three, coloured blue,
            // green and purple by position.
            int count = bean.getServiceDTOS().size() > 3 ? 3 : bean.getServiceDTOS().size();
            for (int i = 0; i < count; i++) {
                TextView inflate = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_server_tag, binding.llServerValue, false);
                inflate.setText(bean.getServiceDTOS().get(i).getServiceName());
                if (i == 0) {
                    inflate.setBackground(getActivity().getDrawable(R.drawable.shape_blue));
                    inflate.setTextColor(Color.parseColor("#3586f9"));
                }
                else if (i == 1) {
                    inflate.setBackground(getActivity().getDrawable(R.drawable.shape_green));
                    inflate.setTextColor(Color.parseColor("#2bd16d"));
                }
                else {
                    inflate.setBackground(getActivity().getDrawable(R.drawable.shape_purple));
                    inflate.setTextColor(Color.parseColor("#ae92ff"));
                }
                binding.llServerValue.addView(inflate);
            }

            // Activities get the same cap, and their chips read getServiceName and use red, then
            // shape_p, then shape_a styling.
            int count1 = bean.getActivityDTOS().size() > 3 ? 3 : bean.getActivityDTOS().size();

            // A group is hidden only when its whole list is empty.
            binding.groupAction.setVisibility(bean.getActivityDTOS().size() == 0 ? View.GONE : View.VISIBLE);
            binding.groupServer.setVisibility(bean.getServiceDTOS().size() == 0 ? View.GONE : View.VISIBLE);

            for (int i = 0; i < count1; i++) {
                TextView inflate = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_server_tag, binding.llActionValue, false);
                inflate.setText(bean.getActivityDTOS().get(i).getServiceName());
                if (i == 0) {
                    inflate.setBackground(getActivity().getDrawable(R.drawable.shape_red));
                    inflate.setTextColor(Color.parseColor("#F83628"));
                }
                else if (i == 1) {
                    inflate.setBackground(getActivity().getDrawable(R.drawable.shape_p));
                    inflate.setTextColor(Color.parseColor("#E42DFF"));
                }
                else {
                    inflate.setBackground(getActivity().getDrawable(R.drawable.shape_a));
                    inflate.setTextColor(Color.parseColor("#5442DE"));
                }
                binding.llActionValue.addView(inflate);
            }
        }
        View.OnClickListener listener = new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The tag must be an Integer, and every view wired to this listener is given one
                // below: 1 picks the service list, and any other value picks the activity list.
                int type = (int) v.getTag();
                InstructionsDialog pop = new InstructionsDialog(getActivity());
                if (type == 1) {
                    pop.setServiceData(bean.getServiceDTOS());
                }
                else {
                    pop.setData(bean.getActivityDTOS());
                }
                pop.setAnimationStyle(R.style.MyPopupWindowAnimStyle);
                pop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                // The window is dimmed to 0.7 alpha while the popup is open and restored to 1 when
                // it is dismissed.
                final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

                lp.alpha = 0.7f;
                getActivity().getWindow().setAttributes(lp);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);

                    }
                });
            }
        };
        binding.llServerValue.setOnClickListener(listener);
        binding.serve.setOnClickListener(listener);
        binding.a.setOnClickListener(listener);
        binding.b.setOnClickListener(listener);
        binding.action.setOnClickListener(listener);
        binding.llActionValue.setOnClickListener(listener);

        // Tags are set after the listeners but before any click can be handled, since both steps
        // happen within init.
        binding.serve.setTag(1);
        binding.llServerValue.setTag(1);
        binding.b.setTag(1);

        binding.action.setTag(2);
        binding.a.setTag(2);
        binding.llActionValue.setTag(2);

    }

    /**
     * Assigned in init, and onDestroy calls removeMessages on it, so init must have run before the
     * fragment is destroyed.
     */
    @SuppressLint("HandlerLeak")
    Handler handler;

    @Override
    public void onDestroy() {
        // Drops the pending web-view message so it does not build a view after the fragment is
        // gone.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
