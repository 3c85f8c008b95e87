/*
 * MultiType binder that turns a BookInfo into a header row in a RecyclerView. It inflates a layout
 * holding a single title view and fills that view with the book's unit name.
 */
package com.midero.tools.gamestyle.kousuan;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.base.entity.BookInfo;

import me.drakeet.multitype.ItemViewBinder;

public class HeaderItemViewBinder extends ItemViewBinder<BookInfo, HeaderItemViewBinder.BigTypeHolder> {

    @Override
    @NonNull
    protected HeaderItemViewBinder.BigTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View view = inflater.inflate(R.layout.view_count_header, parent, false);
        return new HeaderItemViewBinder.BigTypeHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HeaderItemViewBinder.BigTypeHolder holder, @NonNull BookInfo bookInfo) {
        holder.text.setText(bookInfo.getUnitName());
    }

    /**
     * Looks up the title TextView once per row, so rebinding only has to set text.
     */
    static class BigTypeHolder extends RecyclerView.ViewHolder {
        private @NonNull
        final TextView text;
        BigTypeHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.title);
        }
    }
}
