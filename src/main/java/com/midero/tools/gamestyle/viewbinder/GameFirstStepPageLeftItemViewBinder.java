/*
 * Draws the units (SectionListBean entries) of a book as cover tiles in a mixed-type list, showing
 * each one as locked, scored with up to three stars, currently being learned, or not yet learned.
 * The lock and "current" states depend on neighbouring entries. The holder's layout position is
 * used as an index into items, so these checks expect items to list entries in the same order as
 * the adapter. The type string chosen at construction sets the cover image and which screen a tap
 * opens. One fade animation is shared by every holder, started on bind and on attach and cleared
 * on detach.
 */
package com.midero.tools.gamestyle.viewbinder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.base.event.BookInfoEvent;
import com.midero.base.utils.CacheUtils;
import com.midero.read.RadioFM.entity.SectionListBean;
import com.midero.tools.gamestyle.GameStepSecondActivity;
import com.midero.tools.gamestyle.kousuan.AnswerActivity;
import com.midero.tools.kouyu.KouYuActivity;
import com.midero.tools.lianzi.LianZiPreviewActivity;
import com.midero.tools.practice.PracticeActivity;
import com.midero.tools.tingli.TingLiActivity;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;

public class GameFirstStepPageLeftItemViewBinder extends ItemViewBinder<SectionListBean, GameFirstStepPageLeftItemViewBinder.SmallTypeHolder> {
    /**
     * Default cover, kept for any type the constructor's switch does not list.
     */
    int resIcon = R.mipmap.bg_index_book_cover_purple;
    /**
     * Loaded lazily by showCurrentLean and then reused for every holder this binder binds.
     */
    Animation fadeIn = null;
    private Items items;
    private String type;

    public GameFirstStepPageLeftItemViewBinder(Items items, String type) {
        this.items = items;
        this.type = type;
        // type must not be null, because a switch on a null String throws NullPointerException;
        // unknown values simply keep the purple default.
        switch (type) {
            case "oral":
                resIcon = R.mipmap.bg_index_book_cover_blue;
                break;
            case "write":
                resIcon = R.mipmap.bg_index_book_cover_purple;
                break;
            case "practice":
                resIcon = R.mipmap.bg_index_book_cover_purple;
                break;
            case "listen":
                resIcon = R.mipmap.bg_index_book_cover_green;
                break;
            case "speak":
                resIcon = R.mipmap.bg_index_book_cover_green;
                break;
            case "word":
                resIcon = R.mipmap.bg_index_book_cover_green;
                break;
        }
    }


    @Override
    protected void onViewAttachedToWindow(@NonNull SmallTypeHolder holder) {
        super.onViewAttachedToWindow(holder);
        // When a row scrolls back into view, its marker animation is restarted here, because
        // detaching clears it. The visibility check limits this to rows showing the
        // current-learning marker.
        if (fadeIn != null && holder.iv_fade_avatar.getVisibility() == View.VISIBLE) {
            holder.iv_fade_avatar.startAnimation(fadeIn);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull SmallTypeHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.iv_fade_avatar.getVisibility() == View.VISIBLE) {
            holder.iv_fade_avatar.clearAnimation();
        }
    }

