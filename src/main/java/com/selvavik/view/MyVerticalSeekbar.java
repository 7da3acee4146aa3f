/*
 * Reuses the horizontal seek bar by swapping width and height for sizing and measuring, rotating
 * the canvas to draw, and computing progress from touches itself.
 */
package com.selvavik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A seek bar standing upright: the bottom is 0 and the top the maximum.
 */
public class MyVerticalSeekbar extends SeekBar {

    public MyVerticalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Rotating by -90 degrees turns the content upward, and the translate shifts it back into
        // view, so the bar's start sits at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float fromBottom = getHeight() - event.getY();
                // Progress is the share of height below the touch; for example, max 100, height
                // 400 and y 100 give 300 from the bottom and progress 75. The clamp covers touches
                // outside the bar, and max(1, height) avoids dividing by zero.
                int progress = Math.round(getMax() * fromBottom / Math.max(1, getHeight()));
                setProgress(Math.max(0, Math.min(getMax(), progress)));
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
