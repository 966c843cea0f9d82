/*
 * Stand-in for TarsosDSP's Android module (be.tarsos.dsp.io.android), which no registry serves.
 * It opens the microphone through android.media.AudioRecord as 16-bit mono PCM and hands the
 * samples to TarsosDSP's own AudioDispatcher; pitch detection stays TarsosDSP's.
 */
package be.tarsos.dsp.io.android

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.io.TarsosDSPAudioFormat
import be.tarsos.dsp.io.TarsosDSPAudioInputStream
import java.io.IOException

object AudioDispatcherFactory {

    /**
     * Starts recording at once; stopping the returned dispatcher stops and releases the recorder.
     */
    @JvmStatic
    fun fromDefaultMicrophone(sampleRate: Int, audioBufferSize: Int, bufferOverlap: Int): AudioDispatcher {
        val minBufferSize = AudioRecord.getMinBufferSize(
            sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
        )
        val recorder = AudioRecord(
            MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, maxOf(minBufferSize, audioBufferSize * 2)
        )
        recorder.startRecording()
        val format = TarsosDSPAudioFormat(sampleRate.toFloat(), 16, 1, true, false)
        return AudioDispatcher(AudioRecordInputStream(recorder, format), audioBufferSize, bufferOverlap)
    }

    private class AudioRecordInputStream(
        private val recorder: AudioRecord,
        private val format: TarsosDSPAudioFormat
    ) : TarsosDSPAudioInputStream {

        // AudioRecord reports errors as negative counts; the dispatcher takes -1 as the end.
        override fun read(b: ByteArray, off: Int, len: Int): Int {
            val count = recorder.read(b, off, len)
            return if (count < 0) -1 else count
        }

        override fun skip(bytesToSkip: Long): Long = throw IOException("A microphone cannot skip")

        override fun close() {
            recorder.stop()
            recorder.release()
        }

        override fun getFormat(): TarsosDSPAudioFormat = format

        override fun getFrameLength(): Long = -1
    }
}
