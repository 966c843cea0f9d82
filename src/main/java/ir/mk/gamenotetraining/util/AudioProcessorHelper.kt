/*
 * Listens to the default microphone on a background thread and reports each detected pitch in
 * hertz through the constructor callback. startTuning builds a dispatcher, attaches an FFT_YIN
 * pitch processor and starts the thread, and stopTuning stops the dispatcher and joins that
 * thread.
 */
package ir.mk.gamenotetraining.util

import android.util.Log
import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.io.android.AudioDispatcherFactory
import be.tarsos.dsp.pitch.PitchDetectionHandler
import be.tarsos.dsp.pitch.PitchProcessor

class AudioProcessorHelper(private val onPitchDetected: (Float) -> Unit) {
    //start configuration for TarsosDSP Library
    private var pitchInHz = 0f
    private lateinit var dispatcher: AudioDispatcher
    private lateinit var audioThread: Thread

    fun startTuning() {
        // A start while the microphone is still being read keeps that dispatcher.
        if (::dispatcher.isInitialized && !dispatcher.isStopped) return
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(
            Constant.SAMPLE_RATE,
            Constant.BUFFER_SIZE,
            Constant.OVERLAP
        )
        // Runs on the audio thread once per analysed buffer, so onPitchDetected is also called off
        // the main thread.
        val pdh = PitchDetectionHandler { res, e ->
            dispatcher.secondsProcessed()
            pitchInHz = res.getPitch()
            processPitch()
        }
        val pitchProcessor = PitchProcessor(
            PitchProcessor.PitchEstimationAlgorithm.FFT_YIN,
            Constant.SAMPLE_RATE.toFloat(),
            Constant.BUFFER_SIZE,
            pdh
        )

        dispatcher.addAudioProcessor(pitchProcessor)
        audioThread = Thread(dispatcher, "Audio Thread")
        audioThread.start()
    }

    private fun processPitch() {
        Log.d("game_note_tag", "pitchInHz $pitchInHz")
        onPitchDetected(pitchInHz)
    }

    /**
     * startTuning must have run first, because dispatcher and audioThread are lateinit, and join
     * blocks the caller until the dispatcher loop ends.
     */
    @Throws(InterruptedException::class)
    fun stopTuning() {
        if (!dispatcher.isStopped) {
            dispatcher.stop()
            audioThread.interrupt()
            audioThread.join()
        }
    }

}
