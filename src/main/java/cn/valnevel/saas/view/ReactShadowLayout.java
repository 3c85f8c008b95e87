/*
 * A FrameLayout that paints a blurred rounded-rectangle shadow under its children. The setters
 * only store colour, blur, corner radius and offset; invalidateShadow turns them into equal
 * padding on all sides and redraws, so it must follow the setters before a change shows. onDraw
 * paints the shadow inside that padding before the children draw, and postMeasureAndLayout re-runs
 * measure and layout at the current size so the children move into the new padding.
 */
package cn.valnevel.saas.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws a soft shadow (colour, blur radius, offset dx/dy, rounded corners) behind its content.
 */
public class ReactShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Default colour is black at alpha 0x40 out of 0xFF, roughly 25% opacity.
     */
    private int shadowColor = Color.argb(0x40, 0, 0, 0);
    private float shadowRadius;
    private float cornerRadius;
    private float dx;
    private float dy;

    public ReactShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this the shadow is never painted.
        setWillNotDraw(false);
        // Before API 28, setShadowLayer on shapes other than text draws only with software
        // rendering, hence the software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setDx(float dx) {
        this.dx = dx;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    public void invalidateShadow() {
        // Reserves room for the blur plus the larger offset: radius 10, dx 4, dy -6 gives 10 + 6 =
        // 16 px on each side; the int cast drops fractions.
        int pad = (int) (shadowRadius + Math.max(Math.abs(dx), Math.abs(dy)));
        setPadding(pad, pad, pad, pad);
        invalidate();
    }

    /** React Native does not lay this view's children out, so it measures and lays itself out. */
    public void postMeasureAndLayout() {
        post(() -> {
            // Posted so it runs after the current work, measuring exactly at the present width and
            // height so the children are laid out within the new padding.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shadowRadius > 0) {
            // The fill is transparent, so only the shadow layer's blur shows; with radius 0 the
            // whole branch is skipped and no shadow is drawn.
            shadowPaint.setColor(Color.TRANSPARENT);
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
            // The rectangle is the padded content area, so the blur and offset spread outward into
            // the padding.
            RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        }
        super.onDraw(canvas);
    }
}
