/*
 * Keeps the Application instance in a static field at startup, so context can be read anywhere
 * after onCreate has run.
 */
package ir.mk.gamenotetraining.util

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        mInstance = this
    }

    companion object {

        lateinit var mInstance: MyApp

        val context: Context
            get() = mInstance.applicationContext
    }
}
