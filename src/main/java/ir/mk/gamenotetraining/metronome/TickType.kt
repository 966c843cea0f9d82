/*
 * Enumerates the three tick kinds a Tick can carry.
 */
package ir.mk.gamenotetraining.metronome

enum class TickType {
    STRONG,
    WEAK,
    SUB
}
