/*
 * Draws an electric-arc effect on a translucent SurfaceView under the user's finger, with optional
 * vibration and looping sound. Touch events drive everything: onTouchEvent picks an action by
 * pointer count, and createMotion locks the surface canvas, clears it, asks ElectricOverlayModel
 * to draw arcs from the screen corners to the touch point, then posts the frame. The overlay model
 * is built only in setCustomBackgroundColor, so that call must come before the first one-finger
 * touch. The single MediaPlayer field is shared by startAudio, stopAudio and onDetachedFromWindow.
 * Vibration and sound each check a stored preference on every call.
 */
package com.solviria.gunsounds.bombprank.view.customview.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Vibrator
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.models.ElectricOverlayModel
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils

import kotlin.random.Random

@SuppressLint("ClickableViewAccessibility")
class MySurfaceView(mContext: Context, attributeSet: AttributeSet?) :
    SurfaceView(mContext, attributeSet), SurfaceHolder.Callback, Runnable {
    private var mediaPlayer: MediaPlayer? = null

    var rootPaint: Paint = Paint()

    private lateinit var mSurfaceHolder: SurfaceHolder
    private var mCanvas: Canvas? = null

    /**
     * Assigned only by setCustomBackgroundColor; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var electricOverlayModel: ElectricOverlayModel

    /**
     * Overwritten by the XML attribute in init (white if absent) and by setCustomBackgroundColor;
     * the drawing code here does not read it.
     */
    private var customBackgroundColor: Int = Color.parseColor("#6669FD")

    /**
     * Built lazily, on the first vibration or sound check.
     */
    private val sharePrefUtils by lazy {
        SharePrefUtils(context)
    }

    init {
        mSurfaceHolder = holder
        // A translucent format lets pixels cleared with PorterDuff CLEAR show whatever lies behind
        // the view.
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT)
        mSurfaceHolder.addCallback(this)

        keepScreenOn = true
        isFocusable = true
        // Being long-clickable makes View.onTouchEvent return true for ACTION_DOWN, so the view
        // keeps receiving the MOVE and UP events of that gesture.
        isLongClickable = true

        mediaPlayer = MediaPlayer.create(getContext(), R.raw.electric_audio)

        val typedArray =
            mContext.obtainStyledAttributes(attributeSet, R.styleable.MySurfaceView)

        customBackgroundColor = typedArray.getColor(
            R.styleable.MySurfaceView_customBackgroundElectric,
            Color.WHITE
        )


        typedArray.recycle()

        rootPaint.isAntiAlias = true
        rootPaint.color = Color.parseColor("#FFFF01")
        rootPaint.strokeWidth = 2f
    }

    fun setCustomBackgroundColor(color: Int) {
        customBackgroundColor = color

        // Each call builds a fresh model with the given color, replacing any earlier one.
        electricOverlayModel = ElectricOverlayModel(color)
        Log.e("setCustomBackgroundColor", "setCustomBackgroundColor: $color")
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        super.onDraw(canvas)
    }

    private fun createMotion(x: Float, y: Float) {
        // lockCanvas returns null while the surface is not ready, in which case this touch draws
        // nothing.
        mCanvas = mSurfaceHolder.lockCanvas()

        if (mCanvas != null) {
            val w = context.resources.displayMetrics.widthPixels
            // Corner points come from the display size, not the view size; on a 1080×2400 screen
            // the arcs start at x 0 or 1080 and y 0 or 2360.
            val h = context.resources.displayMetrics.heightPixels - 40

            // Clearing first means each frame shows only the arcs for the current touch point.
            mCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)


            // Random.nextInt(40) yields a fresh value from 0 to 39 for each call, so every arc
            // gets its own value even where the endpoints repeat.
            electricOverlayModel.drawElectric(0f, 0f, x, y, Random.nextInt(40), mCanvas!!)
            electricOverlayModel.drawElectric(w.toFloat(), 0f, x, y, Random.nextInt(40), mCanvas!!)
            electricOverlayModel.drawElectric(w.toFloat(), 0f, x, y, Random.nextInt(40), mCanvas!!)
            electricOverlayModel.drawElectric(0f, h.toFloat(), x, y, Random.nextInt(40), mCanvas!!)
            electricOverlayModel.drawElectric(0f, h.toFloat(), x, y, Random.nextInt(40), mCanvas!!)
            electricOverlayModel.drawElectric(
                w.toFloat(),
                h.toFloat(),
                x,
                y,
                Random.nextInt(40),
                mCanvas!!
            )
            electricOverlayModel.drawElectric(
                w.toFloat(),
                h.toFloat(),
                x,
                y, Random.nextInt(40),
                mCanvas!!
            )
            // Start and end are both the touch point in these two calls.
            electricOverlayModel.drawElectricExtend(
                x,
                y,
                x,
                y, Random.nextInt(40),
                mCanvas!!
            )

            electricOverlayModel.drawElectricExtend(
                x,
                y,
                x,
                y, Random.nextInt(40),
                mCanvas!!
            )

            // Posting the canvas makes the frame visible and releases the lock for the next
            // lockCanvas.
            mSurfaceHolder.unlockCanvasAndPost(mCanvas)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // One finger draws arcs, two fingers wipe the surface and vibrate, and three or more
            // only stop the sound.
            when (event.pointerCount) {
                1 -> {

                    // event.action is compared directly; with a single pointer it equals the
                    // masked action.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            createMotion(event.x, event.y)
                            startVibrator()
                            // Sound starts only on DOWN, while MOVE redraws and vibrates on every
                            // move event.
                            startAudio()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            createMotion(event.x, event.y)
                            startVibrator()
                        }

                        MotionEvent.ACTION_UP -> {
                            // Lifting the finger wipes the arcs and stops the loop.
                            mCanvas = mSurfaceHolder.lockCanvas()
                            if (mCanvas != null) {
                                mCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                                mSurfaceHolder.unlockCanvasAndPost(mCanvas)
                            }

                            stopAudio()
                        }
                    }
                }

                2 -> {
                    mCanvas = mSurfaceHolder.lockCanvas()
                    if (mCanvas != null) {
                        mCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                        mSurfaceHolder.unlockCanvasAndPost(mCanvas)
                    }

                    startVibrator()
                }

                else -> {
                    stopAudio()
                }
            }
        }
        // The result comes from View.onTouchEvent, which depends on the clickable and
        // long-clickable flags set in init.
        return super.onTouchEvent(event)
    }

    private fun startVibrator() {
        if (sharePrefUtils.isUseVibrate()) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Each call vibrates for 100 milliseconds.
            vibrator.vibrate(100)
        }
    }

    private fun startAudio() {
        if (sharePrefUtils.isUseSound()) {
            // free the previous player before replacing it
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(context, R.raw.electric_audio)
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        }
    }

    fun stopAudio() {
        // The player is only stopped; the next startAudio releases it and creates a new one, since
        // a stopped MediaPlayer cannot start again without being prepared.
        mediaPlayer?.stop()
    }

    // The player lives as long as the view; a closed overlay releases it.
    override fun onDetachedFromWindow() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDetachedFromWindow()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun run() {
    }
}
