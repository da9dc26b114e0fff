/*
 * Builds a non-repeating waveform that pairs each timing in style with one of five amplitudes, so
 * style needs exactly five entries.
 */
package com.solviria.gunsounds.bombprank.view.feature.utils

import android.os.VibrationEffect

class VibrationPatterns(var style: LongArray) {
    val vibrationPatternForStyle: VibrationEffect
        get() = VibrationEffect.createWaveform(
            style,
            intArrayOf(0, 255, 0, 255, 0),
            -1
        )
}
