/*
 * Custom View that draws a semicircular gauge: onDraw lays tick marks every 1.8° from 0° on the
 * left to 180° on the right around the bottom centre of the padded area, labels every tenth one
 * from -50 to 50, then draws a needle on top. Ticks, labels and needle share one radius, the
 * usable height minus mArcOffset and the label height, so the gauge scales with the view's height.
 * Ticks are red at both ends, orange between and green around the middle. angleMarker, in radians,
 * is changed only by animateTip, which animates it and redraws on each frame.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import ir.mk.gamenotetraining.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * generate options arc
 */
class TickMarkers @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    /**
     * Shared by ticks and needle; each drawTick call sets its own colour and width, since
     * drawMarker leaves it blue, in STROKE style and at half width.
     */
    private val paint = Paint()
    /**
     * Used only for labels; drawNumberText resets it to black with 40 px text on every call.
     */
    private val paintText=Paint()

    /**
     * Set true at the end of each drawTicks pass.
     */
    var drawText = false
    /**
     * widthLine and heightLine are overwritten for each tick in drawTicks: full stroke and 60 px
     * for labelled ticks, half stroke and 30 px for the others.
     */
    private var widthLine = 0f
    private var heightLine = 60f
    private var isDrawMark = false
    /**
     * Needle angle in radians, measured from the left end: 0 points left, PI/2 points straight up
     * at the 0 label and PI points right.
     */
    private var angleMarker = PI / 2.0
    /**
     * Holds the colour of the last tick drawn; the 0°, 90° and 180° ticks reuse it, so the 90°
     * tick takes the green of the tick before it and the 180° tick the red of the tick before it.
     */
    var colorLine:Int = ContextCompat.getColor(context,R.color.Semicircular_color_red)
    /**
     * Start angle, in radians, for the next animateTip call.
     */
    var oldPositionMarker = PI / 2

    // Stroke width of the circle
    private var mStrokeWidth = resources.getDimension(R.dimen.needle_view_stroke_width)
    // Offset from top
    private var mArcOffset = resources.getDimension(R.dimen.needle_view_ticks_margin_top)
    // Tick label size
    private var mTickLabelTextSize = resources.getDimension(R.dimen.needle_view_tick_label_text_size)

    init {
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The usable width of the view
        val mUsableWidth = width - paddingLeft - paddingRight
        // The usable height of the view
        val mUsableHeight = height - paddingTop - paddingBottom
        // Get the height of the number's bounding box
        val tickLabelHeight = paint.descent() - paint.ascent()

        // Draw everything we need
        drawTicks(canvas, mUsableWidth, mUsableHeight, tickLabelHeight)

        // Drawn after the ticks so the needle and hub cover them.
        drawMarker(canvas, mUsableWidth, mUsableHeight, tickLabelHeight)

    }


    /**
     * The arc is walked in two halves in steps of num degrees: where the rounded angle hits a
     * multiple of ten steps, the tick is long, full width and labelled, and countAdding rises by
     * 10; elsewhere it is short and half width.
     */
    private fun drawTicks(canvas: Canvas, usableWidth: Int, usableHeight: Int, tickLabelHeight: Float) {

        paint.strokeCap = Paint.Cap.SQUARE

        val centerX = usableWidth / 2f + paddingLeft
        // The centre sits on the bottom edge of the padded area, so the semicircle opens upward.
        val centerY = usableHeight + paddingTop.toFloat()
        val tilt = 0f
        val startDegrees = 0f
        val endDegrees = 180-tilt
        val end = (endDegrees -startDegrees) / 2f+startDegrees
        // With startDegrees 0 and endDegrees 180, end is 90 and num is 1.8, so the scale's 100
        // steps run from -50 to 50, one unit per 1.8°.
        val num = (endDegrees - startDegrees) / 100

        var startDegree: Float
        // Value of the leftmost label; each later label adds 10.
        var countAdding: Int=-50

        //draw 1st tick
        startDegree = startDegrees-tilt
        drawTick(
                canvas,
                usableHeight.toFloat(),
                tickLabelHeight,
                centerX,
                centerY,
                startDegree,
                colorLine,
                mStrokeWidth,
                60f
        )
        drawNumberText(
                canvas,
                usableHeight.toFloat(),
                tickLabelHeight,
                centerX-60f,
                centerY,
                startDegree,
                countAdding.toString()
        )
        startDegree += num
        while (startDegree < end) {

            // Adding 1.8 in floating point drifts off exact values, so the angle is rounded to a
            // whole degree before matching; because steps are 1.8° apart, only one step rounds
            // onto each of 18, 36, 54 and 72.
            val roundedDegree=Math.rint(startDegree.toDouble()).toFloat()
            if(roundedDegree==num*10f||roundedDegree==num*20f||roundedDegree==num*30f||roundedDegree==num*40f||roundedDegree==num*50f
            ) {
                widthLine = mStrokeWidth
                heightLine=60f
                countAdding += 10
                // The 72° label (-10) lies near the top, so it is shifted left less and raised 10
                // px.
                if(roundedDegree==num*40f){
                    drawNumberText(
                            canvas,
                            usableHeight.toFloat(),
                            tickLabelHeight,
                            centerX-50f,
                            centerY-10f,
                            startDegree,
                            countAdding.toString()
                    )
                }else {
                    drawNumberText(
                            canvas,
                            usableHeight.toFloat(),
                            tickLabelHeight,
                            centerX-60f,
                            centerY,
                            startDegree,
                            countAdding.toString()
                    )
                }
            }else{
                widthLine = mStrokeWidth/2
                heightLine=30f
            }

            // Left half: up to 36° (label -30) red, 36° to 72° orange, from 72° to the middle
            // green.
            val color: Int =
                    if(roundedDegree<=num*20f){
                        ContextCompat.getColor(context,R.color.Semicircular_color_red)
                    }else if(roundedDegree>=num*20f&&roundedDegree<num*40f){
                        ContextCompat.getColor(context,R.color.Semicircular_color_orange)
                    }else{
                        ContextCompat.getColor(context,R.color.Semicircular_color_green)
                    }

            colorLine=color
            drawTick(
                    canvas,
                    usableHeight.toFloat(),
                    tickLabelHeight,
                    centerX,
                    centerY,
                    startDegree,
                    color,
                    widthLine,
                    heightLine
            )
            startDegree += num
        }


        //draw mid tick
        countAdding += 10
        // The middle tick is drawn separately at exactly 90° and labelled 0 after the +10 above,
        // whatever drift the loop built up.
        startDegree = end
        drawTick(
                canvas,
                usableHeight.toFloat(),
                tickLabelHeight,
                centerX,
                centerY,
                startDegree,
                colorLine,
                mStrokeWidth,
                60f
        )
        drawNumberText(
                canvas,
                usableHeight.toFloat(),
                tickLabelHeight,
                centerX-20f,
                centerY-20f,
                startDegree,
                countAdding.toString()
        )


        startDegree += num
        while (startDegree < endDegrees) {
            val roundedDegree=Math.rint(startDegree.toDouble()).toFloat()
            // Second-half labels fall at 108°, 126°, 144° and 162°, giving 10, 20, 30 and 40.
            if(roundedDegree==num*60f||roundedDegree==num*70f||roundedDegree==num*80f||roundedDegree==num*90f||roundedDegree==num*100f
            ) {
                widthLine = mStrokeWidth
                heightLine=60f
                countAdding += 10
                // The 10 label next to the top is raised 20 px with no horizontal shift; the other
                // labels move 10 px right.
                if(roundedDegree==num*60f){
                    drawNumberText(
                            canvas,
                            usableHeight.toFloat(),
                            tickLabelHeight,
                            centerX,
                            centerY-20f,
                            startDegree,
                            countAdding.toString()
                    )
                }else {
                    drawNumberText(
                            canvas,
                            usableHeight.toFloat(),
                            tickLabelHeight,
                            centerX+10f,
                            centerY,
                            startDegree,
                            countAdding.toString()
                    )
                }
            }else{
                widthLine = mStrokeWidth/2
                heightLine=30f
            }

            // Mirror of the left half: green up to 108°, orange from 108° to 144°, red beyond
            // that.
            val color: Int =
                    if(roundedDegree>end&&roundedDegree<=num*60f){
                        ContextCompat.getColor(context,R.color.Semicircular_color_green)
                    }else if(roundedDegree>=num*60f&&roundedDegree<num*80f){
                        ContextCompat.getColor(context,R.color.Semicircular_color_orange)
                    }else{
                        ContextCompat.getColor(context,R.color.Semicircular_color_red)
                    }

            colorLine=color
            drawTick(
                    canvas,
                    usableHeight.toFloat(),
                    tickLabelHeight,
                    centerX,
                    centerY,
                    startDegree,
                    color,
                    widthLine,
                    heightLine
            )
            startDegree += num
        }

        startDegree = endDegrees
        drawTick(
                canvas,
                usableHeight.toFloat(),
                tickLabelHeight,
                centerX,
                centerY,
                startDegree,
                colorLine,
                mStrokeWidth,
                60f
        )
        // Brings the rightmost label to 50.
        countAdding += 10
        drawNumberText(
                canvas,
                usableHeight.toFloat(),
                tickLabelHeight,
                centerX+10f,
                centerY,
                startDegree,
                countAdding.toString()
        )

        isDrawMark=true
        drawText=true
    }

    /**
     * Draws the needle from the centre out to the radius of the ticks' outer ends, at angleMarker,
     * then a filled blue hub of radius mStrokeWidth and a blue ring of 1.5 times that radius.
     */
    private fun drawMarker(
            canvas: Canvas,
            usableWidth: Int,
            usableHeight: Int,
            tickLabelHeight: Float
    ) {
        val angle=angleMarker
        val length = usableHeight - mArcOffset - tickLabelHeight
        val centerX = usableWidth / 2f + paddingLeft
        val centerY = usableHeight + paddingTop.toFloat()
        // Same left-origin convention as drawTick, but angle is already in radians; PI/2 puts the
        // end point straight above the centre.
        val endPointX = centerX + -length * cos(angle)
        val endPointY = centerY + -length * sin(angle)
        paint.strokeWidth = mStrokeWidth
        paint.strokeCap = Paint.Cap.SQUARE
        paint.color = Color.BLACK
        canvas.drawLine(centerX, centerY, endPointX.toFloat(), endPointY.toFloat(), paint)
        paint.color = Color.BLUE
        paint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, mStrokeWidth, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrokeWidth/2f
        canvas.drawCircle(centerX, centerY, mStrokeWidth*1.5f, paint)
    }

    /**
     * Draws one tick as a radial line from the outer radius inward by heightLine pixels; the
     * mStrokeWidth parameter shadows the field, so each tick uses the width passed in.
     */
    private fun drawTick(
            canvas: Canvas,
            usableHeight: Float,
            tickLabelHeight: Float,
            centerX: Float,
            centerY: Float,
            startDegrees: Float,
            color: Int, mStrokeWidth:Float,heightLine:Float
    ) {
        paint.color = color
        paint.strokeWidth = mStrokeWidth
        val rad = Math.toRadians(startDegrees.toDouble())
        // Negated cos and sin put 0° at the left, 90° at the top and 180° at the right; adding
        // heightLine times cos and sin in drawLine then moves back toward the centre.
        val lineStartX = centerX + -(usableHeight - mArcOffset - tickLabelHeight) * cos(rad)
        val lineStartY = centerY + -(usableHeight - mArcOffset - tickLabelHeight) * sin(rad)
        canvas.drawLine(
                (lineStartX + heightLine * cos(rad)).toFloat(),
                (lineStartY + heightLine * sin(rad)).toFloat(),
                lineStartX.toFloat(),
                lineStartY.toFloat(),
                paint
        )
    }

    /**
     * Moves the needle to markerPos radians over 800 ms. To point at +25, pass 3*PI/4, since 90 +
     * 25 × 1.8 = 135°. oldPositionMarker takes the target as soon as the animation starts, so a
     * call made while an animation runs starts from the earlier target, not from where the needle
     * is drawn.
     */
    fun animateTip(markerPos:Double){

        var markerAngle = 0f
        val animator = ValueAnimator.ofFloat(
            oldPositionMarker.toFloat(),markerPos.toFloat()
        )
        animator.addUpdateListener {
            markerAngle = it.animatedValue as Float
            angleMarker = markerAngle.toDouble()
            invalidate()
        }
        animator.duration = 800
        animator.start()

        oldPositionMarker = markerPos

    }

    /**
     * Puts the start of the text baseline on the tick radius at the given degrees; callers shift
     * centerX and centerY by fixed pixels so the text does not sit on its tick.
     */
    private fun drawNumberText(
            canvas: Canvas,
            usableHeight: Float,
            tickLabelHeight: Float,
            centerX: Float,
            centerY: Float,
            startDegrees: Float,
            num: String
    ) {
        Log.d("game_note_tag","drawNumberText")
        paintText.setColor(Color.BLACK)
        paintText.textSize = 40f
        val rad = Math.toRadians(startDegrees.toDouble())
        val lineStartX = centerX + -(usableHeight - mArcOffset - tickLabelHeight) * cos(rad)
        val lineStartY = centerY + -(usableHeight - mArcOffset - tickLabelHeight) * sin(rad)
        canvas.drawText(
                num, lineStartX.toFloat(), lineStartY.toFloat(), paintText
        )
    }

    /**
     * Convert Dp to Pixel
     */
    private fun dpToPixel(dp: Int): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // densityDpi / 160 is whole-number division, so 480 dpi gives a factor of 3 and 240 dpi
        // gives 1.
        return dp * (metrics.densityDpi / 160)
    }

    /**
     * Convert Pixel to Dp
     */
    private fun pixelToDp(px: Int): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Divides by the same whole-number factor that dpToPixel multiplies by.
        return px / (metrics.densityDpi / 160)
    }

}
