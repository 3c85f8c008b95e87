/*
 * Shows a payment success dialog as soon as the fragment initialises, and reports its closing
 * through EventEmitter.sendEventToRn with the "nativeCallDismiss" event. getSupportFragment builds
 * the fragment with caller-supplied arguments.
 */
package com.midero.live.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.EventEmitter;

import com.midero.live.view.PaySuccessDialog;
import com.midero.mybase.DataBindingBaseFragment;

public class PaySuccessFragment extends DataBindingBaseFragment {

    @Override
    public int getLayout() {
        return R.layout.fragment_pay_success;
    }

    @Override
    protected void init() {
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(getActivity());
        // A dismiss listener runs however the dialog goes away, so the event is sent each time the
        // dialog closes.
        paySuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventEmitter.sendEventToRn("nativeCallDismiss", "返回");
            }
        });
        paySuccessDialog.show();
    }

    /**
     * The bundle is attached unchanged as the fragment arguments; init never reads it.
     */
    public static PaySuccessFragment getSupportFragment(Bundle bundle) {
        PaySuccessFragment fragment = new PaySuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
