/*
 * Handwriting input view: each touch stroke is drawn onto an offscreen bitmap and also recorded as
 * short x,y pairs in a static buffer that recognize hands to the WWHandWrite engine. Construction
 * reads hwdata.bin from assets and initializes the engine; the track and result buffers are
 * allocated only when that init returns 0. The buffer, count, result and context are static, so
 * all instances share them. clear wipes only the picture, while reset_recognize also empties the
 * recorded tracks and result.
 */
package com.zalbedex.test;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.wwengine.hw.WWHandWrite;

import java.io.InputStream;

public class DrawView extends View {

    Bitmap cacheBitmap = null;
    Canvas cacheCanvas = null;

    /**
     * Coordinate pairs, each stroke followed by the pair (-1, 0); mCount is the next free slot.
     */
    private static short[] mTracks;
    private static int mCount;

    private Path path;
    public Paint paint;
    float preX;
    float preY;

    /**
     * Minimum pixel movement on either axis before the drawn path is extended.
     */
    private static final float TOUCH_TOLERANCE = 4;

    /**
     * Counts finished strokes (ACTION_UP); reset by clear and reset_recognize.
     */
    private int bihuaCount = 0;
    private static char[] mResult1;
    private static Context mContext;


    public DrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // A 160pt square; at an xdpi of 320 that is 160*320/72 = 711.1, rounded to 711 px.
        cacheBitmap = Bitmap.createBitmap(pt2Px(160, mContext), pt2Px(160, mContext), Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas();
        path = new Path();
        cacheCanvas.setBitmap(cacheBitmap);

        paint = new Paint(Paint.DITHER_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(14);
        paint.setAntiAlias(true);
        paint.setDither(true);

        hw_init();
    }

    public int getBihuaCount() {
        return bihuaCount;
    }


    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                preX = x;
                preY = y;
                // Each event adds two shorts to the 1024-slot buffer while room remains for the
                // stroke end marker and the two slots recognize needs after mCount.
                if (mCount + 6 <= mTracks.length) {
                    mTracks[mCount++] = (short) x;
                    mTracks[mCount++] = (short) y;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - preX);
                float dy = Math.abs(y - preY);
                // Only moves of at least 4px on one axis extend the drawn path, but every move is
                // still recorded in the tracks while there is room.
                if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                    // Curves through the previous point to the midpoint, smoothing the line
                    // between sampled points.
                    path.quadTo(preX, preY, (x + preX) / 2, (y + preY) / 2);
                    preX = x;
                    preY = y;
                }
                if (mCount + 6 <= mTracks.length) {
                    mTracks[mCount++] = (short) x;
                    mTracks[mCount++] = (short) y;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The path is never reset here, so it keeps every stroke and onDraw also paints it
                // over the bitmap; the lineTo below is added after this copy, so that segment
                // shows only through onDraw.
                cacheCanvas.drawPath(path, paint);
                bihuaCount += 1;
                this.path.lineTo(this.preX, this.preY);
                // stroke end marker
                if (mCount + 4 <= mTracks.length) {
                    // Requiring 4 free slots leaves 2 after the marker for the terminator
                    // recognize writes, so mCount never exceeds 1022.
                    mTracks[mCount++] = (short) -1;
                    mTracks[mCount++] = (short) 0;
                }

                break;

        }
        invalidate();
        return true;
    }


    /**
     * Finished strokes come from the cached bitmap and the live path is painted on top.
     */
    protected void onDraw(Canvas canvas) {
        Paint bmpPaint = new Paint();
        canvas.drawBitmap(cacheBitmap, 0, 0, bmpPaint);
        canvas.drawPath(path, paint);
    }


    /**
     * Scales the drawing down to a 60pt square, e.g. 711 px to 267 px at xdpi 320.
     */
    public Bitmap getPaintBitmap(Context context) {
        return resizeImage(cacheBitmap, pt2Px(60, context), pt2Px(60, context));
    }


    public void clear() {
        if (cacheCanvas != null) {
            bihuaCount = 0;
            path.reset();
            // CLEAR mode erases to transparent; mTracks and mCount are untouched, so erased
            // strokes still reach recognize until reset_recognize.
            cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            invalidate();
        }
    }


    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Separate factors per axis, e.g. 267/711 = 0.3755 for both sides of a square.
        float scaleWidth = ((float) w) / width;
        float scaleHeight = ((float) h) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }


    public char[] recognize() {
        int sum = mCount;
        // Cloning keeps the terminator out of the live buffer; because mCount stays at most 1022,
        // index sum+1 is within the 1024 slots.
        short[] tracks = mTracks.clone();

        // end-of-input marker
        tracks[sum] = (short) -1;
        tracks[sum+1] = (short) -1;

        WWHandWrite.hwRecognize(tracks, mResult1, 0x000F, 0xFFFF);

        for (char c : mResult1) {
            Log.d("www", "recognize:**" + c);
        }
        // Returns the shared static array, which the next recognize call fills again.
        return mResult1;
    }


    public void reset_recognize() {
        bihuaCount = 0;
        mCount = 0;
        // A fresh array, so arrays returned by earlier recognize calls keep their contents.
        mResult1 = new char[256];
        path.reset();
        invalidate();
    }

    private void hw_init() {
        int ret;
        byte[] data;
        AssetManager am = mContext.getAssets();

        // readData gives null for a missing, empty or unreadable asset, which leaves the engine
        // and buffers uninitialized.
        data = readData(am, "hwdata.bin");

        if (data == null) {
            return;
        }

        WWHandWrite.apkBinding(mContext);

        ret = WWHandWrite.hwInit(data, 0);

        // A nonzero result means the engine did not initialize, so the buffers stay unallocated.
        if (ret != 0) {
            return;
        }

        mResult1 = new char[256];
        mTracks = new short[1024];
        mCount = 0;
    }


    private static byte[] readData(AssetManager am, String dataName) {

        try {
            InputStream is = am.open(dataName);
            if (is == null) {
                return null;
            }

            // The whole asset is read in one call, sized by available().
            int len = is.available();
            if (len <= 0) {
                return null;
            }

            byte[] data = new byte[len];
            int r = is.read(data, 0, len);
            if (r == -1) {
                return null;
            }

            is.close();
            return data;
        }
        catch(Exception e){
            // Any exception is reported as null, the same as missing data.
            return null;
        }
    }


    /**
     * Points are 1/72 inch, so pixels are pt*xdpi/72 rounded to nearest, e.g. 60pt at 320 xdpi
     * gives 266.67+0.5, truncated to 267.
     */
    public static int pt2Px(float pt, Context mContext){
        double px = pt * mContext.getResources().getDisplayMetrics().xdpi / 72;
        return (int)(px + 0.5);
    }
}
