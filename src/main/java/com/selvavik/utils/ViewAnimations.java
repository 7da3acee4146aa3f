/*
 * Runs a brief shake that draws a view displaced without changing its laid-out position.
 */
package com.selvavik.utils;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class ViewAnimations {

    /**
     * Shakes a view sideways to mark a wrong entry.
     */
    public static void shakeView(View view) {
        // The cycle interpolator swings the 10-pixel offset both ways, from 10 left to 10 right,
        // for four full cycles in 500 ms.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(shake);
    }
}
