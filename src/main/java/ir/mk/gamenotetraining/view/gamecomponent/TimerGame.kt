/*
 * Draws a round timer in the lower right of the screen. getCircleStroke outlines a circle centred
 * at 10/11 of screenX and 7/8 of screenY, with radius screenX/25. getFillCircle draws a red arc
 * from the top, clockwise, through timer degrees. Callers set timer before each draw, so 90 shows
 * a quarter and 360 a full ring.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

class TimerGame
 constructor(
    screenX: Int,
    screenY: Int
) {

    val screenX: Int
    val screenY: Int

    private val paintStroke: Paint = Paint()
    private val paintFillCircle: Paint = Paint()
    var sweepAngle = 0f

    val top = screenY*7/8
    var cx=screenX*10/11
    var cy=screenY*7/8
    var radius=screenX/25

    var leftFillCircle=screenX*10/11-screenX/25
    var rightFillCircle=screenX*10/11+screenX/25
    var topFillCircle=top-screenX/25
    var bottomFillCircle=top+screenX/25

    var timer:Int=0

    // Built once from the constructor values, so later changes to cx, cy, radius or the
    // fill-circle bounds do not move the arc.
    val oval = RectF(
            leftFillCircle.toFloat(),
            topFillCircle.toFloat(),
            rightFillCircle.toFloat(),
            bottomFillCircle.toFloat()
    )

    init {
        this.screenX = screenX
        this.screenY = screenY
        paintStroke.color = Color.parseColor("#FF03DAC5")
        paintFillCircle.color = Color.RED
    }


    fun getCircleStroke(canvas: Canvas) {
        paintStroke.strokeWidth=10f
        paintStroke.style = Paint.Style.STROKE
        canvas.drawCircle(
                cx.toFloat(),
                cy.toFloat(),
                radius.toFloat(),
                paintStroke
        )

    }
    fun getFillCircle(canvas: Canvas) {

        sweepAngle=timer.toFloat()


        canvas.drawArc(
                oval,
                270f,
                sweepAngle,
                false,
                paintFillCircle
        )
    }
}
