/*
 * Binds one Category into a unit row of a list: the cover shows an unlocked or locked image and
 * the text shows the category name. For an available item, a score above zero shows the star row
 * with up to three lit stars. Otherwise a "start here" marker appears only when this item is last
 * in the list or the next item is not available. Tapping the cover of an available item opens one
 * of two preview screens, chosen by the type given at construction, and passes the category id,
 * the category name and sectionName. The items list must be the list the adapter shows, because
 * the neighbour check uses the holder's layout position as an index into it.
 */
package com.midero.tools.gamestyle.viewbinder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.base.utils.CacheUtils;
import com.midero.read.RadioFM.entity.Category;
import com.midero.tools.gamestyle.tingxie.TingXiePreviewActivity;
import com.midero.tools.word.WordPreviewActivity;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class GameSecondStepPageRightItemViewBinder extends ItemViewBinder<Category, GameSecondStepPageRightItemViewBinder.SmallTypeHolder> {
    /**
     * "word" opens WordPreviewActivity and "write" opens TingXiePreviewActivity; with any other
     * non-null value a tap on the cover does nothing.
     */
    private String type;
    /**
     * Sent to both preview screens as the "unitName" extra.
     */
    String sectionName;
    /**
     * Read only to look at the item that follows the one being bound; when null, hasNextLocked
     * stays false.
     */
    List<Category> items;

    public GameSecondStepPageRightItemViewBinder(List<Category> items,String type,String sectionName) {
        this.items = items;
        this.type = type;
        this.sectionName = sectionName;
    }

    @Override
    @NonNull
    protected SmallTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.second_item_small_type_right, parent, false);
        return new SmallTypeHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull SmallTypeHolder holder, @NonNull Category item) {
        //封面：已解锁或未解锁
        holder.iv_unite_face.setImageResource(item.isAvailable() ? R.mipmap.ic_dictation_second_step_one : R.mipmap.ic_dictation_second_step_locked);
        holder.iv_unite_name.setText(item.getCategoryName());
        if (item.isAvailable()) {
            //判断是否为最后一个分类，或下一个分类未解锁
            boolean hasNextLocked = false;
            if (items != null) {
                // With layout position p, the item is last when size equals p + 1; for example
                // size 5 and p 4 gives true.
                if (items.size() == holder.getLayoutPosition() + 1) {
                    hasNextLocked = true;
                } else if (items.size() > holder.getLayoutPosition() + 1) {
                    // Otherwise the item at p + 1 decides: if it is not available, this item is
                    // the furthest one the user can reach.
                    int position = holder.getLayoutPosition() + 1;
                    if (items.get(position) instanceof Category) {
                        hasNextLocked = !items.get(position).isAvailable();
                    }
                }
            }
            //星星判定（判定是否点亮星星）
            int score = item.getScore();
            if (score > 0) {
                holder.iv_study_here.setVisibility(View.GONE);
                holder.layout_start.setVisibility(View.VISIBLE);
                // All three stars are cleared first so that a recycled row does not keep stars
                // from an earlier bind; score 2 lights the first two and leaves the third empty,
                // and a score above 3 lights none but still shows the empty star row.
                holder.iv_star_first.setImageDrawable(null);
                holder.iv_star_second.setImageDrawable(null);
                holder.iv_star_third.setImageDrawable(null);
                switch (score) {
                    case 3:
                        holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_second.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_third.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        break;
                    case 2:
                        holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_second.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        break;
                    case 1:
                        holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        break;
                    case -1:
                        break;
                }
            } else {
                //是否显示头像旁边的“这里开始学吧”
                if (hasNextLocked) {
                    holder.iv_study_here.setVisibility(View.VISIBLE);
                    holder.layout_start.setVisibility(View.GONE);
                } else {
                    holder.iv_study_here.setVisibility(View.GONE);
                    holder.layout_start.setVisibility(View.GONE);
                }
            }

            //进入预览页
            holder.iv_unite_face.setOnClickListener(v -> {
                //进入哪一种工具页
                switch (type) {
                    case "word":
                        //重置状态为否
                        CacheUtils.saveIsWordSpeck(false);
                        Intent intent1 = new Intent(holder.itemView.getContext(), WordPreviewActivity.class);
                        intent1.putExtra("sectionId", item.getCategoryId());
                        intent1.putExtra("sectionName", item.getCategoryName());
                        intent1.putExtra("unitName", sectionName);
                        holder.itemView.getContext().startActivity(intent1);
                        break;
                    case "write":
                        Intent intent = new Intent(holder.itemView.getContext(), TingXiePreviewActivity.class);
                        intent.putExtra("sectionId", item.getCategoryId());
                        intent.putExtra("sectionName", item.getCategoryName());
                        intent.putExtra("unitName", sectionName);
                        holder.itemView.getContext().startActivity(intent);
                        break;
                }
            });
        }else{
            // A locked item hides both the stars and the marker, and its cover stops taking
            // clicks.
            holder.layout_start.setVisibility(View.GONE);
            holder.iv_study_here.setVisibility(View.GONE);
            holder.iv_unite_face.setClickable(false);
        }
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind only sets their content.
     */
    static class SmallTypeHolder extends RecyclerView.ViewHolder {
        private ImageView iv_study_here, iv_unite_face;
        private ImageView iv_star_first, iv_star_second, iv_star_third;
        private TextView iv_unite_name;
        private LinearLayout layout_start;

        SmallTypeHolder(@NonNull View itemView) {
            super(itemView);
            iv_study_here = itemView.findViewById(R.id.iv_study_here);
            iv_unite_face = itemView.findViewById(R.id.iv_unite_face);
            iv_unite_name = itemView.findViewById(R.id.iv_unite_name);
            layout_start = itemView.findViewById(R.id.layout_start);
            iv_star_first = itemView.findViewById(R.id.iv_star_first);
            iv_star_second = itemView.findViewById(R.id.iv_star_second);
            iv_star_third = itemView.findViewById(R.id.iv_star_third);
        }
    }
}
