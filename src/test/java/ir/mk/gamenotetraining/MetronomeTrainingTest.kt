/*
 * Tests the metronome and the advanced training screens. SpeakerShadow stands in for AudioTrack's
 * float write: each write records its peak loudness and sample count in a shared list and sleeps
 * as long as it would take to play at 48 kHz, so the test can rebuild the tick pattern from what
 * was written. The WAV reader is checked on a hand-built RIFF stream and on a raw resource.
 * Advanced training is driven by held touches on the keyboard after a turn to landscape, with the
 * system clock moved on by hand.
 */
package ir.mk.gamenotetraining

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.RectF
import android.media.AudioTrack
import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import ir.mk.gamenotetraining.metronome.SoundLoader
import ir.mk.gamenotetraining.view.activity.MainActivity2
import ir.mk.gamenotetraining.view.fragment.AdvancedTrainingView
import ir.mk.gamenotetraining.view.gamecomponent.ButtonKeyboard
import ir.mk.gamenotetraining.view.gamecomponent.HatchLinesView
import ir.mk.gamenotetraining.view.gamecomponent.MusicNoteCircle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowSystemClock
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

/** A speaker for float PCM: it keeps the loudness and length of each write and plays in real time. */
@Implements(AudioTrack::class)
class SpeakerShadow : ShadowAudioTrack() {
    /**
     * Robolectric calls this instead of the native float write.
     */
    @Implementation
    protected fun native_write_float(audioData: FloatArray, offset: Int, size: Int, format: Int, isBlocking: Boolean): Int {
        // Peak is the largest absolute sample in offset until offset + size; with size 0
        // maxOfOrNull gives null and !! throws.
        writes.add((offset until offset + size).maxOfOrNull { abs(audioData[it]) }!! to size)
        // Sleeps for the write's playing time: 1440 samples at 48 000 per second give 30 ms.
        Thread.sleep(size * 1000L / 48000)
        return size
    }

    companion object {
        /**
         * Shared by every shadow instance and cleared in setUp; a CopyOnWriteArrayList because the
         * audio thread adds while the test thread iterates in ticks().
         */
        val writes = CopyOnWriteArrayList<Pair<Float, Int>>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GameSurfaceShadow::class, SpeakerShadow::class])
class MetronomeTrainingTest {

    private lateinit var controller: ActivityController<MainActivity2>
    private lateinit var activity: MainActivity2

    @Before
    fun setUp() {
        hostSetUp()
        SpeakerShadow.writes.clear()
        controller = Robolectric.buildActivity(MainActivity2::class.java).setup()
        activity = controller.get()
        idle(2000)
    }

    @Test
    fun soundLoaderReadsTheFloatSamplesOfTheDataChunk() {
        // 1e-7f checks that small values come back bit for bit, since the comparison allows a
        // delta of 0.
        val samples = floatArrayOf(0f, 0.5f, -1f, 0.25f, 1e-7f)
        // A RIFF chunk is its four-letter id, its body length as a little-endian 32-bit int, then
        // the body.
        fun chunk(id: String, body: ByteArray) = id.toByteArray() +
                ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(body.size).array() + body
        val data = ByteBuffer.allocate(samples.size * 4).order(ByteOrder.LITTLE_ENDIAN)
        samples.forEach { data.putFloat(it) }
        // The LIST chunk has an odd 3-byte body, so one pad byte follows it as RIFF requires; the
        // reader must skip the fmt and LIST chunks and the pad to find the data chunk.
        val body = "WAVE".toByteArray() + chunk("fmt ", ByteArray(16)) + chunk("LIST", ByteArray(3)) + ByteArray(1) +
                chunk("data", data.array())
        val wav = ByteArrayOutputStream().apply { write(chunk("RIFF", body)) }.toByteArray()
        assertArrayEquals(samples, SoundLoader.readDataFromWavPcmFloat(ByteArrayInputStream(wav)), 0f)
        assertThrows(IOException::class.java) {
            // A RIFF stream whose form type is not WAVE makes the reader throw IOException.
            SoundLoader.readDataFromWavPcmFloat(ByteArrayInputStream(chunk("RIFF", "AVI ".toByteArray())))
        }
        assertEquals(1440, activity.resources.openRawResource(R.raw.strong_tick).use { SoundLoader.readDataFromWavPcmFloat(it) }.size)
    }

