/*
 * Binds one status group's classes to item_my_live_item_class rows: subject, name, teachers with
 * circular avatars, a schedule line, and controls that depend on the status passed at
 * construction. In the in-progress status, a row starts its indicator animation, and both the
 * study button and the ll area send a classroom request for the row's outline id, answered through
 * MyHttpRequestCallBack on the hosting fragment. A separate click path opens CatalogActivity for a
 * ClassBean tag, throttled by a one-second window shared by every instance.
 */
package com.midero.study.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemMyLiveItemClassBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.utils.DateUtils;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;
import com.midero.mybase.DataBindingBaseFragment;
import com.midero.study.bean.MyLiveClassBean;
import com.midero.study.ui.CatalogActivity;

import java.util.List;

import org.xutils.http.RequestParams;

public class ItemMyLiveClassAdapter extends BaseAdapter<MyLiveClassBean.ClassBean, BaseHolder<ItemMyLiveItemClassBinding>> {
    public ItemMyLiveClassAdapter(List<MyLiveClassBean.ClassBean> data, int state, DataBindingBaseFragment activity) {
        super(data);
        this.state = state;
        this.activity = activity;
    }

    /**
     * Holds the group status, compared against MyLiveClassAdapter's STATE_ constants to choose
     * which controls a row shows.
     */
    int state;

    DataBindingBaseFragment activity;


    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindViewHolder(BaseHolder<ItemMyLiveItemClassBinding> holder, int position, MyLiveClassBean.ClassBean data) {
        holder.binding.tag.setText(data.getSubjectName());
        holder.binding.title.setText(data.getClassName());
        // Entries 0 and 1 are read without a size check, so every class needs at least two teacher
        // DTOs; a third is optional.
        holder.binding.teacherNameValue.setText(data.getTeacherDTOS().get(0).getTeacherName());
        holder.binding.assistantNameValue.setText(data.getTeacherDTOS().get(1).getTeacherName());

        Glide.with(holder.itemView.getContext()).load(data.getTeacherDTOS().get(0).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.teacherIcon);
        Glide.with(holder.itemView.getContext()).load(data.getTeacherDTOS().get(1).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.assistantIcon);
        // The third teacher slot is shown only when there are three or more teachers; otherwise
        // both of its views are hidden again, because rows are recycled.
        if (data.getTeacherDTOS().size() >= 3) {
            holder.binding.t3Name.setVisibility(View.VISIBLE);
            holder.binding.t3Icon.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(data.getTeacherDTOS().get(2).getTeacherHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.t3Icon);
            holder.binding.t3NameValue.setText(data.getTeacherDTOS().get(2).getTeacherName());
        } else {
            holder.binding.t3Name.setVisibility(View.GONE);
            holder.binding.t3Icon.setVisibility(View.GONE);
        }

        StringBuilder sb = new StringBuilder();
        // Time type 2 lists every time name joined by 、, so names A, B and C give " 每A、B、C". Any
        // other type shows only the first entry, so its list must not be empty.
        if (data.getTimeType() == 2) {//多次
            sb.append(" 每");
            List<MyLiveClassBean.ClassBean.TimeDTOSBean> timeDTOSBeans = data.getTimeDTOS();
            for (int i = 0; i < timeDTOSBeans.size(); i++) {
                MyLiveClassBean.ClassBean.TimeDTOSBean bean = timeDTOSBeans.get(i);
                sb.append(bean.getTimeName());
                if (i != (timeDTOSBeans.size() - 1)) {
                    sb.append("、");
                }
            }
        } else {//一次
            sb.append(" 共");
            List<MyLiveClassBean.ClassBean.TimeDTOSBean> timeDTOSBeans = data.getTimeDTOS();
            sb.append(timeDTOSBeans.get(0).getTimeName());
        }
        // The full schedule text is the begin-to-end date range, the built time part, the school
        // time, and then the outline count.
        holder.binding.time.setText("开班时间：" + DateUtils.getDateMonthDayChinese(data.getBeginTime()) + "-" + DateUtils.getDateMonthDayChinese(data.getEndTime()) + sb.toString() + data.getSchoolTime() + " 共" + data.getClassOutlineNums()+"讲");


        if (state == MyLiveClassAdapter.STATE_BEGINING) {
            holder.binding.beginning.setVisibility(View.VISIBLE);
            holder.binding.nextTime.setVisibility(View.GONE);
            holder.binding.toStudy.setVisibility(View.VISIBLE);
            holder.binding.ll.setVisibility(View.VISIBLE);
            holder.binding.iv.setVisibility(View.VISIBLE);
            // The iv background must be an AnimationDrawable for this cast to succeed.
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.binding.iv.getBackground();
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
            // The outline id rides on the button's tag; the ll area passes this same button to
            // toClass, so both paths read one tag.
            holder.binding.toStudy.setTag(data.getOutlineId());
            holder.binding.toStudy.setOnClickListener((v) -> {
                toClass(v);
            });
            holder.binding.ll.setOnClickListener(v -> {
                toClass(holder.binding.toStudy);
            });
        } else if (state == MyLiveClassAdapter.STATE_未开课) {
            holder.binding.beginning.setVisibility(View.GONE);
            holder.binding.toStudy.setVisibility(View.GONE);
            holder.binding.ll.setVisibility(View.GONE);
            holder.binding.iv.setVisibility(View.GONE);
            holder.binding.nextTime.setVisibility(View.VISIBLE);
            holder.binding.nextTime.setText("下次上课时间：" + DateUtils.getDateDetail(data.getNextTime()));
        } else {
            holder.binding.iv.setVisibility(View.GONE);
            holder.binding.toStudy.setVisibility(View.GONE);
            holder.binding.ll.setVisibility(View.GONE);
            holder.binding.beginning.setVisibility(View.GONE);
            holder.binding.nextTime.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the classroom request through HttpUtils.get, with the view's tag turned into a string
     * as outlineId; MyHttpRequestCallBack handles the reply with the fragment.
     */
    public void toClass(View v) {
        RequestParams defaultRequestParams = HttpUtils.getDefaultRequestParams("https://app.example/live/class/classroom");

        defaultRequestParams.addBodyParameter("outlineId", v.getTag() + "");
        HttpUtils.get(defaultRequestParams, new MyHttpRequestCallBack(activity, 2));
    }

    //防快速点击标志
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * The field is static, so the click window spans every instance of this adapter.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        // Expects the clicked view's tag to be a ClassBean, whose id opens CatalogActivity.
        MyLiveClassBean.ClassBean data = (MyLiveClassBean.ClassBean) v.getTag();
        CatalogActivity.toThisActivity(v.getContext(), data.getId());
    }

    /**
     * Returns true when under 1000 ms have passed since the previous call, and records the time
     * either way. So taps at T, T+600 and T+1500 are all rejected after the first, since 600 and
     * 900 are both under 1000.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            isFastClick = true;
        } else {
            isFastClick = false;
        }
        lastClickTime = currentTime;
        return isFastClick;
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_my_live_item_class;
    }


}
