// Stand-in for AndroidPicker (cn.qqtheme.framework), not served: dp to pixels.
package cn.qqtheme.framework.util;

import android.content.Context;
import android.util.TypedValue;

public class ConvertUtils {
    public static int toPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }
}
