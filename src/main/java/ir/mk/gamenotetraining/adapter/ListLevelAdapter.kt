/*
 * Lists level titles from a string list, each with a thumbnail and a select button that sends the
 * row position to the listener. Titles and images share the same index, so the order of listLevel
 * must follow the order of Constant.LIST_IMAGES_LEVEL.
 */
package ir.mk.gamenotetraining.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.databinding.ItemListLevelBinding
import ir.mk.gamenotetraining.util.Constant

class ListLevelAdapter(
    private val listLevel: ArrayList<String>,
    val listener: OnClickItemListListener
) : RecyclerView.Adapter<ListLevelAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemListLevelBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_level, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //bind data to views
        holder.binding.tvTitleLevel.text = listLevel[position]
        // Constant.LIST_IMAGES_LEVEL must have an entry for every position in listLevel; for
        // example, four titles need at least four images.
        holder.binding.ivThumbLevel.setImageResource(Constant.LIST_IMAGES_LEVEL[position])
        holder.binding.btnSelectGame.setOnClickListener {
            listener.itemSelect(position)
        }
    }

    override fun getItemCount(): Int = listLevel.size

    interface OnClickItemListListener {
        fun itemSelect(position: Int)
    }
}
