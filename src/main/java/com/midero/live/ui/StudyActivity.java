/*
 * A plain AppCompat screen that only inflates the activity_study layout in onCreate, with no data
 * binding or logic.
 */
package com.midero.live.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.valnevel.saas.R;

public class StudyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study);
    }
}
