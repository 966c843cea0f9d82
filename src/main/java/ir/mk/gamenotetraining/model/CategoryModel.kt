/*
 * Gson reads a JSON array of categories into this list of items.
 */
package ir.mk.gamenotetraining.model

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList gives Gson a concrete target type for a top-level array.
 */
class CategoryModel : ArrayList<CategoryModel.CategoryModelItem>(){
    data class CategoryModelItem(
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("category_image")
        val categoryImage: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
