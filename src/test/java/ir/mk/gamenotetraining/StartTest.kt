package ir.mk.gamenotetraining

import androidx.appcompat.widget.Toolbar
import ir.mk.gamenotetraining.view.activity.MainActivity2
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun mainActivity2StartsWithItsToolbar() {
        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        assertNotNull(activity.findViewById<Toolbar>(R.id.toolbarMain))
    }
}
