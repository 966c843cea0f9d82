/*
 * Immutable bundle of a note's frequency data: left and right frequencies, a received frequency
 * and note names.
 */
package ir.mk.gamenotetraining.model

data class FrequencyNoteModel(
    val leftFrequency: Float,
    val rightFrequency: Float,
    val rightNoteName: String,
    val leftNoteName: String,
    val nameNote: String,
    val frequencyNote: Float,
    val generalName: String,
    val frequencyReceive: Float,
    val equivalentNote: String
)
