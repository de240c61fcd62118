/*
 * Cycles a list of strings through a single-line text switcher, swapping them every delayMillis
 * with a vertical slide. init sets this view as the factory for the TextViews and installs the two
 * FlipAnimation instances. It also builds a Runnable that advances savedIndex, wraps at the end,
 * shows that text and reposts itself on the Handler. setList must supply the list before start,
 * which resets the index and posts the runnable; stop removes it. A click on any shown view
 * reports savedIndex to the listener.
 */
package com.example.yll.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.example.yll.R;

import java.util.List;

public class Text extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Index of the text last shown. The runnable increments it before showing, so after start a
     * three-item list shows 1, 2, 0, 1 and so on.
     */
    private int savedIndex = 0;//初始化保存的动态index下标

    private Handler handler;//轮播用的Handler
    /**
     * Delay in ms between swaps, longer than the 1200 ms animation set in creatAnimatin.
     */
    private int delayMillis = 3000; //作用时间
    private List<String> texts;   //显示的文本列表

    private Context context;

    private Runnable mRunnable;

    private FlipAnimation mInAnimation;
    private FlipAnimation mOutAnimation;

    private OnTextClickListener clickListener; //设置文本点击回掉

    public Text(Context context) {
        this(context, null);
    }

    public Text(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Both animations use the isUP=true direction; only isIn differs, which decides whether the
     * view slides from its offset to rest or from rest to its offset.
     */
    private FlipAnimation creatAnimatin(boolean isIn, boolean isUP) {
        FlipAnimation rotationAnimation = new FlipAnimation(isIn, isUP);
        rotationAnimation.setDuration(1200);//设置动画显示时间
        rotationAnimation.setFillAfter(false);//设置动画结束之后的状态是否是动画的最终状态，true，表示是保持动画结束时的最终状 态，false表示回到动画的开始状态
        rotationAnimation.setInterpolator(new AccelerateInterpolator());//设置插入
        return rotationAnimation;
    }

    /**
     * setFactory must run first so the switcher can create its TextViews through makeView. The
     * Handler is tied to the thread that builds this view.
     */
    private void init() {
        setFactory(this);
        mInAnimation = creatAnimatin(true, true);
        mOutAnimation = creatAnimatin(false, true);
        setInAnimation(mInAnimation);
        setOutAnimation(mOutAnimation);
        //初始化handler
        handler = new Handler();
        //设置job内容
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // A null or empty list ends the loop without reposting, so start must be called again
                // after setList.
                if (texts == null || texts.isEmpty()) return;
                savedIndex++;//文本下标右移
                if (savedIndex >= texts.size()) { //判断是否到了最后一个下标，若到了，则将下标重置(从头开始滚动)
                    savedIndex = 0;
                }
                updateAnimations();  //重新设置进出动画
                setText(texts.get(savedIndex));//显示下标指向的文字
                //执行完这个任务之后，延时delayMillis后调用他自己。
                handler.postDelayed(mRunnable, delayMillis);
            }
        };
    }

    /**
     * 每次切换文字时调用，
     * 确保进入和退出的animation是本控件的动画。
     */
    public void updateAnimations() {
        //获得当前的进入animation
        Animation a = getInAnimation();
        // Puts back this view's flip animations if another animation was set from outside, so each
        // swap uses them.
        if (a != mInAnimation) {
            setInAnimation(mInAnimation);
        }
        //获得当前的退出animation
        Animation b = getOutAnimation();
        if (b != mOutAnimation) {
            setOutAnimation(mOutAnimation);
        }
    }

    /**
     * 文字启动轮播
     */
    public void start() {
        savedIndex = 0;
        // Removing first stops repeated start calls from running two loops at once.
        handler.removeCallbacks(mRunnable);
        handler.post(mRunnable); //开始循环执行设置的job
    }

    /**
     * 文字停止轮播
     */
    public void stop() {
        handler.removeCallbacks(mRunnable);
    }

    /**
     * 创建item的样式
     */
    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT);// 设置水平居左
        textView.setTextSize(12f); //设置字体大小,单位为sp
        textView.setSingleLine(true);//设置单行显示
        textView.setGravity(Gravity.CENTER_VERTICAL);//设置垂直居中
        textView.setEllipsize(TextUtils.TruncateAt.END); //设置尾部...
        textView.setTextColor(context.getResources().getColor(R.color.black));
        // The listener is read at click time, so setClickLisener still works after the views
        // exist; it gets savedIndex, the index of the text last set.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onTextClick(savedIndex);
                }
            }
        });
        return textView;
    }

    /**
     * 设置文字单击时间监听
     */
    public void setClickLisener(OnTextClickListener listener) {
        this.clickListener = listener;

    }

    /**
     * 设置文本数据源
     */
    public void setList(List<String> list) {
        texts = list;
    }

    /**
     * 文字点击监听接口
     *
     */
    public interface OnTextClickListener {
        void onTextClick(int position);
    }

    /**
     * Moves a view vertically by up to its height: the incoming view starts at -direction*height
     * and ends at 0, and the outgoing view starts at 0 and ends at direction*height.
     */
    class FlipAnimation extends Animation {
        private final boolean forword;   //是否向上滚
        private final boolean isIn;     //是不是进入的view
        private float centerWidth;    //textSwitcher宽
        private float centerHeight;    //textSwitcher高
        private Camera camera;

        public FlipAnimation(boolean isIn, boolean forword) {
            this.isIn = isIn;
            this.forword = forword;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
            // getHeight and getWidth resolve to the enclosing Text view, since Animation declares
            // neither, so the offsets use the switcher's size when the animation starts.
            centerHeight = getHeight();
            centerWidth = getWidth();
        }

        @Override
        protected void applyTransformation(float perc, Transformation t) {

            float centerWidth = this.centerWidth;
            float centerHeight = this.centerHeight;
            Camera camera = this.camera;

            int direction = forword ? 1 : -1;

            final Matrix matrix = t.getMatrix();
            // save and restore stop the Camera's state from building up across frames; only the
            // translation is copied into the transformation matrix.
            camera.save();
            float temp = 0;
            // For an incoming view of height 40 at perc 0.25, the offset is 1*(0.25-1)*40 = -30.
            if (isIn) {
                temp = direction * (perc - 1) * centerHeight;
            } else {
                temp = direction * perc * centerHeight;
            }
            camera.translate(0, temp, 0);
            camera.getMatrix(matrix);
            camera.restore();

            //变换前先平移(-宽,-高)，变换后再平移回来
            matrix.preTranslate(-centerWidth, -centerHeight);
            matrix.postTranslate(centerWidth, centerHeight);
        }

    }
}
