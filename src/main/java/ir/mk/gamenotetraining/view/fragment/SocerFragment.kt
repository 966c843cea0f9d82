/*
 * Shows a score table for levels one to ten, read from the local database. When the view is
 * created, tableRow builds three TableRows of twelve TextViews each and appends them to the
 * TableLayout tl. The first row holds level numbers, the second is filled from scores of type
 * "key" and the third from scores of type "guitar". getIndexLevel turns each stored level name
 * into the number that picks its column. onResume forces landscape and shows the activity toolbar
 * each time the fragment returns to the foreground.
 */
package ir.mk.gamenotetraining.view.fragment

import android.content.SharedPreferences
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.databinding.FragmentSocerBinding
import ir.mk.gamenotetraining.local.AppDatabase

class SocerFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is cleared so
     * the fragment keeps no reference to a destroyed view.
     */
    private var _binding: FragmentSocerBinding? = null
    private var sharedPreferences: SharedPreferences? = null

    private val binding get() = _binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSocerBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tableRow(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back from another screen
        // restores landscape. The host activity must contain a Toolbar with id toolbarMain,
        // because the lookup result is used directly.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        requireActivity().findViewById<Toolbar>(R.id.toolbarMain).visibility = View.VISIBLE
    }


    // Builds the score table: a header row of level numbers, then the key and guitar score rows.
    fun tableRow(view: View) {
        // Rows are appended, so the three new rows are added after whatever the layout already
        // holds.
        val layout = view.findViewById<TableLayout>(R.id.tl)
        val dao = AppDatabase.getDatabase(view.context).scoreDao()
        for (i in 0 until 3) {
            val row = TableRow(view.context)
            val layoutRow: TableRow.LayoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT)
            row.layoutParams = layoutRow

            // One LayoutParams instance, with 2-pixel margins on every side, is shared by all
            // twelve cells of the row.
            val lp: LinearLayout.LayoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT).also {
                it.setMargins(2, 2, 2, 2)
            }

            // Columns 0 and 1 are label cells, and column j from 2 to 11 holds level j-1. For
            // example, column 2 is level 1 and column 11 is level 10.
            for (j in 0 until 12) {
                // From here on, view names the new TextView and shadows the parameter. Its context
                // is still the parameter's context.
                val view = TextView(view.context).also {
                    it.layoutParams = lp
                }
                if (i == 0) {
                    when(j) {
                        0 -> {
                            view.text = "نوع"
                            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.purple_500))
                        }
                        1-> {
                            view.text = " "
                            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.purple_500))
                        }
                        else-> {
                            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.WhiteColor))

                            // Only k equal to j-2 matches, so the cell reads j-1. For j = 5, k = 3
                            // matches and the text is 4, which is the number getIndexLevel must
                            // return for a score to land in this column.
                            for (k in 0 until 10) {
                                if (k == j-2) {
                                    Log.d("game_note_tag", "index  = $k j =${j-2}")
                                    view.text = "${k +1}"
                                }
                            }
                        }
                    }
                } else if (i == 1) {
                    when(j){
                        0 -> {
                            view.text = "کلید"
                            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.purple_500))
                        }
                        1-> {
                            view.text = "امتیاز"
                            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.purple_500))
                        }
                        else-> {
                            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.WhiteColor))

                            // Each score cell scans every score of type key. It shows the score
                            // whose level maps to j-1, and if several scores share a level the
                            // last one in list order wins. A cell with no match keeps empty text.
                            val listKey = dao.getListScoreType("key")

                            Log.d("game_note_tag", "list size = ${listKey.size} list ${dao.getListScore()}")
                            for (k in listKey.indices) {

                                // level must not be null, or the !! throws. Names that
                                // getIndexLevel maps to -1 never match, since j-1 is at least 1.
                                val level = listKey[k].level!!
                                if (getIndexLevel(level) == j-1) {
                                    Log.d("game_note_tag", "index  = $k j =${j-2}")
                                    view.text = listKey[k].score.toString()
                                }
                            }
                        }
                    }
                } else if (i == 2) {
                    when(j){
                        0 -> {
                            view.text = "ساز"
                            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.purple_500))
                        }
                        1-> {
                            view.text = "امتیاز"
                            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.purple_500))
                        }
                        else-> {
                            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.WhiteColor))

                            // Uses the same column matching as the key row, over scores of type
                            // guitar.
                            val listGuitar = dao.getListScoreType("guitar")

                            for (k in listGuitar.indices) {
                                val level = listGuitar[k].level!!
                                if (getIndexLevel(level) == j-1) {
                                    Log.d("game_note_tag", "index  = $k j =${j-2}")
                                    view.text = listGuitar[k].score.toString()
                                }
                            }
                        }
                    }
                }
                view.gravity = Gravity.CENTER
                view.setTypeface(view.typeface, Typeface.BOLD)

                row.addView(view)
            }
            layout.addView(row)
        }
    }

    /**
     * Maps the ten level names to 1 through 10. Any other string maps to -1, which matches no
     * column.
     */
    private fun getIndexLevel(nameLevel: String): Int {
        return when(nameLevel) {
            "سطح یک" -> 1
            "سطح دو" -> 2
            "سطح سه" -> 3
            "سطح چهار" -> 4
            "سطح پنج" -> 5
            "سطح شش" -> 6
            "سطح هفت" -> 7
            "سطح هشت" -> 8
            "سطح نه" -> 9
            "سطح ده" -> 10
            else -> -1
        }
    }
}
