/*
 * Shows each CategoryModel entry as a row with its name and a Coil-loaded image, and passes the
 * tapped entry to the listener. RecyclerView inflates item_list_category rows in
 * onCreateViewHolder, fills them by position in onBindViewHolder, and takes the row count from
 * getItemCount.
 */
package ir.mk.gamenotetraining.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.databinding.ItemListCategoryBinding
import ir.mk.gamenotetraining.model.CategoryModel

class CategoryAdapter(
    private val categories: CategoryModel,
    val listener: OnClickItemListListener
) : RecyclerView.Adapter<CategoryAdapter.MyViewHolder>() {
    /**
     * Binds the row view once when the holder is built, so every later bind reuses the same view
     * references.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemListCategoryBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_category, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvCategoryName.text = categories[position].categoryName
        holder.binding.ivCategory.load(categories[position].categoryImage)
        // The click handler is set again on every bind, so a recycled row reports the entry it
        // shows now.
        holder.itemView.setOnClickListener {
            listener.itemSelect(categories[position])
        }
    }

    override fun getItemCount(): Int = categories.size


    interface OnClickItemListListener {
        fun itemSelect(item: CategoryModel.CategoryModelItem)
    }
}
