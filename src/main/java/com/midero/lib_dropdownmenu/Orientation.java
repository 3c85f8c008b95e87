/*
 * Holds one pair of drawables and a single side, both set by init, and hands the pair out only
 * through the getter for that side. The four constants name the sides. init must run before the
 * getters, because until then both drawables are null and the side is 0, which is left.
 */
package com.midero.lib_dropdownmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;

class Orientation {
    public static final int left = 0x00;
    public static final int top = 0x01;
    public static final int right = 0x02;
    public static final int bottom = 0x03;

    Context mContext;
    private Drawable unSelectedDrawable;
    private Drawable selectedDrawable;
    private int orientation;

    public Orientation(Context context) {
        this.mContext = context;
    }

    /**
     * Returns null unless the side set by init is left; otherwise the flag chooses between the two
     * stored drawables. The other three getters follow the same rule for their own side.
     */
    public Drawable getLeft(boolean selected) {
        if (orientation == left) {
            if (selected) {
                return unSelectedDrawable;
            } else {
                return selectedDrawable;
            }

        } else {
            return null;
        }

    }

    public Drawable getTop(boolean selected) {
        if (orientation == top) {
            if (selected) {
                return unSelectedDrawable;
            } else {
                return selectedDrawable;
            }
        } else {
            return null;
        }
    }

    public Drawable getRight(boolean selected) {
        if (orientation == right) {
            if (selected) {
                return unSelectedDrawable;
            } else {
                return selectedDrawable;
            }

        } else {
            return null;
        }
    }

    public Drawable getBottom(boolean selected) {
        if (orientation == bottom) {
            if (selected) {
                return unSelectedDrawable;
            } else {
                return selectedDrawable;
            }

        } else {
            return null;
        }

    }

    /**
     * Resolves both resource ids at once through mContext; an id that cannot be found makes
     * getDrawable throw instead of storing null.
     */
    public void init(int orientation, int selectedDrawable, int unSelectedDrawable) {
        this.unSelectedDrawable = mContext.getResources().getDrawable(unSelectedDrawable);
        this.selectedDrawable = mContext.getResources().getDrawable(selectedDrawable);
        this.orientation = orientation;
    }
}
