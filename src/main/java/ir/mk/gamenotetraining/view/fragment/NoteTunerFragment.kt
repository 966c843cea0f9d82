/*
 * Listens to the microphone, estimates the pitch of each buffer, and shows the nearest note, its
 * cent offset and a needle angle. tuning starts a background dispatcher whose handler posts each
 * pitch to processPitch on the UI thread. processPitch collects in-range readings into
 * allListNoteFilter until it holds more than 20. filterCommonItem then picks the most frequent
 * note, averages its readings, colours and fills the views, and clears the lists. Collection then
 * pauses through stopAddNote until six silent readings arrive.
 */
package ir.mk.gamenotetraining.view.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.AudioEvent
import be.tarsos.dsp.AudioProcessor
import be.tarsos.dsp.io.android.AudioDispatcherFactory
import be.tarsos.dsp.pitch.PitchDetectionHandler
import be.tarsos.dsp.pitch.PitchDetectionResult
import be.tarsos.dsp.pitch.PitchProcessor
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.databinding.FragmentNoteTunerBinding
import ir.mk.gamenotetraining.model.FrequencyNoteModel
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.util.ConvertCentAndFrequency

class NoteTunerFragment : Fragment() {

    private var _binding: FragmentNoteTunerBinding? = null
    /**
     * Nullable view access. It is non-null only from onCreateView to onDestroyView, so the !! uses
     * below depend on being called while the view exists.
     */
    private val binding get() = _binding

    /**
     * Written by the audio thread with each raw pitch, including -1. processPitch works from its
     * own parameter of the same name instead.
     */
    private var pitchInHz: Float = 0F
    private var oldValueEnd: Float = 0F
    /**
     * Sets the initial capacity of listNoteReceive. Less 3, it also gives the 12 readings the
     * winning note needs before anything is shown.
     */
    private val minItemCount: Int = 15
    /**
     * Assigned in tuning, which onViewCreated calls, so it is initialised by the time
     * onDestroyView reads it through releaseDispatcher.
     */
    private lateinit var dispatcher: AudioDispatcher


    lateinit var convertCentAndFrequency: ConvertCentAndFrequency

    /**
     * Set to true when an analysis runs and reset by enough silent readings. While it is true,
     * pitched readings are not collected.
     */
    var stopAddNote: Boolean = false


    var listNoteReceive: ArrayList<FrequencyNoteModel> = ArrayList(minItemCount)
    val listQuiet: ArrayList<Float> = ArrayList()

