/*
 * Renders two screens so they can be seen without a device. It builds the new and the classic menu
 * activities under Robolectric with native graphics, draws each window's decor view into an ARGB
 * bitmap saved as a PNG under target/, and prints every visible non-blank text in the view tree.
 */
package ir.mk.gamenotetraining

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ir.mk.gamenotetraining.view.activity.MainActivity
import ir.mk.gamenotetraining.view.activity.MainActivity2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app the way it runs here (README): Robolectric is the Android host. Not part of the
 * test suite; run it with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // Three seconds lets the splash's two-second delay pass, so the main menu is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        show(main, "main-menu")
        val classic = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show(classic, "classic-menu")
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The bitmap takes the size of the laid-out decor view; createBitmap throws on a zero
        // width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName}: picture in $file")
        texts(root).forEach { println("  $it") }
    }

    /**
     * Walks the tree depth first; a view that is not VISIBLE hides its whole subtree, and any
     * TextView subclass such as a Button counts as text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
