package com.selvavik.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageUtils {

    /**
     * Lets go of the image an ImageView holds, so it can be collected with the screen.
     */
    public static void releaseImageView(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        imageView.setImageDrawable(null);
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }
}
