/*
 * Shows the app's home menu, where each card or icon navigates to another screen through the
 * navigation controller. The tuner and level-list destinations need the RECORD_AUDIO permission.
 * When it is missing, a custom dialog appears, and its OK button requests the permission with
 * request code 100 (tuner) or 200 (level list). onRequestPermissionsResult maps that code back to
 * the same destination once the permission is granted. The view binding is valid only between
 * onCreateView and onDestroyView, and onResume locks portrait orientation and hides the activity's
 * toolbar.
 */
package ir.mk.gamenotetraining.view.fragment

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.databinding.FragmentMainBinding

class MainFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every listener reads
     * binding with !!.
     */
    private var _binding: FragmentMainBinding? = null
    private val binding get() = _binding
    /**
     * Both dialog fields are reassigned on every dialogPermission call, so they always refer to
     * the most recently shown dialog.
     */
    private lateinit var builder: AlertDialog.Builder
    private lateinit var alertDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.cvIdentifyNote.setOnClickListener {
            // Request code 200 makes onRequestPermissionsResult continue to the level list once
            // access is granted.
            if (!checkPermission(view.context))
                dialogPermission(view.context, 200)
            else
                findNavController().navigate(R.id.action_mainFragment_to_ListLevelFragment)
        }

        binding!!.ivSetting.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_settingFragment)
        }

        binding!!.cvMusics.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_categoriesFragment)
        }

        binding!!.cvTunerNote.setOnClickListener {
            // Request code 100 makes onRequestPermissionsResult continue to the tuner once access
            // is granted.
            if (!checkPermission(view.context))
                dialogPermission(view.context, 100)
            else
                findNavController().navigate(R.id.action_mainFragment_to_noteTunerFragment)
        }

        binding!!.cvScore.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_socerFragment)
        }

        binding!!.cvAboutUs.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_aboutUsFragment)
        }

        binding!!.cvMetronome.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_metronomeFragment)
        }

        binding!!.advance.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_advancedTrainingFragment)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // grantResults can be empty when the request is interrupted, so it is checked before index
        // 0. Only one permission is ever requested, so the first result decides.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            findNavController().navigate(R.id.action_mainFragment_to_noteTunerFragment)
        if (requestCode == 200 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            findNavController().navigate(R.id.action_mainFragment_to_ListLevelFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // it waits on the back stack.
        _binding = null
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. It never prompts the user.
     */
    private fun checkPermission(context: Context): Boolean {
        val perm = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        return perm
    }

    private fun getPermission(requestCode : Int) {
        // The fragment's own requestPermissions sends the answer back to this fragment's
        // onRequestPermissionsResult, together with the given code.
        this.requestPermissions(
            arrayOf(Manifest.permission.RECORD_AUDIO),
            requestCode
        )
    }

    /**
     * The system permission prompt appears only when OK is tapped, so closing the dialog any other
     * way requests nothing and leaves the user on this screen.
     */
    private fun dialogPermission(context: Context, requestCode : Int) {
        builder = AlertDialog.Builder(context)

        val customLayout =
            LayoutInflater.from(context).inflate(R.layout.dialog_permission, null)
        val btn_ok_dialog = customLayout.findViewById<Button>(R.id.btn_ok_dialog)
        btn_ok_dialog.setOnClickListener {
           getPermission(requestCode)
            alertDialog.dismiss()
        }

        builder.setView(customLayout)
        alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, so returning from another destination restores
        // portrait.
        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The hosting activity must contain a toolbarMain view, or this line throws.
        requireActivity().findViewById<Toolbar>(R.id.toolbarMain).visibility = View.GONE
    }
}
