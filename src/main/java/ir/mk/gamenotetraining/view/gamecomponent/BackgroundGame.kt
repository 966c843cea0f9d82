/*
 * Loads the background drawable and keeps it stretched to the screen size.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import ir.mk.gamenotetraining.R

class BackgroundGame(val resources: Resources, val screenX: Int, val screenY: Int) {

    var backgroundGame: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.background_game)

    init {
        // Stretches to exactly screenX by screenY, ignoring aspect ratio; false turns off bilinear
        // filtering.
        backgroundGame = Bitmap.createScaledBitmap(backgroundGame, screenX, screenY, false)
    }

    val background: Bitmap
        get() = backgroundGame
}
