/*
 * Draws a list as a vertical wheel of five visible rows and turns drags and flings into one scroll
 * offset. offsetY is the shared scroll state: onDraw derives the visible rows and the highlighted
 * item from it, and onTouchEvent changes it while dragging and starts a Scroller on release.
 * computeScroll, which the framework calls while drawing, follows the Scroller and then snaps
 * offsetY to a whole item. Only that snap updates currentPosition and calls the listener;
 * setCurrentPosition and setDataList move the offset directly and stay silent.
 */
package com.example.yll.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel that shows the items of a list (by their toString()) and lets the user scroll
 * one of them into the middle row. The item in the middle row is the current one; when a scroll
 * settles on a new item, the OnWheelChangeListener gets it with its position.
 * The colour setters take colour resource ids (R.color.*).
 */
public class WheelPicker extends View {

    /**
     * Rows shown above and below the middle one, so the view is measured for 2 * 2 + 1 = 5 rows.
     */
    private static final int HALF_VISIBLE_ITEMS = 2;

    private List<?> dataList = new ArrayList<>();
    private int currentPosition;
    private OnWheelChangeListener listener;

    /**
     * Defaults given as ARGB values; the setters below replace them with colours resolved from
     * resource ids.
     */
    private int textColor = 0xFF999999;
    private int selectedItemTextColor = 0xFF000000;
    private int curtainColor = 0x11000000;
    private int curtainBorderColor = 0xFFCCCCCC;
    private boolean showCurtain = true;
    private boolean showCurtainBorder = true;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint();
    /**
     * Row height is 2.2 times the text size, so a 40 px text gives 88 px rows.
     */
    private final int itemHeight;
    /** Scroll offset in pixels: 0 puts item 0 in the middle row, itemHeight puts item 1 there. */
    private int offsetY;
    private int lastTouchY;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * True from a release until computeScroll snaps and reports the result; a new touch or
     * setCurrentPosition clears it, so no stale report follows.
     */
    private boolean settling;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (textSize * 2.2f);
        scroller = new Scroller(context);
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
        // Re-clamps the old position against the new list so offsetY stays inside it; for example,
        // position 7 on a 3-item list becomes 2, and an empty list gives 0.
        setCurrentPosition(currentPosition);
        requestLayout();
    }

    public List<?> getDataList() {
        return dataList;
    }

    /**
     * Moves the wheel to position without an animation and without calling the listener. A
     * position outside the list is brought to the nearest end.
     */
    public void setCurrentPosition(int position) {
        currentPosition = clampPosition(position);
        // Stops any fling and drops the pending settle; otherwise computeScroll would move the
        // wheel again and could call the listener.
        scroller.forceFinished(true);
        settling = false;
        offsetY = currentPosition * itemHeight;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int colorRes) {
        textColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setSelectedItemTextColor(int colorRes) {
        selectedItemTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setCurtainColor(int colorRes) {
        curtainColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setCurtainBorderColor(int colorRes) {
        curtainBorderColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setShowCurtain(boolean showCurtain) {
        this.showCurtain = showCurtain;
        invalidate();
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        this.showCurtainBorder = showCurtainBorder;
        invalidate();
    }

    private int clampPosition(int position) {
        if (dataList.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(position, dataList.size() - 1));
    }

    private int maxOffset() {
        // Offset that puts the last item in the middle row; it is 0 for an empty or one-item list.
        return Math.max(0, dataList.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (Object item : dataList) {
            width = Math.max(width, (int) textPaint.measureText(String.valueOf(item)));
        }
        width += getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * (HALF_VISIBLE_ITEMS * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        int top = centerY - itemHeight / 2;
        if (showCurtain) {
            curtainPaint.setStyle(Paint.Style.FILL);
            curtainPaint.setColor(curtainColor);
            canvas.drawRect(0, top, getWidth(), top + itemHeight, curtainPaint);
        }
        if (showCurtainBorder) {
            curtainPaint.setStyle(Paint.Style.STROKE);
            curtainPaint.setColor(curtainBorderColor);
            canvas.drawLine(0, top, getWidth(), top, curtainPaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, curtainPaint);
        }
        // Item nearest the middle row for the current offset, so the highlight follows the wheel
        // while it moves rather than currentPosition.
        int middle = Math.round((float) offsetY / itemHeight);
        // Half of ascent plus descent; subtracting it from a row centre gives the baseline that
        // centres the text vertically.
        float textCenter = (textPaint.descent() + textPaint.ascent()) / 2;
        // Draws one extra row on each side so that items only partly scrolled into view still
        // appear; indexes outside the list are skipped.
        for (int i = middle - HALF_VISIBLE_ITEMS - 1; i <= middle + HALF_VISIBLE_ITEMS + 1; i++) {
            if (i < 0 || i >= dataList.size()) {
                continue;
            }
            // For example, with offsetY 88 and 88 px rows, item 1 lands on centerY and item 0 sits
            // one row above it.
            int itemCenterY = centerY + i * itemHeight - offsetY;
            textPaint.setColor(i == middle ? selectedItemTextColor : textColor);
            canvas.drawText(String.valueOf(dataList.get(i)), getWidth() / 2f, itemCenterY - textCenter, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            // Returning false when there are no items lets the touch go to other views.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastTouchY = (int) event.getY();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) event.getY();
                // A finger moving down (y grows) lowers the offset and brings earlier items into
                // the middle; the result is kept between 0 and maxOffset.
                offsetY = Math.max(0, Math.min(maxOffset(), offsetY - (y - lastTouchY)));
                lastTouchY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocityY = (int) velocityTracker.getYVelocity();
                // The tracker is released after each gesture and obtained again on the next
                // ACTION_DOWN.
                velocityTracker.recycle();
                velocityTracker = null;
                // The velocity is negated because a downward fling must lower the offset.
                scroller.fling(0, offsetY, 0, -velocityY, 0, 0, 0, maxOffset());
                // Ends on a whole item.
                int target = Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight;
                // For example, a predicted end of 130 px with 88 px rows rounds to 1 row, so the
                // fling stops at 88.
                scroller.setFinalY(Math.max(0, Math.min(maxOffset(), target)));
                settling = true;
                invalidate();
                break;
        }
        // Claims the whole gesture so that the later MOVE and UP events come here.
        return true;
    }

    @Override
    public void computeScroll() {
        // While the fling runs, offsetY follows it, and invalidate() triggers another draw, which
        // calls computeScroll again.
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            invalidate();
        } else if (settling) {
            settling = false;
            // Once the fling stops, snaps to the nearest item; the listener hears only about a
            // change of position.
            int position = clampPosition(Math.round((float) offsetY / itemHeight));
            offsetY = position * itemHeight;
            invalidate();
            if (position != currentPosition) {
                currentPosition = position;
                if (listener != null) {
                    listener.onWheelSelected(dataList.get(position), position);
                }
            }
        }
    }

    public interface OnWheelChangeListener {
        void onWheelSelected(Object item, int position);
    }
}
