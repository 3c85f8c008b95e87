/*
 * Builds ResultActivity with no extras and checks that its iv_guang light has an animation
 * attached by the end of setup.
 */
package com.midero.base.activity;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.valnevel.saas.R;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void showsTheSpinningLight() {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        View light = activity.findViewById(R.id.iv_guang);
        assertNotNull(light.getAnimation());
    }
}
