package cn.valnevel.saas.util.callback;

import com.kingja.loadsir.callback.Callback;

import cn.valnevel.saas.R;

/**
 * The page shown in place of a screen's content: the request timed out; a tap reloads.
 */
public class TimeoutCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_timeout;
    }
}
