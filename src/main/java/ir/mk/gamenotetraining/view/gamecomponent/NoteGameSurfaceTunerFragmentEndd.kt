/*
 * A game screen drawn on a SurfaceView: note circles scroll left across a staff while the
 * microphone is listened to, and the player scores when the most common detected note matches the
 * current target note. A render thread loops update, draw and sleep while isPlaying is set, and a
 * TarsosDSP dispatcher on its own thread feeds each pitch into processPitch. After more than 35
 * matched samples, filterCommonItem picks the most frequent note name and correctTune judges it. A
 * wrong answer takes 10 seconds off a CountDownTimer and grows the arc around the clock. When the
 * timer finishes, a dialog shows the score and the level's best score is stored; resume must run
 * before stop, which joins its thread.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.SurfaceView

import androidx.navigation.fragment.findNavController

import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.AudioEvent
import be.tarsos.dsp.AudioProcessor
import be.tarsos.dsp.io.android.AudioDispatcherFactory
import be.tarsos.dsp.pitch.PitchDetectionHandler
import be.tarsos.dsp.pitch.PitchDetectionResult
import be.tarsos.dsp.pitch.PitchProcessor

import ir.mk.gamenotetraining.local.AppDatabase
import ir.mk.gamenotetraining.local.entity.ScoreEntity
import ir.mk.gamenotetraining.model.FrequencyNoteModel
import ir.mk.gamenotetraining.model.NoteModel
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.util.ConvertCentAndFrequency
import ir.mk.gamenotetraining.view.component.NoteTuner
import ir.mk.gamenotetraining.view.fragment.GameFragment

import java.util.concurrent.TimeUnit

/**
 * gameFragment is nullable, but addNoteToList and correctTune dereference it with !!, so note
 * creation and wrong answers need a non-null fragment.
 */
