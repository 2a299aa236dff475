package com.cyvelio.bibliyafilipino.verseImages

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

    /**
     * Applies pinch-to-zoom to whichever view it is attached to. The scale is kept in this
     * handler, so it carries over from one gesture to the next.
     */
    class ImageZoomHandler(var context: Context) : View.OnTouchListener {
        private var scaleFactor = 1.0f
        private val scaleGestureDetector = ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Each pinch multiplies the previous scale, then the result is clamped to
                    // 1x..5x. For example, 4.0 * 1.5 = 6.0 becomes 5.0, and 1.0 * 0.5 = 0.5
                    // becomes 1.0.
                    scaleFactor *= detector.scaleFactor
                    // Don't let the object get too small or too large.
                    scaleFactor = Math.max(1.0f, Math.min(scaleFactor, 5.0f))
                    return true
                }
            }
        )

        /**
         * Reapplies the current scale on every event and consumes all touches, not only pinches.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            scaleGestureDetector.onTouchEvent(event)
            // Set the scale of the view.
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            // Return true to indicate consumption of the event.
            return true
        }
    }
