/*
 * Hosts the main menu: two spinners choose a level and a button type, three buttons open dialogs
 * or other screens, and a settings dialog toggles three sound and display flags. Every choice is
 * saved at once to the "shared_game" preferences and restored in onCreate, so the spinners reopen
 * on the last level and type. Spinner callbacks fill level and type, and the settings dialog
 * updates listSettingCheck in place. dialogPreview reads these three to build the extras it passes
 * to GameActivity.
 */
package ir.mk.gamenotetraining.view.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.databinding.ActivityMainBinding
import ir.mk.gamenotetraining.util.Constant

/**
 * Listens to both spinners itself; onItemSelected tells them apart by view id.
 */
class MainActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {
    lateinit var preferences: SharedPreferences
    private lateinit var sharedEditor: SharedPreferences.Editor
    private lateinit var builder: AlertDialog.Builder
    lateinit var alert: AlertDialog
    /**
     * Holds the flags in the order CMR, Mute, MuteError; the settings dialog and the GameActivity
     * extras both rely on indexes 0, 1 and 2 following that order.
     */
    private var listSettingCheck = BooleanArray(0)
    /**
     * Stays null until a spinner reports its first selection; dialogPreview and the game extras
     * read these values as they are at that moment.
     */
    var level: Int? = null
    var type: String? = null
    var spinnerLevel: Spinner? = null
    var spinnerTypeBtn: Spinner? = null
    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        binding.btnStartGameMain.setOnClickListener {
            dialogPreview()
        }
        binding.btnScore.setOnClickListener {
            startActivity(Intent(this, SocerActivity::class.java))
        }
        binding.btnSetting.setOnClickListener {
            dialogSetting()
        }
        binding.btnAboutMain.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        spinnerLevel = binding.spinnerLevel
        spinnerTypeBtn = binding.spinnerTypeBtn
        // onItemSelected writes to preferences, so preferences must be assigned later in this same
        // method, before the spinners deliver their first selection after layout.
        spinnerLevel?.onItemSelectedListener = this
        spinnerTypeBtn?.onItemSelectedListener = this
        setupSpinner(this, Constant.LIST_LEVEL, spinnerLevel!!)
        setupSpinner(this, Constant.LIST_TYPE_BUTTON, spinnerTypeBtn!!)
        setContentView(binding.root)
        preferences = getSharedPreferences("shared_game", MODE_PRIVATE)
        listSettingCheck = booleanArrayOf(
            preferences.getBoolean("CMR", false),
            preferences.getBoolean("Mute", false),
            preferences.getBoolean("MuteError", false)
        )
        // Restores the saved positions, with 0 when nothing is stored. The resulting selection
        // callback fills level and type. For example, a stored LEVEL of 3 selects position 3, sets
        // level to 3 and shows preview_4 in the preview dialog.
        spinnerLevel!!.setSelection(preferences.getInt("LEVEL", 0))
        spinnerTypeBtn!!.setSelection(preferences.getInt("TYPE", 0))

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so full screen and the hidden action bars come
        // back after another screen or dialog has been shown.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        supportActionBar?.hide()
    }

    private fun setupSpinner(context: Context, list: ArrayList<String>, spinner: Spinner) {
        val arrayAdapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_item, list)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinner_level -> {
                // Stores the level as its spinner position rather than its text, so it matches the
                // index used for setSelection.
                sharedEditor = preferences.edit()
                level = position
                sharedEditor.putInt("LEVEL", level!!)
                sharedEditor.apply()

            }
            R.id.spinner_typeBtn -> {
                sharedEditor = preferences.edit()
                // Keeps the button type's text for the game intent but saves only its position,
                // which is what setSelection needs on the next launch.
                type = Constant.LIST_TYPE_BUTTON[position]
                sharedEditor.putInt("TYPE", position)
                sharedEditor.apply()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    private fun dialogSetting() {
        builder = AlertDialog.Builder(this)
        val items = arrayOf("انگلیسی", "بی صدا", "حذف صدای خطا")
        builder.setTitle(resources.getString(R.string.setting))
        // Passes listSettingCheck as the checked-state array; the dialog writes each toggle back
        // into this same array, so dialogPreview sees the current flags without rereading
        // preferences.
        builder.setMultiChoiceItems(
            items,
            listSettingCheck
        ) { _, which, isChecked ->
            sharedEditor = preferences.edit()
            // The value of which is the row index, and it matches the index in listSettingCheck;
            // each toggle is saved as soon as it is made.
            when (which) {
                0 -> {
                    sharedEditor.putBoolean("CMR", isChecked)
                }
                1 -> {
                    sharedEditor.putBoolean("Mute", isChecked)
                }
                2 -> {
                    sharedEditor.putBoolean("MuteError", isChecked)
                }
            }
            sharedEditor.apply()
            sharedEditor.commit()
        }

        builder.setPositiveButton("تایید") { dialog: DialogInterface, id: Int ->
            dialog.dismiss()
        }

        // The dialog can't be dismissed by back or an outside tap, so only the confirm button
        // closes it.
        builder.setCancelable(false)
        alert = builder.create()
        alert.show()
    }

    private fun dialogAbout() {
        builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.about)
        builder.setMessage(R.string.about_content)
        builder.setPositiveButton("تایید") { dialog: DialogInterface, id: Int ->
            dialog.dismiss()
        }
        alert = builder.create()
        alert.show()

    }
    private fun dialogPreview() {
        builder = AlertDialog.Builder(this)
        val inflate = LayoutInflater.from(this)
        val dialogView = inflate.inflate(R.layout.preview_dialog, null)
        builder.setView(dialogView)

        val textDialog: TextView = dialogView.findViewById(R.id.tv_textDialog)
        val imagePreviewDialog: ImageView = dialogView.findViewById(R.id.iv_previewNote)
        val startHowToPlay :MaterialButton= dialogView.findViewById(R.id.btn_start)

        // Level 0 gets the first message. Any other level, including null before any selection,
        // gets the message that also mentions the notes of earlier levels.
        if (level != null && level == 0)
            textDialog.text="از نوت های زیر سوال پرسید خواهد شد"
        else
            textDialog.text = "از نوت های زیر و نوت های لول های قبل سوال پرسید خواهد شد"

        // Maps level n to preview_(n+1) for levels 0 to 9; for any other value, or null, the image
        // keeps whatever the layout defines.
        when (level) {
            0 -> {
                imagePreviewDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.preview_1
                    )
                )
            }
            1 -> {
                imagePreviewDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.preview_2
                    )
                )
            }
            2 -> {
                imagePreviewDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.preview_3
                    )
                )
            }
            3 -> {
                imagePreviewDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.preview_4
                    )
                )
            }
            4 -> {
                imagePreviewDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.preview_5
                    )
                )
            }
            5 -> {
                imagePreviewDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.preview_6
                    )
                )
            }
            6 -> {
                imagePreviewDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.preview_7
                    )
                )
            }
            7 -> {
                imagePreviewDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.preview_8
                    )
                )
            }
            8 -> {
                imagePreviewDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.preview_9
                    )
                )
            }
            9 -> {
                imagePreviewDialog.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.preview_10
                    )
                )
            }
        }

        // Sends the current level, type and the three flags to GameActivity, so the game needs no
        // read of its own from preferences.
        startHowToPlay.setOnClickListener {
            val intent = Intent(this, GameActivity::class.java)
            intent.putExtra("LEVEL", level)
            intent.putExtra("TYPE", type)
            intent.putExtra("Mute", listSettingCheck[1])
            intent.putExtra("MuteError", listSettingCheck[2])
            intent.putExtra("CMR", listSettingCheck[0])
            startActivity(intent)
            // The alert field refers to this preview dialog, because it is assigned below before
            // show() and the click can only come after that.
            alert.dismiss()
        }
        alert  = builder.create()
        alert.show()
    }

}
