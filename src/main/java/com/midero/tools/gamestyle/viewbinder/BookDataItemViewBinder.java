/*
 * Renders each BookInfo as a one-line row showing its unit name in the item_big_type layout. The
 * holder caches the single TextView once when it is created, and each bind only replaces its text.
 */
package com.midero.tools.gamestyle.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.base.entity.BookInfo;

import me.drakeet.multitype.ItemViewBinder;

public class BookDataItemViewBinder extends ItemViewBinder<BookInfo, BookDataItemViewBinder.BigTypeHolder> {

    @NonNull
    @Override
    protected BigTypeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the list on its
        // own.
        View view = inflater.inflate(R.layout.item_big_type, parent, false);
        return new BigTypeHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BigTypeHolder holder, @NonNull BookInfo content) {
        // Only the unit name is shown; no other BookInfo field is read and no click handling is
        // attached.
        holder.text.setText(content.getUnitName());
    }

    static class BigTypeHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final TextView text;

        BigTypeHolder(@NonNull View view) {
            super(view);
            text = view.findViewById(R.id.tv_big_type_name);

        }
    }
}
