/*
 * Shows a score summary dialog by posting it to the main looper, so it can be requested from any
 * thread.
 */
package ir.mk.gamenotetraining.util

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class DialogManager(private val fragment: Fragment?) {

    private var dialogHandler: Handler = Handler(Looper.getMainLooper())
    private var dialogRunnable: Runnable? = null

    fun showAlertDialog(nameMusic: String, countNote: Int, score: Int, wrongCount: Int) {
        dialogRunnable = Runnable {
            val builder = AlertDialog.Builder(fragment?.context)
            builder.setMessage(
                "$nameMusic \nمجموع نت ها : $countNote \n" +
                        "تعداد تشخیص صحیح : $score \n" +
                        "تعداد تشخیص اشتباه : $wrongCount"
            )
            // Confirming pops the fragment's back stack and drops any still-queued post of the
            // same runnable.
            builder.setPositiveButton("تایید") { dialog, which ->
                fragment?.findNavController()?.popBackStack()
                dialogRunnable?.let { dialogHandler.removeCallbacks(it) }
            }
            // Not cancelable, so the back key and outside taps do not dismiss it and only the
            // button does.
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
        }
        dialogRunnable?.let { dialogHandler.post(it) }
    }
}
