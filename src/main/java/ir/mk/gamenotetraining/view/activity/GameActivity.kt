/*
 * Starts one round of the note game. It reads the level, type and sound options from the launching
 * intent, collects the notes for that level, and hands them with the screen size to a
 * NoteGameSurface that becomes the whole content view. The activity lifecycle is forwarded to the
 * surface: resume in onResume, and stop in onStop and on back press.
 */
package ir.mk.gamenotetraining.view.activity

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ir.mk.gamenotetraining.model.NoteModel
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.view.gamecomponent.NoteGameSurface

class GameActivity : AppCompatActivity() {
    var listNote : List<NoteModel> = ArrayList()

    var level: Int = 0
    var type: String? = null
    var isMute :Boolean? = false
    var errorMute :Boolean? = false
    var englishButton :Boolean? = false

    var newListNote : List<NoteModel> = ArrayList()

    lateinit var noteGameSurface: NoteGameSurface


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = this.intent.extras
        if (bundle != null) {
            level = bundle.getInt("LEVEL")
            type = bundle.getString("TYPE")
        }
        // For a level above 0, lists 0 through level are prepended in turn, so level 2 yields list
        // 2, then list 1, then list 0 in that order; level 0 takes list 0 alone.
        if (level > 0){
            for (x in 0..level) {
                listNote = Constant.LIST_ALL_LEVEL.get(x) + listNote
            }
        }else{
            listNote = Constant.LIST_ALL_LEVEL.get(level)
        }

        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val width = size.x
        val height = size.y

        val list = listNote.toMutableList()

        // Missing extras leave the three flags at false, so the non-null assertions below hold.
        if (bundle != null) {
            isMute = bundle.getBoolean("Mute")
            errorMute = bundle.getBoolean("MuteError")
            englishButton = bundle.getBoolean("CMR")
        }

        noteGameSurface = NoteGameSurface(
            this,
            width,
            height,
            list,
            Constant.LIST_LEVEL.get(level), isMute!!,errorMute!!,englishButton!!)
        setContentView(noteGameSurface)
    }

    override fun onResume() {
        super.onResume()
        // Fullscreen is applied again each time the activity returns to the foreground.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        supportActionBar?.hide()
        noteGameSurface.resume()
    }

    override fun onStop() {
        super.onStop()
        noteGameSurface.stop()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        noteGameSurface.stop()
    }
}
