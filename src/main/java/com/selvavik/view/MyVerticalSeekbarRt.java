package com.selvavik.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The upright seek bar on the right of the loan board.
 */
public class MyVerticalSeekbarRt extends MyVerticalSeekbar {

    public MyVerticalSeekbarRt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
