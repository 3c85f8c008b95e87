// Stand-in for LabelView (cn.label.library), not served: a corner ribbon with a short text.
package cn.label.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LabelView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String textContent = "";

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.parseColor("#E53935"));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent == null ? "" : textContent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, fill);
        canvas.save();
        canvas.rotate(-45, w / 3f, getHeight() / 3f);
        canvas.drawText(textContent, w / 3f, getHeight() / 3f, text);
        canvas.restore();
    }
}
