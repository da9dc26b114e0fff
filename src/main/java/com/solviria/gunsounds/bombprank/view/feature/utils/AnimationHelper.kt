/*
 * Builds new vertical scale animations that grow or shrink a view along its height from a fixed
 * bottom edge, while the width stays the same.
 */
package com.solviria.gunsounds.bombprank.view.feature.utils

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

class AnimationHelper {
    fun scaleBottomToTop(): Animation {
        // The pivot sits at 50% of the width and 100% of the height, which keeps the bottom edge
        // still while the height scales.
        val scale = ScaleAnimation(
            1f, 1f, // w
            0f, 1f, // h
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        scale.duration = 500
        // fillAfter keeps the end state after the 500 ms run, so scaleTopToBottom leaves the view
        // drawn at zero height.
        scale.fillAfter = true
        scale.repeatCount = 0
        return scale
    }

    fun scaleTopToBottom(): Animation {
        val scale = ScaleAnimation(
            1f, 1f, // w
            1f, 0f, // h
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        scale.duration = 500
        scale.fillAfter = true
        scale.repeatCount = 0
        return scale
    }
}
