/*
 * Displays one study report from a StudyResultBean passed as a serializable extra, with two
 * strings naming the lesson. init reads the bean once and copies its figures into text views, a
 * five-star row and an avatar. The two custom charts get their values through posted runnables, so
 * they run after init returns.
 */
package com.midero.study.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityStudyResultBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.study.bean.StudyResultBean;

public class StudyResultActivity extends DataBindingBaseActivity<ActivityStudyResultBinding> {
    @Override
    protected int getLayout() {
        return R.layout.activity_study_result;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarView(R.id.v_nav)
                .init();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The bean is stored under the key "outlineId" by toThisActivity. Every line below
        // dereferences it, so the extra must be present.
        StudyResultBean bean = (StudyResultBean) getIntent().getSerializableExtra("outlineId");
        // Posting defers setTime until the view is attached. The other chart is deferred the same
        // way.
        binding.myStudyResultTimeView.post(new Runnable() {
            @Override
            public void run() {
                binding.myStudyResultTimeView.setTime(bean.getListenHour(), bean.getListenTime());

            }
        });
        binding.myStudyResultCircleView.post(new Runnable() {
            @Override
            public void run() {
                binding.myStudyResultCircleView.setData(bean.getAnswerRightCount(), bean.getAnswerErrorCount(), bean.getAnswerNoCount());
            }
        });
        // Total listen hours show as a denominator, e.g. "/90分钟", next to the listened time
        // "45分钟".
        binding.allTime.setText("/" + bean.getListenHour() + "分钟");
        binding.studyTime.setText(bean.getListenTime() + "分钟");
        binding.correctResult.setText(bean.getAnswerRightCount() + "");
        binding.errResult.setText(bean.getAnswerErrorCount() + "");
        binding.missResult.setText(bean.getAnswerNoCount() + "");
        // The "name" extra holds the class name from the caller and is drawn underlined.
        binding.tvClassTitle.setText(getIntent().getStringExtra("name"));
        // setFlags replaces every paint flag with underline alone, clearing anti-aliasing, so the
        // next line turns it back on.
        binding.tvClassTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvClassTitle.getPaint().setAntiAlias(true);
        binding.name.setText(getIntent().getStringExtra("title"));

        // Enables child i-1 when i ≤ star, for i from 1 to 5. With star 3, children 0–2 are
        // enabled and 3–4 disabled; star ≤ 0 disables all. llStar needs at least five children.
        for (int i = 1; i < 6; i++) {
            binding.llStar.getChildAt(i - 1).setEnabled(i <= bean.getStar());
        }
        binding.text.setText("正确率：" + bean.getRightRate() + "%");
        // The avatar URL is loaded with a circle crop into icon.
        Glide.with(this).load(bean.getSmallPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.icon);
        binding.userName.setText(bean.getUserName());
    }


    /**
     * The title ends up in the name view and name in the underlined tvClassTitle. The new-task
     * flag is needed because the caller passes an application context.
     */
    public static void toThisActivity(Context context, StudyResultBean bean, String title, String name) {
        Intent intent = new Intent(context, StudyResultActivity.class);
        intent.putExtra("outlineId", bean);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public String getActivityTitle() {
        return "学习报告";
    }

}
