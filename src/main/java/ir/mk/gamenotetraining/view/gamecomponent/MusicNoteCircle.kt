/*
 * Draws a note head as a stroked circle at the note model's staff position, adding ledger lines, a
 * bemol or diese sign and an up-arrow as needed. On a wrong choice the circle turns red and is
 * labelled with the Farsi or upper-case general name, chosen by englishButton. The constructor
 * fixes cy and the label baseline top. cx starts at the screen's right edge for callers to move,
 * and the two flags are set between drawNote calls.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.model.NoteModel
import ir.mk.gamenotetraining.util.Constant

import java.util.Locale

class MusicNoteCircle(val resources: Resources,val screenX:Int,
                      val screenY:Int, val noteModel: NoteModel,val context: Context, val englishButton: Boolean) {
    var cx:Int
    var cy:Int
    var wrongChoice=false
    var upArrow=false
    private var top:Int
   private val diff=screenY/20
    private val topArrow=screenY/30
    private var arrow: Bitmap
    private var bemol:Bitmap
    private var diese:Bitmap
    init {
        // Positions are screenY/20 apart in integer math; startLine 0 puts the head on line
        // endLIne, otherwise midway between both. E.g. screenY=1000, endLIne=3, startLine=4 gives
        // (150+200)/2=175.
        if (noteModel.startLine==0){
             cy=screenY*(noteModel.endLIne)/20
            top=cy-diff
        }
        else{
             cy=(screenY*(noteModel.endLIne)/20+screenY*(noteModel.startLine)/20)/2

            top=cy-diff
        }
        cx=screenX
        arrow= BitmapFactory.decodeResource(resources, R.drawable.up_arrow)
        bemol= BitmapFactory.decodeResource(resources,R.drawable.bemol)
        diese= BitmapFactory.decodeResource(resources, R.drawable.diese)

    }
    fun drawNote(canvas: Canvas){
        val paint= Paint()
        val textPaint= Paint()
        paint.setColor(Color.BLACK);
        textPaint.setColor(Color.BLACK);
        paint.setTextSize(64f)
        textPaint.setTextSize(64f)
        paint.setStrokeWidth(10F)
        paint.setStyle(Paint.Style.STROKE)
        // For endLIne 4 or less, countLine CarrierLines get startY 4, 3, … going up; for 10 or
        // more they get 10, 11, … going down. Values 5 to 9 get none. Each runs screenX/50 either
        // side of cx.
        if (noteModel.endLIne<=4){
            for (i in 0 until noteModel.countLine){
                var lin=CarrierLines(screenX,screenY)
                lin.startY = 4- i
                lin.startX = (cx+screenX/50).toFloat()
                lin.endX = (cx-screenX/50).toFloat()
                lin.lineRect(canvas)
            }
        }
        else if(noteModel.endLIne>=10){
            for (i in 0 until noteModel.countLine){
                var lin=CarrierLines(screenX,screenY)
                lin.startY = 10+ i
                lin.startX = (cx+screenX/50).toFloat()
                lin.endX = (cx-screenX/50).toFloat()
                lin.lineRect(canvas)
            }
        }
        if (upArrow){
            canvas.drawBitmap(arrow, (cx-diff).toFloat(), (cy + topArrow).toFloat(),paint)
        }
        // type is matched as an exact string; the sign is rescaled on every draw to screenX/30 by
        // screenX/20 and set two diffs left of the head.
        if (noteModel.type=="bemol"){
            val scaled=Bitmap.createScaledBitmap(bemol, screenX/30, screenX/20, false)
            // The vertical offset is screenX divided by 34f, against 45f for diese.
            canvas.drawBitmap(scaled, (cx-diff*2).toFloat(), (cy-screenX/34.toFloat()),paint)
        }
        else if (noteModel.type=="diese"){
            val scaled=Bitmap.createScaledBitmap(diese, screenX/30, screenX/20, false)
            canvas.drawBitmap(scaled, (cx-diff*2).toFloat(), (cy-screenX/45.toFloat()),paint)
        }
        if (wrongChoice){
            if (!englishButton){
                // The baseline is one diff above the centre, and the text starts one diff left of
                // it.
                canvas.drawText(noteModel.farsiName, (cx - diff).toFloat(),top.toFloat(),textPaint)
            }
            else{
                canvas.drawText(noteModel.generalNameNote.uppercase(Locale.ROOT), (cx - diff).toFloat(),top.toFloat(),textPaint)
            }

            // The paint is still STROKE, so the red circle is an outline like the black one. Its
            // radius is screenX divided by Constant.Radius.
            paint.setColor(Color.RED)
            paint.setTextSize(64f)
            canvas.drawCircle(cx.toFloat(),cy.toFloat(),screenX/Constant.Radius.toFloat(),paint);
        }
        else{
            canvas.drawCircle(cx.toFloat(),cy.toFloat(),screenX/Constant.Radius.toFloat(),paint);
        }

    }
}
