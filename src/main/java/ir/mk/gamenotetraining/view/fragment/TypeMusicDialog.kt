/*
 * Bottom sheet that asks which instrument to use for a piece of music, then opens the music view
 * screen. The buttons, downButtons, notes and nameMusic navigation arguments come from the
 * previous screen and are passed on unchanged. Only the instrument comes from this sheet, taken
 * from the checked radio button when the start button is tapped.
 */
package ir.mk.gamenotetraining.view.fragment

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.mk.gamenotetraining.R

class TypeMusicDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val inflaterView = inflater.inflate(
            R.layout.fragment_type_music_dialog,
            container,
            false
        )
        return inflaterView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: TypeMusicDialogArgs by navArgs()
        val buttons = args.buttons
        val downButtons = args.downButtons
        val note = args.notes
        val nameMusic = args.nameMusic
        val group = view.findViewById<RadioGroup>(R.id.rg_type)

        view.findViewById<Button>(R.id.btn_start_game).setOnClickListener {
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            // The instrument is the checked button's displayed text, so a label change alters the
            // value passed on. With no button checked, the id is -1 and findViewById finds no
            // view.
            val instrument = view.findViewById<RadioButton>(group.checkedRadioButtonId).text.toString()

            // Arguments are positional and must follow the order the navigation action declares.
            findNavController().navigate(
                TypeMusicDialogDirections.actionTypeMusicDialogToMusicViewFragment(
                    buttons,
                    downButtons,
                    note,
                    nameMusic,
                    instrument
                )
            )
        }
    }
}
