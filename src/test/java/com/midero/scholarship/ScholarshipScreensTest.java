package com.midero.scholarship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.util.Pair;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScholarshipScreensTest {

    @Test
    public void theRulesLinkOpensTheRulesPage() {
        MainApplication.getApp().getReactContext();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MyScholarshipFragment fragment = MyScholarshipFragment.getSupportFragment(new Bundle());
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getView().findViewById(R.id.tv_rule).performClick();
        ActivityController<ScholarshipRuleActivity> rules = Robolectric.buildActivity(ScholarshipRuleActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        WebView page = rules.get().findViewById(R.id.progress_view);
        assertEquals("https://app.example/jw/h5/scholarshipRules.do", shadowOf(page).getLastLoadedUrl());
        rules.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    @Test
    public void theAdPageSendsItsTapToJs() {
        MainApplication.getApp().getReactContext();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        AdPageFragment fragment = AdPageFragment.getSupportFragment(null);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getView().findViewById(R.id.iv_click_area).performClick();
        Pair<String, Object> sent = MainApplication.getApp().getReactContext().getEmittedEvents().get(0);
        assertEquals("goInviteFriendListener", sent.first);
        host.pause().stop().destroy();
    }
}
