/*
 * Lists the game levels from Constant.LIST_LEVEL and sends the chosen position to the game-type
 * dialog. Position 0 navigates at once, while any higher position first shows a confirmation alert
 * and navigates only from its positive button. onResume resets the orientation request and shows
 * the toolbar that GameFragment hides.
 */
package ir.mk.gamenotetraining.view.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.adapter.ListLevelAdapter
import ir.mk.gamenotetraining.databinding.FragmentListLevelBinding
import ir.mk.gamenotetraining.util.Constant

class ListLevelFragment : Fragment(), ListLevelAdapter.OnClickItemListListener {
    private var _binding: FragmentListLevelBinding? = null

    private val binding get() = _binding

    /**
     * Both are rebuilt on every dialogAlert call.
     */
    lateinit var builder: AlertDialog.Builder
    lateinit var alert: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentListLevelBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        setupRecyclerView(context)
    }

    private fun setupRecyclerView(context: Context) {
        // The fragment is the click listener, and the adapter reports the tapped row's position.
        val adapter = ListLevelAdapter(Constant.LIST_LEVEL, this)

        binding!!.rvListLevels.adapter = adapter
        binding!!.rvListLevels.layoutManager = LinearLayoutManager(context)
    }

    override fun itemSelect(position: Int) {
        // Higher levels also pull in the notes of every lower level in GameFragment, which is why
        // they need confirmation first.
        if (position > 0) {
            val context = requireView().context
            dialogAlert(context, position)
        } else {
            val action =
                ListLevelFragmentDirections.actionLIstLevelFragmentToTypeGameDialog2(position)
            findNavController().navigate(action)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the requested orientation to unspecified, letting the system choose it again.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        requireActivity().findViewById<Toolbar>(R.id.toolbarMain).visibility = View.VISIBLE
    }

    private fun dialogAlert(context: Context, position: Int) {
        builder = AlertDialog.Builder(context)
        builder.setTitle("توجه")
        builder.setMessage("با انتخاب این سطح نت های سطوح قبل نیز شامل خواهد شد")
        // Navigation happens only in this handler; no negative button is set, so dismissing the
        // alert leaves the user on the list.
        builder.setPositiveButton("تایید") { dialogInterface: DialogInterface, i: Int ->
            val action =
                ListLevelFragmentDirections.actionLIstLevelFragmentToTypeGameDialog2(position)
            findNavController().navigate(action)
        }
        alert = builder.create()
        alert.show()
    }
}
