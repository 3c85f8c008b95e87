/*
 * Builds its layout in code as a vertical column: a tab row on top, then a container filling the
 * rest. setDropDownMenu must run before use. It puts the content view in the container and layers
 * a dimmed overlay above it, holding the menu views at its top. The field current records which
 * tab's menu is open, -1 for none, and toggle, setTabText, isShowing and closeMenu read or reset
 * it. Tabs and menus pair by index, so popupViews needs at least as many entries as tabTexts.
 */
package com.midero.lib_dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs over a content view; a tab opens its menu view over the content, and picking in the
 * menu renames the open tab and closes it.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabs;
    private final FrameLayout container;
    private final FrameLayout menus;
    private int current = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        // Height 0 with weight 1 makes the container take all the space below the tabs.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        menus = new FrameLayout(context);
        menus.setBackgroundColor(Color.argb(0x88, 0, 0, 0));
        menus.setVisibility(GONE);
        // A tap on the overlay that no menu view consumes closes the menu.
        menus.setOnClickListener(v -> closeMenu());
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        tabs.removeAllViews();
        menus.removeAllViews();
        container.removeAllViews();
        container.addView(contentView);
        // Added after the content so it draws on top of it.
        container.addView(menus, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            // Padding is in raw pixels, not dp.
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> toggle(index));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View menu = popupViews.get(i);
            menu.setVisibility(GONE);
            menus.addView(menu, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void toggle(int index) {
        // Tapping the open tab again closes its menu.
        if (current == index) {
            closeMenu();
            return;
        }
        for (int i = 0; i < menus.getChildCount(); i++) {
            // Only the tapped tab's menu is shown, and switching tabs does not go through
            // closeMenu.
            menus.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        menus.setVisibility(VISIBLE);
        current = index;
    }

    public void setTabText(String text) {
        // Does nothing when no menu is open, so call it before closeMenu.
        if (current >= 0) {
            ((TextView) tabs.getChildAt(current)).setText(text);
        }
    }

    public boolean isShowing() {
        return current >= 0;
    }

    public void closeMenu() {
        menus.setVisibility(GONE);
        current = -1;
    }
}
