/*
 * Shows averaged speaking-test results: after its view is created it registers with the default
 * EventBus, and each ResultChangeEvent, delivered on the main thread, switches between a finished
 * panel filled with the averages and a not-finished panel. It unregisters when the view is
 * destroyed, so events are handled only while the injected views exist.
 */
package com.midero.tools.kouyu;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.base.activity.BaseFragment;
import com.midero.base.event.ResultChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.test_result_fragment)
public class TestResultFragment extends BaseFragment {

    @ViewInject(R.id.tv_avg_score)
    TextView tv_avg_score;//总分数

    @ViewInject(R.id.tv_avg_pron_accuracy)
    TextView tv_avg_pron_accuracy;//准确度

    @ViewInject(R.id.tv_avg_pron_completion)
    TextView tv_avg_pron_completion;//完整度

    @ViewInject(R.id.tv_avg_pron_fluency)
    TextView tv_avg_pron_fluency;//流利度

    @ViewInject(R.id.layout_finished)
    RelativeLayout layoutFinished;

    @ViewInject(R.id.layout_no_finished)
    RelativeLayout layoutNoFinished;

    public static TestResultFragment getInstance(){
        return new TestResultFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering after super.onViewCreated lets the first event find the injected views
        // already bound.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultChange(ResultChangeEvent event){
        // Each branch hides one panel and shows the other, so exactly one is visible afterwards;
        // for example, a score of 85 shows as "85分" and an accuracy of 90 as "90%".
        if(event.isFinished()){
            layoutNoFinished.setVisibility(View.GONE);
            layoutFinished.setVisibility(View.VISIBLE);
            tv_avg_score.setText(event.getAvgScore()+"分");
            tv_avg_pron_accuracy.setText(event.getAvgPronAccuracy()+"%");
            tv_avg_pron_completion.setText(event.getAvgPronCompletion()+"%");
            tv_avg_pron_fluency.setText(event.getAvgPronFluency()+"%");
        }else{
            layoutFinished.setVisibility(View.GONE);
            layoutNoFinished.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops events from reaching views that are being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
