/*
 * Shows three switches and stores each one's state as a boolean in the private preferences file
 * shared_game, under the keys CMR, MuteError and Mute. onViewCreated opens the preferences,
 * attaches a listener to each switch that writes its key on every change, and then calls
 * checkSwitch. checkSwitch turns on each switch whose stored value is true. onResume makes the
 * activity's main toolbar visible whenever this screen resumes.
 */
package ir.mk.gamenotetraining.view.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.databinding.FragmentSettingBinding

class SettingFragment : Fragment() {


    private var _binding: FragmentSettingBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and the !! calls rely on that.
     */
    private val binding get() = _binding
    lateinit var preferences: SharedPreferences
    /**
     * Replaced by a fresh editor on every switch change, so each write holds only the key of the
     * switch that changed.
     */
    private var sharedEditor: SharedPreferences.Editor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        changeSwitch()

        // This lateinit must be assigned before any listener fires or checkSwitch runs, because
        // reading it earlier throws.
        preferences = view.context.getSharedPreferences("shared_game", Context.MODE_PRIVATE)

        binding!!.switchEn.setOnCheckedChangeListener { isChecked ->
            sharedEditor = preferences.edit()
            sharedEditor!!.putBoolean("CMR", isChecked)
            sharedEditor!!.apply()
            sharedEditor!!.commit()
        }
        binding!!.switchErrorSound.setOnCheckedChangeListener { isChecked ->
            sharedEditor = preferences.edit()
            sharedEditor!!.putBoolean("MuteError", isChecked)
            sharedEditor!!.apply()
            sharedEditor!!.commit()
        }
        binding!!.switcheMute.setOnCheckedChangeListener { isChecked ->
            sharedEditor = preferences.edit()
            sharedEditor!!.putBoolean("Mute", isChecked)
            sharedEditor!!.apply()
            sharedEditor!!.commit()

        }

        Log.d("game_note_tag", "preferences checked ${preferences.getBoolean("CMR", false)}")
        checkSwitch()
    }

    private fun changeSwitch() {

    }

    private fun checkSwitch() {
        // A missing key reads as false, and only true values are applied. A false setting
        // therefore leaves the switch as the layout first shows it.
        if (preferences.getBoolean("CMR", false)) {
            binding!!.switchEn.setChecked(true, true)
            Log.d("game_note_tag", "CMR ${preferences.getBoolean("CMR", false)} ")
        }
        if (preferences.getBoolean("Mute", false)) {
            binding!!.switcheMute.setChecked(true, true)
            Log.d("game_note_tag", "MUTE ${preferences.getBoolean("Mute", false)} ")
        }
        if (preferences.getBoolean("MuteError", false)) {
            binding!!.switchErrorSound.setChecked(true, true)
            Log.d("game_note_tag", "MUTE_ERROR ${preferences.getBoolean("MuteError", false)}")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Expects the host activity to contain a toolbarMain view. If it is absent, the lookup
        // yields null and this line throws.
        requireActivity().findViewById<Toolbar>(R.id.toolbarMain).visibility = View.VISIBLE
    }

}
