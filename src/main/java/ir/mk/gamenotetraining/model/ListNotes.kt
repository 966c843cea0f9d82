/*
 * Wraps a list of notes as one Serializable value; each NoteModel is Serializable too.
 */
package ir.mk.gamenotetraining.model

import java.io.Serializable

data class ListNotes(
    val listNoteModel: List<NoteModel>
) : Serializable
