/*
 * Draws one black 8px vertical line near the right edge of a screenX by screenY area.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

class VerticalLine(resource: Resources, val screenX: Int, val screenY: Int){

    var strokeLine = 8f
    val paint: Paint = Paint()
    val startY: Int = 5
    val stopY: Int = 9
    var cx: Int = 0

    init {
        // Inset 50px from screenX.
        cx = screenX - 50
        paint.color = Color.BLACK
        paint.strokeWidth = strokeLine
        paint.isAntiAlias = true
    }

    fun drawVLine(canvas: Canvas){
        // Spans 5/20 to 9/20 of screenY; 2000 gives y 500 to 900.
        canvas.drawLine(cx.toFloat(), startY * screenY / 20F, cx.toFloat(), screenY * stopY / 20F, paint)
    }
}
