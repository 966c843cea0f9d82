/*
 * Hosts one full-screen game surface, built from navigation arguments, for either the tuner mode
 * or the note-playing mode. The type argument selects which surface class to build. Screen size,
 * notes, button lists and stored preference flags go to its constructor, and the surface itself
 * becomes the fragment's root view. The lifecycle methods then drive whichever surface exists:
 * onResume resumes it, onStop stops it, and a back press stops a playing note surface before
 * leaving. The screen is kept on from onCreateView until onDestroyView.
 */
package ir.mk.gamenotetraining.view.fragment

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
import ir.mk.gamenotetraining.model.Buttons
import ir.mk.gamenotetraining.model.ListNotes
import ir.mk.gamenotetraining.view.gamecomponent.MusicSurfaceFragment
import ir.mk.gamenotetraining.view.gamecomponent.MusicSurfaceTunerFragment

class MusicViewFragment : Fragment() {
    /**
     * Assigned in onCreateView before getViewSurface reads the flags from it.
     */
    lateinit var preferences: SharedPreferences
    var type: String? = null
    var listNote: ListNotes? = null
    var listTopButton: Buttons? = null
    var listDownButton: Buttons? = null
    var level: Int = 0
    /**
     * Only one of these two is created, depending on type. The other stays null, which is why the
     * lifecycle calls use ?.
     */
    private var musicSurfaceFragment: MusicSurfaceFragment? = null
    private  var musicSurfaceTunerFragment: MusicSurfaceTunerFragment?= null
    private var nameMusic: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cleared again in onDestroyView, so the screen stays awake only while this view exists.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = requireActivity().getSharedPreferences("shared_game", 0)
        val args: MusicViewFragmentArgs by navArgs()
        // Every argument is copied into properties here because getViewSurface reads them right
        // afterwards.
        listNote = args.notes
        listTopButton = args.buttons
        listDownButton = args.downButtons
        nameMusic = args.nameMusic
        type = args.type

        // Bound to viewLifecycleOwner, so the callback is removed with the view. Because it starts
        // enabled, it handles every back press meanwhile.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    if (musicSurfaceFragment != null && musicSurfaceFragment!!.isPlaying) {
                        musicSurfaceFragment!!.stop()
                    }
                    findNavController().popBackStack()
                }
            }
        )
        return getViewSurface()
    }

    private fun getViewSurface(): View {
        val size = Point()
        // getSize fills x with the display width and y with its height, in pixels, and both are
        // passed to the surface constructor.
        this.requireActivity().windowManager.defaultDisplay.getSize(size)

        // Any other value, null included, takes the else branch, where listTopButton and
        // listDownButton must be non-null or !! throws.
        if (type == "ساز") {
            musicSurfaceTunerFragment = MusicSurfaceTunerFragment(
                this,
                size.x,
                size.y,
                listNote!!,
                preferences.getBoolean("CMR", false), nameMusic
            )
            return musicSurfaceTunerFragment as View
        } else {

            musicSurfaceFragment = MusicSurfaceFragment(
                this, size.x, size.y, listNote!!, listTopButton!!, listDownButton!!,
                preferences.getBoolean("Mute", false),
                preferences.getBoolean("MuteError", false),
                preferences.getBoolean("CMR", false), nameMusic
            )
            return musicSurfaceFragment as View
        }
    }

    override fun onResume() {
        super.onResume()

        // Repeats the type check from getViewSurface so that the surface which was actually built
        // gets resumed.
        if (type == "ساز") {
            Log.d("game_note_tag", "started onResume $type ")
            musicSurfaceTunerFragment?.resume()
        } else {
            Log.d("game_note_tag", "started onResume $type ")
            musicSurfaceFragment?.resume()
        }
        requireActivity().findViewById<Toolbar>(R.id.toolbarMain).visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Stops the surface when the fragment is no longer visible; onResume resumes it on return.
        if (type == "ساز") musicSurfaceTunerFragment?.stop() else musicSurfaceFragment?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
