/*
 * Runs a rhythm-training screen on a SurfaceView. It lays the notes of Constant.listPacket out
 * left to right, spaced by each note's tension, with one set of bar lines per packet, then shifts
 * everything left on each frame of a main-thread Handler loop. Movement pauses when the current
 * note reaches the key area and resumes on the next judged release. A touch on the key matching
 * the current note starts a timer. On release the held time is checked against the note's expected
 * duration, scored or marked wrong, and positionNote advances until a results dialog ends the run.
 */
package ir.mk.gamenotetraining.view.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.fragment.app.Fragment

import ir.mk.gamenotetraining.model.Buttons
import ir.mk.gamenotetraining.util.ButtonManager
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.util.DialogManager
import ir.mk.gamenotetraining.util.MyApp
import ir.mk.gamenotetraining.util.SoundPlayer
import ir.mk.gamenotetraining.util.drawBackgroundGame
import ir.mk.gamenotetraining.util.drawCarrierLines
import ir.mk.gamenotetraining.view.gamecomponent.BackgroundGame
import ir.mk.gamenotetraining.view.gamecomponent.ButtonKeyboard
import ir.mk.gamenotetraining.view.gamecomponent.CarrierLines
import ir.mk.gamenotetraining.view.gamecomponent.HatchLinesView
import ir.mk.gamenotetraining.view.gamecomponent.MusicNoteCircle
import ir.mk.gamenotetraining.view.gamecomponent.VerticalLine

import java.util.concurrent.ScheduledExecutorService

class AdvancedTrainingView : SurfaceView, SurfaceHolder.Callback {

    /**
     * Notes in play order; positionNote indexes this list and the parallel arrayHatchLinesView,
     * which gets exactly one entry per note.
     */
    private val arrayNote = mutableListOf<MusicNoteCircle>()
    /**
     * Bar lines, meter per packet plus one closing line, so 3 packets give 13 lines; they are not
     * parallel to arrayNote.
     */
    private val arrayVLine = mutableListOf<VerticalLine>()

    private val arrayHatchLinesView = mutableListOf<HatchLinesView>()
    private var arrayButtonKeyboard: List<ButtonKeyboard> = ArrayList()
    /**
     * Pixels subtracted from every x position per frame in updatePositions.
     */
    private var speed = Constant.SPEED_MOVE_NOTES
    private var positionNote = 0
    private var sizeButton = 0
    private val meter = 4
    private var gap = 0

    private var earlyButtonPress: Boolean = true
    private lateinit var handler: Handler
    /**
     * Expected hold time in ms for the current note, recomputed each time positionNote advances.
     */
    private var waitDurationTension: Int = 0
    private var baseTempo = 60
    private var trainingTempo = 60
    private var drawingRunnable: Runnable? = null
    /**
     * Set on ACTION_DOWN over the matching key and read on ACTION_UP to get the hold length.
     */
    private var pressStartTime: Long = 0
    private var currentFragment: Fragment = Fragment()
    lateinit var dialogManager: DialogManager
    private lateinit var buttonManager: ButtonManager
    /**
     * False while the current note waits at the keys; drawShapes moves nothing until a release
     * sets it back to true.
     */
    private var startMove = true
    private var score: Int = 0
    private var wrongCount = 0
    private var animator: ValueAnimator? = null
    private var executorService: ScheduledExecutorService? = null
    private val soundPlayer by lazy { SoundPlayer(MyApp.context!!, false) }
    private var screenXSize = 0
    private var screenYSize = 0

    /**
     * Sizes, sizeButton and gap must be set before init, because init positions every note and
     * line with them.
     */
    constructor(fragment: Fragment, context: Context, screenX: Int, screenY: Int) : super(context) {
        screenXSize = screenX
        screenYSize = screenY
        sizeButton = screenX / Constant.SIZE_BUTTON
        gap = screenX / Constant.GAP_NOTE
        this.currentFragment = fragment
        init()
    }


