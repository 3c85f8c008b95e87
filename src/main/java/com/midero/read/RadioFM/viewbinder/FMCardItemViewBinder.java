/*
 * Renders one FM page module as a large card with a cover, an optional type label, the title,
 * comment and like counts and the publish date, and opens the article detail screen on tap. The
 * MultiType adapter calls onCreateViewHolder to inflate the card and cache its child views in
 * TitleHolder. It then calls onBindViewHolder for each position, which reads everything from the
 * module's nested read-article object. Holders are reused across positions, so every bind rewrites
 * each view and the click listener.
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
import cn.label.library.LabelView;

import com.blankj.utilcode.util.ScreenUtils;
import com.midero.read.RadioFM.ArticleDetailActivity;
import com.midero.read.RadioFM.entity.FMMain;
import com.midero.read.RadioFM.utils.DateUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Binds items of type FMMain.PageModuleDTOListBean; the module's read-article object must be
 * non-null, since every displayed field is read from it.
 */
public class FMCardItemViewBinder extends ItemViewBinder<FMMain.PageModuleDTOListBean, FMCardItemViewBinder.TitleHolder> {

    @NonNull
    @Override
    protected TitleHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.item_fm_main_card, parent, false);
        return new TitleHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final TitleHolder holder, @NonNull final FMMain.PageModuleDTOListBean item) {
        final FMMain.PageModuleDTOListBean.ReadArticleDTOBean articleBean = item.getReadArticleDTO();

        ViewGroup.LayoutParams layoutParams = holder.iv_fm_cover.getLayoutParams();
        // Cover width is the screen width minus 20 px, while height keeps a 668:477 ratio to the
        // full screen width; a 1080 px screen gives 1060 by 771 (1080 * 477 = 515160, / 668 = 771
        // after truncation).
        layoutParams.width = ScreenUtils.getScreenWidth() - 20;
        layoutParams.height = (ScreenUtils.getScreenWidth())*477/668;
        // FIT_XY stretches the bitmap to exactly these bounds, whatever its own aspect ratio.
        holder.iv_fm_cover.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.iv_fm_cover.setLayoutParams(layoutParams);


        ImageOptions imageOptions = new ImageOptions.Builder().setSize(0, 0).setCrop(false).build();
        x.image().bind(holder.iv_fm_cover, articleBean.getCover(), imageOptions);

        // Both branches set visibility because a recycled holder may still show the label from a
        // previous article.
        if (TextUtils.isEmpty(articleBean.getArticleType())){
            holder.iv_flag.setVisibility(View.GONE);
        }else{
            holder.iv_flag.setVisibility(View.VISIBLE);
            holder.iv_flag.setTextContent(articleBean.getArticleType());
        }

        holder.tv_fm_article_title.setText(articleBean.getTitle());
        // Concatenating with an empty string hands setText a string; a bare int would select the
        // overload that looks up a resource id.
        holder.tv_comment_count.setText(""+articleBean.getCommentNum());
        holder.tv_like_count.setText(""+articleBean.getLikeNum());
        holder.tv_fm_publish_time.setText(DateUtil.formatDate(articleBean.getGmtCreate()));


        // The listener is replaced on each bind and captures this bind's articleBean and item, so
        // a reused row opens the article it currently shows; they are final so the anonymous class
        // can use them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("likeNumber", articleBean.getLikeNum());
                intent.putExtra("commentNumber",articleBean.getCommentNum());
                intent.putExtra("title",articleBean.getTitle());
                intent.putExtra("intro",articleBean.getIntro());
                intent.putExtra("imgurl",articleBean.getCover());
                intent.putExtra("articleId",articleBean.getId());
                // The set id comes from the outer module, not from the article object.
                intent.putExtra("setid",item.getArticleSetId());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Caches the card's child views once per inflated row, so binds avoid repeated findViewById
     * lookups.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        private ImageView iv_fm_cover;
        private TextView tv_fm_article_title;
        private TextView tv_comment_count;
        private TextView tv_like_count;
        private TextView tv_fm_publish_time;
        private LabelView iv_flag;

        TitleHolder(@NonNull View itemView) {
            super(itemView);
            iv_fm_cover = itemView.findViewById(R.id.iv_fm_cover);
            iv_flag = itemView.findViewById(R.id.iv_flag);
            tv_fm_article_title = itemView.findViewById(R.id.tv_fm_article_title);
            tv_comment_count = itemView.findViewById(R.id.tv_comment_count);
            tv_like_count = itemView.findViewById(R.id.tv_like_count);
            tv_fm_publish_time = itemView.findViewById(R.id.tv_fm_publish_time);
        }
    }
}
