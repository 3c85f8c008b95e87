/*
 * MultiType item binder that shows one Comment per RecyclerView row. onCreateViewHolder inflates
 * the comment layout, and the holder looks up its views once. onBindViewHolder then fills in the
 * user name, formatted time and content on every bind. The section title is shown only on the row
 * at layout position 0, so the header appears once, above the first comment.
 */
package com.midero.read.RadioFM.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.read.RadioFM.entity.Comment;
import com.midero.read.RadioFM.utils.DateUtil;

import me.drakeet.multitype.ItemViewBinder;

public class FMArticleCommentItemViewBinder extends ItemViewBinder<Comment, FMArticleCommentItemViewBinder.CommentHolder> {

    @NonNull
    @Override
    protected CommentHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fm_article_comment, parent, false);
        return new CommentHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommentHolder holder, @NonNull Comment item) {
        // Visibility is set on every bind because holders are recycled: a holder that showed the
        // title at position 0 and is reused further down must hide it again.
        holder.tv_comment_title.setVisibility(holder.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
        holder.tv_article_comment_user_name.setText(item.getUserName());
        // The comment time is taken as epoch milliseconds and passed through DateUtil, which
        // throws if the time is null.
        holder.tv_article_comment_time.setText(DateUtil.formatDate(item.getCommentTime()));
        // Appending "" shows a null content as the text "null".
        holder.tv_article_comment_content.setText(item.getReviewContent() + "");


    }

    static class CommentHolder extends RecyclerView.ViewHolder {

        private ImageView iv_article_comment_user_icon;
        private TextView tv_comment_title;

        private TextView tv_article_comment_content;
        private TextView tv_article_comment_user_name;
        private TextView tv_article_comment_time;


        /**
         * Each view is found once per holder, so binding does no view lookups.
         */
        CommentHolder(@NonNull View root) {
            super(root);

            iv_article_comment_user_icon = root.findViewById(R.id.iv_article_comment_user_icon);
            tv_comment_title = root.findViewById(R.id.tv_comment_title);
            tv_article_comment_content = root.findViewById(R.id.tv_article_comment_content);
            tv_article_comment_user_name = root.findViewById(R.id.tv_article_comment_user_name);
            tv_article_comment_time = root.findViewById(R.id.tv_article_comment_time);
        }

    }
}