    /**
     * Gets one copy of a matching range item per reading, with the received frequency filled in.
     * It is emptied at the end of every filterCommonItem.
     */
    private var allListNoteFilter: ArrayList<FrequencyNoteModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNoteTunerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        convertCentAndFrequency = ConvertCentAndFrequency()
        tuning()
    }

    private fun tuning() {
        // Microphone at 44.1 kHz, 2048-sample buffer with 1024 samples overlap
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(Constant.SAMPLE_RATE, Constant.BUFFER_SIZE, Constant.OVERLAP)

        // Runs on the audio thread once per buffer. A pitch of -1 means none was detected. Views
        // and lists are only touched on the UI thread, each task with its own reading, and not
        // once the screen has gone.
        val pdh = PitchDetectionHandler { result: PitchDetectionResult, e: AudioEvent ->
            dispatcher.secondsProcessed()
            val pitch = result.pitch.also { this.pitchInHz = it }
            // activity is null once the fragment is detached, and then the reading is dropped.
            activity?.runOnUiThread {
                kotlin.run {
                    if (_binding != null) processPitch(pitch)
                }
            }

        }
        val pitchProcessor: AudioProcessor =
            PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.FFT_YIN, Constant.SAMPLE_RATE.toFloat(), Constant.BUFFER_SIZE, pdh)
        dispatcher.addAudioProcessor(pitchProcessor)
        // The dispatcher is the Runnable, so this thread reads microphone buffers and feeds the
        // pitch processor until stop is called.
        val audioThread = Thread(dispatcher, "Audio Thread")
        audioThread.start()
    }


    private fun processPitch(pitchInHz: Float) {
        Log.d("game_note_tag", "size =${allListNoteFilter.size}")


        // The size check runs before the new reading is handled. The call that finds 21 or more
        // items analyses them and discards its own pitch.
        if (allListNoteFilter.size > 20) {
            stopAddNote = true
            filterCommonItem(allListNoteFilter)
        } else {
            // A run of silent readings (-1) resumes collecting notes
            if (stopAddNote) {
                // Pitched readings don't reset listQuiet, so the six silent ones need not be
                // consecutive.
                if (pitchInHz == -1f) {
                    listQuiet.add(pitchInHz)
                    if (listQuiet.size > 5) {
                        stopAddNote = false
                        listQuiet.clear()
                    }
                }
            }
            if (pitchInHz != -1f) {
                if (!stopAddNote)
                    // A pitch that lies inside more than one range adds one item for each of them,
                    // since both bounds are inclusive.
                    for (item in Constant.LIST_FREQUENCY_RANGE) {
                        if (pitchInHz <= item.rightFrequency && item.leftFrequency <= pitchInHz) {
                            val newItem = item.copy(frequencyReceive = pitchInHz)
                            allListNoteFilter.add(newItem)

                        }
                    }
            }
        }
    }

    private fun filterCommonItem(listNote: MutableList<FrequencyNoteModel>) {
        // Items group by note, whatever frequency was received. The name filter below then
        // gathers every reading of the winning note.
        val counted = listNote
            .groupingBy { i -> i.copy(frequencyReceive = 0f) }
            .eachCount()

        // The map is non-empty because more than 20 items arrive here, so the !! below cannot
        // fail. On a tie, the note grouped first wins.
        val mostCommonItem = counted.maxByOrNull { it.value }

        // Keep only the readings of the most frequent note
        val filterList = listNote.filter {
            it.nameNote == mostCommonItem?.key?.nameNote
        }.toMutableList()

        listNoteReceive = ArrayList(filterList)


        // For example, 21 readings with 12 of them A4 pass, but with only 11 the views are left
        // unchanged.
        if (listNoteReceive.size >= minItemCount - 3) {


            val listAverage =
                listNoteReceive.map { item ->
                    item.frequencyReceive
                }

            // Mean of the received frequencies of the winning note's readings, not of the note's
            // reference frequency.
            val average = listAverage.average().toFloat()


            val notStableMaxHz = convertCentAndFrequency.getFrequencyWithCent(
                -10f,
                mostCommonItem!!.key.frequencyNote
            )
            val notStableMinHz = convertCentAndFrequency.getFrequencyWithCent(
                10f,
                mostCommonItem.key.frequencyNote
            )
            // Within ±10 cents: green, within ±30 cents: orange, otherwise red
            if (average <= notStableMinHz && notStableMaxHz <= average)
                binding!!.tvCenterNote.setTextColor(Color.GREEN)

            else {
                val normalUnderMinHz = convertCentAndFrequency.getFrequencyWithCent(
                    -30f,
                    mostCommonItem.key.frequencyNote
                )
                val normalUpperMinHz = convertCentAndFrequency.getFrequencyWithCent(
                    30f,
                    mostCommonItem.key.frequencyNote
                )
                if (average <= normalUpperMinHz && normalUnderMinHz <= average)
                    binding!!.tvCenterNote.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.Semicircular_color_orange
                        )
                    )

                else {
                    binding!!.tvCenterNote.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.Semicircular_color_red
                        )
                    )
                }
            }
            // The cent offset of the average from the note's reference frequency is passed as an
            // Int and shown with a cent sign.
            setValue(
                mostCommonItem.key,
                convertCentAndFrequency.getCentWithFrequency(
                    average,
                    mostCommonItem.key.frequencyNote
                )
            )

            Log.d(
                "game_note_tag",
                "average = ${average} frequencyNote ${mostCommonItem.key.frequencyNote} cent =${
                    convertCentAndFrequency.getCentWithFrequency(
                        average,
                        mostCommonItem.key.frequencyNote
                    )
                }"
            )

            // The range width and its left edge let the needle show where the average lies between
            // leftFrequency and rightFrequency.
            getPositionMarker(
                mostCommonItem.key.rightFrequency - mostCommonItem.key.leftFrequency, average,
                mostCommonItem.key.leftFrequency
            )



            oldValueEnd = average
        }
        // Both lists are cleared whether or not the 12-reading threshold was met, so each analysis
        // starts from fresh readings.
        listNoteReceive.clear()
        allListNoteFilter.clear()
    }

    @SuppressLint("SetTextI18n")
    private fun setValue(item: FrequencyNoteModel, diffValue: Int) {

        binding?.tvLeftNote?.text = item.leftNoteName
        binding?.tvRightNote?.text = item.rightNoteName
        binding?.tvCenterNote?.text = item.nameNote
        binding?.tvGeneralNote?.text = item.generalName
        binding?.tvDiffValue?.text = "$diffValue ¢"
        binding?.tvHz?.text = item.frequencyNote.toString() + " Hz"
    }


    // Maps the position of newValue within the note's range onto an angle of 0..PI
    private fun getPositionMarker(range: Float, newValue: Float, oldValue: Float) {

        // Takes one percent of the range, finds the percent position, then turns it into percent
        // times PI over 100. For a 10 Hz range starting at 435 Hz and an average of 440 Hz, this
        // gives 0.1, then 5 / 0.1 = 50, then 50π / 100 = π/2, which is mid-scale. Averages outside
        // the range give angles below 0 or above PI.
        val valueRange: Float = range / 100

        val diffFrequency: Float = (newValue - oldValue)

        val valueRangePercent: Float = diffFrequency / valueRange

        val valueEnd: Double = valueRangePercent.times(Math.PI)

        val valueEndDivide = (valueEnd / 100)

        Log.d("game_note_tag", "range ${range} oldValue =$oldValue , newValue $newValue")


        binding!!.tickMarkers.animateTip(valueEndDivide)


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before the audio stops, so UI tasks already posted find no binding and do
        // nothing.
        _binding = null
        releaseDispatcher()
    }


    private fun releaseDispatcher() {
        // Stops only a running dispatcher, so a second call does nothing.
        if (!dispatcher.isStopped) {
            dispatcher.stop()

        }
    }


}
