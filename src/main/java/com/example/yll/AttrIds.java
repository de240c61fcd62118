package com.example.yll;

/**
 * Styleable arrays read by view/CategoryButton and view/SaleProgressView (declared in res/values/attrs.xml).
 */
public class AttrIds {

    /** 0 text colour, 1 normal arrow, 2 selected arrow, 3 show arrow, 4 show check, 5 selected style, 6 label. */
    public static final int[] category = R.styleable.category;

    /** 0 animated, 1 left text, 2 right text, 3 text colour, 4 progress colour, 5 stroke width, 6 text size. */
    public static final int[] SaleProgressView = R.styleable.SaleProgressView;
}
