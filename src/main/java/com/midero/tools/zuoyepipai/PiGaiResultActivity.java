/*
 * Shows a photographed worksheet with every recognized answer line marked as right or wrong, and
 * lets the user tap a wrong line to see it on its own. onCreate turns the incoming Uri into a
 * file, compresses it into bitmap, signs a request body and headers with WebITR and posts them. On
 * success the response fills impLineInfoBeanList and recogResult, and drawResultToImg paints the
 * marks on a copy of bitmap and fills bitmapList with one crop per line. Taps on ivResult2 go
 * through gestureDetector, and disposeEvent looks them up by list index, so all three lists must
 * stay in the same order.
 */
package com.midero.tools.zuoyepipai;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.tools.zuoyepipai.util.OnGestureListenerAnchor;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.acitivity_pigai_result)
public class PiGaiResultActivity extends BaseActivity {
    @ViewInject(R.id.title_bar_pigai)
    TitleBar titleBar;
    @ViewInject(R.id.iv_result2)
    ImageView ivResult2;
    @ViewInject(R.id.tv_click_question)
    TextView tvQuestion;
    @ViewInject(R.id.iv_ct)
    ImageView ivCT;
    @ViewInject(R.id.layout_show_ct)
    LinearLayout layoutCuoTi;

    /**
     * 调用本页面时传入的文件
     */
    private Uri uri;

    /**
     * Absolute path of the picked image; drawResultToImg treats an empty value as "no file" and
     * draws nothing.
     */
    String filePath = "";

    /**
     * Compressed copy of the picked image, used both as the uploaded payload and as the base the
     * marks are drawn on.
     */
    Bitmap bitmap = null;
    Bitmap resultBitmap = null;

    /**
     * Size limit in bytes (2 MiB) above which the compression quality is lowered in proportion.
     */
    int maxSize = 2 * 1024 * 1024;

    private GestureDetector gestureDetector;

    /**
     * Answer lines from the recognition response, each with a bounding box and a score; read again
     * by disposeEvent for hit testing.
     */
    List<PiGaiResult.DataBean.ITRResultBean.MultiLineInfoBean.ImpLineInfoBean> impLineInfoBeanList = null;
    List<PiGaiResult.DataBean.ITRResultBean.RecogResultBean.LineWordResultBean> recogResult = null;

    /**
     * Crops of each answer line, added in the same order as impLineInfoBeanList so index i in both
     * refers to one line.
     */
    List<Bitmap> bitmapList = new ArrayList<>();

    ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        //手势监听容器
        gestureDetector = new GestureDetector(this, new OnGestureListenerAnchor(this));

        // Not cancelable, so the user cannot leave this screen mid-request; it is closed in
        // onFinished or in the catch block.
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在识别...");
        dialog.setCancelable(false);
        dialog.show();


        uri = getIntent().getData();

        String URL_ITR = "https://rest-api.xfyun.cn/v2/itr";

