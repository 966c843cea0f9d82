/*
 * Draws a row of slanted black strokes across a note's duration, placed vertically from the note
 * model's staff line indices. The constructor fixes the vertical extent once. cx is a horizontal
 * anchor that callers may move, and drawHatchLines reads it on each call, reusing one Path.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

import ir.mk.gamenotetraining.model.NoteModel
import ir.mk.gamenotetraining.util.Constant

import java.util.ArrayList

class HatchLinesView(resource: Resources,val screenX: Int,val screenY: Int,val noteModel: NoteModel) {
    val paint=Paint()
    private val path = Path()
    private  var gapNotes=screenX/Constant.GAP_NOTE
    private val gapY=screenY/20
    private val radiusNote=screenX/Constant.Radius
    private val diameter=radiusNote*2
    private val spaceBetweenLines=Constant.SPACE_BETWEEN_LINES
    private val listLines= ArrayList<HatchLine>()
    var cx=screenX
    var startY:Int
    var endY:Int
init {
    paint.setColor(Color.BLACK)
    paint.setStrokeWidth(5F)
    paint.setAntiAlias(true)
    paint.setStyle(Paint.Style.STROKE)
    // startLine 0 centres the span half a gap below line endLIne and makes it one gap tall;
    // otherwise it runs between both lines. E.g. screenY=1000, endLIne=5 gives startY=250+25=275,
    // endY=225.
    if (noteModel.startLine==0){
         startY=(screenY*(noteModel.endLIne)/20f+gapY/2).toInt()
         endY=startY-gapY
    }
    else{
         startY=(screenY*(noteModel.endLIne)/20f).toInt()
         endY=(screenY*(noteModel.startLine)/20f).toInt()
    }
}
    fun drawHatchLines(canvas: Canvas){
        // slanted hatch strokes across the note's duration span
        for (i in cx + diameter..cx + (gapNotes * noteModel.tension).toInt() - diameter step spaceBetweenLines){
                    path.moveTo(i.toFloat(), startY.toFloat())
                    // Each stroke leans 20 pixels left between its two ends.
                    path.lineTo(i  - 20f,
                        endY.toFloat()
                    )
                    canvas.drawPath(path, paint)
                    // Resetting keeps earlier strokes out of the next drawPath.
                    path.reset();

        }
    }

}