    @Test
    fun metronomeSetsTheTempoAndPlaysAccentedTicksOnTheBeatCircles() {
        navController(activity).navigate(R.id.metronomeFragment)
        idle()
        val seekBar = activity.findViewById<SeekBar>(R.id.sbarBPM)
        val value = activity.findViewById<TextView>(R.id.tvValueSeekBar)
        seekBar.progress = 0
        // The label shows progress + 1, so progress 0 shows 1.
        assertEquals("1", value.text.toString())
        seekBar.progress = 239
        activity.findViewById<Button>(R.id.btnIncrease).performClick()
        activity.findViewById<Button>(R.id.btnIncrease).performClick()
        activity.findViewById<Button>(R.id.btnDecrease).performClick()
        // From progress 239, two increases and one decrease end at 239 only if increasing stops at
        // the top of the range.
        assertEquals("239", value.text.toString())

        val beats = activity.findViewById<AutoCompleteTextView>(R.id.autoBeatsBar)
        beats.onItemClickListener.onItemClick(null, null, 9, 0)
        // Choosing item 9 gives ten circles, split into eight on the top row and two on the
        // bottom.
        assertEquals(8, activity.findViewById<LinearLayout>(R.id.llTopBeat).childCount)
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.llBottomBeat).childCount)
        beats.onItemClickListener.onItemClick(null, null, 1, 0)
        activity.findViewById<AutoCompleteTextView>(R.id.autoDivisionBeat).onItemClickListener.onItemClick(null, null, 1, 0)
        val circles = activity.findViewById<LinearLayout>(R.id.llTopBeat)
        assertEquals(2, circles.childCount)

        val play = activity.findViewById<MaterialButton>(R.id.btnPlayBeat)
        play.performClick()
        // Drawables are compared by the resource id they were created from, since each getDrawable
        // gives a new object.
        assertEquals(shadowOf(ContextCompat.getDrawable(activity, R.drawable.stop_sound)).createdFromResId,
            shadowOf(play.icon).createdFromResId)
        // The loop plays on its own thread; the circles change only on the main thread.
        Thread.sleep(300)
        // No selection has been applied yet, because the main looper has not run the queued
        // updates.
        assertTrue((0 until circles.childCount).none { circles.getChildAt(it).isSelected })
        // The selection moves from circle 0 to circle 1 and back, so it wraps after two beats.
        waitUntil("the second beat") { circles.getChildAt(1).isSelected && !circles.getChildAt(0).isSelected }
        waitUntil("the first beat again") { circles.getChildAt(0).isSelected && !circles.getChildAt(1).isSelected }
        // 239 beats a minute in halves: each tick and its silence fill 48000 * 60 / 239 / 2 samples.
        val period = 48000 * 60 / 239 / 2
        fun ticks(): List<String> {
            val loudness = mutableListOf<Float>()
            var filled = 0
            for ((loud, size) in SpeakerShadow.writes) {
                // A write counts as the start of a tick only when the earlier writes add up to
                // whole periods.
                if (filled == 0) loudness.add(loud)
                filled = (filled + size) % period
            }
            // Peaks above 0.8 are strong ticks, above 0.5 weak ones, and the rest subdivisions.
            return loudness.map { if (it > 0.8f) "strong" else if (it > 0.5f) "weak" else "sub" }
        }
        waitUntil("five ticks") { ticks().size >= 5 }
        play.performClick()
        assertEquals(shadowOf(ContextCompat.getDrawable(activity, R.drawable.play_sound)).createdFromResId,
            shadowOf(play.icon).createdFromResId)
        // Two beats in halves: the accented first beat, a subdivision, the weak second beat, a
        // subdivision, then the first beat again.
        assertEquals(listOf("strong", "sub", "weak", "sub", "strong"), ticks().take(5))
    }

    @Test
    fun advancedTrainingScoresHeldNotesAndMarksTheOthers() {
        navController(activity).navigate(R.id.advancedTrainingFragment)
        idle()
        fun keysInside(): AdvancedTrainingView {
            val view = currentFragment(controller.get()).view as AdvancedTrainingView
            val bounds = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
            field<List<ButtonKeyboard>>(view, "arrayButtonKeyboard").forEach {
                // Each key rectangle must lie wholly inside the view's bounds.
                assertTrue("${it.rectFButton} in $bounds", bounds.contains(it.rectFButton))
            }
            return view
        }
        keysInside()
        // The fragment asks for landscape; the activity is rebuilt on the turn.
        RuntimeEnvironment.setQualifiers("+land")
        // recreate() rebuilds the activity with the landscape qualifier.
        controller.recreate()
        idle()
        val view = keysInside()
        // The recreated view gets createSurface from its GameSurfaceShadow before its notes are
        // read.
        Shadow.extract<GameSurfaceShadow>(view).createSurface()
        val notes: List<MusicNoteCircle> = field(view, "arrayNote")
        val screenX: Int = field(view, "screenXSize")
        // The same "d" key is held for every note.
        val button = field<List<ButtonKeyboard>>(view, "arrayButtonKeyboard").first { it.buttonModel.nameButton == "d" }
        fun hold(millis: Long) {
            touch(view, MotionEvent.ACTION_DOWN, button.rectFButton.centerX(), button.rectFButton.centerY())
            // The note waits at the line meanwhile; the clock moves on without drawing each frame.
            ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
            touch(view, MotionEvent.ACTION_UP, button.rectFButton.centerX(), button.rectFButton.centerY())
        }
        // A key held before the first note is in reach is not judged.
        hold(2000)
        // The early hold did not move on to the next note.
        assertEquals(0, field<Int>(view, "positionNote"))
        for ((index, note) in notes.withIndex()) {
            // Runs the main looper a millisecond at a time until the note is 50 px inside the
            // right edge.
            while (note.cx >= screenX - 50) idle(1)
            // Note 1 gets only 500 ms, too short to count as held.
            hold(if (index == 1) 500 else 2000)
        }
        idle()
        assertTrue(notes[1].wrongChoice)
        // The wrongly held note's hatch lines turn red.
        assertEquals(Color.RED, field<List<HatchLinesView>>(view, "arrayHatchLinesView")[1].paint.color)
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
        // Six notes in all: five right and one wrong.
        assertTrue(message, message.contains(": 6") && message.contains("صحیح : 5") && message.contains("اشتباه : 1"))
    }
}
