/*
 * Feeds made-up pitches through Microphone, plugged in before the activity is built, to the tuner,
 * the instrument game and the instrument lesson. The tests wait on screen text and private
 * counters while readings come in on another thread. Silence between tones lets a screen close its
 * batch of readings, seen as stopAddNote turning false, before the next tone begins. Uncaught
 * exceptions from any thread are collected and must be none once tearDown has destroyed the
 * activity.
 */
package ir.mk.gamenotetraining

import android.app.AlertDialog
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import ir.mk.gamenotetraining.local.AppDatabase
import ir.mk.gamenotetraining.model.Buttons
import ir.mk.gamenotetraining.model.ListNotes
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.view.activity.MainActivity2
import ir.mk.gamenotetraining.view.gamecomponent.MusicNoteCircle
import ir.mk.gamenotetraining.view.gamecomponent.MusicSurfaceTunerFragment
import ir.mk.gamenotetraining.view.gamecomponent.NoteGameSurfaceTunerFragment
import ir.mk.gamenotetraining.view.gamecomponent.TickMarkers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import kotlin.math.PI

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GameSurfaceShadow::class])
class MicrophoneTest {

    private lateinit var microphone: Microphone
    private lateinit var controller: ActivityController<MainActivity2>
    /**
     * Filled from other threads, so additions are synchronized on the list.
     */
    private val crashes = mutableListOf<Throwable>()
    /**
     * The handler in place before the test, put back in tearDown.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun setUp() {
        hostSetUp()
        // An exception on the audio thread would end the app on a device.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        microphone = Microphone.plugIn()
        controller = Robolectric.buildActivity(MainActivity2::class.java).setup()
        idle(2000)
    }

    /** Leaving the screen stops the microphone. */
    @After
    fun tearDown() {
        // Destroying first means exceptions thrown while the screens stop still land in crashes
        // before the check.
        controller.pause().stop().destroy()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(listOf<Throwable>(), crashes)
    }

    private fun open(destination: Int, arguments: android.os.Bundle? = null) {
        navController(controller.get()).navigate(destination, arguments)
        idle()
    }

    /**
     * Goes through controller.get(), so the current activity is read even after it is rebuilt.
     */
    private fun text(id: Int) = controller.get().findViewById<TextView>(id).text.toString()

    /** Plays a tone until the tuner shows it, then silence, which lets the next batch begin. */
    private fun tune(hertz: Double, note: String, color: Int) {
        microphone.hertz = hertz
        // Both text and colour must match, since the colour shows how close the pitch is.
        waitUntil("$note in its colour") {
            text(R.id.tv_center_note) == note &&
                controller.get().findViewById<TextView>(R.id.tv_center_note).currentTextColor == color
        }
        microphone.hertz = 0.0
        waitUntil("silence between notes") { !field<Boolean>(currentFragment(controller.get()), "stopAddNote") }
    }

    @Test
    fun tunerShowsTheNoteItsNeighboursAndHowCloseItIs() {
        open(R.id.noteTunerFragment)
        val context = controller.get()
        tune(440.0, "A4", Color.GREEN)
        assertEquals("A♭4", text(R.id.tv_left_note))
        assertEquals("B♭4", text(R.id.tv_right_note))
        assertEquals("A", text(R.id.tv_general_note))
        // 440 Hz is A4 exactly: 0 cents, with the needle at π/2, the middle of the dial, within
        // 0.05.
        assertEquals("440.0 Hz", text(R.id.tv_hz))
        assertEquals("0 ¢", text(R.id.tv_diffValue))
        val needle = controller.get().findViewById<TickMarkers>(R.id.tickMarkers)
        assertEquals(PI / 2, field<Double>(needle, "angleMarker"), 0.05)

        tune(Microphone.hertzOf("a4", cents = 20.0), "A4", ContextCompat.getColor(context, R.color.Semicircular_color_orange))
        // 20 cents sharp may show as 19 through rounding; it turns orange, while 40 cents flat
        // below turns red.
        assertTrue(text(R.id.tv_diffValue) in listOf("19 ¢", "20 ¢"))
        tune(Microphone.hertzOf("c5", cents = -40.0), "C5", ContextCompat.getColor(context, R.color.Semicircular_color_red))

        // A batch that begins on one note and stays on another shows the note heard most.
        val tuner = currentFragment(controller.get())
        microphone.hertz = Microphone.hertzOf("e4")
        // At least three e4 readings go into the batch before the tone changes.
        waitUntil("a few readings") { field<List<*>>(tuner, "allListNoteFilter").size >= 3 }
        microphone.hertz = Microphone.hertzOf("g4")
        waitUntil("G4") { text(R.id.tv_center_note) == "G4" }
        microphone.hertz = 0.0
        waitUntil("silence between notes") { !field<Boolean>(tuner, "stopAddNote") }

        // Leaving mid-batch: readings still queued for the screen find it gone.
        microphone.hertz = 440.0
        // Fifteen readings into a batch before leaving the screen.
        waitUntil("half a batch") { field<List<*>>(tuner, "allListNoteFilter").size >= 15 }
        navController(controller.get()).popBackStack()
        // Gives the audio thread time to post its readings, then runs them; any exception would
        // show up in crashes.
        Thread.sleep(200)
        idle()
    }

