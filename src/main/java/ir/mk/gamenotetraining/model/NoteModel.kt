/*
 * Describes one note as a Serializable value; type and tension default to "becar" and 1.0 when
 * omitted.
 */
package ir.mk.gamenotetraining.model

import java.io.Serializable

data class NoteModel(
    val generalNameNote: String,
    val nameNote: String,
    val soundNote: Int,
    val ImageNote: Int,
    val farsiName: String,
    val startLine: Int,
    val endLIne: Int,
    val countLine: Int,
    val type: String = "becar",
    val tension: Float = 1.0F,
) : Serializable
