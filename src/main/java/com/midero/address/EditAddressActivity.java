/*
 * Adds a new address, or edits or deletes one passed in as the "bean" extra. The bean is bound to
 * the form, the default switch writes 0 or 1 into it, and the region fields are filled from
 * SelectCityActivity's result in onActivityResult. Save validates the bean, serializes it with
 * Gson and posts it; delete asks for confirmation and posts the id. Both requests use mark 103,
 * and any successful reply closes the screen with RESULT_OK so the list reloads.
 */
package com.midero.address;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivityEditAddressBinding;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.AddressBean;
import com.midero.mybase.DataBindingBaseActivity;
import com.midero.study.view.SimpleDialog;

import org.xutils.http.RequestParams;

/**
 * 地址编辑
 */
public class EditAddressActivity extends DataBindingBaseActivity<ActivityEditAddressBinding> {
    private AddressBean bean;
    int addressId;
    SimpleDialog dialog;

    @Override
    public String getActivityTitle() {
        // The bean is read from the intent only here, so init sees an existing address only if the
        // title was requested before init runs. Otherwise the screen behaves as adding.
        bean = (AddressBean) getIntent().getSerializableExtra("bean");
        return bean == null ? "添加地址" : "修改地址";
    }

    @Override
    protected void init() {
        if (bean == null) {
            // A new address gets a blank bean, whose id stays 0 until it is saved, and no delete
            // button.
            bean = new AddressBean();
            binding.delete.setVisibility(View.GONE);
        } else {
            binding.selectAddress.setText(bean.getProvince() + bean.getCity() + bean.getDistrict());
            binding.delete.setVisibility(View.VISIBLE);
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is kept in a field so the confirm handler can dismiss it after
                    // posting the delete.
                    dialog = new SimpleDialog(EditAddressActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RequestParams params = HttpUtils.getDefaultRequestParams("https://service.example/addressservice/del");
                            params.addBodyParameter("addressId", bean.getId() + "");
                            HttpUtils.post(params, new MyHttpRequestCallBack(EditAddressActivity.this, 103));
                            dialog.dismiss();
                        }
                    }, "请确认", "确定删除该收货地址吗？", "取消", "删除");
                    dialog.show();
                }
            });
        }
        binding.setModel(bean);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(R.id.v_nav).init();
        // The checked state is set before the listener is attached, so this first state does not
        // call setDefaultSetting again.
        binding.defaultSwitch.setChecked(bean.getDefaultSetting() == 1 ? true : false);
        binding.selectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getBaseContext(), SelectCityActivity.class), 1);
            }
        });
        binding.defaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
                bean.setDefaultSetting(isChecked ? 1 : 0);
            }
        });
        binding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure with a toast. For example,
                // an 8-digit mobile passes the empty check but fails the length check. Only a
                // minimum length of 11 is enforced, and the street needs at least 5 characters.
                if (TextUtils.isEmpty(bean.getRealName())) {
                    Toast.makeText(getBaseContext(), "请填写收货人姓名", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(bean.getMobile())) {
                    showToast("请填写手机号码");
                    return;
                } else if (bean.getMobile().length() < 11) {
                    showToast("手机号码格式不正确");
                    return;
                } else if (TextUtils.isEmpty(bean.getProvince())) {
                    showToast("请选择所在地区");
                    return;
                } else if (TextUtils.isEmpty(bean.getStreet())) {
                    showToast("请输入地址详情");
                    return;
                }else if(bean.getStreet().length()<5) {
                    showToast("详细地址不能少于五个字");
                    return;
                }
                RequestParams params = HttpUtils.getDefaultRequestParams("https://service.example/addressservice/9d394d40b3");
                // Gson serializes the whole bean, so every field bound from the form goes into the
                // _data body parameter.
                String temp = new Gson().toJson(bean);
                // a new address is sent without an id
                if (bean.getId() == 0) {
                    JsonObject jsonObject = new JsonParser().parse(temp).getAsJsonObject();
                    jsonObject.remove("id");
                    temp = new Gson().toJson(jsonObject);
                }
                params.addBodyParameter("_data", temp);
                HttpUtils.post(params, new MyHttpRequestCallBack(EditAddressActivity.this, 103));
            }
        });
    }

    @Override
    public void onRequestDataFinished(boolean code, String msg, int mark, String json) {
        super.onRequestDataFinished(code, msg, mark, json);
        // The reply to either a save or a delete lands here. A failure leaves the form open so the
        // user can retry.
        if (code) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The three picks arrive as the address package's own AddressBean, a different type
            // from the bound bean. Their names are copied into province, city and district, and
            // their ids into the matching code fields, one by one. The request code is not
            // checked; SelectCityActivity is the only screen started for a result here.
            binding.selectAddress.setText(data.getStringExtra("text"));
            com.midero.address.AddressBean city = (com.midero.address.AddressBean) data.getSerializableExtra("city");
            com.midero.address.AddressBean province = (com.midero.address.AddressBean) data.getSerializableExtra("province");
            com.midero.address.AddressBean area = (com.midero.address.AddressBean) data.getSerializableExtra("area");
            bean.setCity(city.getCityName());
            bean.setProvince(province.getCityName());
            bean.setDistrict(area.getCityName());
            bean.setCityCode(city.getCityId());
            bean.setProvinceCode(province.getCityId());
            bean.setCountyCode(area.getCityId());
            addressId = data.getIntExtra("id", 0);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_address;
    }
}
