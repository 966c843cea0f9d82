/*
 * Draws a note image at horizontal position left, with an optional up-arrow below it. When the
 * note is marked a wrong choice, the image is tinted red and the note's general name is printed
 * above it in upper case. Both bitmaps are decoded once in the constructor, and only the note is
 * scaled. Callers move left and set upArrow and wrongChoice between drawNote calls.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.core.content.ContextCompat

import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.model.NoteModel

import java.util.Locale

class MusicNote(val resources: Resources,val screenX:Int,
                val screenY:Int, val noteModel: NoteModel, val context: Context) {
    private var top=screenY/5
    var left=screenX
    private var arrow:Bitmap
    private var note:Bitmap
    var upArrow=false
    /**
     * Derived from top only once, at construction.
     */
    var arrowY=top+screenY/12
    var wrongChoice=false
    init {
        note= BitmapFactory.decodeResource(resources, noteModel.ImageNote)
        arrow= BitmapFactory.decodeResource(resources, R.drawable.up_arrow)
        // Scaled to one eighth of each screen dimension; the arrow keeps its decoded size.
        note= Bitmap.createScaledBitmap(note, screenX/8, screenY/8, false)
    }
    fun drawNote(canvas: Canvas){
        val paint=Paint()
        val textPaint=Paint()
        paint.setColor(Color.BLACK);
        textPaint.setColor(Color.BLACK);
        paint.setTextSize(64f)
        textPaint.setTextSize(64f)
        if (upArrow){
            canvas.drawBitmap(arrow, (left+20).toFloat(), (arrowY + 50).toFloat(),paint)
        }
        if (wrongChoice){
            // drawText treats y as the baseline, so the name sits just above the image's top edge.
            canvas.drawText(noteModel.generalNameNote.uppercase(Locale.ROOT),left.toFloat(),top.toFloat(),textPaint)
            // The mutable ARGB_8888 copy is drawn through a SRC_IN filter, which paints its opaque
            // pixels red and leaves the stored note untinted.
            val tmpMap = note.copy(Bitmap.Config.ARGB_8888,true)
            paint.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context,R.color.red), PorterDuff.Mode.SRC_IN))
            paint.setColor(Color.RED)
            paint.setTextSize(64f)
            canvas.drawBitmap(tmpMap,left.toFloat(),top.toFloat(),paint)
        }
        else{
            canvas.drawBitmap(note,left.toFloat(),top.toFloat(),paint)
        }

    }
}
