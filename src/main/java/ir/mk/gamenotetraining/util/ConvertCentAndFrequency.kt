/*
 * Converts between cents and frequency, where 1200 cents make one octave.
 */
package ir.mk.gamenotetraining.util

import kotlin.math.log2
import kotlin.math.pow

class ConvertCentAndFrequency {
    /**
     * Inverse of getCentWithFrequency, so 1200 cents applied to 440 gives 880.
     */
    fun getFrequencyWithCent(centNote: Float, frequencyNote: Float): Float {
        return frequencyNote * 2.0.pow((centNote / 1200).toDouble()).toFloat()
    }

    /**
     * 880 against 440 gives 1200 and 220 gives -1200, equal frequencies give 0, and toInt
     * truncates toward zero.
     */
    fun getCentWithFrequency(realTimeFrequency: Float, frequencyNote: Float): Int {
        var cent = 0.0
        if (realTimeFrequency > frequencyNote) {
            cent =
                1200 * log2((realTimeFrequency / frequencyNote).toDouble())
        } else if (realTimeFrequency < frequencyNote) {
            cent =
                -(1200 * log2((frequencyNote / realTimeFrequency).toDouble()))
        }
        return cent.toInt()
    }
}
