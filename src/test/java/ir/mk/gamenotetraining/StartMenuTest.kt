/*
 * Drives the app's menus in Robolectric through real clicks: the navigation-based MainActivity2
 * from splash to main menu and on to each card's screen, the about screen's Instagram link, and
 * the classic MainActivity with its level spinner, settings dialog and start preview. Each click
 * is followed by idle() so that work posted to the main looper runs before the check. Started
 * activities are not launched; shadowOf(activity).nextStartedActivity reads the recorded intent
 * instead.
 */
package ir.mk.gamenotetraining

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import ir.mk.gamenotetraining.view.activity.AboutUsActivity
import ir.mk.gamenotetraining.view.activity.GameActivity
import ir.mk.gamenotetraining.view.activity.MainActivity
import ir.mk.gamenotetraining.view.activity.MainActivity2
import ir.mk.gamenotetraining.view.activity.SocerActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog

/**
 * GameSurfaceShadow stands in for SurfaceView's shadow, so any SurfaceView in these screens gets a
 * holder whose lockCanvas returns a canvas.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GameSurfaceShadow::class])
class StartMenuTest {

    @Before
    fun setUp() {
        // Turns animations off and drops the database singleton, so each test starts with a fresh
        // database.
        hostSetUp()
        // Starts the local lessons server once for the whole run and publishes its address in
        // lessons.baseUrl, so screens that fetch lessons can reach it.
        lessonsServer()
        // Granted here so that screens which check the microphone permission find it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun splashReachesTheMenuAndEachCardOpensItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val nav = navController(activity)
        assertEquals(R.id.splashFragment, nav.currentDestination!!.id)
        // Advancing the looper clock by 2000 ms runs the splash's delayed work, after which the
        // main menu must be showing.
        idle(2000)
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
        assertEquals(View.GONE, activity.findViewById<Toolbar>(R.id.toolbarMain).visibility)

        val cards = mapOf(
            R.id.cv_identify_note to R.id.LIstLevelFragment,
            R.id.iv_setting to R.id.settingFragment,
            R.id.cvMusics to R.id.categoriesFragment,
            R.id.cv_tuner_note to R.id.noteTunerFragment,
            R.id.cv_score to R.id.socerFragment,
            R.id.cv_metronome to R.id.metronomeFragment,
            R.id.advance to R.id.advancedTrainingFragment
        )
        // Pairs each card with the navigation destination it must open.
        for ((card, destination) in cards) {
            activity.findViewById<View>(card).performClick()
            idle()
            // The card's resource name is the failure message, so a failure shows which card went
            // wrong.
            assertEquals(activity.resources.getResourceName(card), destination, nav.currentDestination!!.id)
            // Returning to the main menu puts the next card back on screen before it is clicked.
            nav.popBackStack()
            idle()
        }
        activity.findViewById<View>(R.id.cv_about_us).performClick()
        idle()
        // About is a separate activity rather than a navigation destination, so it is checked
        // through the started intent.
        assertEquals(AboutUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutOpensInstagram() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        about.findViewById<View>(R.id.iv_instagram).performClick()
        assertEquals("https://www.instagram.com/demo_profile/", shadowOf(about).nextStartedActivity.dataString)
    }

    @Test
    fun classicMenuStartsTheChosenLevelWithItsSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The idle that follows runs the spinner's selection callback, which is posted to the
        // looper.
        activity.findViewById<Spinner>(R.id.spinner_level).setSelection(3)
        idle()

        activity.findViewById<View>(R.id.btn_setting).performClick()
        idle()
        val settings = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks the list item at position 1; the assertions below expect this to switch Mute on.
        settings.listView.performItemClick(null, 1, 1)
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val preferences = activity.getSharedPreferences("shared_game", Context.MODE_PRIVATE)
        assertTrue(preferences.getBoolean("Mute", false))
        // The saved LEVEL of 3 comes from the spinner selection made above.
        assertEquals(3, preferences.getInt("LEVEL", 0))

        activity.findViewById<View>(R.id.btn_startGame_main).performClick()
        idle()
        val preview = ShadowDialog.getLatestDialog()
        assertNotNull(preview.findViewById(R.id.iv_previewNote))
        preview.findViewById<View>(R.id.btn_start).performClick()
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        // The game intent carries the same level and mute values as extras.
        assertEquals(3, game.getIntExtra("LEVEL", -1))
        assertTrue(game.getBooleanExtra("Mute", false))

        // These two intents are read straight after each click, with no idle in between.
        activity.findViewById<View>(R.id.btn_score).performClick()
        assertEquals(SocerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.btn_about_main).performClick()
        assertEquals(AboutUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
