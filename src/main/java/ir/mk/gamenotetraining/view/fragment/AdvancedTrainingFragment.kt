/*
 * Shows an AdvancedTrainingView sized to the display and forces landscape while the fragment is
 * resumed. It releases the orientation lock when the view is destroyed.
 */
package ir.mk.gamenotetraining.view.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class AdvancedTrainingFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The pixel size is read once, when the view is created.
        val displayMetrics = resources.displayMetrics
        Log.d("game_note_tag", "view onCreateView")
        val view = AdvancedTrainingView(
            this, requireContext(),
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
        return view
    }

    override fun onResume() {
        super.onResume()
        Log.d("game_note_tag", "view  onResume")
        // Setting the orientation in onResume reapplies the lock each time the fragment returns to
        // the foreground.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("game_note_tag", "view onDestroyView")
        // The lock is released here, when the view is destroyed, rather than on pause.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

}