        final RequestParams params = new RequestParams(URL_ITR);
        try {
            // A null return, from an unsupported scheme or a missing path, makes file.exists()
            // throw, and the catch below then closes the screen.
            File file = getFileFromMediaUri(PiGaiResultActivity.this, uri);
            if (file.exists()) {
                filePath = file.getAbsolutePath();
                Long fileSize = file.length();
                // Quality falls with the number of 2 MiB blocks, rounded up: a 5 MiB file gives 2
                // blocks plus a remainder, so 3, and quality 100 / 3 = 33.
                if (fileSize > maxSize) {
                    long l = fileSize / maxSize;
                    if ((fileSize % maxSize) != 0) {
                        l++;
                    }

                    int a = (int) (100 / l);
                    bitmap = new Compressor(this).setQuality(a).compressToBitmap(file);

                } else {
                    bitmap = new Compressor(this).setQuality(100).compressToBitmap(file);
                }

                //拼装HTTP请求body
                final String HTTP_BODY = WebITR.buildHttpBody(Bitmap2Bytes(bitmap));
                //拼装HTTP请求头
                Map<String, String> header = WebITR.buildHttpHeader(HTTP_BODY);
                // Every header returned by WebITR is copied onto the request unchanged.
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    Log.d("kkk", "Key = " + entry.getKey());
                    params.addHeader(entry.getKey(), entry.getValue());
                }
                Log.d("bbb", HTTP_BODY);
                params.setBodyContent(HTTP_BODY);
            }
        } catch (Exception e) {
            dialog.cancel();
            Log.d("333", e.toString());
            e.printStackTrace();
            ToastUtils.showShort("拍照速算识别失败，请重试。");
            finish();
            return;
        }


        // The callback runs after onCreate has returned, so the fields it fills stay null until
        // the response arrives.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("ccc", result);

                PiGaiResult piGaiResult = GsonUtils.fromJson(result, PiGaiResult.class);
                // Code 0 means the recognition succeeded; any other code shows the server's
                // message as a toast and leaves the screen open.
                if (null != piGaiResult && piGaiResult.getCode() == 0) {
                    PiGaiResult.DataBean data = piGaiResult.getData();
                    if (data != null) {
                        PiGaiResult.DataBean.ITRResultBean itrResult = data.getITRResult();
                        if (itrResult != null) {

                            PiGaiResult.DataBean.ITRResultBean.MultiLineInfoBean multi_line_info = itrResult.getMulti_line_info();
                            List<PiGaiResult.DataBean.ITRResultBean.RecogResultBean> recog_result = itrResult.getRecog_result();
                            // Without line boxes or at least one recognition result there is
                            // nothing to mark, so the screen closes.
                            if (null == multi_line_info || recog_result == null || recog_result.size() <= 0) {
                                ToastUtils.showShort("拍照速算识别失败，请重试。");
                                PiGaiResultActivity.this.finish();
                            } else {

                                impLineInfoBeanList = multi_line_info.getImp_line_info();
                                // Only the first recognition result is used; its word lines are
                                // read by disposeEvent with the same index as the line boxes.
                                recogResult = recog_result.get(0).getLine_word_result();

                                if (null != impLineInfoBeanList && impLineInfoBeanList.size() > 0) {
                                    resultBitmap = drawResultToImg(impLineInfoBeanList);
                                    // Touch handling is attached only after resultBitmap exists,
                                    // so disposeEvent cannot run before the lists are filled.
                                    ivResult2.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            return gestureDetector.onTouchEvent(event);
                                        }
                                    });
                                    ivResult2.setImageBitmap(resultBitmap);
                                } else {
                                    ToastUtils.showShort("拍照速算识别失败，请重试。");
                                    PiGaiResultActivity.this.finish();
                                }
                            }
                        }
                    }
                } else if (piGaiResult != null) {
                    ToastUtils.showShort(piGaiResult.getMessage());
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("ccc", ex.toString());
                // Unlike the empty-result cases, a network error keeps the screen open, with only
                // the dialog closed by onFinished.
                ToastUtils.showShort("拍照速算识别失败，请重试。");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Called after both success and error, so the progress dialog is always closed
                // once the request ends.
                dialog.cancel();
            }
        });


        ImmersionBar.with(this)
                .titleBar(R.id.title_bar_pigai)
                .statusBarDarkFont(true)//状态栏字体是深色
                .init();


    }

    /*
     * 将Bitmap转化为Bytes
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public static File getFileFromMediaUri(Context context, Uri uri) {
        if (uri.getScheme().toString().compareTo("content") == 0) {
            ContentResolver cr = context.getContentResolver();
            // For content URIs the file path is read from the "_data" column of the first row of
            // the query result.
            Cursor cursor = cr.query(uri, null, null, null, null);// 根据Uri从数据库中找
            if (cursor != null) {
                String filePath;
                try {
                    cursor.moveToFirst();
                    filePath = cursor.getString(cursor.getColumnIndex("_data"));// 获取图片路径
                } finally {
                    // The cursor is closed even if reading the column throws, before the path is
                    // checked.
                    cursor.close();
                }
                if (filePath != null) {
                    return new File(filePath);
                }
            }
        } else if (uri.getScheme().toString().compareTo("file") == 0) {
            return new File(uri.getPath());

        }
        // Returned for any scheme other than "content" or "file", and for a content row whose path
        // is null.
        return null;
    }

    /**
     * Returns a marked copy of bitmap, or null when no file path was recorded; also adds one crop
     * per line to bitmapList as a side effect.
     */
    private Bitmap drawResultToImg(List<PiGaiResult.DataBean.ITRResultBean.MultiLineInfoBean.ImpLineInfoBean> impLineInfoBeanList) {

        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("未找到文件");
            return null;
        } else {

            // The uploaded bitmap may be immutable, and Canvas needs a mutable one, so it is
            // copied as ARGB_8888. The marks are drawn on the compressed bitmap that was uploaded,
            // so the returned coordinates match it.
            Bitmap originBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            Canvas canvas = new Canvas(originBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);

            //绘制结果
            //抗锯齿
            Paint confidencePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            //设置线条粗细，单位为像素
            confidencePaint.setStrokeWidth(1);
            //绘制形状空心
            confidencePaint.setStyle(Paint.Style.STROKE);
            //设置线头为圆形
            confidencePaint.setStrokeCap(Paint.Cap.ROUND);
            //设置颜色，这里为红色
            confidencePaint.setColor(Color.RED);

            for (PiGaiResult.DataBean.ITRResultBean.MultiLineInfoBean.ImpLineInfoBean info : impLineInfoBeanList) {


                // Box corners are pixel positions in the uploaded bitmap, which the canvas draws
                // on.
                PiGaiResult.DataBean.ITRResultBean.MultiLineInfoBean.ImpLineInfoBean.ImpLineRectBean rect = info.getImp_line_rect();
                //正确和错误标记
                int x = rect.getRight_down_point_x();
                // The tag's top sits one fifth of the way down the box: a box from y 100 to 200
                // gives 100 / 5 + 100 = 120.
                int y = (rect.getRight_down_point_y() - rect.getLeft_up_point_y()) / 5 + rect.getLeft_up_point_y();

                //裁剪题目
                int rectW = rect.getRight_down_point_x() - rect.getLeft_up_point_x();
                int rectH = rect.getRight_down_point_y() - rect.getLeft_up_point_y();
                // createBitmap needs the box to lie inside originBitmap with positive width and
                // height, or it throws. Crops are cut from the canvas bitmap after earlier lines
                // were marked, so they can hold those marks.
                Bitmap crop = Bitmap.createBitmap(originBitmap, rect.getLeft_up_point_x(), rect.getLeft_up_point_y(), rectW, rectH);
                bitmapList.add(crop);

                Bitmap tag;
                boolean correct;
                // A total score of 0 marks the line as wrong; any other score counts as correct.
                if (info.getTotal_score() == 0) {

                    tag = BitmapFactory.decodeResource(getResources(), R.drawable.ic_result_label_error);
                    correct = false;
                    //错误题目绘制圆角矩形
                    int left = info.getImp_line_rect().getLeft_up_point_x();
                    int top = info.getImp_line_rect().getLeft_up_point_y();
                    // The box is widened by 50 pixels on the right so the red outline also
                    // encloses the error tag drawn at right + 50.
                    int right = info.getImp_line_rect().getRight_down_point_x() + 50;
                    int bottom = info.getImp_line_rect().getRight_down_point_y();
                    RectF rectF1 = new RectF(left, top, right, bottom);
                    // The 4 dp corner radius is converted to pixels for the current screen
                    // density.
                    canvas.drawRoundRect(rectF1, dpToPx(4), dpToPx(4), confidencePaint);
                } else {

                    tag = BitmapFactory.decodeResource(getResources(), R.drawable.ic_result_label_correct);
                    correct = true;
                }

                if (correct) {
                    // Correct tags sit 10 pixels right of the box; wrong tags sit 50 pixels right,
                    // inside the widened outline.
                    x = x + 10;
                    canvas.drawBitmap(tag, x, y, paint);
                } else {
                    x = x + 50;
                    canvas.drawBitmap(tag, x, y, paint);
                }
            }

            return originBitmap;
        }

    }

    /**
     * dp 转 px
     */
    public int dpToPx(final int dpValue) {
        // The result is cut to an int: 4 dp at density 2.0 gives 8 px, and at density 1.5 gives 6
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * Drawable 转 Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that already holds a bitmap returns that same object, not a copy.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap.Config config;
        if (drawable.getOpacity() != PixelFormat.OPAQUE) {
            config = Bitmap.Config.ARGB_8888;
        } else {
            config = Bitmap.Config.RGB_565;
        }

        Bitmap bitmap;
        // Drawables with no intrinsic size report -1, so a 1x1 bitmap is used and the drawable is
        // scaled into it.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the full canvas so the drawable fills the new bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 计算Bitmap所占内存大小
     */
    public static int getBitmapSize(Bitmap bitmap) {
        if (android.os.Build.VERSION.SDK_INT >= 19) { // API 19
            // From API 19 this counts the whole allocation, which can exceed the pixel data when a
            // bitmap reuses a larger buffer.
            return bitmap.getAllocationByteCount();
        }
        if (android.os.Build.VERSION.SDK_INT >= 12) { // API 12
            return bitmap.getByteCount();
        }
        // Before API 12 the size is computed as bytes per row times rows.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * 处理触摸事件：点中错题区域时显示该题
     *
     * @param event 事件
     */
    public void disposeEvent(MotionEvent event) {


        // Event coordinates are compared directly with the box coordinates of the uploaded bitmap.
        float x = event.getX();
        float y = event.getY();

        int total = impLineInfoBeanList.size();

        for (int i = 0; i < total; i++) {
            PiGaiResult.DataBean.ITRResultBean.MultiLineInfoBean.ImpLineInfoBean info = impLineInfoBeanList.get(i);

            // Only wrong lines respond to taps, using the same widened box as the red outline
            // drawn around them.
            if (info.getTotal_score() == 0) {
                //错误题目所在区域
                int left = info.getImp_line_rect().getLeft_up_point_x();
                int top = info.getImp_line_rect().getLeft_up_point_y();
                int right = info.getImp_line_rect().getRight_down_point_x() + 50;
                int bottom = info.getImp_line_rect().getRight_down_point_y();

                RectF rectF1 = new RectF(left, top, right, bottom);
                // Overlapping boxes are not exclusive: every wrong line containing the point is
                // shown in turn, so the last match in list order wins.
                if (rectF1.contains(x, y)) {
                    if (recogResult != null) {
                        // The crop is shown only if drawResultToImg stored one at this index.
                        if (bitmapList != null && bitmapList.size() > i) {
                            ivCT.setImageBitmap(bitmapList.get(i));
                        }
                        // Shows the first word string of the recognition line with the same index
                        // as the tapped box.
                        tvQuestion.setText(recogResult.get(i).getWord_content().get(0));
                    }

                }


            }

        }


    }


}