    @NonNull
    @Override
    protected SmallTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_small_type_left, parent, false);
        return new SmallTypeHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull SmallTypeHolder holder, @NonNull SectionListBean s) {
        // A unit is unlocked only when the nearest earlier unit was shared and this unit is
        // available. For example, if the previous unit has isShare false, this tile is locked even
        // when it is available.
        boolean isLock = !(beforeIsShared(holder.getLayoutPosition()) && s.isAvailable());
        holder.tv_small_type_name.setText(s.getSectionName());
        if (isLock) {//前一单元未分享或单元不可用 锁住
            holder.layout_start.setVisibility(View.GONE);
            holder.iv_is_current_learn.setVisibility(View.GONE);
            holder.iv_fade_avatar.setVisibility(View.GONE);
            holder.iv_game_style_book_face.setImageResource(R.mipmap.bg_dictation_book_cover_locked);
            // Makes the tile unclickable; a locked tile gets no new click listener in this branch.
            holder.iv_game_style_book_face.setClickable(false);

        } else {//已解锁
            boolean isCurrent = false;//当前正在学习
            // A unit counts as current when it is available and the unit after it is either
            // missing or unavailable. With availability [T, T, F] at positions 0 to 2, position 1
            // is current because position 2 is unavailable, while position 0 is not current.
            if (s.isAvailable() && items != null) {//单元可用且单元列表可用
                int i = holder.getLayoutPosition();//当前单元位置
                i = i + 1;//下一个单元位置
                if (items.size() <= i) {//下一个单元不在列表内
                    isCurrent = true;
                } else {//下一个单元在列表内
                    // isCurrentActivity skips non-section entries, so a following header does not
                    // hide the next unit. If only non-section entries follow, it returns false and
                    // this unit becomes current.
                    if (!isCurrentActivity(i)) {//后续单元不可用
                        isCurrent = true;//则单元为当前正在学习
                    }
                }
            }
            int score = s.getScore();
            // A positive score takes priority over the current marker, so a scored unit shows
            // stars even when it is also the current one.
            if (score > 0) {//有分数为已经学习
                holder.layout_start.setVisibility(View.VISIBLE);
                holder.iv_is_current_learn.setVisibility(View.GONE);
                holder.iv_fade_avatar.setVisibility(View.GONE);
                // All three stars are reset to gray first so a recycled row never keeps stars from
                // its previous unit. A score above 3 then falls through to default and stays all
                // gray.
                holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_gray);
                holder.iv_star_second.setImageResource(R.mipmap.ic_dictation_main_star_gray);
                holder.iv_star_third.setImageResource(R.mipmap.ic_dictation_main_star_gray);
                switch (score) {
                    case 1:
                        holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_second.setImageResource(R.mipmap.ic_dictation_main_star_gray);
                        holder.iv_star_third.setImageResource(R.mipmap.ic_dictation_main_star_gray);
                        break;
                    // Worked case: a score of 2 lights the first two stars and leaves the third
                    // gray.
                    case 2:
                        holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_second.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_third.setImageResource(R.mipmap.ic_dictation_main_star_gray);

                        break;
                    case 3:
                        holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_second.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        holder.iv_star_third.setImageResource(R.mipmap.ic_dictation_main_star_light);
                        break;
                    default:
                        break;
                }
            } else if (isCurrent) {//正在学习
                holder.layout_start.setVisibility(View.GONE);
                showCurrentLean(holder);
            } else {//未学习
                holder.layout_start.setVisibility(View.GONE);
                holder.iv_is_current_learn.setVisibility(View.GONE);
                holder.iv_fade_avatar.setVisibility(View.GONE);
            }
            // The cover comes from the constructor's type mapping. It is reapplied on every
            // unlocked bind, replacing the locked image a recycled row may carry.
            holder.iv_game_style_book_face.setImageResource(resIcon);
            holder.iv_game_style_book_face.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A type with no case here, such as any value outside these seven, makes the
                    // tap do nothing.
                    switch (type) {
                        case "word":
                        case "write":
                            // For word and write, the unit is saved through CacheUtils and a
                            // sticky BookInfoEvent is posted before the activity starts. EventBus
                            // keeps sticky events, so the new screen can still receive the event
                            // after it registers.
                            CacheUtils.saveCurrentUnite(s.isShare(), s.isBonus(), s.getSectionId(), s.getCategoryList());
                            EventBus.getDefault().postSticky(new BookInfoEvent(s.getCategoryList(), s.getSectionId(), s.getSectionName()));
                            Intent intent = new Intent(holder.itemView.getContext(), GameStepSecondActivity.class);
                            intent.putExtra("toolType", type);
                            holder.itemView.getContext().startActivity(intent);
                            break;
                        case "oral":
                            // These branches pass the section id, isShare and isBonus (under the
                            // key hadGetRedPackage) to the activity for the chosen tool.
                            Intent oralIntent = new Intent(holder.itemView.getContext(), AnswerActivity.class);
                            oralIntent.putExtra("sectionId", s.getSectionId());
                            oralIntent.putExtra("isShare", s.isShare());
                            oralIntent.putExtra("hadGetRedPackage", s.isBonus());
                            holder.itemView.getContext().startActivity(oralIntent);
                            break;
                        case "training":
                            Intent practiceIntent = new Intent(holder.itemView.getContext(), PracticeActivity.class);
                            practiceIntent.putExtra("sectionId", s.getSectionId());
                            practiceIntent.putExtra("isShare", s.isShare());
                            practiceIntent.putExtra("hadGetRedPackage", s.isBonus());
                            holder.itemView.getContext().startActivity(practiceIntent);
                            break;
                        case "listen":
                            Intent listenIntent = new Intent(holder.itemView.getContext(), TingLiActivity.class);
                            listenIntent.putExtra("sectionId", s.getSectionId());
                            listenIntent.putExtra("isShare", s.isShare());
                            listenIntent.putExtra("hadGetRedPackage", s.isBonus());
                            holder.itemView.getContext().startActivity(listenIntent);
                            break;
                        case "speak":
                            Intent speakIntent = new Intent(holder.itemView.getContext(), KouYuActivity.class);
                            speakIntent.putExtra("sectionId", s.getSectionId());
                            speakIntent.putExtra("isShare", s.isShare());
                            speakIntent.putExtra("hadGetRedPackage", s.isBonus());

                            holder.itemView.getContext().startActivity(speakIntent);
                            break;
                        case "practice":
                            Intent practiceDetailIntent = new Intent(holder.itemView.getContext(), LianZiPreviewActivity.class);
                            // Unlike the other direct launches, practice also sends toolType and
                            // the section name.
                            practiceDetailIntent.putExtra("toolType", "practice");
                            practiceDetailIntent.putExtra("sectionName", s.getSectionName());
                            practiceDetailIntent.putExtra("sectionId", s.getSectionId());
                            practiceDetailIntent.putExtra("isShare", s.isShare());
                            practiceDetailIntent.putExtra("hadGetRedPackage", s.isBonus());
                            holder.itemView.getContext().startActivity(practiceDetailIntent);

                            break;
                    }
                }
            });
        }
    }

    /**
     * 设置标签动画
     */
    private void showCurrentLean(@NonNull SmallTypeHolder holder) {
        // Both marker views are made visible before the animation starts; the attach callback
        // restarts the animation only on rows where the fade view is visible.
        holder.iv_is_current_learn.setVisibility(View.VISIBLE);
        holder.iv_fade_avatar.setVisibility(View.VISIBLE);
        // The animation is loaded from the first bound row's context and then shared, so every
        // current marker runs the same Animation instance.
        if (fadeIn == null) {
            fadeIn = AnimationUtils.loadAnimation(holder.iv_fade_avatar.getContext(), R.anim.anim_zoom_out);
        }
        holder.iv_fade_avatar.startAnimation(fadeIn);
    }

    /**
     * 从该位置起第一个单元是否可用
     *
     * @param l 单元位置
     */
    private boolean isCurrentActivity(int l) {
        // Recurses forward past entries that are not SectionListBean and returns the availability
        // of the first unit at or after position l. It returns false once l reaches the end of
        // items.
        if (l < items.size()) {
            if (items.get(l) instanceof SectionListBean) {
                SectionListBean sectionList = (SectionListBean) items.get(l);
                return sectionList.isAvailable();
            } else {
                return isCurrentActivity(++l);
            }
        } else {
            return false;
        }
    }

    /**
     * 之前是否分享
     *
     * @param l 当前单元位置
     */
    private boolean beforeIsShared(int l) {
        // Position 0 has no earlier unit, so the first tile never stays locked because of sharing.
        if (l == 0) {
            return true;
        }
        // Walks backwards and returns isShare of the nearest earlier SectionListBean only,
        // skipping other entry types. If no earlier unit exists, it returns true.
        for (int i = l - 1; i > -1; i--) {
            if (items.get(i) instanceof SectionListBean) {
                SectionListBean sectionList = (SectionListBean) items.get(i);
                return sectionList.isShare();
            }
        }
        return true;
    }

    /**
     * Caches the tile's cover, title, marker and star views. layout_start is the container of the
     * three star images, shown only for scored units.
     */
    static class SmallTypeHolder extends RecyclerView.ViewHolder {
        private ImageView iv_fade_avatar;
        private ImageView iv_is_current_learn;

        private TextView tv_small_type_name;
        private ImageView iv_game_style_book_face;
        private LinearLayout layout_start;
        private ImageView iv_star_first;
        private ImageView iv_star_second;
        private ImageView iv_star_third;


        SmallTypeHolder(@NonNull View view) {
            super(view);
            iv_fade_avatar = view.findViewById(R.id.iv_fade_avatar);
            iv_is_current_learn = view.findViewById(R.id.iv_is_current_learn);
            tv_small_type_name = view.findViewById(R.id.tv_small_type_name);
            iv_game_style_book_face = view.findViewById(R.id.iv_game_style_book_face);
            layout_start = view.findViewById(R.id.layout_start);
            iv_star_first = view.findViewById(R.id.iv_star_first);
            iv_star_second = view.findViewById(R.id.iv_star_second);
            iv_star_third = view.findViewById(R.id.iv_star_third);
        }

    }
}
