package com.midero.tools.throwingscreen;

import cn.valnevel.saas.R;

import com.midero.base.activity.BaseActivity;

import org.xutils.view.annotation.ContentView;

/**
 * @packageName com.midero.tools.throwingscreen
 */
@ContentView(R.layout.activity_play_control)
public class PlayControlActivity extends BaseActivity {





}
