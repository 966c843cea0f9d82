/*
 * Runs the note game screen: it reads the level and type navigation arguments, builds the notes
 * for that level, and returns a game surface as the fragment's own view. The type picks
 * NoteGameSurfaceTunerFragment or NoteGameSurfaceFragment, and each gets the display size, a copy
 * of the notes, the level entry from Constant.LIST_LEVEL and three flags from the "shared_game"
 * preferences. onResume resumes the built surface and hides the toolbar; onStop and back presses
 * stop it. The screen is kept on from onCreateView until onDestroyView clears the flag.
 */
package ir.mk.gamenotetraining.view.fragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.model.NoteModel
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.view.gamecomponent.MusicSurfaceFragment
import ir.mk.gamenotetraining.view.gamecomponent.NoteGameSurfaceFragment
import ir.mk.gamenotetraining.view.gamecomponent.NoteGameSurfaceTunerFragment

class GameFragment : Fragment() {
    /**
     * Used as an index into both Constant.LIST_ALL_LEVEL and Constant.LIST_LEVEL, so it must be in
     * range for each.
     */
    var level = 0

    var musicSurfaceFragment: MusicSurfaceFragment? = null
    var noteGameSurfaceFragment: NoteGameSurfaceFragment? = null
    var noteGameSurfaceTunerFragment: NoteGameSurfaceTunerFragment? = null

    /**
     * Starts empty so the loop below can append each level's notes to it.
     */
    var listNote: List<NoteModel> = ArrayList()
    var listNoteServer: List<NoteModel> = ArrayList()

    lateinit var preferences: SharedPreferences
    var type: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        preferences = requireActivity().getSharedPreferences("shared_game", Context.MODE_PRIVATE)
        val args: GameFragmentArgs by navArgs()
        level = args.level

        type = args.type

        Log.d("game_note_tag", "type $type")

        // A level above 0 also includes the notes of every lower level
        if (level > 0) {
            // The range is inclusive: level 2 gives LIST_ALL_LEVEL[0] + [1] + [2], in that order.
            for (j in 0..level) listNote = listNote + Constant.LIST_ALL_LEVEL[j]
        }

        if (level <= 0) {
            // Level 0 takes only the first list; since level indexes the list directly, it must
            // not be negative.
            listNote = Constant.LIST_ALL_LEVEL[level]
        }

        // Registered with the view lifecycle, so the callback is removed with the view; the true
        // argument makes it intercept back presses at once.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only the surface that was built is non-null, and it is stopped only while
                    // playing; the back stack is popped in every case.
                    if (noteGameSurfaceTunerFragment != null && noteGameSurfaceTunerFragment!!.isPlaying) {
                        noteGameSurfaceTunerFragment?.stop()
                    } else if (noteGameSurfaceFragment != null && noteGameSurfaceFragment!!.isPlaying) {
                        noteGameSurfaceFragment?.stop()
                    }

                    findNavController().popBackStack()
                }
            })

        Log.d("game_note_tag", "type $type")
        return getViewSurface()
    }

    private fun getViewSurface(): View {
        val point = Point()
        // The display width and height in pixels are handed to the surface as its size.
        requireActivity().windowManager.defaultDisplay.getSize(point)

        Log.d("game_note_tag", "point.x ${point.x} point.y, ${point.y}")

        // Any other type, null included, builds the plain NoteGameSurfaceFragment.
        if (type == "ساز") {
            noteGameSurfaceTunerFragment = NoteGameSurfaceTunerFragment(
                this, point.x, point.y,
                listNote.toMutableList(), Constant.LIST_LEVEL[level],
                preferences.getBoolean("Mute", false),
                preferences.getBoolean("MuteError", false),
                preferences.getBoolean("CMR", false)
            )
            return noteGameSurfaceTunerFragment as NoteGameSurfaceTunerFragment
        } else {
            noteGameSurfaceFragment = NoteGameSurfaceFragment(
                this, point.x, point.y, listNote.toMutableList(),
                Constant.LIST_LEVEL[level],
                preferences.getBoolean("Mute", false),
                preferences.getBoolean("MuteError", false),
                preferences.getBoolean("CMR", false)
            )
            return noteGameSurfaceFragment as NoteGameSurfaceFragment
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("game_note_tag", "onResume")
        // Same type test as getViewSurface, so the call reaches the surface that was actually
        // built.
        if (type == "ساز")
            noteGameSurfaceTunerFragment?.resume()
        else
            noteGameSurfaceFragment?.resume()
        // The toolbar stays hidden during the game; ListLevelFragment.onResume makes it visible
        // again.
        requireActivity().findViewById<Toolbar>(R.id.toolbarMain).visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()

        if (type == "ساز")
            // Stopped on onStop and resumed in onResume, so returning to the screen restarts the
            // same surface.
            noteGameSurfaceTunerFragment?.stop()
        else
            noteGameSurfaceFragment?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the keep-screen-on flag added in onCreateView.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
