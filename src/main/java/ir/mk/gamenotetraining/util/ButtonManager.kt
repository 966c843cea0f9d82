/*
 * Lays out keyboard buttons in a single row, each one eleventh of the screen width, starting at
 * the third slot.
 */
package ir.mk.gamenotetraining.util

import ir.mk.gamenotetraining.model.Buttons
import ir.mk.gamenotetraining.view.gamecomponent.ButtonKeyboard

class ButtonManager(
    private val screenX: Int,
    private val screenY: Int,
    private val isEnglish: Boolean
) {

    fun createButtons(listButton: Buttons, type: String): MutableList<ButtonKeyboard> {
        val listButtonKeyboard = ArrayList<ButtonKeyboard>()
        var countPosition = 2
        val withButton: Int = screenX / 11
        // The range reaches size, but the inner check skips that last index, and an "empty" entry
        // still advances countPosition, which leaves a gap. With screenX 1100 the width is 100, so
        // the first slot spans 200 to 300 and the next spans 300 to 400.
        for (i in 0..listButton.listButtonModel.size) {
            if (i in 0..listButton.listButtonModel.size - 1) {
                if (listButton.listButtonModel[i].nameButton != "empty") {
                    val buttonKeyboard = ButtonKeyboard(
                        withButton * countPosition,
                        withButton * (countPosition + 1),
                        screenY,
                        type,
                        // copy of the model with its third field set to 1
                        listButton.listButtonModel[i].let { it.copy(it.component1(), it.component2(), 1) },
                        isEnglish
                    )
                    listButtonKeyboard.add(buttonKeyboard)
                }
                countPosition++
            }

        }
        return listButtonKeyboard
    }
}
