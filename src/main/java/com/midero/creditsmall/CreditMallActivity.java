/*
 * Shows the credits mall by adding one CreditMallFragment, created with a null argument Bundle,
 * into the fragment_container view of the layout that xUtils injects through @ContentView when
 * onCreate runs.
 */
package com.midero.creditsmall;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.valnevel.saas.R;

import com.midero.base.activity.BaseActivity;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.activity_credit_mall)
public class CreditMallActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, CreditMallFragment.getSupportFragment(null))
                .commit();
    }
}
