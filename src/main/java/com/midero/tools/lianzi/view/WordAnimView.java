/*
 * Animates the stroke order of a character. Every frame draws grey stroke outlines from the frame
 * data, then the fill data polylines in orange: earlier strokes are drawn whole and the current
 * one grows by ten segments per frame. setData resets the progress and parses both point sets
 * through WritingUtil. While a stroke is unfinished, onDraw posts a delayed message whose handler
 * calls invalidate, so each frame schedules the next. Points live in a 760-unit square and are
 * scaled to the measured size.
 */
package com.midero.tools.lianzi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.midero.tools.lianzi.util.WritingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 笔顺动画
 *
 */
public class WordAnimView extends View {

    private List<List<Point>> mFrameData = new ArrayList<>();// 轮廓数据
    private List<List<Point>> mFillData = new ArrayList<>();// 填充笔迹数据
    private Paint mDefaultPaint;// 轮廓画笔
    private Paint mFillPaint;// 填充画笔

    private int width = 0;//控件的宽
    private int height = 0;//控件的高

    /**
     * One-based count of strokes in view: strokes before index mStrokeStep - 1 are drawn whole,
     * and the stroke at that index is the one being animated.
     */
    private int mStrokeStep = 1;// 书写到第几笔
    /**
     * Highest segment index of the current stroke drawn this frame; it starts at 10 and rises by
     * 10 per frame.
     */
    private int mFillMaxStep;// 填充每一笔中完成到哪一步
    private int mDrawDelay = 50;

    private List<Integer> drawFinishStorke = new ArrayList<>();

    private List<Path> paths = new ArrayList<>();

    private Bitmap touchBitmap;
    private Canvas touchCanvas;

