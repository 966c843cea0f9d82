/*
 * Canvas drawing helpers for the game screen, where drawMusicNotes also moves the notes, so each
 * call advances them by one frame.
 */
package ir.mk.gamenotetraining.util

import android.graphics.Canvas
import android.graphics.Paint
import ir.mk.gamenotetraining.view.gamecomponent.BackgroundGame
import ir.mk.gamenotetraining.view.gamecomponent.CarrierLines
import ir.mk.gamenotetraining.view.gamecomponent.MusicNoteCircle
import ir.mk.gamenotetraining.view.gamecomponent.NoteKey

fun Canvas.drawBackgroundGame(backgroundGame: BackgroundGame, paint: Paint, screenY: Int, sizeButton: Int) {
    drawBitmap(backgroundGame.background, 0f, 0f, paint)
    // Draws a vertical divider 10 px left of x = 2 * sizeButton, for example at x = 190 when
    // sizeButton is 100.
    drawLine(
        (sizeButton * 2 - 10).toFloat(),
        0f,
        (sizeButton * 2 - 10).toFloat(),
        screenY.toFloat(),
        paint
    )
}

fun Canvas.drawCarrierLines(carrierLines: CarrierLines) {
    // Calls lineRect once for each startY from 5 to 9, which leaves startY at 9.
    for (i in 5..9) {
        carrierLines.startY = i
        carrierLines.lineRect(this)
    }
}

fun Canvas.drawMusicNotes(arrayNote: List<MusicNoteCircle>, speed: Int) {
    for (noteCircle in arrayNote) {
        noteCircle.cx = noteCircle.cx - speed
        noteCircle.drawNote(this)
    }
}

fun Canvas.drawKey(noteKey: NoteKey, screenY: Int, paint: Paint) {
    // Uses integer division, so a screenY of 1000 puts the top of the key at 200.
    drawBitmap(noteKey.keyBitmap, 0f, (screenY * 4 / 20).toFloat(), paint)
}
