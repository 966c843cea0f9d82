/*
 * Lists the lesson titles of the first LessonsModel element and passes the tapped Lesson object to
 * the listener. getItemCount and onBindViewHolder both read element 0's lessons, so the row count
 * and the rows that are indexed come from the same list.
 */
package ir.mk.gamenotetraining.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.databinding.ItemListMusicsBinding
import ir.mk.gamenotetraining.model.LessonsModel

class MusicsAdapter(
    private val listLessons: LessonsModel,
    val listener: OnClickItemListListener
) : RecyclerView.Adapter<MusicsAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemListMusicsBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_musics, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Logs the whole model each time a row is bound, so scrolling a long list writes one log
        // line per bound row.
        Log.d("game_note_tag", "listLessons $listLessons")
        // Only the first element's lessons are shown; an empty listLessons has no rows.
        val lesson = listLessons[0].lessons[position]
        holder.binding.tvMusicTitle.text = lesson.title
        // The handler keeps the Lesson that was read at bind time, not a position, so the listener
        // gets the object itself.
        holder.itemView.setOnClickListener {
            listener.itemSelect(lesson)
        }
    }

    /**
     * An empty listLessons gives no rows.
     */
    override fun getItemCount(): Int = listLessons.firstOrNull()?.lessons?.size ?: 0

    interface OnClickItemListListener {
        fun itemSelect(item: LessonsModel.LessonsModelItem.Lesson)
    }
}
