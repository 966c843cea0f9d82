/*
 * Runs a metronome screen. Dropdowns pick beats per bar and subdivisions per beat, a seek bar and
 * two buttons set the tempo, and a play button toggles a coroutine on the IO dispatcher. That
 * coroutine streams mono float PCM at 48 kHz into an AudioTrack, one tick period at a time: the
 * tick sound cut to the period length, then silence until the period's sample count is reached.
 * Each tick's beat number and accent type come from a running tick counter, and the matching
 * circle is highlighted. Counts, tempo and the circle list are plain fields: UI listeners change
 * them and the audio loop reads them, so beat or subdivision changes restart the loop, while tempo
 * is re-read during each period.
 */
package ir.mk.gamenotetraining.view.fragment

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.databinding.FragmentMetronomeBinding
import ir.mk.gamenotetraining.metronome.SoundLoader
import ir.mk.gamenotetraining.metronome.Tick
import ir.mk.gamenotetraining.metronome.TickType
import ir.mk.gamenotetraining.util.MyApp
import ir.mk.gamenotetraining.util.SoundPlayer

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class MetronomeFragment : Fragment() {


    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through the nullable
     * binding getter.
     */
    private var _binding: FragmentMetronomeBinding? = null

    private val binding get() = _binding

    /**
     * Non-null only between startMetronome and stopMetronome.
     */
    private var metronomeJob: Job? = null

    private val soundPlayer by lazy {
        SoundPlayer(context = MyApp.context!!, isMuted = false)
    }
    /**
     * Keeps startMetronome from launching a second loop and decides what the play button does.
     */
    private var isMetronomeRunning: Boolean = false
    /**
     * Ticks per beat, and below it beats per bar; both divide in the period and beat arithmetic,
     * so neither may be zero. The dropdowns offer 1 to 16.
     */
    private var countSubDivision = 1
    private var countBeats = 1

    private var indexBeats = 0
    /**
     * Shared by both dropdowns as their items; the listeners parse the chosen string with toInt.
     */
    private val autoClicksBeat = arrayOf(
        "1", "2", "3", "4",
        "5", "6", "7", "8",
        "9", "10", "11", "12",
        "13", "14", "15", "16"
    )

    /**
     * One circle per beat in beat order: beat n is element n-1, so its size must match countBeats
     * for handleSelectedBeat.
     */
    private val listBtn = ArrayList<Button>()
    /**
     * Kept at least 1 by the seek bar listener because calculatePeriodSize divides by it.
     */
    var tempo = 60

    private val SAMPLE_RATE_IN_HZ = 48000
    private val SILENCE_CHUNK_SIZE = 8000

    /**
     * All zeros, written in pieces of at most 8000 samples (a sixth of a second at 48 kHz) to pad
     * each period.
     */
    private val silence = FloatArray(SILENCE_CHUNK_SIZE)

    /**
     * When false no tick is STRONG; the bar's first tick then counts as WEAK, being a multiple of
     * countSubDivision.
     */
    var emphasizeFirstBeat = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMetronomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val beatsAdapter = ArrayAdapter(requireContext(), R.layout.drapdown_item, autoClicksBeat)
        val divisionAdapter = ArrayAdapter(requireContext(), R.layout.drapdown_item, autoClicksBeat)

        binding?.autoDivisionBeat?.setAdapter(divisionAdapter)
        binding?.autoBeatsBar?.setAdapter(beatsAdapter)

        binding?.llTopBeat?.addView(createCircleBeat())


        binding?.btnPlayBeat?.setOnClickListener {

            if (!isMetronomeRunning) {
                startMetronome()
            } else {
                stopMetronome()
            }
            listBtn.forEach {
                it.isSelected = false
            }
            indexBeats = 0
        }


        binding?.sbarBPM?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0 is shown and used as 1 so that the period length never divides by
                // zero.
                binding!!.tvValueSeekBar.text = if (progress == 0) {
                    tempo = 1
                    "1"
                } else {
                    tempo = progress
                    progress.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // The first eight circles go on the top row, the rest on the bottom. listBtn is cleared
        // first because createCircleBeat appends to it, keeping indices aligned with beat numbers.
        binding?.autoBeatsBar?.setOnItemClickListener { _, _, position, _ ->
            listBtn.clear()
            val selectedCountBeats = divisionAdapter.getItem(position)?.toInt() ?: 1
            binding?.llTopBeat?.removeAllViews()
            binding?.llBottomBeat?.removeAllViews()
            (1..selectedCountBeats).forEach {
                if (it < 9) {
                    binding?.llTopBeat?.addView(createCircleBeat())
                } else {
                    binding?.llBottomBeat?.addView(createCircleBeat())
                }
            }
            countBeats = selectedCountBeats


            // Restarting resets the tick counter to 0 with a new AudioTrack, so the new count
            // begins at the first beat of a bar.
            if (isMetronomeRunning) {
                stopMetronome()
                startMetronome()
            }
        }

        // Restarted for the same reason as the beat count, since tickCount maps to beats through
        // this value.
        binding?.autoDivisionBeat?.setOnItemClickListener { _, _, position, _ ->
            countSubDivision = divisionAdapter.getItem(position)?.toInt() ?: 1
            if (isMetronomeRunning) {
                stopMetronome()
                startMetronome()
            }
        }

        // The seek bar keeps progress within its range and fires onProgressChanged, which updates
        // tempo.
        binding?.btnDecrease?.setOnClickListener {
            binding?.sbarBPM?.incrementProgressBy(-1)
        }

        binding?.btnIncrease?.setOnClickListener {
            binding?.sbarBPM?.incrementProgressBy(1)
        }


    }


    /**
     * Launching in lifecycleScope also cancels the job when the fragment's lifecycle is destroyed.
     */
    private fun startMetronome() {
        if (!isMetronomeRunning) {
            binding?.btnPlayBeat?.icon = ContextCompat.getDrawable(
                requireContext(), R.drawable.stop_sound
            )
            isMetronomeRunning = true
            metronomeJob = lifecycleScope.launch(Dispatchers.IO) {
                metronomeLoop()
            }
        }
    }


    /**
     * Cancellation is cooperative: the loop ends at its next yield or withContext, after any
     * blocking write in progress returns.
     */
    private fun stopMetronome() {
        isMetronomeRunning = false
        metronomeJob?.cancel()
        metronomeJob = null
        binding?.btnPlayBeat?.icon = ContextCompat.getDrawable(
            requireContext(), R.drawable.play_sound
        )
    }

    /**
     * Highlights the 1-based circle and clears the one before it, wrapping from the first to the
     * last. Example with 4 beats: index 1 selects element 0 and clears element 3; index 3 selects
     * element 2 and clears element 1. Subdivision ticks repeat the same beat, leaving the state
     * unchanged.
     */
    fun handleSelectedBeat(index: Int) {
        if (index == 1) {
            listBtn.last().isSelected = false
            listBtn.first().isSelected = true
        } else {
            listBtn[index - 1].isSelected = true
            listBtn[index - 2].isSelected = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        soundPlayer.stopSound()
        // The loop and the circles belong to this view; a new view starts with one circle.
        stopMetronome()
        listBtn.clear()
        countBeats = 1
        _binding = null

    }


    /**
     * Appends the circle to listBtn before returning it. Zero width with weight 1 shares a row's
     * width equally among its circles.
     */
    private fun createCircleBeat(): Button {
        val btn = Button(requireContext())
        listBtn.add(btn)

        val layoutParams = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.weight = 1.0F
        layoutParams.setMargins(12, 12, 12, 12)
        btn.layoutParams = layoutParams

        btn.background = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.beats_drawable
        )
        return btn
    }

    /**
     * Tick 0 is written before the loop, then each pass increments the counter and writes the next
     * period. Only an exception ends it: cancellation is caught and pauses the track, a failed
     * write passes through, and finally releases the track either way.
     */
    private suspend fun metronomeLoop() {
        val track = createAudioTrack()
        track.play()
        var tickCount = 0L

        try {
            // Write one tick period after another until the job is cancelled
            writeTickPeriod(track, tickCount)

            while (true) {
                tickCount++
                Log.d("game_note_tag", "tickCount $tickCount")
                writeTickPeriod(track, tickCount)
            }
        } catch (e: CancellationException) {
            Log.d("game_note_tag", "Received cancellation")
            track.pause()

            // underrunCount exists only from API level 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.d("game_note_tag", "Underrun count was ${track.underrunCount}")
            }
        } finally {
            track.release()
        }
    }


    /**
     * The format matches the float arrays written later. The buffer is the minimum reported for
     * it, so blocking writes wait while earlier audio plays.
     */
    private fun createAudioTrack(): AudioTrack {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        val audioFormat = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
            .setSampleRate(SAMPLE_RATE_IN_HZ)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .build()

        val audioBufferSize = AudioTrack.getMinBufferSize(
            audioFormat.sampleRate,
            audioFormat.channelMask,
            audioFormat.encoding
        )
        Log.d("game_note_tag", "bufferSize $audioBufferSize")

        return AudioTrack(
            audioAttributes,
            audioFormat,
            audioBufferSize,
            AudioTrack.MODE_STREAM,
            AudioManager.AUDIO_SESSION_ID_GENERATE
        )
    }


    /**
     * Example: tempo 120 with 2 subdivisions gives 12000 samples, so a 3000-sample tick is
     * followed by 9000 samples of silence; a tick longer than 12000 samples is cut off.
     */
    private suspend fun writeTickPeriod(track: AudioTrack, tickCount: Long) {
        val tick = getCurrentTick(tickCount)
        // The circles are views, so they change on the main thread, where the beat count is also
        // changed; a cancelled loop does not reach them.
        withContext(Dispatchers.Main) { handleSelectedBeat(tick.beat) }
        // The WAV resource is read again for every tick.
        val tickSound = when (tick.type) {
            TickType.STRONG -> loadSound(R.raw.strong_tick)
            TickType.WEAK -> loadSound(R.raw.weak_tick)
            TickType.SUB -> loadSound(R.raw.sub_tick)
        }
        val periodSize = calculatePeriodSize()
        val sizeWritten = writeNextAudioData(track, tickSound, periodSize, 0)
        Log.d(
            "game_note_tag",
            "tickSound $tickSound periodSize $periodSize sizeWritten $sizeWritten"
        )
        // Lets cancellation stop the loop between the tick and its silence.
        yield()

        writeSilenceUntilPeriodFinished(track, sizeWritten)

    }


    /**
     * Writes the head of data that fits in what is left of the period and returns that count for
     * the caller's running total.
     */
    private fun writeNextAudioData(
        track: AudioTrack,
        data: FloatArray,
        periodSize: Int,
        sizeWritten: Int
    ): Int {
        Log.d("game_note_tag", "sizeWritten $sizeWritten")
        val sizeToWriteNext = calculateAudioSizeToWriteNext(data, periodSize, sizeWritten)
        writeAudio(track, data, sizeToWriteNext)
        return sizeToWriteNext
    }


    private fun writeAudio(track: AudioTrack, data: FloatArray, size: Int) {
        // WRITE_BLOCKING returns only once all requested samples are queued, which paces the loop
        // to real time; a negative result is an AudioTrack error code.
        val result = track.write(data, 0, size, AudioTrack.WRITE_BLOCKING)
        if (result < 0) {
            throw IllegalStateException("Failed to play audio data. Error code: $result")
        }
    }


    private fun calculateAudioSizeToWriteNext(
        data: FloatArray,
        periodSize: Int,
        sizeWritten: Int
    ): Int {
        // Example: period 12000 with 9000 written and 8000 silence samples gives 3000.
        val sizeUntilPeriodFinished = periodSize - sizeWritten
        return if (data.size <= sizeUntilPeriodFinished) {
            data.size
        } else {
            sizeUntilPeriodFinished
        }
    }

    /**
     * The period is recomputed each pass, so a tempo change during the silence lengthens or
     * shortens the current period; if it is already shorter than what was written, the loop stops
     * at once.
     */
    private suspend fun writeSilenceUntilPeriodFinished(track: AudioTrack, sizeWritten1: Int) {
        var sizeWritten = sizeWritten1
        Log.d("game_note_tag", "Wrote silence sizeWritten $sizeWritten")
        while (true) {
            val periodSize = calculatePeriodSize()
            if (sizeWritten >= periodSize) {
                break
            }
            sizeWritten += writeNextAudioData(track, silence, periodSize, sizeWritten)
            Log.d("game_note_tag", "Wrote silence")
            yield()
        }
    }

    /**
     * Calculate the number of samples needed for the specified period.
     */
    private fun calculatePeriodSize(): Int {
        Log.d("game_note_tag", "count tempo $tempo")
        val secondPeriodForBaseTempo = 60

        // Samples per minute divided by beats per minute and ticks per beat, with integer division
        // in that order. Example: 48000 × 60 / 120 / 2 = 12000 samples, a quarter second.
        return SAMPLE_RATE_IN_HZ * secondPeriodForBaseTempo / tempo / countSubDivision
    }

    /**
     * Load the raw WAV resource with the specified id into a float array.
     */
    private fun loadSound(soundResource: Int): FloatArray {
        // use closes the stream even though the function returns from inside the block.
        resources.openRawResource(soundResource).use { stream ->
            return SoundLoader.readDataFromWavPcmFloat(stream)
        }
    }


    /* ----------------------
     * Functions for checking which tick we are on
     * ---------------------- */

    private fun getCurrentTick(tickCount: Long): Tick {
        return Tick(getCurrentBeat(tickCount), getCurrentTickType(tickCount))
    }

    private fun getCurrentBeat(tickCount: Long): Int {
        // Beats are 1-based and restart each bar. Example: 2 subdivisions, 4 beats, tickCount 5: 5
        // / 2 = 2, 2 % 4 = 2, plus 1 gives beat 3.
        return (tickCount / countSubDivision % countBeats + 1).toInt()
    }

    /**
     * Strong takes precedence over weak, weak over sub: with those counts tick 5 is SUB, 6 is
     * WEAK, 8 is STRONG.
     */
    private fun getCurrentTickType(tickCount: Long): TickType {
        return if (isStrongTick(tickCount)) {
            TickType.STRONG
        } else if (isWeakTick(tickCount)) {
            TickType.WEAK
        } else
            TickType.SUB
    }

    private fun isStrongTick(tickCount: Long): Boolean {

        // True once per bar, every countBeats × countSubDivision ticks.
        return emphasizeFirstBeat && tickCount % (countBeats * countSubDivision) == 0L
    }

    private fun isWeakTick(tickCount: Long): Boolean {
        // True on each tick that starts a beat; the ticks between are subdivisions.
        return (tickCount % countSubDivision) == 0L
    }

}
