/*
 * Drives the keyboard note game end to end under Robolectric. The first test goes from the main
 * menu through the microphone permission dialog, level list and game-type sheet into the game
 * surface, taps buttons under the note on screen, and checks score, wrong count, time penalty,
 * error sound and the best score stored through the score DAO. Other tests cover the best-score
 * rule, setting switches kept in the "shared_game" preferences, the score table, and the classic
 * game that keeps its best score in preferences. Private fields of the surfaces are read by name,
 * so renaming them breaks these tests.
 */
package ir.mk.gamenotetraining

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.SoundPool
import android.view.View
import android.widget.RadioButton
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bitvale.switcher.SwitcherX
import ir.mk.gamenotetraining.local.AppDatabase
import ir.mk.gamenotetraining.local.entity.ScoreEntity
import ir.mk.gamenotetraining.util.SoundPlayer
import ir.mk.gamenotetraining.view.activity.GameActivity
import ir.mk.gamenotetraining.view.activity.MainActivity2
import ir.mk.gamenotetraining.view.activity.SocerActivity
import ir.mk.gamenotetraining.view.fragment.GameFragment
import ir.mk.gamenotetraining.view.fragment.MainFragment
import ir.mk.gamenotetraining.view.gamecomponent.ButtonKeyboard
import ir.mk.gamenotetraining.view.gamecomponent.MusicNoteCircle
import ir.mk.gamenotetraining.view.gamecomponent.NoteGameSurfaceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GameSurfaceShadow::class])
class KeyboardGameTest {

    /**
     * A getter rather than a stored value, so each use asks Robolectric for the application of the
     * running test, which is rebuilt for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, so the DAO always comes from the database of the current test's application.
     */
    private val dao get() = AppDatabase.getDatabase(app).scoreDao()

    @Before
    fun setUp() = hostSetUp()

    private fun menu(): MainActivity2 {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // Two seconds covers the delay SplashFragment waits before navigating, so the main menu is
        // showing when this returns.
        idle(2000)
        return activity
    }

    /** Waits until the current note may be answered, then taps the named button. */
    private fun answer(surface: View, rightNote: Boolean) {
        val notes: List<MusicNoteCircle> = field(surface, "arrayNote")
        val position: Int = field(surface, "position")
        val screenX: Int = field(surface, "screenX")
        // A note counts as in reach once its centre is more than 50 px inside the right edge; with
        // screenX 1080 that means cx below 1030.
        waitUntil("note $position to come in") { notes[position].cx < screenX - 50 }
        val name = notes[position].noteModel.generalNameNote
        val buttons: List<ButtonKeyboard> = field(surface, "arrayButtonKeyboard")
        // Comparing the match with rightNote picks the first button with the note's name when
        // true, and the first button with any other name when false; first throws if no button
        // qualifies.
        val button = buttons.first { (it.buttonModel.nameButton == name) == rightNote }
        tap(surface, button.rectFButton.centerX(), button.rectFButton.centerY())
    }

    private fun soundPool(surface: View): SoundPool {
        // A property declared with by lazy is kept in a field named with the $delegate suffix;
        // reading value builds the SoundPlayer if it does not exist yet.
        val player = field<Lazy<SoundPlayer>>(surface, "soundPlayer\$delegate").value
        return field(player, "soundPool")
    }