    /**
     * Waits until the named private Int field of the surface has the given value.
     */
    private fun waitForCount(surface: Any, name: String, value: Int) =
        waitUntil("$name to reach $value") { field<Int>(surface, name) == value }

    @Test
    fun instrumentGameScoresTheRightNoteAndCostsTimeForAWrongOne() {
        open(R.id.gameFragment, bundleOf("level" to 0, "type" to "ساز"))
        val surface = currentFragment(controller.get()).view as NoteGameSurfaceTunerFragment
        val notes: List<MusicNoteCircle> = field(surface, "arrayNote")
        // Playing the pitch of the first note scores it.
        microphone.hertz = Microphone.hertzOf(notes[0].noteModel.nameNote)
        waitForCount(surface, "score", 1)
        microphone.hertz = 0.0
        waitUntil("silence between notes") { !surface.stopAddNote }

        microphone.hertz = 440.0
        waitForCount(surface, "wrongCount", 1)
        microphone.hertz = 0.0
        // A wrong note takes ten seconds off: at most 110 000 ms remain.
        waitUntil("ten seconds off") { surface.timeMillis <= 110_000 }
        assertTrue(notes[1].wrongChoice)
        waitUntil("silence between notes") { !surface.stopAddNote }

        // Runs the clock past the remaining time so the game ends and shows its dialog.
        idle(111_000)
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertTrue(message, message.contains("سطح یک") && message.contains("صحیح : 1"))
        // Once time is up, a wrong note neither costs time nor ends the game again.
        microphone.hertz = 440.0
        runFor(1000)
        microphone.hertz = 0.0
        assertEquals(1, field<Int>(surface, "wrongCount"))
        // Still only one dialog: the late wrong note did not end the game again.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).scoreDao()
        // The instrument game stores its score under the "guitar" type.
        assertEquals(1, dao.getScore("guitar", "سطح یک")?.score)
    }

    @Test
    fun instrumentLessonJudgesEachNoteAndShowsTheResultAfterTheLast() {
        // A two-note lesson: a4, then c5.
        val lesson = ListNotes(Constant.listNoteMusic.filter { it.nameNote in listOf("a4", "c5") })
        open(
            R.id.musicViewFragment, bundleOf(
                "buttons" to Buttons(emptyList()), "downButtons" to Buttons(emptyList()),
                "Notes" to lesson, "nameMusic" to "lesson", "type" to "ساز"
            )
        )
        val surface = currentFragment(controller.get()).view as MusicSurfaceTunerFragment
        microphone.hertz = 440.0
        waitForCount(surface, "score", 1)
        // The note held on with short dropouts is not judged again.
        microphone.gaps = true
        // A second and a half of 440 Hz with short dropouts must not count as a new, wrong note.
        runFor(1500)
        assertEquals(0, field<Int>(surface, "wrongCount"))
        microphone.gaps = false
        microphone.hertz = 0.0
        waitUntil("silence between notes") { !field<Boolean>(surface, "stopAddNote") }

        // The lesson listens again when the screen comes back.
        controller.pause().stop()
        controller.restart().resume()
        idle()
        microphone.hertz = Microphone.hertzOf("e4")
        // e4 against c5 is a wrong answer; as the last note it brings up the result dialog.
        waitUntil("the result dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        // Playing on after the last note is judged against nothing.
        microphone.hertz = 0.0
        runFor(300)
        microphone.hertz = 440.0
        runFor(500)
        microphone.hertz = 0.0
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
        // Two notes in all, one wrong, and the extra tone after the end added nothing.
        assertTrue(message, message.contains("lesson") && message.contains(": 2") && message.contains("اشتباه : 1"))
    }
}
