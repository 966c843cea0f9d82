/*
 * Draws one keyboard key as a white rounded box with a black border, placed in a lower or upper
 * row by its type and filled yellow when selected. Callers set buttonSelected, then call
 * drawButtonKeyBoard with the frame's canvas.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log

import ir.mk.gamenotetraining.model.ButtonModel

class ButtonKeyboard(
    val leftX: Int,
    val rightX: Int,
    val screenY: Int,
    val type: String = "down",
    val buttonModel: ButtonModel,
    val persianButton: Boolean
) {

    /**
     * Any type other than "down" uses the upper band, 68% to 85% of screen height. For screenY
     * 1000 that is 680 to 850, against 850 to 1000 for "down".
     */
    private var top = if (type == "down") {
        (0.85 * screenY).toInt()
    } else {
        (0.68 * screenY).toInt()
    }
    private var bottom = if (type == "down") {
        (1 * screenY)
    } else {
        (0.85 * screenY).toInt()
    }

    private var topButtonName = 0f

    val rectFButton = RectF(
        leftX.toFloat(), top.toFloat(),
        rightX.toFloat() - 10, bottom.toFloat()
    )
    /**
     * The black rect extends 4px further left, up and right than the white one, so a border shows
     * once the fill is drawn over it.
     */
    val rectFStroke = RectF(
        leftX.toFloat() - 4.toFloat(), top - 4.toFloat(),
        rightX.toFloat() - 6, bottom.toFloat()
    )
    var buttonSelected: Boolean = false

    fun drawButtonKeyBoard(canvas: Canvas) {
        val paint = Paint()
        val paintStroke = Paint()
        val paintText = Paint()

        paint.color = Color.WHITE
        paintStroke.color = Color.BLACK
        paintText.color = Color.BLACK
        paintText.textSize = 56.toFloat()
        paintStroke.strokeWidth = 20.toFloat()

        if (buttonSelected) {
            paint.color = Color.parseColor("#D7CD71")
            paint.color = Color.YELLOW
        }
        canvas.drawRoundRect(rectFStroke, 15.toFloat(), 15.toFloat(), paintStroke)
        canvas.drawRoundRect(rectFButton, 15.toFloat(), 15.toFloat(), paint)

        // Both branches give the key's vertical middle as the first text baseline.
        topButtonName = if (type == "down") {
            (top + bottom) / 2f
        } else {
            (top + bottom) * 0.5f
        }

        // The label is farsiName split into lines when persianButton is false; otherwise it is
        // nameButton on one line.
        if (!persianButton) {
            // Each line of the name is drawn below the previous one
            for (it in buttonModel.farsiName.uppercase().split("\n")) {
                Log.d("game_note_tag", "it $it")
                canvas.drawText(it, ((leftX + rightX) / 2 - 35).toFloat(), topButtonName, paintText)
                topButtonName += (paintText.descent() - paintText.ascent()).toInt().toFloat()
            }
        } else {
            canvas.drawText(
                buttonModel.nameButton.uppercase(),
                ((leftX + rightX) / 2 - 25).toFloat(),
                topButtonName,
                paintText
            )
        }
    }

}
