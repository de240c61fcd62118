/*
 * Draws a pill-shaped progress bar in layers: a border, a background image clipped to the rounded
 * rect, a progress image clipped to a rect whose width follows the ratio, and a centred percentage
 * label that turns white over the filled part. onSizeChanged builds the off-screen bitmaps and
 * canvases that the draw helpers paint into, so the view needs a nonzero size before it draws.
 * setProgress stores the values and asks for a redraw. onDraw then works out the ratio and draws
 * the layers in order. While currentProgress differs from targetProgress, onDraw steps it by one
 * and posts another redraw.
 */
package com.example.yll.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.yll.R;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util.log.AppLog;

import java.text.DecimalFormat;

public class SaleProgressView extends View {

    private Paint borderPaint;
    private Paint textPaint;
    private Paint maskPaint;

    private int progressColor;
    private float strokeWidth;
    private int textColor;
    private float textSize;
    private boolean animated;
    private String leftText;
    private String rightText;

    private int viewWidth;
    private int viewHeight;
    private float cornerRadius;                     //圆角

    private int currentProgress;
    private int targetProgress;
    private int maxProgress;
    /**
     * Set at the start of each onDraw before any helper reads it, rounded to two decimals.
     */
    private Double progressRatio;

    // Canvas全局变量
    //扣出圆角
    private PorterDuffXfermode xfermode;
    /**
     * Off-screen layers created in onSizeChanged at the view's size; each one is drawn onto the
     * view canvas at (0,0).
     */
    private Bitmap backgroundBuffer, textBitmap;
    private Canvas backgroundCanvas, textCanvas;
    private Bitmap backgroundImage;

    //染色的背景
    private Bitmap progressBitmap;
    private Canvas progressCanvas;
    private Bitmap progressImage;

    private float textBaseline;
    private RectF bounds;
    private DecimalFormat decimalFormat;

