/*
 * Shows a purchasable detail page. On every resume it posts a detail request and a share-info
 * request; the detail response loads the detail image, labels the buy button with the price and
 * prepares a BuyDialog, then chains a grade-list request whose result goes to that dialog. All
 * responses come back through onRequestDataFinished and are told apart by request code: 101
 * detail, 103 grades, 104 address and 105 share. When a stored user id is present at init, the
 * default address is also fetched and pushed into the dialog. The buy and share buttons rely on
 * the state these responses leave in the dialog and shareBean fields.
 */
package com.midero.live.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityLiveActionBinding;
import cn.valnevel.saas.midero9.read.EventEmitter;

import com.brentvatne.exoplayer.SharePreferenceUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.AddressBean;
import com.midero.live.bean.GradeBean;
import com.midero.live.bean.LiveActionDetailResultBean;
import com.midero.live.bean.ShareBean;
import com.midero.live.view.BuyDialog;
import com.midero.my.PriceUtils;
import com.midero.mybase.DataBindingBaseFragment;
import com.midero.read.RadioFM.utils.ShareUtils;

import java.util.List;

import org.xutils.http.RequestParams;

public class ActionLiveFragment extends DataBindingBaseFragment<ActivityLiveActionBinding> {
    /**
     * Stays null until a request-105 response is parsed, and the share button does nothing while
     * it is null.
     */
    ShareBean shareBean;

    public static ActionLiveFragment getSupportFragment(Bundle bundle) {
        ActionLiveFragment fragment = new ActionLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created and filled in the request-101 branch, and the buy click then shows it.
     */
    BuyDialog dialog;

    LiveActionDetailResultBean data;

    @Override
    protected void init() {
        String id = SharePreferenceUtils.getInstance(getContext()).getId();
        // The address request is skipped for an empty id or "25", the same pair the buy click
        // treats as not logged in.
        if (!TextUtils.isEmpty(id) && !id.equals("25")) {
            getAddress();
        }
        binding.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read again at click time, so a login that happened after init is seen
                // here.
                String id = SharePreferenceUtils.getInstance(getContext()).getId();
                if (TextUtils.isEmpty(id) || "25".equals(id)) {
                    //未登录
                    EventEmitter.sendEventToRn("nativeCallLogin", "调登录了");
                } else {//登录了
                    dialog.show();
                }
            }
        });
        binding.idShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareBean != null) {
                    String url = shareBean.getUrl();
                    ShareUtils.showShare(null, getActivity(), shareBean.getTitle(), shareBean.getContent(), url, shareBean.getIcon());
                }
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventEmitter.sendEventToRn("nativeCallFinish", "调登录了");
            }
        });
        // Adds top padding equal to getStatusBarHeight() so the nav bar sits below the status bar.
        binding.rlNav.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onRequestDataFinished(boolean success, String content, int request_code, String errorMessage) {
        super.onRequestDataFinished(success, content, request_code, errorMessage);
        if (request_code == 101) {
            if (!success) return;
            data = new Gson().fromJson(content, LiveActionDetailResultBean.class);
            if (data == null) return;
            Glide.with(getContext()).load(data.getDetail()).into(binding.ivDetail);
            double p = data.getPrice();
            binding.buy.setVisibility(View.VISIBLE);
            String price = PriceUtils.getPrice((int) p);
            // Keeps the text from the first "." onward. When that text is exactly ".0" the
            // decimals are cut, so "12.0" becomes "12" while "12.5" is left as is.
            String substring = price.substring(price.indexOf("."));
            if (".0".equals(substring)) {
                price = price.substring(0, price.indexOf("."));
            }
            binding.buy.setText(price + "元一键购买");
            // The dialog is given the parsed detail and initialised before the grade request goes
            // out, so the 103 branch, which only this request triggers, finds it set.
            dialog = BuyDialog.getInstance(getActivity());
            dialog.setData(data);
            dialog.init();
            RequestParams params = HttpUtils.getDefaultRequestParams("https://app.edu-platform.example/userservice/gradeVersionsList");
            params.addBodyParameter("type", "2");
            HttpUtils.get(params, new MyHttpRequestCallBack(this, 103));
        }
        else if (request_code == 103) {
            if (!success) return;
            List<GradeBean> list = new Gson().fromJson(content, new TypeToken<List<GradeBean>>() {
            }.getType());
            if (list == null || list.isEmpty()) return;
            // Only the first grade entry's tag list reaches the dialog, and the other entries are
            // ignored.
            dialog.setGradeList(list.get(0).getTagDTOList());
        }
        else if (request_code == 104) {
            Gson gson = new Gson();
            List<AddressBean> list = gson.fromJson(content, new TypeToken<List<AddressBean>>() {
            }.getType());

            // Every entry with defaultSetting 1 is written to the dialog, so if several are marked
            // the last one wins.
            for (AddressBean bean : list) {
                if (bean.getDefaultSetting() == 1) {
                    BuyDialog.getInstance(getActivity()).setAddress(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + " " + bean.getStreet());
                    BuyDialog.getInstance(getActivity()).setId(bean.getId());
                }
            }
        }
        else if (request_code == 105) {
            // Overwrites any earlier share info, which is read only when the share button is
            // tapped.
            shareBean = new Gson().fromJson(content, ShareBean.class);
        }
    }

    public void getAddress() {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.edu-platform.example/addressservice/newMyaddress");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 104));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_live_action;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the detail and share info on every resume, which also refills the dialog and
        // requests the grade list again.
        initData();
    }

    private void initData() {
        RequestParams params = null;
        params = HttpUtils.getDefaultRequestParams("https://app.edu-platform.example/biggift/details");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 101));
        params = HttpUtils.getDefaultRequestParams("https://app.edu-platform.example/jw/h5/shareDesc");
        params.addBodyParameter("typeCode", "BIG_GIFT");
        HttpUtils.post(params, new MyHttpRequestCallBack(this, 105));
    }
}
