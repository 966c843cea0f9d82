/*
 * Runs a note-reading game on a SurfaceView. A background thread repeats update, draw and a short
 * sleep, which scrolls notes leftward across staff lines and stops them when the current note
 * reaches the key line, until the player taps a keyboard button. A tap compares the button name
 * with the note name: a correct tap scores a point, and a wrong tap cuts ten seconds from the
 * countdown and widens the progress ring. When the countdown ends, handlerFinishTimer stops the
 * loop, shows a result dialog and stores the best score for the level. resume starts the thread
 * and stop joins it.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceView
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.local.AppDatabase
import ir.mk.gamenotetraining.local.entity.ScoreEntity
import ir.mk.gamenotetraining.model.Buttons
import ir.mk.gamenotetraining.model.NoteModel
import ir.mk.gamenotetraining.util.ButtonManager
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.util.CountdownTimerManager
import ir.mk.gamenotetraining.util.DialogManager
import ir.mk.gamenotetraining.util.MyApp
import ir.mk.gamenotetraining.util.NoteGameDrawer
import ir.mk.gamenotetraining.util.SoundPlayer
import ir.mk.gamenotetraining.util.getFontHeight
import ir.mk.gamenotetraining.view.fragment.GameFragment
import java.util.concurrent.TimeUnit

/**
 * The fragment parameter is nullable, but drawerInit and addNoteToList dereference it with !!, so
 * a null fragment fails during construction.
 */
