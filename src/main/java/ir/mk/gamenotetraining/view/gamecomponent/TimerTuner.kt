/*
 * Draws a self-advancing circular timer dial. A ValueAnimator sweeps 0 to 2π radians over 120
 * seconds, and each update adds the step to mCurrentRadian, turns it into mCurrentTime and calls
 * invalidate. onDraw then paints a ring, an arc from mCurrentRadian1 to mCurrentRadian, round
 * markers at both angles and the time text, and reports that text to an optional
 * OnTimeChangedListener. onMeasure supplies the centre and radius every shape uses.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.PI

class TimerTuner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // circle timer
    private var mRadius: Float = 0F
    private var mCx: Float = 0F
    private var mCy: Float = 0F
    private var mLineWidth: Float = 0F
    private var mHighlightLineColor: Int = 0
    /**
     * Elapsed time units, about 300 per full turn of 2π radians, derived only in the animator
     * listener.
     */
    private var mCurrentTime = 0
    private var mNumberColor: Int = 0
    private var numberSize: Float = 0F
    /**
     * Last animated value seen, so each update adds only the change since the previous accepted
     * frame.
     */
    private var mPreRadian: Float = 0f
    /**
     * Accumulated angle of the arc's moving end and first marker, in radians clockwise from the
     * top.
     */
    private var mCurrentRadian: Float = 0f
    /**
     * Angle of the arc's start and second marker; nothing in this class changes it from 0.
     */
    private var mCurrentRadian1: Float = 0f
    private var mListener: OnTimeChangedListener? = null
    /**
     * Gates animator updates in startAnim together with isEnabled.
     */
    private var mInCircleButton: Boolean = true
    /**
     * Chooses the listener callback in onDraw: true calls start, false calls end.
     */
    private var ismInCircleButton: Boolean = false

    // circle timer
    private var topCircleColor = 0
    private var underCircleColor = 0
    private var gapBetweenUnderAndTopCircle = 0F
    private var circleButtonRadius = 0F
    private var circleStrokeWidth: Float = 0f
    private var numberTimerSize = 0F
    private var textTimerSize = 0F

    private lateinit var underCirclePaint: Paint
    private lateinit var edgeCircle: Paint
    private lateinit var numberTimerPaint: Paint
    private lateinit var dotTimerColonPaint: Paint

    /**
     * initialize must run before startAnim, because invalidate leads to onDraw, which reads the
     * lateinit paints.
     */
    init {
        initialize()
        startAnim()
    }

    /**
     * Converts the dp defaults to pixels for the current display and builds the four paints with
     * fixed colours.
     */
    private fun initialize() {
        // not changeable
        gapBetweenUnderAndTopCircle = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_GAP_BETWEEN_CIRCLE_AND_LINE,
            context.resources.displayMetrics
        )
        numberSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_NUMBER_SIZE,
                context.resources.displayMetrics
            )
        mLineWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_LINE_WIDTH,
            context.resources.displayMetrics
        )
        circleButtonRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_CIRCLE_BUTTON_RADIUS,
            context.resources.displayMetrics
        )
        circleStrokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_CIRCLE_STROKE_WIDTH,
            context.resources.displayMetrics
        )
        numberTimerSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_TIMER_NUMBER_SIZE,
            context.resources.displayMetrics
        )
        textTimerSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_TIMER_TEXT_SIZE,
            context.resources.displayMetrics
        )

        // changeable
        topCircleColor = Color.GRAY
        mNumberColor = Color.GREEN
        underCircleColor = Color.YELLOW
        edgeCircle = Paint(Paint.ANTI_ALIAS_FLAG)

        //circle paint
        underCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        numberTimerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dotTimerColonPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        edgeCircle.color = topCircleColor
        // This width is in pixels, not dp: a 15dp radius at density 2 gives 30*2+8 = 68px. It sets
        // the arc thickness and, by stroking a 0.01px circle, the diameter of the round markers.
        edgeCircle.strokeWidth = circleButtonRadius * 2 + 8
        edgeCircle.style = Paint.Style.STROKE
        //last circle paint
        underCirclePaint.color = underCircleColor
        underCirclePaint.textSize = numberSize
        underCirclePaint.textAlign = Paint.Align.CENTER
        underCirclePaint.style = Paint.Style.STROKE
        underCirclePaint.strokeWidth = circleButtonRadius * 2 + 8
        //timer
        numberTimerPaint.color = mNumberColor
        numberTimerPaint.textSize = numberTimerSize
        numberTimerPaint.textAlign = Paint.Align.CENTER
        //timer colon
        dotTimerColonPaint.color = Color.RED
        dotTimerColonPaint.textAlign = Paint.Align.CENTER
        dotTimerColonPaint.textSize = numberTimerSize
    }

    /**
     * Every shape uses one ring radius, mRadius - circleStrokeWidth/2 -
     * gapBetweenUnderAndTopCircle, so the arc and markers sit on the yellow circle.
     */
    override fun onDraw(canvas: Canvas) {
        // draw under circle
        canvas.drawCircle(
            mCx,
            mCy,
            mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle,
            underCirclePaint
        )
        // draw arc
        // before draw arc we should rotation th canvas to -90
        canvas.save()
        // Rotating by -90° moves drawArc's 0° from 3 o'clock to 12 o'clock, so angles run
        // clockwise from the top.
        canvas.rotate(-90F, mCx, mCy)

        // When the start angle is past the end, the arc wraps through 0: sweep = 360 - start +
        // end, so start 300° and end 60° give 120°.
        if (mCurrentRadian1 > mCurrentRadian) {
            canvas.drawArc(
                RectF(
                    mCx - (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                    mCy - (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                    mCx + (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                    mCy + (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle)
                ),
                Math.toDegrees(mCurrentRadian1.toDouble()).toFloat(),
                Math.toDegrees((2 * PI).toFloat().toDouble()).toFloat() -
                        Math.toDegrees(mCurrentRadian1.toDouble())
                            .toFloat() +
                        Math.toDegrees(mCurrentRadian.toDouble()).toFloat(),
                false,
                edgeCircle
            )
        } else {

            // Sweep is end minus start; with start 0 and end 90° a quarter ring is drawn.
            canvas.drawArc(
                RectF(
                    mCx - (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                    mCy - (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                    mCx + (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                    mCy + (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle)
                ),
                Math.toDegrees(mCurrentRadian1.toDouble()).toFloat(),
                Math.toDegrees(mCurrentRadian.toDouble()).toFloat() -
                        Math.toDegrees(mCurrentRadian1.toDouble())
                            .toFloat(),
                false,
                edgeCircle
            )

        }
        //after draw arc we should rotate canvas to original degree
        canvas.restore()

        // draw circle button
        canvas.save()
        // The marker is placed at the top of the ring, and turning the canvas by the angle carries
        // it clockwise to the arc's end.
        canvas.rotate(Math.toDegrees(mCurrentRadian.toDouble()).toFloat(), mCx, mCy)
        var p: Paint = edgeCircle
        // A 0.01px radius stroked with edgeCircle's wide stroke paints a filled dot about as wide
        // as the stroke.
        canvas.drawCircle(
            mCx,
            measuredHeight / 2 - mRadius + circleStrokeWidth / 2 + gapBetweenUnderAndTopCircle,
            0.01F,
            p
        )
        canvas.restore()

        // draw last circle
        canvas.save()
        // Same marker, turned to the start angle.
        canvas.rotate(Math.toDegrees(mCurrentRadian1.toDouble()).toFloat(), mCx, mCy)
        p = edgeCircle
        canvas.drawCircle(
            mCx,
            measuredHeight / 2 - mRadius + circleStrokeWidth / 2 + gapBetweenUnderAndTopCircle,
            0.01F,
            p
        )
        canvas.restore()

        //timer
        canvas.save()
        // 150 units make one step of the first field; the remainder is scaled by 10/25 so 150 maps
        // to 60. For 200: 1 and 50*10/25 = 20, shown as "01 20".
        val seconds = mCurrentTime / 150
        val minute = (mCurrentTime - 150 * seconds) * 10 / 25
        // A space instead of a colon leaves room for the red colon painted separately.
        val timeText = "${if (seconds < 10) "0$seconds" else seconds} ${if (minute < 10) "0$minute" else minute}"
        // The baseline is lowered by half the digit height so the digits are vertically centred on
        // mCy.
        canvas.drawText(timeText, mCx, mCy + getFontHeight(numberTimerPaint) / 2, numberTimerPaint)
        canvas.drawText(
            ":",
            mCx,
            mCy + getFontHeight(numberTimerPaint) / 2,
            dotTimerColonPaint
        )
        // Runs on every redraw, so the listener receives the same text repeatedly while the
        // animation runs, here with a real colon.
        mListener?.apply {
            if (ismInCircleButton) {
                val seconds = mCurrentTime / 150
                val minute = (mCurrentTime - 150 * seconds) * 10 / 25
                val timeText = "${if (seconds < 10) "0$seconds" else seconds}:${if (minute < 10) "0$minute" else minute}"
                start(timeText)
            } else {
                val seconds = mCurrentTime / 150
                val minute = (mCurrentTime - 150 * seconds) * 10 / 25
                val timeText = "${if (seconds < 10) "0$seconds" else seconds}:${if (minute < 10) "0$minute" else minute}"
                end(timeText)
            }
        }
        super.onDraw(canvas)
    }


    /**
     * @return The height of the font above baseline.
     */
    private fun getFontHeight(paint: Paint): Float {
        // The digit "1" has no descender, so its bounds height serves as the height above the
        // baseline.
        val rect = Rect()
        paint.getTextBounds("1", 0, 1, rect)
        return rect.height().toFloat()
    }


    /**
     * Takes the spec sizes whatever their mode and derives the centre from them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        mCx = (width / 2).toFloat()
        mCy = (height / 2).toFloat()
        // Only the width sets the radius. With the defaults, gap plus stroke (31dp) is at least
        // the button radius (15dp), so mRadius = mCx - stroke/2.
        mRadius =
            if (gapBetweenUnderAndTopCircle + circleStrokeWidth >= circleButtonRadius) mCx - circleStrokeWidth / 2
            else mCx - (circleButtonRadius - gapBetweenUnderAndTopCircle - circleStrokeWidth / 2)
        setMeasuredDimension(width, height)

    }


    // circle timer
    private fun startAnim() {
        // Runs once; by its end mCurrentRadian has reached about 2π and mCurrentTime about 300.
        val anim: ValueAnimator = ValueAnimator.ofFloat(0f, 2 * Math.PI.toFloat())
        anim.duration = 120 * 1000L
        anim.addUpdateListener(ValueAnimator.AnimatorUpdateListener {

            // While disabled, updates are skipped and mPreRadian stays put, so the first enabled
            // frame adds the whole change since the last accepted one.
            if (mInCircleButton && isEnabled) {
            val radian: Float = anim.animatedValue as Float
            val currentRadian = mCurrentRadian + (radian - mPreRadian)
            mPreRadian = radian
            mCurrentRadian = currentRadian
            // 300 time units per full turn
            mCurrentTime = (currentRadian * (5 / (Math.PI * 2)) * 60).toInt()
            // Schedules onDraw, which also notifies the listener.
            invalidate()

          }
        })
        anim.start()
    }


    /**
     * Both callbacks receive the colon-formatted time; onDraw picks one per frame from
     * ismInCircleButton.
     */
    interface OnTimeChangedListener {
        fun start(starting: String)
        fun end(ending: String)
    }


    /**
     * Sizes are in dp and are converted to pixels in initialize.
     */
    companion object {
        private const val TAG = "CircleTimerView"
        private const val DEFAULT_GAP_BETWEEN_CIRCLE_AND_LINE = 30F
        private const val DEFAULT_NUMBER_SIZE = 10F
        private const val DEFAULT_LINE_WIDTH = 0.5F
        private const val DEFAULT_CIRCLE_BUTTON_RADIUS = 15F
        private const val DEFAULT_CIRCLE_STROKE_WIDTH = 1F

        private const val DEFAULT_TIMER_NUMBER_SIZE = 38F
        private const val DEFAULT_TIMER_TEXT_SIZE = 18F
    }

}
