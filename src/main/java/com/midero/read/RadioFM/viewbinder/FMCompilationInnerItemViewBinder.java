/*
 * Shows one Article inside a compilation as a row with a thumbnail sized to a third of the screen,
 * the trimmed title, counts, introduction, author and an optional type tag, and opens the article
 * detail screen on tap. onCreateViewHolder inflates the row, and TitleHolder caches its seven
 * child views. onBindViewHolder resizes the thumbnail, loads the cover through xUtils, fills the
 * texts and installs a click listener built from the same item. Every bind rewrites every view, so
 * recycled rows carry nothing over.
 */
package com.midero.read.RadioFM.viewbinder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.midero.read.RadioFM.ArticleDetailActivity;
import com.midero.read.RadioFM.entity.Article;

import me.drakeet.multitype.ItemViewBinder;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class FMCompilationInnerItemViewBinder extends ItemViewBinder<Article, FMCompilationInnerItemViewBinder.TitleHolder> {

    @NonNull
    @Override
    protected TitleHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fm_main_inner_comilation, parent, false);
        return new TitleHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final TitleHolder holder, @NonNull final Article item) {
        // 178X127
        ViewGroup.LayoutParams layoutParams = holder.iv_fm_cover.getLayoutParams();
        // Width is one third of the screen and height keeps the 178:127 ratio noted above, with
        // integer division at each step; a 1080 px screen gives 360 by 256 (360 * 127 = 45720, /
        // 178 = 256).
        layoutParams.width = ScreenUtils.getScreenWidth()/3;
        layoutParams.height = (ScreenUtils.getScreenWidth()/3)*127/178;

        // Reassigning the params makes the view lay out again at the new size.
        holder.iv_fm_cover.setLayoutParams(layoutParams);

        ImageOptions imageOptions = new ImageOptions.Builder().setSize(0, 0).setCrop(false).build();
        x.image().bind(holder.iv_fm_cover, item.getCover(), imageOptions);
        // trim drops the surrounding whitespace from the title before display, so getTitle must
        // return a non-null value here.
        holder.tv_fm_article_title.setText(item.getTitle().trim());
        holder.tv_comment_count.setText(""+item.getCommentNum());
        holder.tv_like_count.setText(""+item.getLikeNum());
        holder.tv_fm_article_intro.setText(item.getIntroduction());
        holder.tv_fm_article_from.setText(item.getAuthor());

        // The type tag is shown only for a non-empty type value; the else branch hides it again on
        // a reused row.
        if (!TextUtils.isEmpty(item.getArticleTypeValue())){
            holder.tv_fm_article_type.setVisibility(View.VISIBLE);
            holder.tv_fm_article_type.setText(item.getArticleTypeValue());
        }else{
            holder.tv_fm_article_type.setVisibility(View.GONE);
        }

        // The extra keys are the same ones the card binder uses, but here every value, including
        // the set id, is read from the Article itself.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("likeNumber", item.getLikeNum());
                intent.putExtra("commentNumber",item.getCommentNum());
                intent.putExtra("title",item.getTitle());
                intent.putExtra("intro",item.getIntroduction());
                intent.putExtra("imgurl",item.getCover());
                intent.putExtra("articleId",item.getId());
                intent.putExtra("setid",item.getArticleSetId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the seven child views found once per inflated row.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        private ImageView iv_fm_cover;
        private TextView tv_fm_article_title;
        private TextView tv_comment_count;
        private TextView tv_like_count;
        private TextView tv_fm_article_intro;
        private TextView tv_fm_article_from;
        private TextView tv_fm_article_type;
        TitleHolder(@NonNull View itemView) {
            super(itemView);
            iv_fm_cover = itemView.findViewById(R.id.iv_fm_cover);
            tv_fm_article_title = itemView.findViewById(R.id.tv_fm_article_title);
            tv_comment_count = itemView.findViewById(R.id.tv_comment_count);
            tv_like_count = itemView.findViewById(R.id.tv_like_count);
            tv_fm_article_intro = itemView.findViewById(R.id.tv_fm_article_intro);
            tv_fm_article_from = itemView.findViewById(R.id.tv_fm_article_from);
            tv_fm_article_type = itemView.findViewById(R.id.tv_fm_article_type);
        }
    }
}
