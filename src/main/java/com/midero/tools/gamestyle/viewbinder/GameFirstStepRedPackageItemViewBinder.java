/*
 * Binds a red-package entry in the level list as an image that is either collected or locked, and
 * on tap can offer a share that unlocks it. A tap opens the confirmation dialog only when the
 * package is not collected, cannot yet be collected, and allows sharing. Confirming runs the share
 * through ShareUtils with a link built by getShareURL. When the share platform reports completion,
 * the section id and tool type are posted to the share callback endpoint; errors and cancels are
 * only logged.
 */
package com.midero.tools.gamestyle.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.valnevel.saas.R;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.SPUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.utils.ShareUtils;
import com.midero.tools.gamestyle.entity.RedPackage;

import java.util.HashMap;

import me.drakeet.multitype.ItemViewBinder;

import org.xutils.http.RequestParams;

public class GameFirstStepRedPackageItemViewBinder
        extends ItemViewBinder<RedPackage, GameFirstStepRedPackageItemViewBinder.SmallTypeHolder> {

    static String url = "https://a.app.qq.com/o/simple.jsp?pkgname=cn.valnevel.saas.midero9&fromcase=40002";
    /**
     * Image, title and text passed along with every share.
     */
    static final String imgurl = "https://pp.myapp.com/ma_icon/0/icon_52637353_1558498874/96";
    static final String titles = "我正在示例学堂闯关赢奖学金游戏";
    static final String content = "快来加入吧！";

    @NonNull
    @Override
    protected SmallTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_red_pakcage, parent, false);
        return new SmallTypeHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SmallTypeHolder holder, @NonNull RedPackage redPackage) {
        // The image depends only on whether the package is collected, so a change in that state
        // shows only after the item is bound again.
        holder.iv_section_redpackage.setImageResource(redPackage.isHadGet() ? R.mipmap.red_package_geted : R.mipmap.red_package_locked);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three flags are read when the tap happens, from the object captured at bind
                // time.
                if (!redPackage.isHadGet() && !redPackage.isCanGet() && redPackage.isCanShare()) {
                    showShareDialog(holder.itemView.getContext(), redPackage);
                }
            }
        });
    }

    protected void showShareDialog(Context context, RedPackage redPackage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("分享后领取红包，解锁下一关？");
        // The cancel label sits on the positive button and sharing sits on the negative one; both
        // dismiss the dialog first.
        builder.setPositiveButton("取消", (dialog, which) -> dialog.cancel());
        builder.setNegativeButton("分享", (dialog, which) -> {
            dialog.cancel();
            // Passes the package's own tool type and section id, so the share link and its
            // callback both refer to this level.
            showShare(context, redPackage.getToolType(), redPackage.getSectionId());

        });
        builder.show();

    }

    /**
     * 分享操作
     *
     * @param context   上下文
     * @param toolType  游戏种类
     * @param sectionId 关卡id
     */
    private void showShare(Context context, String toolType, int sectionId) {
        // Callbacks from the share platform; only onComplete does more than log.
        PlatformActionListener paListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                Log.d("debug", "分享成功");
                RequestParams params2 = HttpUtils.getDefaultRequestParams("https://api.example/jw/shareCallBack");
                // Both values are sent as text; the appended "" turns the int section id into a
                // string.
                params2.addBodyParameter("sectionId", sectionId + "");
                params2.addBodyParameter("toolType", toolType + "");
                // The outcome of the request is handled by MyHttpRequestCallBack, which is built
                // from the caller's context.
                HttpUtils.post(params2, new MyHttpRequestCallBack(context, 55));
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Log.d("debug", "onError" + arg2.toString());
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Log.d("debug", "取消");
            }
        };
        // For "word", the link gets an extra topicType=listen parameter; e.g. section 7 yields the
        // getShareURL link followed by "&topicType=listen".
        ShareUtils.showShare(context, titles, content, getShareURL(sectionId, toolType) + (toolType.equals("word") ? "&topicType=listen" : ""), imgurl, paListener);
    }

    /**
     * 获取拼接完的分享链接
     *
     * @param sectionId 关卡id
     * @param toolType  游戏种类
     * @return 分享链接
     */
    public String getShareURL(int sectionId, String toolType) {
        // The user id is read from SPUtils under "uid"; e.g. uid "u1", section 7, type "oral"
        // gives "...?userId=u1&sectionId=7&toolType=oral&shareType=1".
        return "https://api.example/jw/h5/sharePage.do"
                + "?userId=" + SPUtils.getInstance().getString("uid")
                + "&sectionId=" + sectionId
                + "&toolType=" + toolType
                + "&shareType=1";
    }

    /**
     * Holds the single image view of a red-package item.
     */
    static class SmallTypeHolder extends RecyclerView.ViewHolder {

        private ImageView iv_section_redpackage;

        SmallTypeHolder(@NonNull View itemView) {
            super(itemView);
            iv_section_redpackage = itemView.findViewById(R.id.iv_section_redpackage);
        }
    }
}
