/*
 * Runs a note-reading game on a SurfaceView: a row of note circles scrolls left, and each one is
 * scored against pitch heard through AudioProcessorHelper. Construction places the circles and
 * starts tuning, and resume starts a thread that repeats update, draw and sleep until stop clears
 * isPlaying. Pitch callbacks collect matching frequency ranges, and once enough samples build up,
 * the most frequent note name judges the current circle before the next one becomes current.
 * update halts scrolling when the current circle reaches the left zone, and correctTune starts it
 * again; both are synchronized on this view.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.SurfaceView

import ir.mk.gamenotetraining.model.FrequencyNoteModel
import ir.mk.gamenotetraining.model.ListNotes
import ir.mk.gamenotetraining.util.AudioProcessorHelper
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.util.DialogManager
import ir.mk.gamenotetraining.util.drawBackgroundGame
import ir.mk.gamenotetraining.util.drawCarrierLines
import ir.mk.gamenotetraining.util.drawKey
import ir.mk.gamenotetraining.util.drawMusicNotes
import ir.mk.gamenotetraining.view.fragment.MusicViewFragment

class MusicSurfaceTunerFragment constructor(
    private val gameFragment: MusicViewFragment?,
    val screenX: Int,
    val screenY: Int,
    val listNote: ListNotes,
    val englishButton: Boolean,
    val nameMusic: String
) :
    SurfaceView(gameFragment?.context), Runnable {
    /**
     * Shared by the background and key drawing; init sets it to a red, anti-aliased 8px stroke.
     */
    private val paint = Paint()
    private var backgroundGame: BackgroundGame =
        BackgroundGame(resources = resources, screenX = screenX, screenY = screenY)
    private val arrayNote = mutableListOf<MusicNoteCircle>()
    private var speed = 1
    /**
     * Volatile because stop writes it from the caller's thread while run reads it on the loop
     * thread.
     */
    @Volatile
    private var isPlaying = false
    lateinit var canvas: Canvas
    /**
     * Horizontal spacing between circles; with screenX 1080 they start at 1080, 1250, 1420 and so
     * on.
     */
    private val gap = 170
    /**
     * Cleared by update when the current circle reaches the stop zone, and set again by
     * correctTune after a judgment.
     */
    private var startMove: Boolean = true
    private val carrierLines = CarrierLines(screenX, screenY)
    private val noteKey =
        NoteKey(resources, screenX, screenY)
    private lateinit var thread: Thread
    private var mCx: Float = 0.0f
    private var mCy: Float = 0.0f
    private var mHeight: Int = 0
    private var maxIt = ""
    private var numberGroup: Map<String, Int>? = null
    /**
     * Index of the circle being judged; it rises by one per judgment up to arrayNote.size.
     */
    private var positionItemNote = 0
    private val minItemCount = 15
    private var score = 0
    private var wrongCount = 0
    private var allListNoteFilter = arrayListOf<FrequencyNoteModel>()
    private var listNoteReceive = ArrayList<FrequencyNoteModel>(minItemCount)
    private val listQuiet = arrayListOf<Float>()
    private var sizeButton = 0
    /**
     * Set once a batch is judged; incoming samples are then ignored until a run of silent readings
     * re-enables collection.
     */
    private var stopAddNote = false
    private var oldValueEnd: Float = 0f

    private val audioProcessorHelper: AudioProcessorHelper by lazy {
        AudioProcessorHelper(::processPitch)
    }

    private val dialogManager: DialogManager by lazy {
        DialogManager(gameFragment)
    }

    init {
        audioProcessorHelper.startTuning()
        paint.color = Color.RED
        paint.strokeWidth = 8f
        paint.isAntiAlias = true
        // For example, 1080 / 11 gives 98, which puts the stop line at 98 * 2 - 5 = 191.
        sizeButton = screenX / 11
        addNoteToList()

    }


    override fun run() {
        while (isPlaying) {
            update()
            draw()
            sleep()
        }
    }

    private fun draw() {
        // Frames are skipped until the surface exists, so the loop can run before the holder is
        // ready.
        if (holder.surface.isValid) {
            canvas = holder.lockCanvas()
            canvas.drawBackgroundGame(backgroundGame, paint, screenY, sizeButton)
            canvas.drawCarrierLines(carrierLines)
            canvas.drawMusicNotes(arrayNote, speed);
            canvas.drawKey(noteKey, screenY, paint);
            canvas.save()
            canvas.rotate(-90f, mCx, mCy)
            canvas.restore()
            canvas.save()
            holder.unlockCanvasAndPost(canvas)
        }
    }

    @Synchronized
    private fun update() {
        // Every circle shifts left by the current speed each frame, and the circle at
        // positionItemNote gets its arrow.
        arrayNote.forEachIndexed { index, musicNote ->
            musicNote.cx = musicNote.cx - speed
            if (index == positionItemNote) {
                musicNote.upArrow = true
            }
            if (musicNote.cx <= sizeButton * 2 - 5 && musicNote.upArrow) {
                startMove = false
            }
        }
        // Speed is chosen after the move, so the frame that reaches the stop line still moves
        // once.
        speed = if (startMove)
            Constant.SPEED_MOVE_NOTES
        else 0
    }

    private fun addNoteToList() {
        for (model in listNote.listNoteModel) {
            val musicNoteCircle = MusicNoteCircle(
                resources, screenX, screenY, model,
                gameFragment!!.requireContext(), englishButton
            )
            musicNoteCircle.cx =
                if (arrayNote.isNotEmpty())
                    // Each circle goes one gap to the right of the previous one; the first starts
                    // at the right edge.
                    arrayNote.last().cx + gap
                else
                    screenX
            arrayNote.add(musicNoteCircle)
        }
    }

    fun resume() {
        isPlaying = true
        // A new Thread is made on each resume because a finished thread cannot be started again.
        thread = Thread(this)
        thread.start()
        // Listening starts again after a stop.
        audioProcessorHelper.startTuning()
    }

    /**
     * Clearing the flag lets the loop finish its current frame before join returns. Only then does
     * tuning stop; resume starts it again.
     */
    fun stop() {
        try {
            isPlaying = false
            thread.join()
            releaseDispatcher()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses 5 ms per frame, which sets the scroll rate together with SPEED_MOVE_NOTES.
     */
    private fun sleep() {
        try {
            Thread.sleep(5L)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun processPitch(pitchInHz: Float) {
        // Once every note is scored there is nothing left to judge.
        if (positionItemNote >= arrayNote.size) return
        // Judgment happens on the first callback after 36 or more samples are collected.
        if (allListNoteFilter.size > 35) {
            stopAddNote = true
            filterCommonItem(allListNoteFilter)
        }else{
            // Each -1 reading counts as silence; six in a row re-enable collection, and any other
            // reading resets the count.
            if (stopAddNote && pitchInHz == -1.0f){
                listQuiet.add(pitchInHz)
                if (listQuiet.size > 5){
                    stopAddNote = false
                    listQuiet.clear()
                }
            } else if (stopAddNote) listQuiet.clear()
            (if (pitchInHz != -1.0f && !stopAddNote) pitchInHz else null)?.let { output ->
                for (frequencyNoteModel in Constant.LIST_FREQUENCY_RANGE) {
                    // Both bounds are inclusive, and a pitch inside several ranges adds one entry
                    // for each range.
                    if (output <= frequencyNoteModel.rightFrequency &&
                        frequencyNoteModel.leftFrequency <= output
                    ) {
                        val newItem = frequencyNoteModel.copy(frequencyReceive = output)
                        // اگر مخالف -1 بود ذخیره شود در لیست
                        Log.d("game_note_tag", "newItem $newItem")
                        allListNoteFilter.add(newItem)
                    }
                }
            }
        }

    }

    private fun filterCommonItem(listNote: List<FrequencyNoteModel>) {
        // Counts are kept per note name and per equivalent name; on a tie maxByOrNull keeps the
        // first key it meets.
        val numbersByElement = listNote.groupingBy { it.nameNote }.eachCount()
        val numbersByEquivalent = listNote.groupingBy { it.equivalentNote }.eachCount()
        val maxElement = numbersByElement.maxByOrNull { it.value }?.key
        val maxEquivalent = numbersByEquivalent.maxByOrNull { it.value }?.key

        Log.d("game_note_tag", " numbersByElement $numbersByElement " +
                "max Item $maxElement")

        numberGroup = numbersByElement
        maxIt = maxElement.toString()
        correctTune(maxElement.toString(), maxEquivalent.toString())
        oldValueEnd = listNoteReceive.map {
            it.frequencyReceive
        }.average().toFloat()

    }

    @Synchronized
    private fun correctTune(frequencyNoteModel: String, equivalentNote: String) {
        // Empties the batch so the next judgment is based on fresh samples only.
        allListNoteFilter.clear()
        if (!startMove)
            startMove = true
        // The note scores if either the detected name or its equivalent matches the expected name
        // in lowercase; otherwise it is marked wrong.
        if (frequencyNoteModel.lowercase() != arrayNote[positionItemNote].noteModel.nameNote
        ) {
            if (equivalentNote.lowercase() != arrayNote[positionItemNote].noteModel.nameNote
            ) {
                arrayNote[positionItemNote].wrongChoice = true
                wrongCount++
            } else {
                score += 1
            }
        } else {
            score += 1
        }
        // The arrow is cleared before the index moves, so the next update gives the arrow to the
        // following circle.
        arrayNote[positionItemNote].upArrow = false
        positionItemNote += 1
        // When the last note is judged, the dialog shows the results, and processPitch returns
        // early from then on.
        if (positionItemNote >= arrayNote.size) {
            dialogManager.showAlertDialog(
                nameMusic = nameMusic,
                countNote = arrayNote.size,
                score = score, wrongCount = wrongCount
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The pivot is half the width and four fifths of the height; 1080 × 1920 gives (540,
        // 1536).
        this.mHeight = MeasureSpec.getSize(heightMeasureSpec)
        val height = MeasureSpec.getSize(widthMeasureSpec)
        this.mCx = (height / 2).toFloat()
        this.mCy = (4 * this.mHeight / 5).toFloat()
        setMeasuredDimension(height, mHeight)
    }

    private fun releaseDispatcher() {
        audioProcessorHelper.stopTuning()
    }
}
