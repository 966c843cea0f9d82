/*
 * Listens to the default microphone on a background thread, estimates a pitch for each audio
 * buffer with FFT_YIN, and gathers the readings that fall inside one of the configured note
 * frequency ranges. Each matching reading is stored as a copy of its range entry that carries the
 * measured frequency. Once 15 readings exist, the most frequent note is chosen and the readings
 * for other notes are dropped. If at least 12 remain, their mean frequency is checked against a
 * ±10 cent window around that note and stored, and then the batch is emptied.
 * convertCentAndFrequency must be assigned before the first batch fills, and the public state is
 * written from the audio thread.
 */
package ir.mk.gamenotetraining.view.component

import android.util.Log
import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.AudioProcessor
import be.tarsos.dsp.io.android.AudioDispatcherFactory
import be.tarsos.dsp.pitch.PitchDetectionHandler
import be.tarsos.dsp.pitch.PitchProcessor
import ir.mk.gamenotetraining.model.FrequencyNoteModel
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.util.ConvertCentAndFrequency

class NoteTuner {

    private lateinit var dispatcher: AudioDispatcher

    private var oldValueEnd: Float = 0.0f
    private val minItemCount = 15
    var pitchInHz = 0f
    lateinit var convertCentAndFrequency: ConvertCentAndFrequency
    /**
     * The constructor argument is only an initial capacity; the list still grows past 15 and is
     * later replaced by filtering and emptied.
     */
    var listNoteReceive: ArrayList<FrequencyNoteModel> = ArrayList(minItemCount)
    var detectItem: FrequencyNoteModel? = null


    fun tuning() {
        Log.d("game_note_tag", "tuning is start")
        // A second start keeps the dispatcher that is already listening.
        if (::dispatcher.isInitialized && !dispatcher.isStopped) return
        // A new dispatcher is created only when none exists or the previous one has stopped.
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(
            Constant.SAMPLE_RATE,
            Constant.BUFFER_SIZE,
            Constant.OVERLAP
        )
        val pdh = PitchDetectionHandler { result, e ->
            dispatcher.secondsProcessed()
            // This runs on the audio thread once per processed buffer.
            pitchInHz = result.pitch
            processPitch(pitchInHz)
        }
        val pitchProcessor: AudioProcessor = PitchProcessor(
            PitchProcessor.PitchEstimationAlgorithm.FFT_YIN,
            Constant.SAMPLE_RATE.toFloat(),
            Constant.BUFFER_SIZE,
            pdh
        )

        dispatcher.addAudioProcessor(pitchProcessor)

        // run the dispatcher (on a new thread).
        val audioThread = Thread(dispatcher, "Audio Thread")
        audioThread.start()
    }


    fun processPitch(pitchInHz: Float) {
        Log.d("game_note_tag", "processPitch is start")

        // Ranges are inclusive at both ends and the loop does not stop at the first match, so a
        // pitch that sits exactly on a shared boundary is added once for each range it touches.
        Constant.LIST_FREQUENCY_RANGE.forEach { item ->
            if (pitchInHz <= item.rightFrequency && item.leftFrequency <= pitchInHz) {
                val frequencyNoteModel = item.copy(frequencyReceive = pitchInHz)
                listNoteReceive.add(frequencyNoteModel)

                //filter number
                if (listNoteReceive.size >= minItemCount) {
                    filterCommonItem(listNoteReceive)
                }
            }
        }
    }

    fun filterCommonItem(listNote: List<FrequencyNoteModel>) {
        Log.d("game_note_tag", "filterCommonItem is start")

        val numbersByElementMap =
            listNote.groupingBy { it.copy(frequencyReceive = 0f) }.eachCount()
        val maxItem = numbersByElementMap.maxByOrNull {
            it.value
        }?.key
        // Readings are kept by note name, so readings from any entry with the winning name stay in
        // the list.
        listNoteReceive =
            listNoteReceive.filter { it.nameNote == maxItem?.nameNote } as ArrayList<FrequencyNoteModel>
        Log.d(
            "game_note_tag",
            "maxItem $maxItem numbersByElement $numbersByElementMap listNoteReceive $listNoteReceive"
        )

        //filter frequency to middle
        if (listNoteReceive.size >= minItemCount - 3) {
            // For example, readings of 440.5 and 441.5 Hz give a mean of 441 Hz.
            val average =
                listNoteReceive.map { it.frequencyReceive }.average().toFloat()
            val lef =
                convertCentAndFrequency.getFrequencyWithCent(
                    -10f,
                    maxItem!!.frequencyNote
                )
            val right =
                convertCentAndFrequency.getFrequencyWithCent(
                    10f,
                    maxItem!!.frequencyNote
                )
            // This is true when the mean lies outside the ±10 cent window.
            if (!(average <= right && lef <= average)) {
                // outside the ±10 cent range: evaluate the ±30 cent range
                convertCentAndFrequency.getFrequencyWithCent(-30f, maxItem.frequencyNote)
                convertCentAndFrequency.getFrequencyWithCent(30f, maxItem.frequencyNote)
            }
            // The mean is stored whether or not it fell inside the window.
            oldValueEnd = average
        }
        // Emptying the list means the next decision uses a fresh set of readings.
        listNoteReceive.clear()
    }


}
