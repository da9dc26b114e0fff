/*
 * Renders lightning onto a Canvas by splitting a segment at a randomly displaced midpoint until a
 * random check lets it be drawn straight. Four Paints are configured once in init. Both draw
 * methods share the subdivision logic and differ only in the first stroke of each finished
 * segment, where drawElectricExtend uses the 3px paintStroke. White core strokes go down first and
 * the 10px blurred paintColor last, layering the glow over them.
 */
package com.solviria.gunsounds.bombprank.data.models

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.util.Random

/**
 * Draws jagged lightning by midpoint displacement. mColor only tints the wide blurred paintColor
 * stroke.
 */
class ElectricOverlayModel(mColor: Int) {
    private var paintMain: Paint? = Paint()
    /**
     * Both draw methods dereference these with !!, so setting one to null makes drawing throw
     * NullPointerException.
     */
    var paintStroke: Paint? = Paint()
    var paintBlue: Paint? = Paint()
    var paintColor: Paint? = Paint()
    /**
     * Recurses on the first half of each split and loops on the second half, which is redrawn from
     * the old end point toward the midpoint.
     */
    fun drawElectric(x1: Float, y1: Float, x2: Float, y2: Float, roughness: Int, canvas: Canvas) {
        var x1Var = x1
        var y1Var = y1
        var x2Var = x2
        var y2Var = y2
        var roughnessVar = roughness

        var midX: Float
        var midY: Float

        // For fractal
        while (true) {
            // nextInt(7) yields 0..6, so a roughness of 6 or more always splits and a negative
            // value draws straight at once; e.g. 20 splits to 10, then to 5, which stops only when
            // the draw is 6.
            if (roughnessVar < Random().nextInt(7)) {
                canvas.drawLine(x1Var, y1Var, x2Var, y2Var, paintMain!!)
                canvas.drawLine(x1Var, y1Var, x2Var, y2Var, paintMain!!)
                canvas.drawLine(x1Var, y1Var, x2Var, y2Var, paintColor!!)
                break
            } else {
                // start in the middle
                if (Random().nextBoolean()) {
                    // One coin flip sets the sign of both offsets; x jitter is (0..7 −
                    // 0.5)×roughness and y only (0..4 − 0.5)×roughness, so roughness 20 with
                    // nextInt(8)=3 moves x by 50.
                    midX = ((x2Var + x1Var) / 2 + (Random().nextInt(8) - .5) * roughnessVar).toFloat()
                    midY = ((y2Var + y1Var) / 2 + (Random().nextInt(5) - .5) * roughnessVar).toFloat()
                } else {
                    midX = ((x2Var + x1Var) / 2 - (Random().nextInt(8) - .5) * roughnessVar).toFloat()
                    midY = ((y2Var + y1Var) / 2 - (Random().nextInt(5) - .5) * roughnessVar).toFloat()
                }
                // Integer halving goes 5 to 2 to 1 to 0; at 0 the offsets vanish and the loop
                // stops once nextInt(7) returns 1 to 6.
                roughnessVar /= 2
                drawElectric(x1Var, y1Var, midX, midY, roughnessVar, canvas)
                x1Var = x2Var
                y1Var = y2Var
                x2Var = midX
                y2Var = midY
            }
        }
    }

    fun drawElectricExtend(x1: Float, y1: Float, x2: Float, y2: Float, roughness: Int, canvas: Canvas) {
        var x1Var = x1
        var y1Var = y1
        var x2Var = x2
        var y2Var = y2
        var roughnessVar = roughness
        var midX: Float
        var midY: Float
        // For fractal
        while (true) {
            if (roughnessVar < Random().nextInt(7)) {
                canvas.drawLine(x1Var, y1Var, x2Var, y2Var, paintStroke!!)
                canvas.drawLine(x1Var, y1Var, x2Var, y2Var, paintMain!!)
                canvas.drawLine(x1Var, y1Var, x2Var, y2Var, paintColor!!)
                break
            } else {
                // start in the middle
                if (Random().nextBoolean()) {
                    midX = ((x2Var + x1Var) / 2 + (Random().nextInt(8) - .5) * roughnessVar).toFloat()
                    midY = ((y2Var + y1Var) / 2 + (Random().nextInt(5) - .5) * roughnessVar).toFloat()
                } else {
                    midX = ((x2Var + x1Var) / 2 - (Random().nextInt(8) - .5) * roughnessVar).toFloat()
                    midY = ((y2Var + y1Var) / 2 - (Random().nextInt(5) - .5) * roughnessVar).toFloat()
                }
                roughnessVar /= 2
                drawElectricExtend(x1Var, y1Var, midX, midY, roughnessVar, canvas)
                x1Var = x2Var
                y1Var = y2Var
                // Assigning y2Var before x2Var changes nothing, since both copy the
                // already-computed midpoint.
                y2Var = midY
                x2Var = midX
            }
        }
    }

    init {
        paintMain?.setAntiAlias(true)
        paintMain?.setDither(true)
        paintMain?.setColor(Color.argb(248, 255, 255, 255))
        paintMain?.setStrokeWidth(1f)
        paintMain?.setStyle(Paint.Style.STROKE)
        paintMain?.setStrokeJoin(Paint.Join.ROUND)
        paintMain?.setStrokeCap(Paint.Cap.ROUND)
        // Paint.set copies every setting, so paintMain has to be fully configured before this
        // line. The same applies to paintStroke before paintColor.
        paintBlue?.set(paintMain)
        paintBlue?.color = Color.parseColor("#6669FD")
        paintBlue?.setAlpha(235)
        paintBlue?.setStrokeWidth(7f)
        paintBlue?.setMaskFilter(BlurMaskFilter(15F, BlurMaskFilter.Blur.NORMAL))
        paintStroke?.setAntiAlias(true)
        paintStroke?.setDither(true)
        paintStroke?.setColor(Color.argb(248, 255, 255, 255))
        paintStroke?.setStrokeWidth(3f)
        paintStroke?.setStyle(Paint.Style.STROKE)
        paintStroke?.setStrokeJoin(Paint.Join.ROUND)
        paintStroke?.setStrokeCap(Paint.Cap.ROUND)
        paintColor?.set(paintStroke)
        paintColor?.color = mColor
        // This must follow the color assignment, since setting a color also replaces the alpha, so
        // any alpha in mColor is dropped in favour of 235.
        paintColor?.setAlpha(235)
        paintColor?.setStrokeWidth(10f)
        paintColor?.setMaskFilter(BlurMaskFilter(15F, BlurMaskFilter.Blur.NORMAL))
    }
}
