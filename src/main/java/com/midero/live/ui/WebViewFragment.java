/*
 * Fragment that only inflates the fragment_webview layout through the data-binding base class;
 * init sets nothing up, so the layout shows as declared.
 */
package com.midero.live.ui;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.FragmentWebviewBinding;

import com.midero.mybase.DataBindingBaseFragment;

public class WebViewFragment extends DataBindingBaseFragment<FragmentWebviewBinding> {

    @Override
    public int getLayout() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void init() {

    }
}
