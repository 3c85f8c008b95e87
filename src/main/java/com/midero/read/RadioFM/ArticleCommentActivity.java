/*
 * Lets the user write and submit a comment on an article. xUtils injects the layout, the title bar
 * and the input, and routes the submit tap to publishComment. onCreate reads the articleId extra,
 * which commentSubmit posts with the trimmed text under request code 37. On success a
 * CommentSuccessEvent goes out on EventBus and the screen closes; on failure it stays open with
 * the text kept.
 */
package com.midero.read.RadioFM;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 文章评论
 */
@ContentView(R.layout.activity_publish_comment)
public class ArticleCommentActivity extends BaseActivity {
    @ViewInject(R.id.title_bar_comment)
    TitleBar titleBarComment;
    @ViewInject(R.id.et_comment_input)
    EditText etCommentInput;
    /**
     * Stays 0 when the intent has no articleId extra, and that 0 is still sent with the comment.
     */
    int id = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.initTitleBar(titleBarComment);
        id = getIntent().getIntExtra("articleId", 0);

    }

    @Event(R.id.tv_comment_submit)
    private void publishComment(View v) {

        // Trimming makes whitespace-only input count as empty, so it is rejected before any
        // request is made.
        String commentContent = etCommentInput.getText().toString().trim();

        if (TextUtils.isEmpty(commentContent)) {
            ToastUtils.showShort("评论内容不能为空！");
            return;
        }

        commentSubmit(id, commentContent);
    }

    /**
     * 提交评论
     */
    private void commentSubmit(int articleId, String commentContent) {
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/article/mobile/giveComment");
        params.addBodyParameter("articleId", articleId + "");
        params.addBodyParameter("comment", commentContent + "");
        HttpUtils.post(params, new MyHttpRequestCallBack(ArticleCommentActivity.this, 37));
    }

    @Override
    public void onRequestDataFinished(boolean isSuccess, String resultBody, int requestCode, String exception) {
        super.onRequestDataFinished(isSuccess, resultBody, requestCode, exception);

        // Only code 37 is acted on, so the toast, event and finish follow only this screen's own
        // comment request.
        if (requestCode == 37) {
            if (isSuccess) {
                EventBus.getDefault().post(new CommentSuccessEvent(true));
                ToastUtils.showShort("评论成功");
                finish();
            } else {
                ToastUtils.showShort("评论失败！");
            }
        }
    }
}