    /**
     * The handler only triggers a redraw, which turns onDraw into a timed loop driven by
     * fillStroke.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
        }
    };

    public WordAnimView(Context context) {
        super(context);
        init();
    }

    public WordAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WordAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }


    private void init() {

        // 绘制笔画轮廓的画笔
        mDefaultPaint = new Paint();
        mDefaultPaint.setColor(Color.parseColor("#cdcdcd"));
        mDefaultPaint.setStrokeJoin(Paint.Join.ROUND);
        mDefaultPaint.setStrokeCap(Paint.Cap.ROUND);
        mDefaultPaint.setAntiAlias(true);
        mDefaultPaint.setStyle(Paint.Style.FILL);
        mDefaultPaint.setStrokeWidth(12);

        // 绘制笔画的画笔（动画）
        mFillPaint = new Paint();
        mFillPaint.setColor(Color.parseColor("#fe8f01"));
        mFillPaint.setStrokeJoin(Paint.Join.ROUND);
        mFillPaint.setStrokeCap(Paint.Cap.ROUND);
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setStrokeWidth(6);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // These are static fields, so if several views are measured, the last one measured sets
        // the size WritingUtil sees.
        WritingUtil.width = width;
        WritingUtil.height = height;

        // The bitmap is made once at the first non-zero measured size and is not resized later.
        if (this.touchBitmap == null && width > 0 && height > 0) {
            this.touchBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            this.touchCanvas = new Canvas(this.touchBitmap);
        }
    }

    /**
     * 设置要演示的字的数据
     *
     * @param dataBean 字的笔画数据
     */
    public void setData(LianZiData.DataBean dataBean) {
        drawFinishStorke.clear();
        // 配置到第1笔
        mStrokeStep = 1;
        // 当前笔画的填充动画先绘制到第10步
        mFillMaxStep = 10;

        paths.clear();

        mFrameData = WritingUtil.extractFrameOrFill(dataBean.getFrame());
        mFillData = WritingUtil.extractFrameOrFill(dataBean.getFill());

        // The canvas stays null until the first measure with a non-zero size, so clearing is
        // skipped before then.
        if (this.touchCanvas != null) {
            this.touchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        // The redraw starts the animation: the first onDraw with mStrokeStep 1 draws part of
        // stroke 0 and schedules the next frame.
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画笔画轮廓
        drawOutline(canvas);
        //画填充笔迹
        fillStroke(canvas);
    }


    /**
     * 绘制轮廓
     *
     * @param canvas 用于绘制轮廓的 Canvas 对象
     */
    private void drawOutline(Canvas canvas) {

        // A malformed outline is logged and drawing stops for this frame instead of crashing the
        // view.
        try {
            for (int i = 0; i < mFrameData.size(); i++) {
                Path path = new Path();
                List<Point> onePath = mFrameData.get(i);
                canvas.translate(0, 0);
                for (int j = 0; j < onePath.size(); j++) {
                    Point one = scalePoint(onePath.get(j));
                    if (j == 0) {
                        path.moveTo(one.x, one.y);
                    } else {
                        path.lineTo(one.x, one.y);
                    }
                }
                // Closing the path makes each outline a polygon, which the FILL style paints
                // solid.
                path.close();
                canvas.drawPath(path, mDefaultPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void fillStroke(Canvas canvas) {

        // 轮询所有笔划
        for (int i = 0; i < mStrokeStep; i++) {
            // Once mStrokeStep passes the stroke count, the loop ends before reaching the
            // current-stroke branch, so no further frame is scheduled and the animation stops.
            if (i >= mFillData.size()) {
                break;
            }
            List<Point> fillOnePath = mFillData.get(i);

            if (i == mStrokeStep - 1) {

                // Draws segments 0 through mFillMaxStep, capped so that j + 1 stays inside the
                // list; with 25 points and mFillMaxStep 10, segments 0 to 10 are drawn.
                for (int j = 0; j <= mFillMaxStep; j++) {
                    if (j >= fillOnePath.size() - 1) {
                        break;
                    }

                    Point one = scalePoint(fillOnePath.get(j));
                    Point two = scalePoint(fillOnePath.get(j + 1));
                    canvas.drawLine(one.x, one.y, two.x, two.y, mFillPaint);
                }

                // Trace with 25 points: mFillMaxStep goes 10, then 20, then 30, which exceeds 25,
                // so the stroke is finished and the next stroke restarts at 10; a 20-point stroke
                // finishes through the equality branch.
                if (mFillMaxStep == fillOnePath.size()) {
                    mStrokeStep++;
                    mFillMaxStep = 10;
                } else if (mFillMaxStep > fillOnePath.size()) {
                    for (int k = mFillMaxStep - 10; k < fillOnePath.size() - 1; k++) {
                        Point three = scalePoint(fillOnePath.get(k));
                        Point four = scalePoint(fillOnePath.get(k + 1));
                        canvas.drawLine(three.x, three.y, four.x, four.y, mFillPaint);
                    }
                    mStrokeStep++;
                    mFillMaxStep = 10;
                } else {
                    mFillMaxStep = mFillMaxStep + 10;
                }
                // Dropping pending messages keeps at most one scheduled redraw, so extra
                // invalidations do not speed up the animation.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(1, mDrawDelay);
            } else if (i <= mStrokeStep) {
                for (int k = 0; k < fillOnePath.size() - 1; k++) {
                    Point three = scalePoint(fillOnePath.get(k));
                    Point four = scalePoint(fillOnePath.get(k + 1));
                    canvas.drawLine(three.x, three.y, four.x, four.y, mFillPaint);
                }
            }

        }
    }

    /**
     * 换算坐标点
     */
    private Point scalePoint(Point point) {
        Point p = new Point();
        // Divides by 760/width; with width 380 the divisor is 2, so x = 500 maps to 250. Before
        // measuring, width is 0, the divisor becomes infinite and points map to 0.
        p.x = (int) (point.x / (760f / width));
        p.y = (int) (point.y / (760f / height));
        return p;
    }
}
