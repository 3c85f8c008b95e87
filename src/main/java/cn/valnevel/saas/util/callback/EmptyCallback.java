package cn.valnevel.saas.util.callback;

import com.kingja.loadsir.callback.Callback;

import cn.valnevel.saas.R;

/**
 * The page shown in place of a screen's content: nothing to show.
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
