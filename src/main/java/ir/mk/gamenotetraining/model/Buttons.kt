/*
 * Wraps a ButtonModel list in one Serializable value.
 */
package ir.mk.gamenotetraining.model

import java.io.Serializable

data class Buttons(val listButtonModel : List<ButtonModel>): Serializable
