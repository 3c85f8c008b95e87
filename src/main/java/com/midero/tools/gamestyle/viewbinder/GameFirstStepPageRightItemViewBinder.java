/*
 * Binds each section entry of a level list into a card that shows its name, a cover, and either a
 * star rating or a "current" marker with a pulsing avatar, and sends a tap on the cover to the
 * matching practice screen. The constructor's tool type picks the cover colour once. The same type
 * later decides both the star rule in onBindViewHolder and where a tap leads. Whether a card is
 * current is worked out by looking ahead in the shared items list through isCurrentActivity, which
 * skips entries that are not sections. Locked sections get a locked cover and no rating or marker.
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
import com.midero.read.RadioFM.entity.SectionListBean;
import com.midero.tools.gamestyle.GameStepSecondActivity;
import com.midero.tools.gamestyle.kousuan.AnswerActivity;
import com.midero.tools.kouyu.KouYuActivity;
import com.midero.tools.tingli.TingLiActivity;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;

public class GameFirstStepPageRightItemViewBinder
        extends ItemViewBinder<SectionListBean, GameFirstStepPageRightItemViewBinder.SmallTypeHolder> {

    /**
     * Shared list that the adapter renders; it is read by position to look at the entries after
     * the one being bound.
     */
    private Items items;
    /**
     * Tool type string that selects both the star rule and the screen opened on tap; it stays null
     * when the one-argument constructor is used.
     */
    private String toolType;
    /**
     * Cover image for unlocked cards; it is purple unless the two-argument constructor picks
     * another.
     */
    int resIcon = R.mipmap.bg_index_book_cover_purple;

    public GameFirstStepPageRightItemViewBinder(Items items) {
        this.items = items;
    }

    public GameFirstStepPageRightItemViewBinder(Items items, String toolType) {
        this.items = items;
        this.toolType = toolType;
        // Maps the tool type to a cover colour: "listen" is green, "oral" and "speak" are yellow,
        // and "practice" is blue; any other value, "write" included, keeps purple.
        switch (toolType) {
            case "listen":
                resIcon = R.mipmap.bg_index_book_cover_green;
                break;
            case "oral":
                resIcon = R.mipmap.bg_index_book_cover_yellow;
                break;
            case "speak":
                resIcon = R.mipmap.bg_index_book_cover_yellow;
                break;
            case "practice":
                resIcon = R.mipmap.bg_index_book_cover_blue;
                break;
            default:
                resIcon = R.mipmap.bg_index_book_cover_purple;
        }
    }

    @NonNull
    @Override
    protected SmallTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_small_type_right, parent, false);
        return new SmallTypeHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SmallTypeHolder holder, @NonNull SectionListBean sectionListBean) {
        holder.tv_small_type_name.setText(sectionListBean.getSectionName());
        // Stays false for locked sections; for unlocked ones it becomes true when this card is the
        // last entry or the next section after it is still locked.
        boolean isCurrentLearn = false;
        // Every visibility is set in both branches because recycled holders keep whatever the
        // previous binding left.
        if (!sectionListBean.isAvailable()) {
            //不可用
            holder.layout_start.setVisibility(View.GONE);
            holder.iv_is_current_learn.setVisibility(View.GONE);
            holder.iv_fade_avatar.setVisibility(View.GONE);
            holder.iv_game_style_book_face.setImageResource(R.mipmap.bg_dictation_book_cover_locked);
            holder.iv_game_style_book_face.setClickable(false);
        } else {
            if (items != null) {
                // The card at the last layout position counts as current, since nothing follows
                // it; e.g. with 4 items, position 3 gives 3 + 1 == 4.
                if (items.size() == holder.getLayoutPosition() + 1) {
                    isCurrentLearn = true;
                } else if (items.size() > (holder.getLayoutPosition() + 1)) {
                    // Otherwise the look-ahead starts at the next position; e.g. for items [A
                    // unlocked, red package, B locked] with A at 0, it checks index 1, skips the
                    // non-section entry, reaches B at index 2 and returns true.
                    isCurrentLearn = isCurrentActivity(holder.getLayoutPosition() + 1);
                }
            }
            //判断游戏种类设置星级规则
            if ("write".equals(toolType)) {
                holder.layout_start.setVisibility(View.GONE);
                if (isCurrentLearn) {
                    holder.iv_is_current_learn.setVisibility(View.VISIBLE);
                    holder.iv_fade_avatar.setVisibility(View.VISIBLE);
                    // Loads the zoom-out animation, attaches it to the avatar and starts it so
                    // that the current card pulses.
                    Animation animation = AnimationUtils.loadAnimation(holder.iv_fade_avatar.getContext(),R.anim.anim_zoom_out);
                    holder.iv_fade_avatar.setAnimation(animation);
                    animation.start();
                } else {
                    holder.iv_is_current_learn.setVisibility(View.GONE);
                    holder.iv_fade_avatar.setVisibility(View.GONE);
                }
            } else {
                // For other types, a positive score means the section is done, so stars replace
                // the current marker.
                int score = sectionListBean.getScore();
                if (score > 0) {
                    holder.layout_start.setVisibility(View.VISIBLE);
                    holder.iv_is_current_learn.setVisibility(View.GONE);
                    holder.iv_fade_avatar.setVisibility(View.GONE);
                    // All three stars are reset to gray before lighting so that a recycled holder
                    // does not keep lit stars from an earlier, higher score; e.g. score 2 lights
                    // the first and second stars and leaves the third gray.
                    holder.iv_star_first.setImageResource(R.mipmap.ic_dictation_main_star_gray);
                    holder.iv_star_second.setImageResource(R.mipmap.ic_dictation_main_star_gray);
                    holder.iv_star_third.setImageResource(R.mipmap.ic_dictation_main_star_gray);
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
                    // With no score yet, only the current section shows the marker and animation;
                    // the others show nothing extra.
                    if (isCurrentLearn) {
                        holder.layout_start.setVisibility(View.GONE);
                        holder.iv_is_current_learn.setVisibility(View.VISIBLE);
                        holder.iv_fade_avatar.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(holder.iv_fade_avatar.getContext(),R.anim.anim_zoom_out);
                        holder.iv_fade_avatar.setAnimation(animation);
                        animation.start();
                    } else {
                        holder.layout_start.setVisibility(View.GONE);
                        holder.iv_is_current_learn.setVisibility(View.GONE);
                        holder.iv_fade_avatar.setVisibility(View.GONE);
                    }
                }
            }
            // Unlocked covers use the colour chosen in the constructor, which also replaces a
            // locked cover left on a recycled holder.
            holder.iv_game_style_book_face.setImageResource(resIcon);
            // The lambda captures this binding's section, so a tap launches with the section that
            // was bound at that moment.
            holder.iv_game_style_book_face.setOnClickListener((view)->{
                switch (toolType) {
                    case "listen"://听力训练
                        Intent intent2 = new Intent(holder.itemView.getContext(), TingLiActivity.class);
                        // Listening practice receives only the section id.
                        intent2.putExtra("sectionId", sectionListBean.getSectionId());
                        holder.itemView.getContext().startActivity(intent2);
                        break;
                    case "oral":
                        //口算训练
                        Intent intent1 = new Intent(holder.itemView.getContext(), AnswerActivity.class);
                        intent1.putExtra("sectionId", sectionListBean.getSectionId());
                        // Oral arithmetic also receives the share flag and, under the key
                        // hadGetRedPackage, the section's bonus flag.
                        intent1.putExtra("isShare", sectionListBean.isShare());
                        intent1.putExtra("hadGetRedPackage", sectionListBean.isBonus());
                        holder.itemView.getContext().startActivity(intent1);
                        break;
                    case "speak":
                        //口语训练
                        Intent intent3 = new Intent(holder.itemView.getContext(), KouYuActivity.class);
                        intent3.putExtra("sectionId", sectionListBean.getSectionId());
                        holder.itemView.getContext().startActivity(intent3);
                        break;
                    case "practice":
                        // The section's category list, id and name are posted as a sticky EventBus
                        // event before the second-step screen starts, so that screen can still
                        // receive them when it registers later; only the toolType extra travels in
                        // the intent.
                        EventBus.getDefault().postSticky(new BookInfoEvent(sectionListBean.getCategoryList(), sectionListBean.getSectionId(), sectionListBean.getSectionName()));
                        Intent intent4 = new Intent(holder.itemView.getContext(), GameStepSecondActivity.class);
                        intent4.putExtra("toolType", "practice");
                        holder.itemView.getContext().startActivity(intent4);
                        break;
                    case "write":
                        //拼字训练
                        EventBus.getDefault().postSticky(new BookInfoEvent(sectionListBean.getCategoryList(), sectionListBean.getSectionId(), sectionListBean.getSectionName()));
                        Intent intent = new Intent(holder.itemView.getContext(), GameStepSecondActivity.class);
                        // Uses the same flow as "practice" and differs only in the toolType extra
                        // handed to the second-step screen.
                        intent.putExtra("toolType", "write");
                        holder.itemView.getContext().startActivity(intent);
                        break;
                }
            });
        }
    }

    /**
     * 判断是否是当前闯关
     *
     * @param position 条目在集合中的位置
     * @return true代表是当前闯关，false代表不是当前闯关
     */
    private boolean isCurrentActivity(int position) {
        //当前条目在集合中的位置不能超出集合个数
        if (position < items.size()) {
            //下一关未解锁则本关卡为当前闯关，不是关卡条目则继续向后查找
            if (items.get(position) instanceof SectionListBean) {
                // The first section found decides the result: the card is current exactly when
                // that section is locked.
                return !((SectionListBean) items.get(position)).isAvailable();
            } else {
                // Recurses one position at a time, so a run of non-section entries is passed over
                // until a section or the end of the list is reached.
                return isCurrentActivity(position + 1);
            }
        } else {
            // Running past the end without meeting a section means no locked section follows, so
            // the card is not current.
            return false;
        }
    }

    /**
     * Caches the views of one section card so that binding does not repeat findViewById.
     */
    static class SmallTypeHolder extends RecyclerView.ViewHolder {

        /**
         * layout_start is the row holding the three stars, and iv_fade_avatar is the animated
         * avatar shown with the current marker.
         */
        private ImageView iv_is_current_learn, iv_star_first, iv_star_second, iv_star_third, iv_fade_avatar;
        private ImageView iv_game_style_book_face;
        private TextView tv_small_type_name;
        private LinearLayout layout_start;

        SmallTypeHolder(@NonNull View itemView) {
            super(itemView);
            iv_fade_avatar = itemView.findViewById(R.id.iv_fade_avatar);
            iv_is_current_learn =
                    itemView.findViewById(R.id.iv_is_current_learn);
            tv_small_type_name = itemView.findViewById(R.id.tv_small_type_name);
            iv_game_style_book_face = itemView.findViewById(R.id.iv_game_style_book_face);
            layout_start = itemView.findViewById(R.id.layout_start);
            iv_star_first = itemView.findViewById(R.id.iv_star_first);
            iv_star_second = itemView.findViewById(R.id.iv_star_second);
            iv_star_third = itemView.findViewById(R.id.iv_star_third);
        }
    }
}