    /**
     * Here the screen sizes keep their default of 0, so init builds all components with zero sizes
     * and gap.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }


    private fun init() {
        dialogManager = DialogManager(currentFragment)
        buttonManager = ButtonManager(screenXSize, screenYSize, true)
        arrayButtonKeyboard = buttonManager.createButtons(
            Buttons(Constant.LIST_BUTTON), "down"
        )

        // Running x of the most recently placed note, carried across packets so spacing continues
        // at packet boundaries.
        var leftPosition = 0

        for ((index, item) in Constant.listPacket.withIndex()) {
            for ((position, note) in item.withIndex()) {
                val noteCircle =
                    MusicNoteCircle(resources, screenXSize, screenYSize, note, context, false)
                arrayNote.add(noteCircle)
                // Each note is placed after the previous one, spaced by that note's tension
                if (position > 0) {
                    // A tension of 1.5 spaces one and a half gaps, as long as it is held.
                    noteCircle.cx = leftPosition + (item[position - 1].tension * gap).toInt()
                } else if (index > 0) {
                    // The first note of a later packet is spaced by the tension of the last note
                    // of the previous packet, so with gap 100 and tension 2 it sits 200 px after
                    // it.
                    noteCircle.cx =
                        leftPosition + (Constant.listPacket[index - 1].last().tension * gap).toInt()
                } else {
                    // The very first note keeps the x that MusicNoteCircle gave it, since
                    // leftPosition is still 0.
                    noteCircle.cx += leftPosition
                }
                leftPosition = noteCircle.cx
                val hatchLinesView =
                    HatchLinesView(resources, screenXSize, screenYSize, note)
                hatchLinesView.cx = leftPosition
                arrayHatchLinesView.add(hatchLinesView)

            }
            // Adds meter bar lines per packet; their x is set later from their index, not from
            // note positions.
            for (i in 1..meter) {
                val vLine = VerticalLine(resources, screenXSize, screenYSize)
                arrayVLine.add(vLine)
            }
        }
        // Integer division: 60 / 60 gives 1, so a tension of 1.5 yields 1500 ms and an accepted
        // window of 1300 to 1700 ms.
        waitDurationTension =
            ((trainingTempo / baseTempo) * arrayNote[positionNote].noteModel.tension * 1000).toInt()
        // One extra line closes the last bar.
        arrayVLine.add(VerticalLine(resources, screenXSize, screenYSize))
        // With meter 4, indices 0, 4, 8 and so on become thick red lines marking the start of each
        // packet; each line sits index gaps to the right of its start.
        arrayVLine.forEachIndexed { index, item ->
            if (index % meter == 0) {
                item.paint.strokeWidth = 15f
                item.paint.color = Color.RED
            }
            item.cx += index * gap
        }
        // Registers for surface callbacks so drawing only starts once surfaceCreated runs.
        holder.addCallback(this)
        handler = Handler(Looper.getMainLooper())
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Draws one frame, then reposts itself with a 1 ms delay on the main looper, giving a
        // continuous loop until its callbacks are removed.
        drawingRunnable = Runnable {
            doDraw()
            handler.postDelayed(drawingRunnable!!, 1)
        }

        post(drawingRunnable!!)
    }

    private fun doDraw() {
        // lockCanvas returns null when the surface is not ready; that frame is then skipped.
        val tempCanvas = holder.lockCanvas()
        if (tempCanvas != null) {
            try {
                synchronized(holder) {
                    drawShapes(tempCanvas)
                }
            } finally {
                // The canvas is posted even if drawing throws, so the surface is not left locked.
                holder.unlockCanvasAndPost(tempCanvas)
            }
        }
    }

    /**
     * Draws back to front: background, staff lines, notes, bar lines, hatch lines, then keys on
     * top, and only afterwards moves positions for the next frame.
     */
    private fun drawShapes(canvasMain: Canvas) {
        val backgroundGame = BackgroundGame(resources, screenXSize, screenYSize)
        val carrierLine = CarrierLines(screenXSize, screenYSize)
        canvasMain.drawBackgroundGame(backgroundGame, Paint(), screenYSize, sizeButton)
        canvasMain.drawCarrierLines(carrierLine)
        for (view in arrayNote) {
            view.drawNote(canvasMain)
        }
        for (view in arrayVLine) {
            view.drawVLine(canvasMain)
        }
        for (view in arrayHatchLinesView) {
            view.drawHatchLines(canvasMain)
        }
        for (view in arrayButtonKeyboard) {
            view.drawButtonKeyBoard(canvasMain)
        }
        if (startMove) {
            updatePositions()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val y = event?.y
        val x = event?.x
        Log.d("game_note_tag", "position $positionNote")
        // After the last note every touch falls through to the default handling.
        if (positionNote >= arrayNote.size) return super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                for (buttonKeyboard in arrayButtonKeyboard) {
                    // A key counts only when the touch lies inside its rectangle and the current
                    // note has come onscreen, at least 50 px left of the right edge.
                    if (x!! <= buttonKeyboard.rectFButton.right && x >= buttonKeyboard.rectFButton.left && y!! >= buttonKeyboard.rectFButton.top && y <= buttonKeyboard.rectFButton.bottom && arrayNote[positionNote].cx < screenXSize - 50) {

                        buttonKeyboard.buttonSelected = true

                        // The timer and sound start only for the key whose name matches the
                        // current note; a wrong key is still marked selected.
                        if (buttonKeyboard.buttonModel.nameButton == arrayNote[positionNote].noteModel.generalNameNote) {
                            pressStartTime = SystemClock.elapsedRealtime()
                            soundPlayer.loadSound(arrayNote[positionNote].noteModel.soundNote)
                        } else {
                            Log.d("game_note_tag", "wrong note in list")
                        }

                    }
                }
                performClick()
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Only a press that reached a key while the note was in reach is judged.
                if (arrayButtonKeyboard.none { it.buttonSelected }) return true

                for (buttonKeyboard in arrayButtonKeyboard) {

                    buttonKeyboard.buttonSelected = false
                    // Judging is done for the key whose name matches the current note, using
                    // pressStartTime from the last matching ACTION_DOWN.
                    if (buttonKeyboard.buttonModel.nameButton == arrayNote[positionNote].noteModel.generalNameNote) {
                        val pressDurationTime = SystemClock.elapsedRealtime() - pressStartTime
                        // The press counts as correct within 200 ms of the expected duration
                        if (pressDurationTime in ((waitDurationTension - 200)..(waitDurationTension + 200))) {
                            score++
                            Log.d(
                                "game_note_tag",
                                "action pressDurationTime $pressDurationTime equal press score $score"
                            )
                        } else {
                            // A mistimed hold marks the note wrong and turns its hatch line red;
                            // both share positionNote as index.
                            arrayNote[positionNote].wrongChoice = true
                            arrayHatchLinesView[positionNote].paint.color = Color.RED
                            wrongCount++
                            Log.d(
                                "game_note_tag",
                                "action pressDurationTime else equal press"
                            )
                        }
                    }
                }
                // Every judged release moves on to the next note, whether or not it scored.
                positionNote++
                if (positionNote < arrayNote.size) {
                    waitDurationTension =
                        ((trainingTempo / baseTempo) * arrayNote[positionNote].noteModel.tension * 1000).toInt()
                }
                // The last release stops the frame loop and shows the totals; total minus score
                // minus wrongCount is not tracked separately.
                if (positionNote >= arrayNote.size) {
                    handler.removeCallbacks(drawingRunnable!!)
                    dialogManager.showAlertDialog("test", arrayNote.size, score, wrongCount)
                }
                // Restarts scrolling if the notes were paused at the key area and moves them one
                // step at once.
                if (!startMove) {
                    startMove = true
                    updatePositions()
                }
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }


    /**
     * Shifts every note, bar line and hatch line left by speed, keeping their spacing unchanged.
     */
    private fun updatePositions() {
        arrayNote.forEach {
            it.cx -= speed
        }
        arrayVLine.forEach {
            it.cx -= speed
        }
        arrayHatchLinesView.forEach {
            it.cx -= speed
        }
        // Pauses scrolling when the current note reaches twice the button size from the left edge,
        // waiting for the player's release.
        if (positionNote < arrayNote.size && arrayNote[positionNote].cx <= sizeButton * 2) {
            startMove = false
        }
    }


    /**
     * Removes the pending frame with the same Runnable instance before dropping it, since
     * removeCallbacks matches by reference.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        handler.removeCallbacks(drawingRunnable!!)
        drawingRunnable = null
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * Cancels any running animator, then animates 0 to 10 over the current note's expected
     * duration, logging each value.
     */
    private fun startHatchAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 10f).apply {
            duration = waitDurationTension.toLong()
            addUpdateListener { animation ->
                Log.d("game_note_tag", "animated value ${animation.animatedValue}")
            }
            start()
        }
    }

    /**
     * Cancelling is a no-op when no animator was started.
     */
    private fun stopHatchAnimation() {
        animator?.cancel()
    }
}
