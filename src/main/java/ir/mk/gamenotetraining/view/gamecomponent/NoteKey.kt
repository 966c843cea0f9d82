/*
 * Loads the sel drawable once and scales it to one eighth of the screen width and five sixteenths
 * of its height; drawKey returns that same prepared bitmap on every call, while paint is only set
 * to black.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import ir.mk.gamenotetraining.R

class NoteKey(val resource: Resources , val screenX: Int , val screenY: Int) {
    val paint = Paint()
    var keyBitmap: Bitmap

    init {
        paint.color = Color.BLACK

        keyBitmap = BitmapFactory.decodeResource(resource,R.drawable.sel)
        keyBitmap = Bitmap.createScaledBitmap(keyBitmap, screenX / 8, screenY * 5 / 16, false)
    }

    fun drawKey() = keyBitmap

}
