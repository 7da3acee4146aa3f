package com.selvavik.fragment;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Fresco controller listener that hands the loaded image's Animatable to ApplyFragment.
 */
class AnimatableListener extends BaseControllerListener {

    final ApplyFragment applyFragment;

    AnimatableListener(ApplyFragment fragment) {
        this.applyFragment = fragment;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        storeAnimatable(id, (ImageInfo) imageInfo, animatable);
    }

    public void storeAnimatable(String id, ImageInfo imageInfo, Animatable animatable) {
        // Replaces anim on each final image. Fresco passes null for images that are not
        // animated.
        applyFragment.anim = animatable;
    }
}
