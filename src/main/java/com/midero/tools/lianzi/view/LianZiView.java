package com.midero.tools.lianzi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.midero.tools.lianzi.util.WritingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracing pad of character practice: shows the character's outline, records what the finger
 * writes, and reports each finished stroke (its index, from 0) to its listener. A stroke counts
 * only when the traced path starts near the current stroke's first point and ends near its last;
 * any other trace is wiped.
 */
public class LianZiView extends View {

    public interface OnHandWriteChangeListener {
        void onChange(int index);
    }

    /** Stroke data are given on a 760-unit square, the grid of WordAnimView. */
    private static final float DATA_SIZE = 760f;
    /** How far, in grid units, a traced stroke may start or end from the stroke's own ends. */
    private static final float TOLERANCE = DATA_SIZE * 0.15f;

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> written = new ArrayList<>();
    private List<List<Point>> outline = new ArrayList<>();
    private List<List<Point>> strokes = new ArrayList<>();
    private float startX;
    private float startY;
    private Path current;
    private int strokeIndex;
    private OnHandWriteChangeListener listener;

    public LianZiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setColor(Color.LTGRAY);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3);
        inkPaint.setColor(Color.BLACK);
        inkPaint.setStyle(Paint.Style.STROKE);
        inkPaint.setStrokeWidth(18);
        inkPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnWriteChangeListener(OnHandWriteChangeListener listener) {
        this.listener = listener;
    }

    /** Starts the practice of a character over: its outline, nothing written. */
    public void setData(LianZiData.DataBean dataBean) {
        outline = WritingUtil.extractFrameOrFill(dataBean.getFrame());
        strokes = WritingUtil.extractFrameOrFill(dataBean.getFill());
        written.clear();
        current = null;
        strokeIndex = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                written.add(current);
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!follows(startX, startY, event.getX(), event.getY())) {
                    written.remove(current);
                    current = null;
                    break;
                }
                current = null;
                if (listener != null) {
                    listener.onChange(strokeIndex);
                }
                strokeIndex++;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** Whether a trace from one point to another (in pixels) follows the current stroke. */
    private boolean follows(float fromX, float fromY, float toX, float toY) {
        if (strokeIndex >= strokes.size()) {
            return false;
        }
        float scale = Math.min(getWidth(), getHeight()) / DATA_SIZE;
        List<Point> stroke = strokes.get(strokeIndex);
        Point first = stroke.get(0);
        Point last = stroke.get(stroke.size() - 1);
        return Math.hypot(fromX / scale - first.x, fromY / scale - first.y) <= TOLERANCE
                && Math.hypot(toX / scale - last.x, toY / scale - last.y) <= TOLERANCE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = Math.min(getWidth(), getHeight()) / DATA_SIZE;
        for (List<Point> stroke : outline) {
            Path path = new Path();
            for (int i = 0; i < stroke.size(); i++) {
                Point p = stroke.get(i);
                if (i == 0) {
                    path.moveTo(p.x * scale, p.y * scale);
                } else {
                    path.lineTo(p.x * scale, p.y * scale);
                }
            }
            path.close();
            canvas.drawPath(path, outlinePaint);
        }
        for (Path path : written) {
            canvas.drawPath(path, inkPaint);
        }
    }
}
