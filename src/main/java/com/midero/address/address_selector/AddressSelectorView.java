/*
 * Builds an address-picker view entirely in code. It stacks a horizontal row of tabs, a Line sized
 * to the tab count, a gray divider and a RecyclerView list. All of this is created in init, which
 * the three-argument constructor calls and the other two constructors chain into, so every
 * constructor yields the same layout. The view registers itself as the click listener of the list
 * adapter.
 */
package com.midero.address.address_selector;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemSelectAddressBinding;

import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class AddressSelectorView extends LinearLayout implements BaseAdapter.ItemClickListener {

    private LinearLayout tabs_layout;
    private Line line;
    private View grayLine;
    private RecyclerView list;

    /**
     * Number of tabs. init reads it for the row's weight sum, the tab loop and the Line's sum, so
     * changing it changes all three.
     */
    private int tabAmount = 3;
    Context mContext;

    public AddressSelectorView(Context context) {
        this(context, null);
    }

    public AddressSelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(VERTICAL);

        tabs_layout = new LinearLayout(mContext);
        tabs_layout.setOrientation(LinearLayout.HORIZONTAL);
        tabs_layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The weight sum is the tab count, 3 by default, which gives one unit of width per tab.
        tabs_layout.setWeightSum(tabAmount);
        // Only the first tab gets the prompt text and starts selected. The loop below adds the
        // rest with empty text and indexes 1 to tabAmount - 1.
        Tab tab = createTab("请选择", 0);
        tab.setSelected(true);
        tabs_layout.addView(tab);
        addView(tabs_layout);

        for (int i = 1; i < tabAmount; i++) {
            tabs_layout.addView(createTab("", i));
        }

        line = new Line(mContext);
        line.setSum(tabAmount);
        addView(line);
        grayLine = new View(mContext);
        // The divider is 2 raw pixels tall, since LayoutParams sizes are in pixels.
        grayLine.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        grayLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        addView(grayLine);


        list = new RecyclerView(mContext);
        list.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built with a null list, and this view is set as its click listener.
        Adapter adapter = new Adapter(null);
        list.setAdapter(adapter);
        adapter.setListener(this);
        addView(list);
    }

    /**
     * Builds a tab with the given text and records its position among the tabs.
     */
    public Tab createTab(String str, int index) {
        Tab tab = new Tab(mContext);
        tab.setText(str);
        tab.setIndex(index);
        return tab;
    }

    /**
     * Binds list rows to the item_select_address layout, whatever the position.
     */
    class Adapter extends BaseAdapter<Object, BaseHolder<ItemSelectAddressBinding>> {

        public Adapter(List<Object> mlist) {
            super(mlist);
        }

        @Override
        public int getLayout(int i) {
            return R.layout.item_select_address;
        }

        @Override
        protected void onBindViewHolder(BaseHolder<ItemSelectAddressBinding> holder, int position, Object o) {

        }
    }

    @Override
    public void clickItem(View view) {

    }
}
