/*
 * Holds a JSON array of lesson categories as a list. Each element is a category whose nested
 * lessons are mapped from snake_case keys through Gson's SerializedName. The overridden list
 * members only pass through to ArrayList, so list behavior is unchanged.
 */
package ir.mk.gamenotetraining.model

import com.google.gson.annotations.SerializedName

class LessonsModel : ArrayList<LessonsModel.LessonsModelItem>(){

    override val size: Int
        get() {
            return super.size
        }

    /**
     * Matching uses the data class equals, so two items match only when every field is equal,
     * including the whole lessons list; indexOf, lastIndexOf and remove behave the same way.
     */
    override fun contains(element: LessonsModel.LessonsModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LessonsModel.LessonsModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LessonsModel.LessonsModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LessonsModel.LessonsModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): LessonsModel.LessonsModelItem {
        return super.removeAt(index)
    }

    data class LessonsModelItem(
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("lessons")
        val lessons: List<Lesson>,
        @SerializedName("updated_at")
        val updatedAt: String
    ) {
        /**
         * categoryId is stored as given and is not checked against the enclosing item's id.
         */
        data class Lesson(
            @SerializedName("category_id")
            val categoryId: Int,
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("lesson_image")
            val lessonImage: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("updated_at")
            val updatedAt: String
        )
    }
}