class NoteGameSurfaceFragment(
    private val gameFragment: GameFragment?,
    val screenX: Int, val screenY: Int,
    val listNote: List<NoteModel>,
    val levelName: String,
    val isMuted: Boolean,
    val errorMuted: Boolean,
    val isEnglish: Boolean
) : SurfaceView(gameFragment?.context), Runnable {
    /**
     * Written from the UI thread in resume and stop and from the timer callback, and read by the
     * game thread in run, so the write must be visible across threads.
     */
    @Volatile
    var isPlaying: Boolean = false
    private val paint: Paint = Paint()
    private var backgroundGame: BackgroundGame = BackgroundGame(resources, screenX, screenY)
    private var arrayButtonKeyboard = mutableListOf<ButtonKeyboard>()
    private val arrayNote = mutableListOf<MusicNoteCircle>()
    /**
     * Index in arrayNote of the note waiting for an answer. It only grows, and notes are never
     * removed, so the list keeps getting longer during play.
     */
    private var position = 0
    /**
     * Pixels each note shifts per step. update resets it every frame to Constant.SPEED_MOVE_NOTES
     * or 0.
     */
    private var speed = 1
    /**
     * Horizontal pixels between a new note and the previous last note.
     */
    private val gap = 170
    /**
     * Set false by update when the current note reaches the key line, which freezes the notes.
     * ACTION_UP sets it back to true.
     */
    private var startMove = true
    /**
     * Makes sure the result dialog is shown at most once, even if the finish handler runs again.
     */
    private var endPosition = true
    private val carrierLines =
        CarrierLines(screenX, screenY)
    private val noteKey = NoteKey(resources, screenX, screenY)
    val db = AppDatabase.getDatabase(gameFragment?.context)
    val scoreDao = db.scoreDao()

    private val soundPlayer: SoundPlayer by lazy {
        SoundPlayer(MyApp.context!!, isMuted)
    }

    private val dialogManager: DialogManager by lazy {
        DialogManager(gameFragment)
    }
    private var isCancel = false

    /**
     * onTick stores the remaining time and splits it for display. For example, 95000 ms gives
     * minutes 1 and seconds 95, and draw takes seconds % 60 to print "01:35".
     */
    private val countdownTimerManager: CountdownTimerManager by lazy {
        CountdownTimerManager(onTick = { millis ->
            timeMillis = millis
            minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis).toInt()
            seconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis).toInt()
        }, onFinish = {
            handlerFinishTimer()
        })
    }

    private var score = 0
    private var mInCircleButton = true
    /**
     * Centre of the timer text. It matches the ring centre that onMeasure sets in mCx and mCy.
     */
    val cx = screenX * 10 / 11
    val cy = screenY * 7 / 8
    private var mCx = 0F
    private var mCy = 0F
    private var mRadius = 0F
    /**
     * Two minutes at the start. Each wrong answer subtracts 10000 and restarts the timer from the
     * new value.
     */
    var timeMillis = 120000L
    /**
     * Extra degrees added to the ring sweep, 30 for each wrong answer.
     */
    var wrongValue = 0
    var wrongRadius = 0
    internal var minutes = 0
    internal var seconds = 0
    /**
     * Sweep angle in degrees, from 0 to 360, driven by the animator.
     */
    private var mCurrentRadian: Float = 0F
    var endAngle = 360f
    private var animator: ValueAnimator? = null
    var startAngle = 0f
    private var wrongCount = 0

    private val drawerInit = NoteGameDrawer(gameFragment?.requireContext()!!)

    private val buttonManager = ButtonManager(screenX, screenY, isEnglish)
    private var sizeButton: Int = 0

    /**
     * The timer and the ring animation start before the buttons and the first notes exist, so the
     * countdown begins as soon as the view is built.
     */
    init {
        countdownTimerManager.setCountDownTimer(timeMillis)
        countdownTimerManager.onStart()
        startAnim(startAngle, endAngle)
        paint.apply {
            color = Color.RED
            strokeWidth = 8F
            isAntiAlias = true
        }

        // Width of one button column. The vertical line at sizeButton * 2 - 10 marks where notes
        // stop.
        sizeButton = screenX / Constant.SIZE_BUTTON
        // generate buttons
        arrayButtonKeyboard =
            buttonManager.createButtons(Buttons(Constant.LIST_BUTTON), "down")

        // Seeds three notes at screenX, screenX + 170 and screenX + 340.
        for (i in 0..2) {
            // 3 note
            addNoteToList()
        }
    }

    lateinit var thread: Thread
    /**
     * Draws only while the surface is valid. Layers go back to front: background, stop line, staff
     * lines, notes, key bitmap, buttons, progress ring, timer.
     */
    private fun draw() {
        if (holder.surface.isValid) {
            val canvas = holder.lockCanvas()
            canvas.drawBitmap(backgroundGame.background, 0f, 0f, paint)

            canvas.drawLine(
                (sizeButton * 2 - 10).toFloat(), 0f,
                (sizeButton * 2 - 10).toFloat(),
                screenY.toFloat(), paint
            )

            // Carrier lines
            for (position in 5..9) {
                // Reuses one CarrierLines object for all five staff lines by changing startY to
                // values 5 through 9.
                carrierLines.startY = position
                carrierLines.lineRect(canvas)
            }
            // Notes are shifted here as well as in update, so each loop pass moves them by twice
            // speed.
            for (note in arrayNote) {
                //  move
                note.cx = note.cx - speed
                // note
                note.drawNote(canvas)
            }

            canvas.drawBitmap(noteKey.keyBitmap, 0f, (screenY * 4 / 20).toFloat(), paint)
            for (button in this.arrayButtonKeyboard) {
                button.drawButtonKeyBoard(canvas)
            }
            // Takes local snapshots of the ring geometry, which onMeasure writes on the UI thread.
            val mCx = mCx
            val mCy = mCy
            val mRadius = mRadius

            // The background circle's radius is mRadius minus half the stroke width minus the gap.
            canvas.drawCircle(
                mCx, mCy, mRadius - drawerInit.circleStrokeWidth / 2
                        - drawerInit.gapBetweenUnderAndTopCircle, drawerInit.underCirclePaint
            )
            canvas.save()
            // Rotating by -90 degrees makes the arc start at the top instead of the right.
            canvas.rotate(-90f, mCx, mCy)
            val arc = RectF(
                mCx - (mRadius - drawerInit.circleStrokeWidth / 2 -
                        drawerInit.gapBetweenUnderAndTopCircle), mCy - (mRadius -
                        drawerInit.circleStrokeWidth / 2 -
                        drawerInit.gapBetweenUnderAndTopCircle), mCx +
                        (mRadius - drawerInit.circleStrokeWidth / 2 -
                                drawerInit.gapBetweenUnderAndTopCircle), mCy + (mRadius -
                        drawerInit.circleStrokeWidth / 2 -
                        drawerInit.gapBetweenUnderAndTopCircle)
            )

            // Sweep is the animated angle plus the penalty. For example, 120 degrees with two
            // wrong answers draws 180 degrees.
            canvas.drawArc(arc, 0f, mCurrentRadian + wrongValue, false, drawerInit.edgeCircle)

            canvas.restore()

            canvas.save()
            // Zero-pads to two digits, so 5 becomes "05".
            val strMinutes = if (minutes % 60 < 10) "0" + (minutes % 60) else "" + minutes % 60
            val strSeconds = if (seconds % 60 < 10) "0" + (seconds % 60) else "" + seconds % 60
            // timer
            val fontMetrics: Float = drawerInit.numberTimerPaint.getFontHeight()
            canvas.drawText(
                "$strMinutes:$strSeconds",
                cx.toFloat(),
                cy + fontMetrics / 2,
                drawerInit.numberTimerPaint
            )

            // Posts the frame. It must pair with the lockCanvas call above.
            holder.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * On ACTION_DOWN, every button whose rectangle contains the touch point is tested. An answer
     * counts only when the current note's cx is below screenX - 50, that is, once the note has
     * scrolled onto the screen.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val y = event?.y
        val x = event?.x
        when (event?.action) {

            MotionEvent.ACTION_DOWN -> {
                for (item: ButtonKeyboard in arrayButtonKeyboard) {
                    // touch inside the button rect
                    if ((x != null && y != null && x <= item.rectFButton.right &&
                                x >= item.rectFButton.left && y >= item.rectFButton.top &&
                                y <= item.rectFButton.bottom)
                    ) {
                        // Lasts only until the next update, which overwrites speed.
                        speed = 10
                        if (arrayNote[position].cx < screenX - 50) {
                            Log.d("game_note_tag", "startMove $startMove")

                            item.buttonSelected = true

                            // A match on generalNameNote counts as correct and plays the note's
                            // own sound unless muted.
                            if (item.buttonModel.nameButton == arrayNote[position].noteModel.generalNameNote) {
                                if (!isMuted) {
                                    soundPlayer.loadSound(arrayNote[position].noteModel.soundNote)
                                }
                                score += 1
                            } else {
                                if (!isMuted && !errorMuted) {
                                    soundPlayer.loadSound(R.raw.error)
                                }
                                // Marks the note as wrong and restarts the countdown 10 seconds
                                // shorter. For example, 95000 becomes 85000.
                                arrayNote[position].wrongChoice = true
                                countdownTimerManager.onFinish()
                                timeMillis -= 10000
                                countdownTimerManager.setCountDownTimer(timeMillis)
                                wrongValue += 30
                                countdownTimerManager.onStart()
                                wrongRadius = 3
                                wrongCount += 1
                            }

                            // Clears the marker and moves to the next note, which update then
                            // marks and lets scroll toward the key line.
                            arrayNote[position].upArrow = false
                            position += 1
                        }
                    }

                }
            }
            // Releasing the finger resumes scrolling and clears every button highlight.
            MotionEvent.ACTION_UP -> {
                if (!startMove)
                    startMove = true
                for (item in arrayButtonKeyboard) {
                    item.buttonSelected = false
                }
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * Runs on the thread created in resume until isPlaying turns false, pausing 5 ms between
     * frames.
     */
    override fun run() {
        while (isPlaying) {
            update()
            draw()

            sleep()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Places the ring centre at 10/11 of the width and 7/8 of the height. If gap plus stroke
        // is at least the button radius, the radius is width/11 minus half the stroke; otherwise
        // it is width/11 minus (button radius - gap - half stroke).
        mCx = (screenX * 10 / 11).toFloat()
        mCy = (screenY*7 / 8).toFloat()
        mRadius = if (drawerInit.gapBetweenUnderAndTopCircle +
            drawerInit.circleStrokeWidth >= drawerInit.circleButtonRadius) {
            widthSize / 11 - drawerInit.circleStrokeWidth / 2
        } else {
            widthSize / 11 - (drawerInit.circleButtonRadius -
                    drawerInit.gapBetweenUnderAndTopCircle - drawerInit.circleStrokeWidth / 2)
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Shifts the notes, marks the current note with upArrow, and freezes movement once that note
     * reaches sizeButton * 2 - 5. A new note is appended whenever the last one nears the screen,
     * which keeps arrayNote[position] in range.
     */
    private fun update() {
        for (note in arrayNote) {
            //  move
            note.cx = note.cx - speed
        }
        arrayNote[position].upArrow = true

        if (arrayNote[position].cx <= sizeButton * 2 - 5 && arrayNote[position].upArrow) {
            startMove = false
        }
        speed = if (startMove) {
            Constant.SPEED_MOVE_NOTES
        } else {
            0
        }

        if (isLastNoteWithinBounds()) {
            addNoteToList()
        }
    }

    /**
     * True once the last note is within screenX / 13 of the right edge. For example, with screenX
     * 1300, that happens when cx is 1400 or less.
     */
    private fun isLastNoteWithinBounds(): Boolean {
        val lastNote = arrayNote.last()
        return lastNote.cx - (screenX / 13) <= screenX
    }

    // Function to create and add a note to the arrayNote list
    private fun addNoteToList() {
        // listNote must not be empty, because random() throws NoSuchElementException on an empty
        // list.
        val noteModel = listNote.random()

        val musicNoteCircle = MusicNoteCircle(
            resources = resources,
            screenX = screenX,
            screenY = screenY,
            noteModel = noteModel,
            context = gameFragment!!.requireContext(),
            englishButton = isEnglish
        )

        // last sound +gap  or first sound
        if (arrayNote.size > 0) {
            musicNoteCircle.cx = arrayNote.last().cx + gap
        } else {
            // screenX = game fragment width
            musicNoteCircle.cx = screenX
        }
        arrayNote.add(musicNoteCircle)
    }

    /**
     * Creates a fresh thread on every call. It must run before stop, because thread is lateinit.
     */
    fun resume() {
        isPlaying = true
        thread = Thread(this)
        thread.start()
    }

    /**
     * Clearing isPlaying lets run exit, and join waits for the last frame before the timer is
     * stopped and the animator cancelled.
     */
    fun stop() {
        try {
            isPlaying = false
            soundPlayer.stopSound()

            thread.join()
            countdownTimerManager.onFinish()
            if (animator != null) {
                animator?.cancel()
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun sleep() {
        try {
            Thread.sleep(5)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Animates 0 to 360 degrees over timeMillis, which is 120000 when called from init. Later time
     * penalties do not change this duration. Frames update the sweep only while mInCircleButton is
     * true and the view is enabled.
     */
    private fun startAnim(fromAngle: Float, toAngle: Float) {
        animator = ValueAnimator.ofFloat(fromAngle, toAngle)
        if (animator != null) {
            animator?.duration = timeMillis
            animator?.addUpdateListener {
                if (mInCircleButton && isEnabled) {
                    mCurrentRadian = it.animatedValue as Float
                    invalidate()
                }
            }
            animator?.start()
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                // After a cancel, for example from stop, handlerFinishTimer does nothing.
                isCancel = true
            }

            override fun onAnimationRepeat(animation: Animator) {
                TODO("Not yet implemented")
            }

        })
    }

    /**
     * Unless the animator was cancelled, stops the game loop, shows the dialog with attempts equal
     * to score + wrongCount, and saves the score. It inserts a new row for the level if none
     * exists. Otherwise it writes a copy with the new score only when the new score is higher, for
     * example when a stored 12 is beaten by 15.
     */
    internal fun handlerFinishTimer() {
        if (!isCancel) {
            isPlaying = false
            Log.d("game_note_tag", "end position endPosition $endPosition")
            if (endPosition) {
                endPosition = false
                dialogManager.showAlertDialog(levelName, score + wrongCount, score, wrongCount)
            }
            val scoreEntity = scoreDao.getScore("key", levelName)

            if (scoreEntity == null) {
                // No stored score for this level, insert the new one
                val newScoreEntity = ScoreEntity(
                    0, "key", levelName,
                    score
                )
                scoreDao.insertData(newScoreEntity)
            } else {
                if (score > scoreEntity.score!!) {
                    val updatedScoreEntity = scoreEntity.copy(score = score)
                    scoreDao.insertData(updatedScoreEntity)
                }
            }
        }
    }
}
