/*
 * Holds the shape of one lesson's detail response as Gson reads it: two lists of note-family
 * buttons and a tree of sentences. Data flows one way, from JSON into DetailLessonModel, with each
 * @SerializedName mapping a snake_case key to a property. Fields typed Any take whatever Gson
 * builds for the JSON value, such as a Double for a number, a map for an object, a String, or
 * null.
 */
package ir.mk.gamenotetraining.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties by reflection and skips Kotlin's null checks, so a key missing from the
 * JSON can leave a non-null property holding null at runtime.
 */
data class DetailLessonModel(
    @SerializedName("downButtons")
    val downButtons: List<DownButton>,
    @SerializedName("sentence")
    val sentence: Sentence,
    @SerializedName("topButtons")
    val topButtons: List<TopButton>
) {
    /**
     * Has the same fields as TopButton. Each entry gives a note family's String name and Int id,
     * plus a pivot pairing a lesson id with a note family id.
     */
    data class DownButton(
        @SerializedName("created_at")
        val createdAt: Any,
        @SerializedName("family")
        val family: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("note_category")
        val noteCategory: Int,
        @SerializedName("pivot")
        val pivot: Pivot,
        @SerializedName("updated_at")
        val updatedAt: Any
    ) {
        data class Pivot(
            @SerializedName("lesson")
            val lesson: Int,
            @SerializedName("note_family")
            val noteFamily: Int
        )
    }

    /**
     * Inside this class the name Sentence in the sentence list means the nested class below, not
     * this one. So the tree is two levels deep: the lesson header, then its sentences, each
     * holding notes.
     */
    data class Sentence(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("lesson_image")
        val lessonImage: Any,
        @SerializedName("sentence")
        val sentence: List<Sentence>,
        @SerializedName("title")
        val title: String,
        @SerializedName("updated_at")
        val updatedAt: String
    ) {
        data class Sentence(
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("lesson_id")
            val lessonId: Int,
            @SerializedName("notes")
            val notes: List<Note>,
            @SerializedName("title")
            val title: Any,
            @SerializedName("updated_at")
            val updatedAt: String
        ) {
            /**
             * A note's noteFamily is a bare Int id, and its pivot pairs it with a sentence id
             * rather than a lesson id.
             */
            data class Note(
                @SerializedName("created_at")
                val createdAt: String,
                @SerializedName("frequency")
                val frequency: Any,
                @SerializedName("id")
                val id: Int,
                @SerializedName("image")
                val image: Any,
                @SerializedName("note_family")
                val noteFamily: Int,
                @SerializedName("pivot")
                val pivot: Pivot,
                @SerializedName("title")
                val title: String,
                @SerializedName("updated_at")
                val updatedAt: String
            ) {
                data class Pivot(
                    @SerializedName("notes_id")
                    val notesId: Int,
                    @SerializedName("sentence_id")
                    val sentenceId: Int
                )
            }
        }
    }

    data class TopButton(
        @SerializedName("created_at")
        val createdAt: Any,
        @SerializedName("family")
        val family: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("note_category")
        val noteCategory: Int,
        @SerializedName("pivot")
        val pivot: Pivot,
        @SerializedName("updated_at")
        val updatedAt: Any
    ) {
        /**
         * This has the same fields as DownButton.Pivot but is a separate type, so a value of one
         * cannot be used as the other without copying its fields.
         */
        data class Pivot(
            @SerializedName("lesson")
            val lesson: Int,
            @SerializedName("note_family")
            val noteFamily: Int
        )
    }
}
