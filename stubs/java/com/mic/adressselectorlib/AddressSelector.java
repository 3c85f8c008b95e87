// Stand-in for AddressSelector (com.mic.adressselectorlib), not served: a row of tabs (one a level,
// e.g. province, city, area) over the list of the current level's places. Picking a place names the
// tab after it and moves on to the next tab; tapping an earlier tab goes back to it.
package com.mic.adressselectorlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector addressSelector, Tab tab);

        void onTabReselected(AddressSelector addressSelector, Tab tab);
    }

    public class Tab {
        private final int index;
        final TextView view;

        Tab(int index) {
            this.index = index;
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 24, 24, 24);
            view.setOnClickListener(v -> onTabClick(this));
        }

        public int getIndex() {
            return index;
        }
    }

    private final LinearLayout tabRow;
    private final ListView listView;
    private final List<Tab> tabs = new ArrayList<>();
    private List<CityInterface> cities = new ArrayList<>();
    private int current;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        listView.setOnItemClickListener((parent, view, position, id) -> onCityClick(cities.get(position)));
        setTabAmount(3);
    }

    public void setTabAmount(int amount) {
        tabRow.removeAllViews();
        tabs.clear();
        for (int i = 0; i < amount; i++) {
            Tab tab = new Tab(i);
            tabs.add(tab);
            tabRow.addView(tab.view);
        }
        current = 0;
        showTabs();
    }

    @SuppressWarnings("unchecked")
    public void setCities(ArrayList cities) {
        this.cities = cities == null ? new ArrayList<CityInterface>() : (List<CityInterface>) cities;
        List<String> names = new ArrayList<>();
        for (CityInterface city : this.cities) {
            names.add(city.getCityName());
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    private void onCityClick(CityInterface city) {
        int position = current;
        tabs.get(position).view.setText(city.getCityName());
        if (position < tabs.size() - 1) {
            current = position + 1;
            for (int i = current; i < tabs.size(); i++) {
                tabs.get(i).view.setText(i == current ? "请选择" : "");
            }
        }
        showTabs();
        if (onItemClickListener != null) {
            onItemClickListener.itemClick(this, city, position);
        }
    }

    private void onTabClick(Tab tab) {
        if (tab.index > current) {
            return;
        }
        if (onTabSelectedListener == null) {
            return;
        }
        if (tab.index == current) {
            onTabSelectedListener.onTabReselected(this, tab);
        } else {
            current = tab.index;
            showTabs();
            onTabSelectedListener.onTabSelected(this, tab);
        }
    }

    private void showTabs() {
        for (Tab tab : tabs) {
            if (tab.index == 0 && tab.view.getText().length() == 0) {
                tab.view.setText("请选择");
            }
            tab.view.setSelected(tab.index == current);
        }
    }
}
