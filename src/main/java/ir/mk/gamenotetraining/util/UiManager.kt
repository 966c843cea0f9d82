/*
 * Measures text height for this paint from the bounds of the digit "1" at its current text size.
 */
package ir.mk.gamenotetraining.util

import android.graphics.Paint
import android.graphics.Rect

fun Paint.getFontHeight(): Float {
    val rect = Rect()
    getTextBounds("1", 0, 1, rect)
    return rect.height().toFloat()
}
