/*
 * Bottom sheet that asks which game type to play for a level received as a navigation argument,
 * then opens the game screen with both values. The layout is inflated in onCreateView.
 * onViewCreated reads the level and wires the start button, which reads the checked radio button
 * and navigates.
 */
package ir.mk.gamenotetraining.view.fragment

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.util.Log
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

class TypeGameDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val inflaterView = inflater.inflate(
            R.layout.fragment_type_game_dialog,
            container,
            false
        )
        return inflaterView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navArgs is a lazy delegate, so the arguments are read on first access, on the next line.
        val args: TypeGameDialogArgs by navArgs()
        val level = args.level
        val group = view.findViewById<RadioGroup>(R.id.rg_type)

        val turn = resources.configuration.orientation

        view.findViewById<Button>(R.id.btn_start_game).setOnClickListener {

            Log.d("game_note_tag", "TypeGameDialog setOnClickListener")
            // Landscape is requested before navigating so the game screen opens in that
            // orientation.
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            // The checked button's visible text is passed on as the type, so renaming a label
            // changes the value the game screen receives. A button in rg_type must be checked;
            // otherwise the id is -1 and no view is found.
            val type = view.findViewById<RadioButton>(group.checkedRadioButtonId).text.toString()

            findNavController().navigate(
                TypeGameDialogDirections.actionTypeGameDialogToGameFragment(
                    level,
                    type
                )
            )
        }
    }
}
