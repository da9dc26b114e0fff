/*
 * A single-line text view that scrolls overflowing text as a marquee; -1 repeats the scroll
 * forever, and setting it selected starts it.
 */
package com.solviria.gunsounds.bombprank.view.customview.base

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MovableText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
    }
}
