package cn.valnevel.saas.view;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.uimanager.ThemedReactContext;

/**
 * A view that JS moves and resizes to a frame on the screen (left, top, right, bottom in pixels).
 */
public class ReactTransformView extends View {

    public ReactTransformView(ThemedReactContext context) {
        super(context);
    }

    public void switchFrame(RectF frame) {
        setX(frame.left);
        setY(frame.top);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = (int) frame.width();
            params.height = (int) frame.height();
            setLayoutParams(params);
        }
    }
}
