/*
 * Draws one black, 5-pixel, anti-aliased straight segment onto a canvas with a paint set up once
 * and reused.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

class HatchLine {
    val paint=Paint()

    init {
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5f)
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }
    /**
     * Arguments take both x values before both y values, unlike Canvas.drawLine.
     */
    fun drawHatchLine(canvas: Canvas,startX:Float,stopX:Float,startY:Float,stopY:Float){
        canvas.drawLine(startX,startY,stopX,stopY,paint)
    }
}
