package ir.mk.gamenotetraining

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ir.mk.gamenotetraining.local.AppDatabase
import lessons.LessonsServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSurfaceView
import java.io.File
import java.time.Duration
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

/**
 * The host's surface as a device gives it before drawing starts: a Surface that is not valid yet,
 * and a holder whose lockCanvas hands out a canvas (Robolectric's own returns no Surface at all).
 */
@Implements(SurfaceView::class)
class GameSurfaceShadow : ShadowSurfaceView() {
    private val holder = object : ShadowSurfaceView.FakeSurfaceHolder() {
        private val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        override fun getSurface(): Surface = Surface()
        override fun lockCanvas(): Canvas = Canvas(bitmap)
    }

    @Implementation
    public override fun getHolder(): SurfaceHolder = holder

    fun createSurface() = holder.callbacks.forEach { it.surfaceCreated(holder) }
}

/** Runs the main looper's due work; [millis] advances its clock. */
fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Waits in real time for work on other threads, running the main looper meanwhile. */
fun waitUntil(what: String, seconds: Int = 10, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** Runs the main looper for [millis] of real time while other threads work. */
fun runFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(10)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> field(target: Any, name: String): T {
    val f = generateSequence<Class<*>>(target.javaClass) { it.superclass }
        .first { c -> c.declaredFields.any { it.name == name } }.getDeclaredField(name)
    f.isAccessible = true
    return f.get(target) as T
}

fun touch(view: View, action: Int, x: Float, y: Float) {
    val now = SystemClock.uptimeMillis()
    val event = MotionEvent.obtain(now, now, action, x, y, 0)
    view.onTouchEvent(event)
    event.recycle()
}

fun tap(view: View, x: Float, y: Float) {
    touch(view, MotionEvent.ACTION_DOWN, x, y)
    touch(view, MotionEvent.ACTION_UP, x, y)
}

fun navController(activity: AppCompatActivity): NavController =
    (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

fun currentFragment(activity: AppCompatActivity): Fragment =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/**
 * Each test gets the database of its own application, and animations are off as in a device's
 * developer options (Robolectric otherwise runs a whole animation, and the clock with it, at once).
 */
fun hostSetUp() {
    ValueAnimator.setDurationScale(0f)
    forgetDatabase()
}

fun forgetDatabase() {
    AppDatabase::class.java.getDeclaredField("Instance").apply { isAccessible = true }.set(null, null)
}

/** The lessons stand-in, started once for the whole run; ApiService reads its address. */
fun lessonsServer(): String {
    synchronized(System.getProperties()) {
        System.getProperty("lessons.baseUrl")?.let { return it }
        val server = LessonsServer.start(0, File("stubs/lessons/data").toPath())
        val url = "http://localhost:${server.address.port}/api/V2/"
        System.setProperty("lessons.baseUrl", url)
        return url
    }
}

/**
 * A microphone for ShadowAudioRecord: a sine at [hertz] (0 is silence), at four times real time.
 * With [gaps] the sine drops out for 3072 of every 20480 samples, a window or two of silence.
 */
class Microphone : ShadowAudioRecord.AudioRecordSource {
    @Volatile
    var hertz = 0.0
    @Volatile
    var gaps = false
    private var phase = 0.0
    private var samples = 0L

    override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        for (i in 0 until sizeInBytes / 2) {
            val sample = if (gaps && samples++ % 20480 < 3072) 0 else (sin(phase) * 12000).toInt()
            phase = if (hertz > 0) (phase + 2 * PI * hertz / 44100) % (2 * PI) else 0.0
            audioData[offsetInBytes + 2 * i] = sample.toByte()
            audioData[offsetInBytes + 2 * i + 1] = (sample shr 8).toByte()
        }
        try {
            Thread.sleep(sizeInBytes / 2 * 1000L / 44100 / 4)
        } catch (e: InterruptedException) {
            // A recorder's read is not cut short by an interrupt; the flag stays for the caller.
            Thread.currentThread().interrupt()
        }
        return sizeInBytes
    }

    companion object {
        fun plugIn() = Microphone().also { ShadowAudioRecord.setSource(it) }

        /** Equal temperament from A4 = 440 Hz; [cents] moves it up or down. */
        fun hertzOf(note: String, cents: Double = 0.0): Double {
            val steps = mapOf('c' to -9, 'd' to -7, 'e' to -5, 'f' to -4, 'g' to -2, 'a' to 0, 'b' to 2)
            val name = note.lowercase()
            val accidental = when {
                '#' in name -> 1
                '♭' in name -> -1
                else -> 0
            }
            val octave = name.last().digitToInt()
            return 440 * 2.0.pow((steps.getValue(name[0]) + accidental + 12 * (octave - 4) + cents / 100) / 12)
        }
    }
}
