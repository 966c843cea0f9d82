/*
 * Checks the lesson screens against data served by lessonsServer: the category list, the lessons
 * of one category, the arguments a lesson opens with, the music surface judging keyboard taps, an
 * empty category, two quick taps and a server error. Each test starts at the main menu after the
 * splash delay. Lists fill off the main thread, so the tests wait on adapter counts or progress
 * bars before reading rows. tearDown takes the activity through pause, stop and destroy.
 */
package ir.mk.gamenotetraining

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import ir.mk.gamenotetraining.model.Buttons
import ir.mk.gamenotetraining.model.ListNotes
import ir.mk.gamenotetraining.view.activity.MainActivity2
import ir.mk.gamenotetraining.view.gamecomponent.ButtonKeyboard
import ir.mk.gamenotetraining.view.gamecomponent.MusicNoteCircle
import ir.mk.gamenotetraining.view.gamecomponent.MusicSurfaceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GameSurfaceShadow::class])
class LessonsTest {

    /**
     * Kept so tearDown can take the activity through the rest of its lifecycle.
     */
    private lateinit var controller: ActivityController<MainActivity2>
    private lateinit var activity: MainActivity2

    @Before
    fun setUp() {
        hostSetUp()
        lessonsServer()
        controller = Robolectric.buildActivity(MainActivity2::class.java).setup()
        activity = controller.get()
        // Waits out the splash delay so the main menu is showing.
        idle(2000)
    }

    /** Leaving the screen stops the game thread. */
    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun list(id: Int, rows: Int): RecyclerView {
        idle()
        val list = activity.findViewById<RecyclerView>(id)
        // Waits for exactly this many rows, since the data arrives off the main thread.
        waitUntil("$rows rows from the server") { list.adapter?.itemCount == rows }
        // This idle lets the RecyclerView lay out the new rows so their view holders can be found.
        idle()
        return list
    }

    /**
     * Throws through !! when the position has no laid-out view holder.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun categoriesAndTheirLessonsComeFromTheServer() {
        activity.findViewById<View>(R.id.cvMusics).performClick()
        idle()
        val categories = list(R.id.rvCategory, 2)
        // The category progress bar is hidden once the data has arrived.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pBCategory).visibility)
        assertEquals("نت های عرض دار", row(categories, 1).findViewById<TextView>(R.id.tvCategoryName).text.toString())

        row(categories, 1).performClick()
        idle()
        assertEquals(R.id.musicsFragment, navController(activity).currentDestination!!.id)
        val lessons = list(R.id.rvListMusics, 1)
        // The lessons screen puts the chosen category's name in the toolbar.
        assertEquals("نت های عرض دار", activity.findViewById<Toolbar>(R.id.toolbarMain).title)
        assertEquals("گام فا ماژور", row(lessons, 0).findViewById<TextView>(R.id.tvMusicTitle).text.toString())
    }

    @Test
    fun aLessonOpensWithItsButtonsAndTheKeyboardJudgesItsNotes() {
        val nav = navController(activity)
        nav.navigate(R.id.musicsFragment, bundleOf("categoryId" to 2))
        row(list(R.id.rvListMusics, 1), 0).performClick()
        // Opening the lesson detail is asynchronous, so the test waits for the dialog destination.
        waitUntil("the lesson's detail") { nav.currentDestination!!.id == R.id.typeMusicDialog }
        val arguments = nav.currentBackStackEntry!!.arguments!!
        // The lesson arrives as serializable arguments: upper buttons, lower buttons, notes and
        // the lesson title.
        assertEquals(listOf("b♭"), (arguments.getSerializable("buttons") as Buttons).listButtonModel.map { it.nameButton })
        assertEquals(listOf("f", "g", "a", "c"), (arguments.getSerializable("downButtons") as Buttons).listButtonModel.map { it.nameButton })
        assertEquals(
            listOf("f4", "g4", "a4", "b♭4", "c5"),
            (arguments.getSerializable("Notes") as ListNotes).listNoteModel.map { it.nameNote })
        assertEquals("گام فا ماژور", arguments.getString("nameMusic"))

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_start_game).performClick()
        idle()
        assertEquals(R.id.musicViewFragment, nav.currentDestination!!.id)
        val surface = currentFragment(activity).view as MusicSurfaceFragment
        val buttons: List<ButtonKeyboard> = field(surface, "arrayButtonKeyboard")
        // The surface lays out the upper buttons first, then the lower ones.
        assertEquals(listOf("b♭", "f", "g", "a", "c"), buttons.map { it.buttonModel.nameButton })
        val notes: List<MusicNoteCircle> = field(surface, "arrayNote")
        for ((index, note) in notes.withIndex()) {
            waitUntil("note $index to come in") { note.cx < surface.screenX - 50 }
            // Note 2 is a4, so answering it with "c" makes exactly one wrong answer out of five.
            val name = if (index == 2) "c" else note.noteModel.generalNameNote
            val button = buttons.first { it.buttonModel.nameButton == name }
            tap(surface, button.rectFButton.centerX(), button.rectFButton.centerY())
        }
        // A tap at the top-left corner after the last note, after which the result dialog is
        // expected.
        tap(surface, 0f, 0f)
        idle()
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
        assertTrue(message, message.startsWith("گام فا ماژور") && message.contains(": 5") &&
                message.contains("صحیح : 4") && message.contains("اشتباه : 1"))
        // The note answered wrongly keeps its wrong mark.
        assertTrue(notes[2].wrongChoice)
    }

    @Test
    fun anEmptyCategoryAndTwoQuickTapsOpenOneLessonWithItsOwnTitle() {
        val nav = navController(activity)
        nav.navigate(R.id.musicsFragment, bundleOf("categoryId" to 3))
        // Waits on the progress bar rather than the row count, since a count of 0 also holds
        // before the data arrives.
        waitUntil("the empty list") { activity.findViewById<View>(R.id.pbMusics).visibility == View.GONE }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvListMusics).adapter!!.itemCount)

        nav.navigate(R.id.musicsFragment, bundleOf("categoryId" to 1))
        val lessons = list(R.id.rvListMusics, 2)
        row(lessons, 0).performClick()
        row(lessons, 1).performClick()
        waitUntil("a lesson's detail") { nav.currentDestination!!.id == R.id.typeMusicDialog }
        // Half a second for a second navigation to show up if the second tap had started one.
        runFor(500)
        assertEquals(R.id.typeMusicDialog, nav.currentDestination!!.id)
        val arguments = nav.currentBackStackEntry!!.arguments!!
        val notes = (arguments.getSerializable("Notes") as ListNotes).listNoteModel.size
        // Whichever row won, the title must belong to that lesson: 8 notes means the first title,
        // otherwise the second.
        assertEquals(if (notes == 8) "گام دو ماژور" else "چشمک ستاره", arguments.getString("nameMusic"))
    }

    @Test
    fun aServerErrorShowsTheToastAndHidesTheProgress() {
        navController(activity).navigate(R.id.musicsFragment, bundleOf("categoryId" to 99))
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() != null }
        // A failed request shows this toast and hides the progress bar.
        assertEquals("در دریافت اطلاعات مشکلاتی پیش آمده است", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbMusics).visibility)
    }
}
