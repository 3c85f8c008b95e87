/*
 * Binds each unit (a Category) of the second-step list into a card with a cover, a name, and
 * either stars or a "study here" marker, and opens a preview screen when an unlocked cover is
 * tapped. Whether a unit is current is decided by looking only at the entry right after it in the
 * list given to the constructor. The type given at construction chooses the preview screen, and
 * the section name is forwarded as the unit name.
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

public class GameSecondStepPageLeftItemViewBinder
        extends ItemViewBinder<Category, GameSecondStepPageLeftItemViewBinder.SmallTypeHolder> {

    /**
     * Name of the enclosing section, sent to the preview screen under the key unitName.
     */
    String sectionName;
    /**
     * Selects the preview screen; only "write" and "word" lead anywhere, and other values make a
     * tap do nothing.
     */
    private String type;
    /**
     * The same list the adapter shows, read by layout position for the look-ahead.
     */
    List<Category> items;

    public GameSecondStepPageLeftItemViewBinder(List<Category> items, String type, String sectionName) {
        this.items = items;
        this.type = type;
        this.sectionName = sectionName;
    }

    @NonNull
    @Override
    protected SmallTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.second_item_small_type_left, parent, false);
        return new SmallTypeHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SmallTypeHolder holder, @NonNull Category category) {
        // The cover picks locked or unlocked art on every bind, so a recycled holder never keeps
        // the other state's image.
        holder.iv_unite_face.setImageResource(category.isAvailable() ? R.mipmap.ic_dictation_second_step_one : R.mipmap.ic_dictation_second_step_locked);
        holder.iv_unite_name.setText(category.getCategoryName());
        // Unlike the first-step binder, only the single next entry is examined and nothing is
        // skipped; e.g. with 3 items, position 2 is current because 2 + 1 == 3.
        boolean isCurrentLearn = false;
        if (category.isAvailable()) {
            //已解锁
            if (items != null) {
                if (items.size() == holder.getLayoutPosition() + 1) {
                    isCurrentLearn = true;
                } else if (items.size() > (holder.getLayoutPosition() + 1)) {
                    //判断下一条目是否是未解锁，是未解锁则本条是正在进行的课程
                    if (items.get(holder.getLayoutPosition() + 1) instanceof Category) {
                        isCurrentLearn = !items.get(holder.getLayoutPosition() + 1).isAvailable();
                    }
                }
            }
            int score = category.getScore();
            if (score > 0) {//分数大于0表示已学，显示星级
                holder.iv_study_here.setVisibility(View.GONE);
                holder.layout_start.setVisibility(View.VISIBLE);
                // Stars are cleared to no image rather than gray, so unlit stars show nothing;
                // e.g. score 1 shows one lit star and two empty slots.
                holder.iv_star_first.setImageDrawable(null);
                holder.iv_star_second.setImageDrawable(null);
                holder.iv_star_third.setImageDrawable(null);
                switch (score) {
                    case 1:
                        holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        break;
                    case 2:
                        holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_second.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        break;
                    case 3:
                        holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_second.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_third.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        break;
                }
            } else {
                // Units with no score show only the study-here marker, and only when they are
                // current.
                if (isCurrentLearn) {
                    holder.iv_study_here.setVisibility(View.VISIBLE);
                    holder.layout_start.setVisibility(View.GONE);
                } else {
                    holder.iv_study_here.setVisibility(View.GONE);
                    holder.layout_start.setVisibility(View.GONE);
                }
            }
            // Each bind sets a new listener that captures this category.
            holder.iv_unite_face.setOnClickListener((v) -> {
                switch (type) {
                    case "write":
                        //拼字训练适用
                        Intent intent = new Intent(holder.itemView.getContext(), TingXiePreviewActivity.class);
                        // The category's own id and name are sent under the keys sectionId and
                        // sectionName.
                        intent.putExtra("sectionId", category.getCategoryId());
                        intent.putExtra("sectionName", category.getCategoryName());
                        intent.putExtra("unitName", sectionName);
                        holder.itemView.getContext().startActivity(intent);
                        break;
                    case "word":
                        // Calls CacheUtils.saveIsWordSpeck(true) before the word preview starts;
                        // the "write" branch makes no such call.
                        CacheUtils.saveIsWordSpeck(true);
                        Intent intent1 = new Intent(holder.itemView.getContext(), WordPreviewActivity.class);
                        intent1.putExtra("sectionId", category.getCategoryId());
                        intent1.putExtra("sectionName", category.getCategoryName());
                        intent1.putExtra("unitName", sectionName);
                        holder.itemView.getContext().startActivity(intent1);
                        break;
                }
            });
        } else {
            //未解锁
            holder.iv_unite_face.setClickable(false);
            // Locked units hide both the stars and the marker, undoing whatever a recycled holder
            // showed.
            holder.layout_start.setVisibility(View.GONE);
            holder.iv_study_here.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the views of one unit card so they are looked up once per holder.
     */
    static class SmallTypeHolder extends RecyclerView.ViewHolder {
        private ImageView iv_study_here, iv_unite_face, iv_star_first, iv_star_second, iv_star_third;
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
