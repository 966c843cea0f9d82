/*
 * Builds density-scaled sizes and ready-configured paints for drawing the game's circle buttons
 * and timer. The constructor runs initialize, so every field holds its final value as soon as an
 * instance exists, and callers read the public fields and paints directly. Sizes given in dp
 * become pixels for the device of the passed context, while the stroke widths and text sizes set
 * on the paints are raw pixel values that do not scale.
 */
package ir.mk.gamenotetraining.util

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue

class NoteGameDrawer(val context: Context) {

    // define size of each circle button
    var circleButtonRadius: Float = 0f

    /**
     * Vertical gap in pixels: with a display density of 2, the 30dp set below becomes 60px.
     */
    var gapBetweenUnderAndTopCircle: Float = 0.toFloat()

    var circleStrokeWidth: Float = 0f

    // paints for the circles and the timer
    val edgeCircle = Paint(Paint.ANTI_ALIAS_FLAG)
    val underCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val numberTimerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val dotTimerColonPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        initialize()
    }

    private fun initialize() {

        //For DiffDevice
        gapBetweenUnderAndTopCircle = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f,
            context.resources.displayMetrics
        )
        circleButtonRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            context.resources.displayMetrics
        )
        // One dp expressed in pixels, so 1px at density 1 and 3px at density 3.
        circleStrokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1F,
            context.resources.displayMetrics
        )

        edgeCircle.color = Color.parseColor("#6BE9FC")
        edgeCircle.strokeWidth = 22.5f
        edgeCircle.style = Paint.Style.STROKE

        underCirclePaint.color = Color.GRAY
        underCirclePaint.textSize = 10.toFloat()
        underCirclePaint.textAlign = Paint.Align.CENTER
        underCirclePaint.style = Paint.Style.STROKE
        underCirclePaint.strokeWidth = 22.5f

        numberTimerPaint.color = Color.GREEN
        numberTimerPaint.textSize = 64.toFloat()
        numberTimerPaint.textAlign = Paint.Align.CENTER

        dotTimerColonPaint.color = Color.RED
        dotTimerColonPaint.textAlign = Paint.Align.CENTER
        dotTimerColonPaint.textSize = 64.toFloat()
    }
}
