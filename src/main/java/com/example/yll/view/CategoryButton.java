/*
 * Filter button that inflates item_screeningcategory into itself and fills a title, an arrow and a
 * check icon from the category styleable attributes, read by index. After construction,
 * updateSelection and setColr restyle the button by comparing a selected index with its stored
 * position. updateSelection shows the check icon with one of two direction icons, and setColr
 * hides both icons and marks the choice with text colour alone. The three constructors differ in
 * which attributes they read.
 */
package com.example.yll.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yll.R;

/**
 * 分类筛选自定义
 */
public class CategoryButton extends LinearLayout {
    private Context context;
    private TextView titleView;// 标题text
    private ImageView arrowView;// 箭头image
    private ImageView checkView;
    private int textColorRes;// 文字颜色
    private boolean showArrow;// 是否显示箭头
    private int selectedArrowRes;// 选中箭头资源
    private int normalArrowRes;// 正常箭头资源
    private boolean useSelectedStyle;// 选中样式
    private boolean showCheck;// 是否显示checkicon
    private String label;// 文字
    /**
     * Defaults to 0. updateSelection and setColr compare it with the selected index.
     */
    private int position;
    /**
     * Only stores the index and redraws. The icons and colours change on the next updateSelection
     * or setColr call.
     */
    public void setPosition(int position) {
        this.position = position;
        invalidate();// 重绘
    }

    public CategoryButton(Context context) {
        super(context);
        this.context = context;
        // With no AttributeSet, the category attributes come only from the current theme.
        TypedArray ta = context.obtainStyledAttributes(R.styleable.category);
        // Indexes into the styleable array: 0 is the text colour, defaulting to black_33; 1 and 2
        // are the normal and selected arrows; 3, 4 and 5 are showArrow, showCheck and
        // useSelectedStyle; 6 is the label.
        textColorRes = ta.getResourceId(0,
                R.color.black_33);
        showArrow = ta.getBoolean(3, false);
        useSelectedStyle = ta.getBoolean(5, false);
        showCheck = ta.getBoolean(4, false);
        label = ta.getString(6);
        selectedArrowRes = ta.getResourceId(2, 0);
        normalArrowRes = ta.getResourceId(1, 0);
        // The TypedArray is recycled only after every attribute has been copied into fields.
        ta.recycle();
        initView();
    }

    public CategoryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.category);
        textColorRes = ta.getResourceId(0,
                R.color.black_33);
        showArrow = ta.getBoolean(3, false);
        label = ta.getString(6);
        useSelectedStyle = ta.getBoolean(5, false);
        showCheck = ta.getBoolean(4, false);
        selectedArrowRes = ta.getResourceId(2, 0);
        normalArrowRes = ta.getResourceId(1, 0);
        ta.recycle();
        initView();
    }

    public CategoryButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // This constructor reads only the text colour, showArrow and the label. The other flags
        // stay false and the arrow ids stay 0, so updateArrow uses the default pointers and the
        // normal style.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.category);
        textColorRes = ta.getResourceId(0,
                R.color.black_33);
        showArrow = ta.getBoolean(3, false);
        label = ta.getString(6);
        ta.recycle();
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this button and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.item_screeningcategory, this, true);

        titleView = (TextView) findViewById(R.id.tv_codeName);
        arrowView = (ImageView) findViewById(R.id.im_codeName);
        checkView = (ImageView) findViewById(R.id.iamg2);
        titleView.setText(label);
        checkView.setVisibility(showCheck ? VISIBLE : GONE);
        if (position == 3) {
            showUnchecked();
        } else {
            updateArrow();
        }

    }

    /**
     * 更新箭头
     */
    private void updateArrow() {
        // If either arrow resource is missing, both are replaced together, so the pair always
        // comes from one set.
        if (selectedArrowRes == 0 || normalArrowRes == 0) {
            selectedArrowRes = R.mipmap.pointer1;
            normalArrowRes = R.mipmap.pointer0;
        }
        arrowView.setVisibility(showArrow ? VISIBLE : GONE);
        // Only the selected style uses the configured text colour. The normal style always uses
        // font_1f.
        if (useSelectedStyle) {// 选中
            arrowView.setBackgroundResource(selectedArrowRes);
            titleView.setTextColor(context.getResources().getColor(textColorRes));
        } else {
            arrowView.setBackgroundResource(normalArrowRes);
            titleView.setTextColor(context.getResources().getColor(R.color.font_1f));
        }
        invalidate();
    }

    private void showUnchecked() {
        arrowView.setVisibility(GONE);
        checkView.setBackgroundResource(R.mipmap.weixuanzhong);
    }
    /**
     * Shows the check icon and hides the arrow on every button. For example, with selectedIndex 2
     * and bo true, the button at position 2 gets blackcao text and the gaodaodi icon, and every
     * other button gets font_1f text and weixuanzhong.
     */
    public void updateSelection(int selectedIndex, boolean bo) {
        checkView.setVisibility(VISIBLE);
        arrowView.setVisibility(GONE);
        if (selectedIndex == position) {
            titleView.setTextColor(context.getResources().getColor(R.color.blackcao));
            checkView.setBackgroundResource(bo ? R.mipmap.gaodaodi : R.mipmap.didaogao);
        } else {
            titleView.setTextColor(context.getResources().getColor(R.color.font_1f));
            checkView.setBackgroundResource(R.mipmap.weixuanzhong);

        }
        invalidate();
    }

    /**
     * Hides both icons and marks the match by text colour: blackcao when self equals position,
     * font_1f otherwise. The arrow background still changes while the arrow is hidden.
     */
    public void setColr(int self) {
        checkView.setVisibility(GONE);
        int i = position;
        // 隐藏checked的item 然后用颜色去区分选中状态
        arrowView.setVisibility(GONE);
        if (position != self) {
            titleView.setTextColor(context.getResources().getColor(R.color.font_1f));
            arrowView.setBackgroundResource(R.mipmap.pointer0);
        } else {
            titleView.setTextColor(context.getResources().getColor(R.color.blackcao));
            arrowView.setBackgroundResource(R.mipmap.pointer1);

        }
        invalidate();

    }
}