    @Test
    fun menuToLevelListToKeyboardGameScoresAndStoresTheBestScore() {
        val activity = menu()
        activity.findViewById<View>(R.id.cv_identify_note).performClick()
        idle()
        // The identify-note card first shows a dialog; its OK button is what asks for the
        // permission.
        val permissionDialog = ShadowDialog.getLatestDialog()
        permissionDialog.findViewById<View>(R.id.btn_ok_dialog).performClick()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        val main = currentFragment(activity) as MainFragment
        // Robolectric only records the request, so the grant is handed to the fragment here with
        // request code 200.
        main.onRequestPermissionsResult(200, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        val nav = navController(activity)
        assertEquals(R.id.LIstLevelFragment, nav.currentDestination!!.id)

        val list = activity.findViewById<RecyclerView>(R.id.rv_list_levels)
        // Ten levels; position 1 is the second row, whose title and thumbnail are checked before
        // its select button is pressed.
        assertEquals(10, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("سطح دو", row.findViewById<TextView>(R.id.tv_title_level).text)
        assertNotNull((row.findViewById<View>(R.id.iv_thumb_level) as android.widget.ImageView).drawable)
        row.findViewById<View>(R.id.btn_select_game).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button of the level's AlertDialog leads to the game-type sheet.
        idle()
        assertEquals(R.id.typeGameDialog, nav.currentDestination!!.id)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("ساز", sheet.findViewById<RadioButton>(R.id.rb_guitar).text.toString())
        sheet.findViewById<View>(R.id.btn_start_game).performClick()
        idle()
        assertEquals(R.id.gameFragment, nav.currentDestination!!.id)
        // The second level asks the notes of the first as well.
        assertEquals(setOf("b3", "e4", "g3", "f4", "g4"),
            (currentFragment(activity) as GameFragment).listNote.map { it.nameNote }.toSet())

        // The game fragment's root view is the game surface itself.
        val surface = currentFragment(activity).view as NoteGameSurfaceFragment
        answer(surface, rightNote = true)
        assertEquals(1, field<Int>(surface, "score"))
        answer(surface, rightNote = false)
        assertEquals(1, field<Int>(surface, "wrongCount"))
        // The wrong answer took time off the clock, so at most 110 000 ms remain.
        assertTrue(surface.timeMillis <= 110_000)
        val pool = shadowOf(soundPool(surface))
        // The load is reported to the pool's listener by hand; only after that is the error sound
        // expected to have played.
        pool.notifyResourceLoaded(R.raw.error, true)
        assertTrue(pool.wasResourcePlayed(R.raw.error))

        // Running the clock 111 s past a remaining time of at most 110 s ends the game; the next
        // idle runs what the ending posted.
        idle(111_000)
        idle()
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertTrue(message, message.contains("سطح دو") && message.contains(": 1"))
        // The best score is stored under the "key" type and the second row's level title.
        assertEquals(1, dao.getScore("key", "سطح دو")?.score)
    }

    private fun playLevelOne(correctAnswers: Int, muted: Boolean = false) {
        // commit writes synchronously, so the game reads the mute setting from the start.
        app.getSharedPreferences("shared_game", Context.MODE_PRIVATE).edit()
            .putBoolean("Mute", muted).commit()
        val activity = menu()
        // Skips the menu and dialogs by navigating straight to the game with level 0 and a type
        // argument.
        navController(activity).navigate(R.id.gameFragment, bundleOf("level" to 0, "type" to "کلید مجازی"))
        idle()
        val surface = currentFragment(activity).view as NoteGameSurfaceFragment
        repeat(correctAnswers) { answer(surface, rightNote = true) }
        if (muted) {
            answer(surface, rightNote = false)
            // With Mute set, a wrong answer plays no error sound.
            assertFalse(shadowOf(soundPool(surface)).wasResourcePlayed(R.raw.error))
        }
        // 121 s is more than a whole game lasts when no wrong answer has taken time off.
        idle(121_000)
        waitUntil("the game to end") { !surface.isPlaying }
    }

    @Test
    fun aLowerScoreIsKeptOutOfTheBestScore() {
        dao.insertData(ScoreEntity(0, "key", "سطح یک", 5))
        playLevelOne(correctAnswers = 1, muted = true)
        // The stored 5 beats the new 1, and the list still holds only one row for the level.
        assertEquals(listOf(5), dao.getListScoreType("key").map { it.score })
    }

    @Test
    fun aHigherScoreReplacesTheBestScore() {
        dao.insertData(ScoreEntity(0, "key", "سطح یک", 1))
        playLevelOne(correctAnswers = 2)
        // The new 2 replaces the stored 1 rather than adding a second row.
        assertEquals(listOf(2), dao.getListScoreType("key").map { it.score })
    }

    @Test
    fun settingSwitchesAreStoredAndShownAgain() {
        val activity = menu()
        val nav = navController(activity)
        nav.navigate(R.id.settingFragment)
        idle()
        activity.findViewById<View>(R.id.switch_en).performClick()
        activity.findViewById<View>(R.id.switche_mute).performClick()
        val preferences = app.getSharedPreferences("shared_game", Context.MODE_PRIVATE)
        assertTrue(preferences.getBoolean("CMR", false))
        assertTrue(preferences.getBoolean("Mute", false))
        // MuteError was not touched, so it stays false.
        assertFalse(preferences.getBoolean("MuteError", false))

        nav.popBackStack()
        // Reopening the screen rebuilds the switches, which must read their state back from the
        // preferences.
        nav.navigate(R.id.settingFragment)
        idle()
        assertTrue(activity.findViewById<SwitcherX>(R.id.switch_en).isChecked)
        assertFalse(activity.findViewById<SwitcherX>(R.id.switch_error_sound).isChecked)
    }

    @Test
    fun scoreTableShowsStoredScoresInTheirLevelColumns() {
        dao.insertData(ScoreEntity(0, "key", "سطح سه", 7), ScoreEntity(0, "guitar", "سطح یک", 4))
        val activity = menu()
        navController(activity).navigate(R.id.socerFragment)
        idle()
        val table = activity.findViewById<TableLayout>(R.id.tl)
        // Reads the text of one table cell by row and column index.
        fun cell(row: Int, column: Int) = ((table.getChildAt(row) as TableRow).getChildAt(column) as TextView).text.toString()
        // Row 0 holds the headers; row 1 shows the "key" scores and row 2 the "guitar" scores,
        // each score in the column of its level's header.
        assertEquals("3", cell(0, 4))
        assertEquals("7", cell(1, 4))
        // A level with no stored score shows an empty cell.
        assertEquals("", cell(1, 3))
        assertEquals("4", cell(2, 2))
    }

    @Test
    fun classicGameScoresAndItsBestScoreShowsInTheScoreScreen() {
        val intent = Intent(app, GameActivity::class.java).putExtra("LEVEL", 0)
        // The classic game runs in its own activity, with the level passed as the LEVEL extra.
        val game = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        val surface = game.noteGameSurface
        answer(surface, rightNote = true)
        answer(surface, rightNote = false)
        assertEquals(1, field<Int>(surface, "score"))
        idle(125_000)
        waitUntil("the classic game to end") { !surface.isPlaying }
        // The game thread posts the dialog and saves the score as it ends.
        surface.thread.join(10_000)
        idle()
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().contains("1"))
        // The classic game keeps its best score in preferences under the level title, not in the
        // database.
        assertEquals(1, app.getSharedPreferences("shared_game", Context.MODE_PRIVATE).getInt("سطح یک", 0))

        val scores = Robolectric.buildActivity(SocerActivity::class.java).setup().get()
        // The score screen reads that preference back into the level1 field.
        assertEquals("1", scores.findViewById<TextView>(R.id.level1).text.toString())
    }
}
