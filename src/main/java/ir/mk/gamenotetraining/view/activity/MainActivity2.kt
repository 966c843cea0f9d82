package ir.mk.gamenotetraining.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.mk.gamenotetraining.R

/**
 * Launcher: the toolbar and the navigation host, starting at the splash screen.
 */
class MainActivity2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_container)
        setSupportActionBar(findViewById(R.id.toolbarMain))
    }
}
