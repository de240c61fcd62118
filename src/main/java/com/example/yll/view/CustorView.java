/*
 * View that draws an anti-aliased black outline of half an oval, closed to its centre, inside a
 * rectangle fixed in pixels that does not depend on the view's size.
 */
package com.example.yll.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustorView extends View {
    private Paint paint;
    public CustorView(Context context) {
        this(context,null);
    }

    public CustorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint=new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new rectangle is allocated on every draw, with fixed pixel coordinates.
        RectF rect = new RectF(500, 450, 300, 200);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // Android measures angles clockwise from three o'clock, so starting at 180 and sweeping
        // 180 traces the upper half. useCenter adds the two lines to the centre.
        canvas.drawArc(rect, 180, 180, true, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMeasuredWidth();
    }
}