    public SaleProgressView(Context context) {
        this(context, null);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * Rounds to the nearest pixel: at density 3, 2dp gives 2*3+0.5 = 6.5, which truncates to 6.
     */
    private int dipToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private int spToPx(float spValue) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);

    }

    /**
     * Needs readAttributes to run first, because the border and text paints copy strokeWidth,
     * progressColor and textSize.
     */
    private void initPaints() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setColor(progressColor);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);

        // SRC_IN keeps new pixels only where the target already has coverage; the helpers use it
        // to clip images and text to a shape drawn just before.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        decimalFormat = new DecimalFormat("0.00");//格式化小数
        new DecimalFormat("#%");
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SaleProgressView);

        // Indices 0 to 6 are positions in R.styleable.SaleProgressView and must follow that array's
        // order.
        progressColor = typedArray.getColor(4, 0xFFFED1CE);
        textColor     = typedArray.getColor(3, 0xFFFF3C32);
        strokeWidth   = typedArray.getDimension(5,
                dipToPx(2));                                                  // 边框宽度
        rightText     = typedArray.getString(2);
        leftText      = typedArray.getString(1);
        textSize      = typedArray.getDimension(6,
                spToPx(9));
        animated      = typedArray.getBoolean(0, true);

        typedArray.recycle();
    }

    /**
     * The rounded rect is drawn in maskPaint's normal mode first, so the SRC_IN pass has a shape
     * to clip to. Resetting the xfermode afterwards matters because the progress layer shares
     * maskPaint and draws its own shape in normal mode.
     */
    private void drawBackgroundLayer(Canvas canvas) {
        backgroundCanvas.drawRoundRect(bounds, cornerRadius, cornerRadius, maskPaint);
        // 在SRC_IN模式下，只在已绘制的圆角区域内显示图片。
        maskPaint.setXfermode(xfermode);
        backgroundCanvas.drawBitmap(backgroundImage, null, bounds, maskPaint);
        canvas.drawBitmap(backgroundBuffer, 0, 0, null);
        maskPaint.setXfermode(null);
    }

    /**
     * Returns at ratio 0 so nothing is filled. The buffer is cleared on every call so a smaller
     * ratio leaves no old fill. The right edge is (viewWidth - strokeWidth) * ratio: a 200px
     * width, 2px stroke and ratio 0.5 give 99.
     */
    private void drawProgressLayer(Canvas canvas) {
        if (progressRatio==0) return;

        progressCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        progressCanvas.drawRoundRect(
                new RectF(strokeWidth, strokeWidth,
                        (float) ((viewWidth - strokeWidth)*progressRatio),
                        viewHeight - strokeWidth),
                cornerRadius,
                cornerRadius,
                maskPaint);

        maskPaint.setXfermode(xfermode);
        progressCanvas.drawBitmap(progressImage, null, bounds, maskPaint);
        canvas.drawBitmap(progressBitmap, 0, 0, null);
        maskPaint.setXfermode(null);
    }

    private void drawBorder(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
    }

    private void drawLabel(Canvas canvas) {
        // Rounds to one decimal and then appends "0%": ratio 0.45 gives 45.0 and the label 45.00%.
        String percent=Math.round(progressRatio * 1000) / 10.0+"";
        // 第一层，文字颜色的字
        textPaint.setColor(textColor);
        textCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        float labelWidth = textPaint.measureText(percent + "0%");
        textCanvas.drawText( percent+"0%", viewWidth / 2 - labelWidth / 2, textBaseline, textPaint);

        // 第二层，进度区域内的白色字。
        textPaint.setXfermode(xfermode);
        textPaint.setColor(Color.WHITE);
        textCanvas.drawRoundRect(new RectF(strokeWidth, strokeWidth,
                        (float) ((viewWidth - strokeWidth)*progressRatio),
                        viewHeight - strokeWidth), cornerRadius,
                cornerRadius, textPaint);
        canvas.drawBitmap(textBitmap, 0, 0, null);
        textPaint.setXfermode(null);
    }

    /**
     * Only the upper bound is clamped; onDraw then moves currentProgress toward the new target.
     */
    public void setProgress(int maxProgress, int targetProgress) {
        this.maxProgress = maxProgress;
        if (targetProgress >= maxProgress) {
            this.targetProgress = maxProgress;
        } else {
            this.targetProgress = targetProgress;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When animated is true, the current value jumps straight to the target and the stepping
        // below has nothing to do; when false, it moves one unit per frame.
        if (animated) {
            this.currentProgress = this.targetProgress;
        }
        // A zero max would divide by zero, so the ratio is forced to 0. Otherwise decimalFormat
        // rounds it to two decimals: 1 of 3 becomes 0.33.
        if (maxProgress == 0) {
            progressRatio=0.00;
        } else {
            progressRatio=Double.parseDouble(decimalFormat.format((double)currentProgress/(double)maxProgress));
            AppLog.logFormatted(MoneyFormatter.format((double) currentProgress/(double) maxProgress)+"scale");
        }
        drawBorder(canvas);

        // 画背景
        drawBackgroundLayer(canvas);
        // 画进度
        drawProgressLayer(canvas);
        // 画文字
        drawLabel(canvas);

        // Each frame moves currentProgress one unit toward the target and schedules another draw,
        // so going from 0 to 50 takes 50 redraws.
        if (currentProgress != targetProgress) {
            if (currentProgress < targetProgress) {
                ++currentProgress;
            } else {
                --currentProgress;
            }
            postInvalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Buffers are rebuilt only when the size really changes, and the stored size comes from
        // the measured dimensions.
        if (viewWidth == w && viewHeight == h) {
            return;
        }
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();

        // A zero dimension cannot back a bitmap, so the buffers stay unset until a real size
        // arrives.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        //圆角为高的一半
        cornerRadius = viewHeight / 2.0f;

        // The baseline is worked out once, to centre text vertically: for height 40, ascent -20
        // and descent 5 it is 20 - (2.5 - 10) = 27.5.
        if (textBaseline == 0) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            textBaseline = viewHeight / 2.0f - (fontMetrics.descent / 2.0f + fontMetrics.ascent / 2.0f);
        }

        //背景矩形
        bounds = new RectF(strokeWidth, strokeWidth, viewWidth - strokeWidth, viewHeight - strokeWidth);

        // 初始化 backgroundBuffer
        backgroundBuffer = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        // Decoded again on each size change and scaled into bounds when drawn.
        backgroundImage=BitmapFactory.decodeResource(getResources(), R.mipmap.bg);
        // 初始化背景canvas
        backgroundCanvas = new Canvas(backgroundBuffer);


        // 初始化 progressBitmap
        progressBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        progressImage = BitmapFactory.decodeResource(getResources(), R.mipmap.huizhi);
        // 初始化进度canvas
        progressCanvas = new Canvas(progressBitmap);

        // 初始化文字bitmap
        textBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        textCanvas = new Canvas(textBitmap);
    }
}
