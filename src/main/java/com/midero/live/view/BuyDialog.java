/*
 * Purchase dialog kept as one shared static instance. Callers get it from getInstance, set the
 * item bean, address text, address id and grade list, and call init to inflate the layout and wire
 * its buttons. init must run before show or setGradeList, because both use the binding it creates.
 * Submit needs a chosen grade and a nonzero address id; it writes both into the item bean, sends
 * the bean as JSON in a nativeCallPay event and closes. The last chosen grade sits in a static
 * field, so a rebuilt grid shows it selected again.
 */
package com.midero.live.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.DialogBuyBinding;
import cn.valnevel.saas.databinding.ItemLiveSelectBuyClassBinding;
import cn.valnevel.saas.midero9.read.EventEmitter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.live.bean.GradeBean;
import com.midero.live.bean.LiveActionDetailResultBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class BuyDialog extends Dialog implements MyHttpRequestCallBack.HttpCallbackResult {
    private DialogBuyBinding bind;

    /**
     * The item being bought. Submit does nothing while it is null, and init then skips the image,
     * title and price.
     */
    private LiveActionDetailResultBean data;
    private List<GradeBean.TagDTOListBean> gradeList;
    SelectLiveClassAdapter adapter;

    /**
     * Posts with request id 103, using this dialog as the result callback.
     */
    public void getAddress() {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.liveservice.example/addressservice/newMyaddress");
        HttpUtils.post(params, new MyHttpRequestCallBack(getContext(), 103, this));
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Shown in the address view whenever it is non-empty, both in init and on every show.
     */
    public String address;

    private static BuyDialog dialog;

    /**
     * The first non-null context creates the dialog, and later contexts are ignored unless the
     * screen that owns the dialog is finishing, in which case a new dialog is created. Returns null
     * when no dialog exists yet and context is null.
     */
    public static BuyDialog getInstance(Context context) {
        if (context != null && (dialog == null
                || (dialog.getOwnerActivity() != null && dialog.getOwnerActivity().isFinishing()))) {
            dialog = new BuyDialog(context);
        }
        return dialog;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The selected address id. 0 means none and blocks submit.
     */
    public int id;

    @Override
    public void onRequestDataFinished(boolean success, String result, int requestID, String reason) {

    }

    @Override
    public void show() {
        // Refreshes the address each time the dialog is shown, in case setAddress ran after init.
        if (!TextUtils.isEmpty(address)) {
            bind.address.setText(address);
        }
        super.show();
    }

    public void showAndGetAddress() {
        getAddress();
    }

    public void setData(LiveActionDetailResultBean resultBean) {
        this.data = resultBean;
    }

    public BuyDialog(@NonNull Context context) {
        super(context, R.style.customDialog);

    }

    /**
     * Width fills the screen. horizontalMargin is a fraction of screen width, so 40 pixels on a
     * 1080-pixel screen gives about 0.037.
     */
    public void init() {
        Log.e("ZYY", "dialog_init");
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_buy, null);
        bind = DataBindingUtil.bind(inflate);
        setContentView(inflate);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();

        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.horizontalMargin = 40f / getContext().getResources().getDisplayMetrics().widthPixels;
        getWindow().setAttributes(params);

        // The address text and the edit icon both send a nativeCallAddress event and close the
        // dialog. The new address then comes back through setAddress and setId.
        bind.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventEmitter.sendEventToRn("nativeCallAddress", "选择地址");
                dismiss();
            }
        });

        bind.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventEmitter.sendEventToRn("nativeCallAddress", "选择地址");
                dismiss();
            }
        });

        if (!TextUtils.isEmpty(address)) {
            bind.address.setText(address);
        }
        bind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grade is checked before address, so when neither is chosen only the grade
                // message appears.
                if (adapter.getGrade() == null) {
                    Toast.makeText(getContext(), "请选择年级", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (id == 0) {
                    Toast.makeText(getContext(), "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> params = new HashMap<>();

                // Returns silently when no item was set, even after both checks pass.
                if (data == null) return;
                data.setAddressId(String.valueOf(id));
                // The bean is changed in place, so the caller's object now also holds the address
                // id and grade.
                data.setGrade(adapter.getGrade());
                EventEmitter.sendEventToRn("nativeCallPay", new Gson().toJson(data));
                dismiss();
            }
        });

        // Without data, the image, title and price keep their layout defaults.
        if (data == null) return;

        Glide.with(getContext()).load(data.getThumbnails()).into(bind.icon);

        bind.actionName.setText(data.getTitle());

        // The price is held in hundredths, so 1990 shows as ¥ 19.9.
        bind.price.setText("¥ " + data.getPrice() / 100D);
    }

    /**
     * A null list reuses the previous one, so the grid can be rebuilt without new data. Each call
     * makes a new three-column adapter and hands it the stored grade.
     */
    public void setGradeList(List<GradeBean.TagDTOListBean> list) {
        if (list != null) gradeList = list;
        else list = gradeList;
        bind.gradeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ArrayList<String> strings = new ArrayList<>();
        for (GradeBean.TagDTOListBean tagDTOListBean : list) {
            strings.add(tagDTOListBean.getName());
        }
        adapter = new SelectLiveClassAdapter(strings);
        adapter.setTextView(bind.tvSelect);
        bind.gradeList.setAdapter(adapter);
        // Restores the last choice from the static gradeString, which outlives any one dialog
        // instance.
        adapter.setGrade(gradeString);
    }

    private static String gradeString;

    /**
     * Single-choice grade grid. The chosen name is copied into the given text view and into the
     * shared static grade. setTextView must be called before binding, because a match writes to
     * that view.
     */
    public static class SelectLiveClassAdapter extends BaseAdapter<String, BaseHolder<ItemLiveSelectBuyClassBinding>> {

        String grade;
        TextView textView;

        public SelectLiveClassAdapter(List<String> strings) {
            super(strings);
        }

        public void setGrade(String str) {
            this.grade = str;
            notifyDataSetChanged();
        }

        public String getGrade() {
            return grade;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }

        @Override
        protected void onBindViewHolder(BaseHolder<ItemLiveSelectBuyClassBinding> viewHolder, int position, String s) {
            viewHolder.binding.className.setText(s);
            // Selection is matched by name, so items with the same name all show as selected.
            if (s.equals(grade)) {
                textView.setText("已选:" + grade);
                viewHolder.binding.className.setSelected(true);
            } else {
                viewHolder.binding.className.setSelected(false);
            }
            viewHolder.binding.className.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Takes the tapped label as the new grade, then rebinds all items so that only
                    // the matching one stays selected.
                    grade = ((TextView) view).getText().toString();
                    gradeString = grade;
                    textView.setText("已选:" + grade);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getLayout(int position) {
            return R.layout.item_live_select_buy_class;
        }
    }
}
