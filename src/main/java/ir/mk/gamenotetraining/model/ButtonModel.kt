/*
 * Immutable button record of two names and an Int sound value.
 */
package ir.mk.gamenotetraining.model

import java.io.Serializable

data class ButtonModel(
    val nameButton : String,
    val farsiName : String,
    val soundButton : Int
): Serializable
