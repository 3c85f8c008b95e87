/*
 * Shows one tab page whose text is a name handed in through the fragment's arguments. getInstance
 * stores the name in a Bundle under NAME, and initView reads it back once the views are injected
 * and shows it with a "_页面" suffix.
 */
package com.midero.tools.live;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.base.activity.BaseFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_tab_item)
public class LiveTabFragment extends BaseFragment {

    private static final String NAME="name";

    public static Fragment getInstance(String name){
        LiveTabFragment fragment = new LiveTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(NAME,name);
        fragment.setArguments(bundle);
        return fragment;
    }


    @ViewInject(R.id.tv_flag)
    TextView tvFlag;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // This depends on the fragment having been built through getInstance, the only shown code
        // that sets these arguments.
        String name=getArguments().getString(NAME);
        tvFlag.setText(name+"_页面");

    }


}
