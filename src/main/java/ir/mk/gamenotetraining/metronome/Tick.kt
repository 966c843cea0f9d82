/*
 * Immutable value pairing a beat number with its tick kind.
 */
package ir.mk.gamenotetraining.metronome

data class Tick(
    val beat: Int,
    val type: TickType
)
