/*
 * Wraps an Android CountDownTimer that forwards its ticks once a second, and its finish, to the
 * constructor callbacks. setCountDownTimer must run before onStart or onFinish.
 */
package ir.mk.gamenotetraining.util

import android.os.CountDownTimer

class CountdownTimerManager(
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit
) {

    lateinit var timer: CountDownTimer

    fun setCountDownTimer(time: Long) {
        timer = object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The this@ label reaches the constructor lambdas, which the timer's own onTick
                // and onFinish overrides would otherwise shadow.
                this@CountdownTimerManager.onTick.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                this@CountdownTimerManager.onFinish.invoke()
            }
        }
    }

    fun onStart() {
        timer.start()
    }

    /**
     * Only cancels the timer, so the onFinish callback is not invoked.
     */
    fun onFinish() {
        timer.cancel()
    }
}
