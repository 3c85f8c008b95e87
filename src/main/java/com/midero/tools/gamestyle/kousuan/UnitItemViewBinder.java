/*
 * Renders one section row of KouSuanActivity's list, showing the section name on a white
 * background. Tapping the row opens AnswerActivity with the section's id, its share flag and its
 * bonus flag, the last sent under the key "hadGetRedPackage".
 */
package com.midero.tools.gamestyle.kousuan;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.read.RadioFM.entity.SectionListBean;

import me.drakeet.multitype.ItemViewBinder;

public class UnitItemViewBinder extends ItemViewBinder<SectionListBean,
        UnitItemViewBinder.BigTypeHolder> {

  @NonNull
  @Override
  protected BigTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.view_count_item, parent, false);
    return new BigTypeHolder(root);
  }

  @Override
  protected void onBindViewHolder(@NonNull final BigTypeHolder holder, @NonNull final SectionListBean sectionListBean) {
    // The listener is set again on every bind because holders are recycled, so a tap always uses
    // the item currently bound rather than an earlier one.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent courseAnswerIntent = new Intent(holder.itemView.getContext(), AnswerActivity.class);
        courseAnswerIntent.putExtra("sectionId", sectionListBean.getSectionId());
        courseAnswerIntent.putExtra("isShare", sectionListBean.isShare());
        // The extra key differs from the getter name: isBonus is what the answer screen reads as
        // "hadGetRedPackage".
        courseAnswerIntent.putExtra("hadGetRedPackage", sectionListBean.isBonus());
        holder.itemView.getContext().startActivity(courseAnswerIntent);
      }
    });
    holder.textView.setText(sectionListBean.getSectionName());
    // Set on every bind so a recycled view always shows the white row background.
    holder.containerView.setBackgroundColor(Color.WHITE);
  }

  /**
   * Looks up the title and container views once per inflated row so binding does not search the
   * view tree again.
   */
  static class BigTypeHolder extends RecyclerView.ViewHolder {
    TextView textView;
    View     containerView;

    BigTypeHolder(@NonNull View itemView) {
      super(itemView);
      textView = (TextView) itemView.findViewById(R.id.title);
      containerView = itemView.findViewById(R.id.container);
    }
  }
}