class NoteGameSurfaceTunerFragmentEndd(
    private val gameFragment: GameFragment?,
    val screenX: Int,
    val screenY: Int,
    val listNote: List<NoteModel>,
    val levelName: String,
    val isMuted: Boolean,
    val errorMuted: Boolean,
    val englishButton: Boolean
) :
    SurfaceView(gameFragment?.context),
    Runnable {

    val noteTuner = NoteTuner()
    private val paint: Paint = Paint()
    private var backgroundGame = BackgroundGame(resources, screenX, screenY)
    /**
     * Circles in left-to-right order; the one at positionItemNote is the note the player must
     * answer.
     */
    private val arrayNote: MutableList<MusicNoteCircle> = arrayListOf()
    /**
     * Pixels moved per step; update sets it to 0 while startMove is false, which freezes the staff
     * until an answer arrives.
     */
    private var speed = 1
    /**
     * Horizontal pixel distance between a new circle and the previous last one.
     */
    private val gap = 170
    /**
     * Cleared when the target circle reaches the hit line, set again by correctTune after any
     * answer.
     */
    private var startMove = true
    private val carrierLines = CarrierLines(screenX, screenY)
    private val noteKey = NoteKey(resources, screenX, screenY)
    private var positionItemNote = 0
    var detectItem: FrequencyNoteModel? = null
    private var maxIt: String = ""
    private var endPosition = false
    private var score = 0
    /**
     * Remaining time, 120000 ms at start; every wrong answer restarts the timer with 10000 ms
     * less.
     */
    var timeMillis: Long = 120000
    private var minutes = 0
    private var seconds = 0
    var startAngle = 0.0f
    var endAngle = 360f
    var pitchInHz: Float = 0f
    /**
     * Extra degrees added to the clock arc, 30 per wrong answer, matching the 10 of 120 seconds
     * lost.
     */
    var wrongValue = 0
    var wrongRadius = 0
    private var sizeButton = screenX / Constant.SIZE_BUTTON
    lateinit var convertCentAndFrequency: ConvertCentAndFrequency
    private lateinit var dispatcher: AudioDispatcher
    lateinit var audioThread: Thread

    lateinit var mediaPlayer: MediaPlayer
    var dialogRunnable: Runnable? = null
    var dialogHandler: Handler
    var mHeight: Int = 0
    /**
     * Volatile because the render thread reads it while stop and onFinish write it from other
     * threads.
     */
    @Volatile
    var isPlaying = false
    var canvas: Canvas? = null
    /**
     * Set only by the animator's cancel callback; once true, onFinish skips both the dialog and
     * the score save.
     */
    private var isCancel = false
    private val minItemCount = 15
    /**
     * Pitch samples that fell inside a frequency range, emptied by correctTune after each
     * decision.
     */
    private var allListNoteFilter = arrayListOf<FrequencyNoteModel>()
    var listNoteReceive = arrayListOf<FrequencyNoteModel>()
    /**
     * Blocks new samples after a decision until more than five silent frames have been heard, so
     * one held note is not judged twice.
     */
    var stopAddNote = false
    private var numberGroup: Map<String, Int>? = null
    private var oldValueEnd = 0f
    val listQuiet = arrayListOf<Float>()

    companion object {
        private val TAG = "CircleTimerView"

        private const val DEFAULT_LINE_WIDTH = 0.5f

        private const val DEFAULT_NUMBER_SIZE = 10f

        private const val DEFAULT_GAP_BETWEEN_CIRCLE_AND_LINE = 30f

        private const val DEFAULT_CIRCLE_BUTTON_RADIUS = 15f

        private const val DEFAULT_CIRCLE_STROKE_WIDTH = 1f

        private const val DEFAULT_TIMER_NUMBER_SIZE = 38f

        private const val DEFAULT_TIMER_TEXT_SIZE = 18f
    }

    private var mHighlightLineColor = 0

    private var mNumberColor = 0
    private var numberSize = 0f
    private var mLineWidth: Float = 0.toFloat()
    private var gapBetweenUnderAndTopCircle = 0f
    private var circleButtonRadius = 0f
    private var circleStrokeWidth: Float = 0.toFloat()
    private var numberTimerSize = 0f
    private var textTimerSize = 0f
    private var topCircleColor: Int = 0
    private var underCircleColor: Int = 0

    private var mInCircleButton: Boolean = true
    private var ismInCircleButton = false

    var animator: ValueAnimator? = null

    /**
     * Sweep angle in degrees, animated from 0 to 360 over the starting timeMillis.
     */
    private var mCurrentRadian = 0f

    private var mCurrentRadian1 = 0f

    private var mPreRadian = 0f

    private lateinit var edgeCircle: Paint

    private lateinit var underCirclePaint: Paint

    private lateinit var numberTimerPaint: Paint

    private lateinit var dotTimerColonPaint: Paint

    private var mCx: Float = 0.toFloat()

    private var mCy: Float = 0.toFloat()

    private var mRadius: Float = 0.toFloat()

    private var mCurrentTime: Int = 0

    private var mListener: TimerTuner.OnTimeChangedListener? = null
    private lateinit var timer: CountDownTimer

    /**
     * Builds a new timer on each call, ticking once per second, so callers must cancel the old one
     * first. seconds holds total seconds, not the seconds within a minute: 125000 ms gives minutes
     * 2 and seconds 125, which draw shows as 02:05.
     */
    private fun setCountDownTimer(time: Long) {
        timer = object : CountDownTimer(time, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                timeMillis = millisUntilFinished
                minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt()
                seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()
            }

            // Saves under type "guitar" and the level name: it inserts a new row when none exists,
            // otherwise writes a copy only when this run beats the stored score.
            override fun onFinish() {
                if (!isCancel) {
                    isPlaying = false
                    endPosition = true
                    if (endPosition) {
                        alertDialog(score)
                    }
                    val dao =
                        AppDatabase.getDatabase(gameFragment?.requireContext()).scoreDao()
                    val score = dao.getScore("guitar", levelName)
                    if (score == null) {
                        dao.insertData(
                            ScoreEntity(
                                0,
                                type = "guitar",
                                level = levelName,
                                score = this@NoteGameSurfaceTunerFragmentEndd.score
                            )
                        )
                    } else {
                        if (this@NoteGameSurfaceTunerFragmentEndd.score > score.score!!) {
                            dao.insertData(score.copy(score = this@NoteGameSurfaceTunerFragmentEndd.score))
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the thread started by resume until isPlaying turns false, sleeping 1 ms between
     * frames.
     */
    override fun run() {
        while (isPlaying) {
            update()

            draw()

            sleep()
        }
    }

    /**
     * Paints are set by initialize before the first draw. The timer and arc start together so they
     * stay in step, and dialogHandler must be assigned here because it has no initializer.
     */
    init {


        Log.d("game_note_tag", "init in note game")

        setCountDownTimer(timeMillis)

        initialize()

        startAnim(startAngle, endAngle)

        timer.start()

        paint.color = Color.RED
        paint.strokeWidth = 8.0f
        paint.isAntiAlias = true


        // Seeds three circles, at screenX, screenX + 170 and screenX + 340.
        for (i in 0..2) addNoteToList()

        tuning()

        dialogHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Skips the frame when the surface is not valid. It also shifts every circle by speed, so with
     * update each frame moves a circle by twice speed.
     */
    private fun draw() {
        if (holder.surface.isValid) {
            canvas = holder.lockCanvas()
            canvas!!.drawBitmap(backgroundGame.background, 0.toFloat(), 0.toFloat(), paint)
            // Red vertical hit line at sizeButton * 2 - 10; update halts the staff once the target
            // passes sizeButton * 2 - 5.
            canvas!!.drawLine(
                (sizeButton * 2 - 10).toFloat(),
                0f,
                (sizeButton * 2 - 10).toFloat(),
                screenY.toFloat(),
                paint
            )
            for (line in 5..9) {
                carrierLines.startY = line
                carrierLines.lineRect(canvas!!)
            }

            for (circle in arrayNote) {
                circle.cx = circle.cx - speed
                circle.drawNote(canvas = canvas!!)
            }
            // The key bitmap is drawn one fifth of the way down the screen.
            canvas!!.drawBitmap(
                noteKey.keyBitmap,
                0.toFloat(),
                (screenY.times(4) / 20).toFloat(),
                paint
            )

            canvas!!.drawCircle(
                mCx, mCy,
                mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle,
                underCirclePaint
            )
            canvas!!.save()
            // Rotating by -90 makes the arc start at the top. After 60 of 120 seconds and one
            // wrong answer, the sweep is 180 + 30 = 210 degrees.
            canvas!!.rotate(-90f, mCx, mCy)
            val edgeRect = RectF(
                mCx - (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                mCy - (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                mCx + (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                mCy + (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle)
            )
            canvas!!.drawArc(
                edgeRect, 0f,
                mCurrentRadian + wrongValue, false, edgeCircle
            )
            canvas!!.restore()

            canvas!!.save()
            // Pads both parts to two digits, so 7 minutes and 5 seconds shows as 07:05.
            val realMinutes = minutes % 60
            var minuteStr = "" + realMinutes
            if (realMinutes < 10) {
                minuteStr = "0$realMinutes"
            }

            val realSecond = seconds % 60
            var secondStr = "" + realSecond
            if (realSecond < 10) {
                secondStr = "0$realSecond"
            }

            val text = "$minuteStr:$secondStr"
            // Adds half the digit height to the baseline so the text is centred on mCy.
            canvas!!.drawText(
                text, mCx,
                mCy + getFontHeight(numberTimerPaint) / 2, numberTimerPaint
            )

            holder.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * Synchronized with correctTune so the target index and startMove are not changed mid-scan.
     * Any circle with upArrow at or left of the hit line stops the staff.
     */
    @Synchronized
    private fun update() {
        for ((index, circle) in arrayNote.withIndex()) {
            circle.cx = circle.cx - speed
            if (index == positionItemNote) circle.upArrow = true
            if (circle.cx <= sizeButton * 2 - 5 && circle.upArrow) {
                startMove = false
            }

        }
        speed = if (startMove) Constant.SPEED_MOVE_NOTES else 0

        // Keeps spawning while the last circle is within screenX / 13 past the right edge; with
        // screenX 1300, a last circle at x 1400 or less triggers a new one at x + 170. last()
        // needs a non-empty list, which init guarantees.
        if (arrayNote.last().cx - screenX / 13 <= screenX) addNoteToList()

    }

    /**
     * Posts to the main looper because onFinish may be reached from other threads. The runnable is
     * kept so stop can remove it, and the dialog cannot be dismissed except by its button, which
     * pops the back stack.
     */
    private fun alertDialog(score: Int) {
        Log.d("game_note_tag", "alert in tuner")
        endPosition = false

        dialogRunnable = Runnable {
            val builder = AlertDialog.Builder(gameFragment?.context)
            builder.setTitle("امتیاز")
            builder.setMessage(" امتیاز شما برابر است با : $score")
            builder.setPositiveButton("تایید") { _, _ ->
                gameFragment?.findNavController()?.popBackStack()
            }
            // Prevent the user to cancel the dialog by clicking out side of it or back button of smartphone
            builder.setCancelable(false)
            builder.create().show()
        }

        dialogHandler.post(dialogRunnable!!)
    }

    /**
     * Picks a random note from listNote and places it gap pixels after the current last circle, or
     * at the right edge if none exist.
     */
    private fun addNoteToList() {
        val index = listNote.random()
        val circle = MusicNoteCircle(
            resources,
            screenX,
            screenY,
            index,
            context = gameFragment!!.requireContext(),
            englishButton = englishButton
        )
        if (arrayNote.size > 0) {
            circle.cx = arrayNote.last().cx + gap
        } else {
            circle.cx = screenX
        }

        arrayNote.add(circle)

    }


    /**
     * Creates a fresh thread on every call, since a finished Thread cannot be restarted.
     */
    fun resume() {
        isPlaying = true
        thread = Thread(this)
        thread.start()
    }

    /**
     * Joins the render thread before anything else so no frame draws during teardown. onFinish is
     * then called directly, so a dialog posted by it is removed at the end if it has not yet run.
     * Only InterruptedException is caught; calling stop before resume throws because thread is
     * uninitialized.
     */
    fun stop() {
        try {
            isPlaying = false
            thread.join()
            timer.cancel()
            timer.onFinish()
            releaseDispatcher()
            dialogRunnable?.let { dialogHandler.removeCallbacks(it) }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }


    private fun sleep() {
        try {
            Thread.sleep(1)
        } catch (e: InterruptedException) {
        }
    }

    lateinit var thread: Thread


    /**
     * Runs FFT_YIN pitch detection on microphone buffers; the handler runs on the audio thread
     * once per buffer, and result.pitch is -1 when no pitch is found.
     */
    private fun tuning() {

        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(Constant.SAMPLE_RATE, Constant.BUFFER_SIZE, Constant.OVERLAP)
        val pdh = PitchDetectionHandler { result: PitchDetectionResult, e: AudioEvent? ->
            dispatcher.secondsProcessed()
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
        audioThread = Thread(dispatcher, "Audio Thread")
        audioThread.start()

    }


    /**
     * A sample is added once for every range that contains it. The call that finds more than 35
     * samples triggers the decision and drops its own pitch.
     */
    private fun processPitch(pitchInHz: Float) {

        if (allListNoteFilter.size > 35) {
            stopAddNote = true
            filterCommonItem(allListNoteFilter)
        } else {
            // a pitch of -1 means no pitch was detected (silence)
            if (stopAddNote && pitchInHz == -1f) {
                listQuiet.add(pitchInHz)
                // Needs six silent frames, since the check is for more than five.
                if (listQuiet.size > 5) {
                    stopAddNote = false
                    listQuiet.clear()
                }
            }
            if (pitchInHz != -1f && !stopAddNote) {
                for (item in Constant.LIST_FREQUENCY_RANGE) {

                    if (pitchInHz <= item.rightFrequency && item.leftFrequency <= pitchInHz) {

                        val newItem = item.copy(frequencyReceive = pitchInHz)
                        Log.d("game_note_tag", "newItem $newItem")
                        allListNoteFilter.add(newItem)

                    }

                }
            }

        }

    }

    /**
     * Counts samples per note name and takes the largest count, so 20 "la" and 16 "si" yield "la".
     */
    private fun filterCommonItem(listNote: List<FrequencyNoteModel>) {
        val numbersByElement = listNote.groupingBy { it.nameNote }.eachCount()
        val maxIt = numbersByElement.maxByOrNull { it.value }?.key
        Log.d(
            "game_note_tag",
            " numbersByElement " + numbersByElement + " max Item " + maxIt
        )

        numberGroup = numbersByElement
        this.maxIt = maxIt.toString()
        if (maxIt != null) correctTune(maxIt)
        oldValueEnd = listNoteReceive.map { it.frequencyReceive }.average().toFloat()
    }

    /**
     * Lower-cases the chosen name before comparing it with the target's name. A wrong answer
     * rebuilds the timer on the UI thread with 10 s less, so 90000 ms left becomes 80000. Clearing
     * upArrow and advancing the index lets update mark the next circle as the target.
     */
    @Synchronized
    private fun correctTune(frequencyNoteModel: String) {
        allListNoteFilter.clear()
        if (!startMove) startMove = true
        if (frequencyNoteModel.lowercase() == arrayNote[positionItemNote].noteModel.nameNote) {
            score++
        } else {
            arrayNote[positionItemNote].wrongChoice = true
            gameFragment!!.requireActivity().runOnUiThread {
                timer.cancel()
                timeMillis -= 10000
                setCountDownTimer(timeMillis)
                wrongValue += 30
                timer.start()
            }
        }
        arrayNote[positionItemNote].upArrow = false
        positionItemNote++
    }


    /**
     * Converts the dp defaults to pixels using screen density: at density 2, a 30 dp gap becomes
     * 60 px. Both ring strokes are 1.5 times the button radius, which is 22.5 dp.
     */
    private fun initialize() {

        gapBetweenUnderAndTopCircle = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_GAP_BETWEEN_CIRCLE_AND_LINE, context.resources.displayMetrics
        )
        numberSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_NUMBER_SIZE, context.resources.displayMetrics
        )
        mLineWidth =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_WIDTH,
                context.resources.displayMetrics
            )
        circleButtonRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_CIRCLE_BUTTON_RADIUS, context.resources.displayMetrics
        )
        circleStrokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_CIRCLE_STROKE_WIDTH, context.resources.displayMetrics
        )
        numberTimerSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TIMER_NUMBER_SIZE, context.resources.displayMetrics
        )
        textTimerSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TIMER_TEXT_SIZE, context.resources.displayMetrics
        )

        topCircleColor = Color.parseColor("#6BE9FC")

        mNumberColor = Color.GREEN
        underCircleColor = Color.GRAY


        edgeCircle = Paint(Paint.ANTI_ALIAS_FLAG)
        underCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        numberTimerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dotTimerColonPaint = Paint(Paint.ANTI_ALIAS_FLAG)


        edgeCircle.color = topCircleColor
        edgeCircle.strokeWidth = 3 * circleButtonRadius / 2
        edgeCircle.style = Paint.Style.STROKE

        underCirclePaint.color = underCircleColor
        underCirclePaint.textSize = numberSize
        underCirclePaint.textAlign = Paint.Align.CENTER
        underCirclePaint.style = Paint.Style.STROKE
        underCirclePaint.strokeWidth = 3 * circleButtonRadius / 2

        numberTimerPaint.color = mNumberColor
        numberTimerPaint.textSize = numberTimerSize
        numberTimerPaint.textAlign = Paint.Align.CENTER

        dotTimerColonPaint.color = Color.RED
        dotTimerColonPaint.textAlign = Paint.Align.CENTER
        dotTimerColonPaint.textSize = numberTimerSize
    }

    /**
     * Uses the bounds of the digit "1" as the text height for vertical centring.
     */
    private fun getFontHeight(paint: Paint): Float {
        val rect = Rect()
        paint.getTextBounds("1", 0, 1, rect)
        return rect.height().toFloat()
    }


    /**
     * Centres the clock horizontally at four fifths of the height. With the defaults, gap plus
     * stroke (31 dp) is at least the button radius (15 dp), so the first branch applies. For width
     * 1080 at density 2, width / 8 gives 135, minus 1 = 134; the drawn ring radius is then 134 - 1
     * - 60 = 73 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        mCx = (width / 2).toFloat()
        mCy = (mHeight * 4 / 5).toFloat()
        mRadius = if (gapBetweenUnderAndTopCircle + circleStrokeWidth >= circleButtonRadius) {
            width / 8 - circleStrokeWidth / 2
        } else {
            width / 8 - (circleButtonRadius - gapBetweenUnderAndTopCircle - circleStrokeWidth / 2)
        }

        setMeasuredDimension(width, mHeight)
    }


    /**
     * The duration is fixed from timeMillis at creation, so later time penalties do not change the
     * sweep speed. Only the cancel callback has an effect, setting isCancel.
     */
    private fun startAnim(startAngle: Float, endAngle: Float) {
        animator = ValueAnimator.ofFloat(startAngle, endAngle)

        animator?.let { anim ->
            anim
                .setDuration(
                    timeMillis
                )

            anim.addUpdateListener { animation ->
                if (mInCircleButton && isEnabled) {
                    mCurrentRadian = animation.animatedValue as Float
                    invalidate()
                }
            }

            anim.start()

        }

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
                isCancel = true
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }


    /**
     * Works only while the dispatcher is running, so a second call does nothing. It interrupts and
     * joins the audio thread, then cancels the animator, which sets isCancel.
     */
    private fun releaseDispatcher() {
        if (!dispatcher.isStopped) {
            dispatcher.stop()
            audioThread.interrupt()
            audioThread.join()
            animator?.cancel()
        }
    }
}
