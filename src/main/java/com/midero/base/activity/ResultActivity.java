/*
 * Shows the result layout and spins the ivGuang image with the rotate animation resource, started
 * as soon as the activity is created.
 */
package com.midero.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import cn.valnevel.saas.R;

public class ResultActivity extends AppCompatActivity {


    ImageView ivGuang;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_result);
        ivGuang = (ImageView) findViewById(R.id.iv_guang);
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        // The linear interpolator replaces any interpolator the loaded resource defines, so the
        // rotation runs at a constant speed instead of easing in and out.
        operatingAnim.setInterpolator(lin);
        ivGuang.startAnimation(operatingAnim);
    }
}
