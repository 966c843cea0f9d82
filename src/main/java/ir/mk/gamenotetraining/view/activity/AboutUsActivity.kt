/*
 * Shows the about screen from its view binding and, when the icon is tapped, opens an external
 * profile page in whichever app handles ACTION_VIEW.
 */
package ir.mk.gamenotetraining.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.mk.gamenotetraining.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppCompatActivity() {

    lateinit var aboutUsBinding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        aboutUsBinding = ActivityAboutUsBinding.inflate(layoutInflater)

        // The listener can be attached before setContentView because the binding's views already
        // exist after inflate.
        aboutUsBinding.ivInstagram.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo_profile/")))
        }

        setContentView(aboutUsBinding.root)

    }
}
