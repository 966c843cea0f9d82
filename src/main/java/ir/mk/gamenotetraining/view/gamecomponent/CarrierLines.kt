/*
 * Draws one horizontal black line whose height is startY twentieths of screenY; callers set
 * startX, endX and startY before calling lineRect.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

class CarrierLines(private val screenX: Int, private val screenY: Int) {

    private val paint = Paint()

    init {
        paint.color = Color.BLACK
        paint.strokeWidth = 5f
    }

    private val lineRectF = RectF(
        0f, screenY.toFloat(),
        screenX.toFloat(),
        (screenY + 50).toFloat()
    )

    var startX = 0f
    var endX = screenX.toFloat()
    var startY = 0

    fun lineRect(canvas: Canvas) {
        // Integer division: screenY 1000 and startY 5 give y 250; screenY 1010 gives 252.
        canvas.drawLine(startX. toFloat(),
            (screenY * startY / 20).toFloat(),
            endX.toFloat(),
            (screenY * startY / 20).toFloat(),
            paint
        )
    }
}
