/*
 * Runs a timed pitch-recognition game on a SurfaceView: randomly chosen notes scroll left across a
 * staff, and the note awaiting judgment halts at a line until the microphone classifies a pitch. A
 * TarsosDSP dispatcher on its own thread feeds pitches to processPitch, which buckets them by note
 * name; once enough readings collect, correctTune scores the most frequent name against the
 * waiting note. A game-loop thread started by resume repeats update then draw, while a
 * CountDownTimer and a ValueAnimator drive the countdown text and progress ring. When the timer
 * finishes, the best score per level is stored and a result dialog is posted.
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
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.SurfaceView

import androidx.navigation.fragment.findNavController

import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.AudioProcessor
import be.tarsos.dsp.io.android.AudioDispatcherFactory
import be.tarsos.dsp.pitch.PitchDetectionHandler
import be.tarsos.dsp.pitch.PitchProcessor

import ir.mk.gamenotetraining.local.AppDatabase
import ir.mk.gamenotetraining.local.entity.ScoreEntity
import ir.mk.gamenotetraining.model.FrequencyNoteModel
import ir.mk.gamenotetraining.model.NoteModel
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.util.DialogManager
import ir.mk.gamenotetraining.view.fragment.GameFragment

import java.util.concurrent.TimeUnit


class NoteGameSurfaceTunerFragment constructor(
    private val gameFragment: GameFragment?,
    val screenX: Int,
    val screenY: Int,
    val listNote: List<NoteModel>,
    val levelName: String,
    val isMuted: Boolean,
    val errorMuted: Boolean,
    val englishButton: Boolean
) : SurfaceView(gameFragment?.context), Runnable {

    private val dialogManager by lazy { DialogManager(gameFragment) }
    private val backgroundGame: BackgroundGame
    private val paint: Paint = Paint()
    private val arrayNote = mutableListOf<MusicNoteCircle>()
    /**
     * Pixels each note moves per frame; update sets it to Constant.SPEED_MOVE_NOTES or 0.
     */
    private var speed = 1
    /**
     * Horizontal spacing in px between consecutive notes, e.g. on a 1080 px screen the seeded
     * notes start at 1080, 1250 and 1420.
     */
    private val gap = 170
    /**
     * Cleared by update when the waiting note reaches the judging line, set again by correctTune
     * after a judgment.
     */
    private var startMove = true
    private var endPosition = false
    private val carrierLines: CarrierLines
    private val noteKey: NoteKey
    /**
     * Volatile because the game loop and the audio callback read it while other threads write it
     * in resume, stop and the timer's finish.
     */
    @Volatile
    var isPlaying = false
    lateinit var thread: Thread
    private var maxIt = ""
    /**
     * Remaining countdown time, refreshed every tick and cut by 10000 per wrong answer; its
     * starting value also becomes the animator's duration.
     */
    var timeMillis = 120000L
    var endAngle: Float = 360f
    var startAngle: Float = 0f
    var animator: ValueAnimator? = null
    var canvas: Canvas? = null
    private var sizeButton = 0


    private var circleButtonRadius: Float = 0f
    private var circleStrokeWidth: Float = 0f
    var mHeight = 0

    // 上面空心圆环圆心x
    private var mCx: Float = 0f

    // 上面空心圆环圆心y
    private var mCy: Float = 0f

    // 上面空心圆环半径
    private var mRadius: Float = 0f

    // 上面空心圆环当前弧度
    private var mCurrentRadian: Float = 0f

    // 为 true 时属性动画更新圆环进度
    private var mInCircleButton: Boolean = true

    // 上面空心环与下面数字之间的间距 单位px
    private var gapBetweenUnderAndTopCircle: Float = 0.0f

    private var topCircleColor: Int = 0

    private var underCircleColor: Int = 0

    // 刻度的字体大小 单位px
    private var numberSize: Float = 0.0f

    // 刻度的line宽度 单位px
    private var mLineWidth: Float = 0.0f

    // 刻度线的颜色
    private var mHighlightLineColor: Int = 0

    // 刻度数字显示的颜色
    private var mNumberColor: Int = 0


    // 上方空心圆环画笔
    private lateinit var edgeCircle: Paint

    // 下方刻度画笔
    private lateinit var underCirclePaint: Paint

    // 中央计时时间数字画笔
    private lateinit var numberTimerPaint: Paint

    // 中央时间数字和分割点的画笔
    private lateinit var dotTimerColonPaint: Paint

    // 秒
    private var seconds: Int = 0

    // 分钟
    private var minutes: Int = 0

    // 默认中央时间数字字体大小
    private var numberTimerSize = 0.0f

    // 默认中央冒号的大小
    private var textTimerSize = 0.0f
    /**
     * Set when the animator is cancelled; makes any later onFinish skip the dialog and score save.
     */
    private var isCancel = false

    private var score = 0

    private var numberGroup: Map<String, Int>? = null

    private var allListNoteFilter = ArrayList<FrequencyNoteModel>()

    /**
     * Index in arrayNote of the note awaiting judgment; notes are never removed, so the index only
     * moves forward.
     */
    private var positionItemNote = 0

    private var wrongCount = 0

    /**
     * Extra degrees added to the ring sweep, 30 per wrong answer, which matches 10 s at the
     * animator's rate of 360 degrees over 120 s.
     */
    var wrongValue = 0

    private var oldValueEnd = 0F

    companion object {
        private const val TAG = "CircleTimerView"
        private const val DEFAULT_LINE_WIDTH = 0.5f

        private const val DEFAULT_GAP_BETWEEN_CIRCLE_AND_LINE = 30f

        private const val DEFAULT_NUMBER_SIZE = 10f

        private const val DEFAULT_TIMER_TEXT_SIZE = 18f

        private const val DEFAULT_TIMER_NUMBER_SIZE = 38f

        private const val DEFAULT_CIRCLE_BUTTON_RADIUS = 15f

        private const val DEFAULT_CIRCLE_STROKE_WIDTH = 1f
    }

    var pitchInHz = 0f
    /**
     * While true, new pitches are not collected; processPitch clears it after enough silence.
     */
    var stopAddNote = false

    lateinit var audioThread: Thread
    private lateinit var dispatcher: AudioDispatcher
    var dialogHandler: Handler
    var dialogRunnable: Runnable? = null

    private val minItemCount = 15
    var listNoteReceive = ArrayList<FrequencyNoteModel>(minItemCount)
    /**
     * Silent readings (pitch -1) seen while collection is paused; sounded readings do not reset
     * it.
     */
    val listQuiet = ArrayList<Float>()

    /**
     * Timer and animator start here, at construction, not in resume; tuning opens the microphone
     * now too, but processPitch ignores input until isPlaying is true.
     */
    init {
        backgroundGame = BackgroundGame(resources, screenX, screenY)
        carrierLines = CarrierLines(screenX, screenY)
        noteKey = NoteKey(resources, screenX, screenY)

        Log.d("game_note_tag", "init in note game")

        setCountDownTimer(timeMillis)
        // Paints and sizes must exist before draw runs, so initialize comes before the game loop
        // can start.
        initialize()
        startAnim(startAngle, endAngle)
        timer.start()
        paint.color = Color.RED
        paint.strokeWidth = 8f
        paint.isAntiAlias = true

        // objects size
        sizeButton = screenX / Constant.SIZE_BUTTON
        // 3 initial notes
        for (i in 0..2) {
            // Seeding three notes keeps arrayNote non-empty, which update's arrayNote.last()
            // relies on.
            addNoteToList()
        }

        tuning()

        val mainLooper = Looper.getMainLooper()
        dialogHandler = Handler(mainLooper)
    }

    private lateinit var timer: CountDownTimer

    /**
     * Builds a new, unstarted timer with 1 s ticks; correctTune calls it again to restart with a
     * shorter time because a CountDownTimer's length is fixed once created.
     */
    private fun setCountDownTimer(time: Long) {
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeMillis = millisUntilFinished
                minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt()
                // Holds total seconds, not seconds within the minute; draw applies % 60, so 95000
                // ms shows as 01:35.
                seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()
            }

            // Also invoked directly by stop, not only when the countdown expires.
            override fun onFinish() {
                if (!isCancel) {
                    isPlaying = false
                    endPosition = true
                    if (endPosition) {
                        alertDialog(score)
                    }

                    // A row is written only when none exists for this instrument and level or when
                    // the new score is higher; the copy keeps the existing row and changes only
                    // its score.
                    val scoreDao = AppDatabase.getDatabase(gameFragment?.requireContext()).scoreDao()
                    val oldScore = scoreDao.getScore("guitar", levelName)
                    if (oldScore == null) {
                        val model = ScoreEntity(0, "guitar", levelName, score)
                        scoreDao.insertData(model)
                    } else {
                        if (score > oldScore.score!!) {
                            val newEntity = oldScore.copy(score = score)
                            scoreDao.insertData(newEntity)
                        }
                    }

                }
            }
        }
    }


    /**
     * Runs on the thread made by resume and ends once isPlaying turns false.
     */
    override fun run() {
        while (isPlaying) {
            update()
            draw()
            sleep()
        }

    }

    /**
     * Skips the frame entirely when the surface is not valid; otherwise paints background, judging
     * line, staff, notes, key, then the timer ring and text.
     */
    private fun draw() {

        if (holder.surface.isValid) {

            canvas = holder.lockCanvas()

            canvas!!.drawBitmap(backgroundGame.background, 0f, 0f, paint)
            // Red judging line at sizeButton * 2 - 10, just left of the x where update halts the
            // waiting note.
            canvas!!.drawLine(
                (sizeButton * 2 - 10).toFloat(),
                0f,
                (sizeButton * 2 - 10).toFloat(),
                screenY.toFloat(),
                paint
            )

            // Five staff lines, one for each startY from 5 to 9.
            for (i in 5..9) {
                carrierLines.startY = i
                carrierLines.lineRect(canvas!!)
            }
            for (item in arrayNote) {
                item.cx -= speed
                item.drawNote(canvas!!)
            }

            canvas!!.drawBitmap(noteKey.keyBitmap, 0f, (screenY * 4 / 20).toFloat(), paint)

            // 画下方圆环
            canvas!!.drawCircle(mCx, mCy, mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle, underCirclePaint)

            // 保存当前的画布
            canvas!!.save()

            // 旋转画布，使进度弧从顶部开始
            canvas!!.rotate(-90f, mCx, mCy)

            // Sweep is animator progress plus penalty degrees, e.g. 180 after 60 s plus two wrong
            // answers gives 240; the arc uses the gray ring's radius so it covers it.
            canvas!!.drawArc(
                RectF(
                    mCx - (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                    mCy - (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                    mCx + (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle),
                    mCy + (mRadius - circleStrokeWidth / 2 - gapBetweenUnderAndTopCircle)
                ),
                0.0f, mCurrentRadian + wrongValue, false, edgeCircle
            )

            // 画完了上方空心圆环后，恢复画布开始位置
            canvas!!.restore()

            // 画中央文字
            canvas!!.save()
            // Zero-padded mm:ss; the baseline is lowered by half the height of "1" so the digits
            // center vertically on mCy.
            canvas!!.drawText(
                "${if (minutes % 60 < 10) "0${minutes % 60}" else minutes % 60}" + ":" +
                        "${if (seconds % 60 < 10) "0${seconds % 60}" else seconds % 60}",
                mCx,
                mCy + getFontHeight(numberTimerPaint) / 2, numberTimerPaint
            )

            holder.unlockCanvasAndPost(canvas)
        }
    }


    /**
     * Shares this object's monitor with correctTune, which runs on the audio thread, so the index
     * and startMove do not change mid-pass.
     */
    @Synchronized
    private fun update() {
        for ((i, item) in arrayNote.withIndex()) {
            item.cx -= speed
            if (i == positionItemNote) {
                item.upArrow = true
            }
            // The waiting note stops the whole row once its x reaches sizeButton * 2 - 5.
            if (item.cx <= sizeButton * 2 - 5) {
                if (item.upArrow) {
                    startMove = false
                }
            }

        }

        speed = if (startMove) Constant.SPEED_MOVE_NOTES else 0

        // Keeps the queue filled past the right edge, e.g. with screenX 1080 a note is appended
        // once the last note's x is at or below 1163.
        if (arrayNote.last().cx - screenX / 13 <= screenX) {
            addNoteToList()
        }
    }

    /**
     * Posts the dialog to the main looper and keeps the runnable so stop can withdraw it before it
     * runs; total notes is wrong plus correct.
     */
    private fun alertDialog(score: Int) {
        Log.d("game_note_tag", "alert in tuner")
        endPosition = false

        dialogRunnable = Runnable {

            val builder = AlertDialog.Builder(gameFragment?.context)
            builder.setTitle("امتیاز")
            builder.setMessage(
                "$levelName " +
                        "\nمجموع نت ها : ${wrongCount + score} " +
                        "\nتعداد تشخیص صحیح : $score " +
                        "\nتعداد تشخیص اشتباه : $wrongCount"
            )

            // The dialog cannot be dismissed otherwise; confirming pops the fragment's back stack.
            builder.setPositiveButton("تایید") { _, _ ->
                gameFragment?.findNavController()?.popBackStack()
            }
            builder.setCancelable(false)

            val dialog = builder.create()

            dialog.show()
        }
        dialogHandler.post(dialogRunnable!!)

    }


    /**
     * Picks a random note from listNote, repeats allowed, and places it gap px right of the last
     * note, or at the right edge when the list is empty.
     */
    private fun addNoteToList() {

        val model = listNote.random()

        val willAddNote = MusicNoteCircle(
            resources,
            screenX,
            screenY,
            model,
            gameFragment!!.requireContext(),
            englishButton = englishButton
        )
        if (arrayNote.size > 0) {
            willAddNote.cx = arrayNote.last().cx + gap
        } else {
            willAddNote.cx = screenX
        }
        arrayNote.add(willAddNote)

    }


    /**
     * Each call starts a new thread; stop joins the most recent one.
     */
    fun resume() {
        isPlaying = true

        thread = Thread(this)
        thread.start()
    }

    /**
     * Joins the loop first so no frame is drawn afterwards, then runs onFinish directly so the
     * score is saved now; releaseDispatcher then cancels the animator, setting isCancel, and the
     * dialog onFinish just posted is removed if it has not run yet.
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

    /**
     * A 1 ms pause between frames; an interruption is ignored and the loop condition decides when
     * to end.
     */
    private fun sleep() {
        try {
            Thread.sleep(1)
        } catch (e: InterruptedException) {
        }
    }


    /**
     * Reads the default microphone and runs FFT_YIN on each buffer; the callback runs on "Audio
     * Thread" until releaseDispatcher stops it.
     */
    private fun tuning() {

        // Setup pitch detection
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(Constant.SAMPLE_RATE, Constant.BUFFER_SIZE, Constant.OVERLAP)

        val pdh = PitchDetectionHandler { result, _ ->

            dispatcher.secondsProcessed()
            // TarsosDSP reports -1 when no pitch is found in the buffer.
            val pitchInHz = result.getPitch()
            this@NoteGameSurfaceTunerFragment.pitchInHz = pitchInHz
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

    private fun processPitch(pitchInHz: Float) {
        // Notes are judged only while the game runs, not after its end.
        if (!isPlaying) return

        // Judging happens on the reading after more than 35 have collected; that reading itself is
        // dropped and collection pauses.
        if (allListNoteFilter.size > 35) {
            stopAddNote = true
            filterCommonItem(allListNoteFilter)
        } else {
            // While paused, the sixth silent reading resumes collection, so a held note is not
            // counted toward the next target.
            if (stopAddNote && pitchInHz == -1f) {
                listQuiet.add(pitchInHz)
                if (listQuiet.size > 5) {
                    stopAddNote = false
                    listQuiet.clear()
                }
            }

            if (pitchInHz != -1f && !stopAddNote) {
                // Every range containing the pitch adds its own copy, so overlapping ranges each
                // contribute a reading.
                for (item in Constant.LIST_FREQUENCY_RANGE) {
                    if (item.leftFrequency <= pitchInHz && pitchInHz <= item.rightFrequency) {
                        val newItem = item.copy(frequencyReceive = pitchInHz)
                        Log.d("game_note_tag", "newItem $newItem")
                        allListNoteFilter.add(newItem)
                    }
                }
            }
        }
    }


    /**
     * Counts readings per note name and judges the most common; on a tie maxByOrNull keeps the
     * first entry found, e.g. {e=20, a=16} judges e.
     */
    private fun filterCommonItem(listNote: List<FrequencyNoteModel>) {


        val numbersByElement = listNote.groupingBy { it.nameNote }.eachCount()
        val maxItem = numbersByElement.maxByOrNull { it.value }?.key
        Log.d("game_note_tag", " numbersByElement $numbersByElement max Item $maxItem")
        numberGroup = numbersByElement
        maxIt = maxItem.toString()
        maxItem?.let { correctTune(maxItem) }

        oldValueEnd = listNoteReceive.map { it.frequencyReceive }.average().toFloat()

    }

    /**
     * Clears the readings, lets the notes move again, and compares the lowercased name with the
     * waiting note's name: a match adds to score, a mismatch marks the note and costs time.
     */
    @Synchronized
    private fun correctTune(frequencyNoteModel: String) {
        allListNoteFilter.clear()

        if (!startMove)
            startMove = true

        if (frequencyNoteModel.lowercase() == arrayNote[positionItemNote].noteModel.nameNote) {
            score++
        } else {
            wrongCount++
            arrayNote[positionItemNote].wrongChoice = true
            val activity = gameFragment!!.requireActivity()

            // The timer is rebuilt on the UI thread because a CountDownTimer posts its callbacks
            // to the looper of the thread that creates it; e.g. 80000 ms left restarts at 70000,
            // and a result at or below zero finishes on start.
            activity.runOnUiThread {
                timer.cancel()
                timeMillis -= 10000L
                setCountDownTimer(timeMillis)
                wrongValue += 30
                timer.start()
            }
        }

        // Advancing the index makes the next update flag the following note as the one awaiting
        // judgment.
        arrayNote[positionItemNote].upArrow = false
        positionItemNote++
    }


    /**
     * Converts the dp defaults to pixels with the display density, e.g. at density 3 the 30 dp
     * ring gap becomes 90 px.
     */
    private fun initialize() {
        //初始化刻度 间距 线宽 背景半径
        gapBetweenUnderAndTopCircle = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_GAP_BETWEEN_CIRCLE_AND_LINE,
            context.resources.displayMetrics
        )
        numberSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_NUMBER_SIZE,
            context.resources.displayMetrics
        )
        mLineWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_LINE_WIDTH,
            context.resources.displayMetrics
        )
        circleButtonRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_CIRCLE_BUTTON_RADIUS,
            context.resources.displayMetrics
        )
        circleStrokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_CIRCLE_STROKE_WIDTH,
            context.resources.displayMetrics
        )
        numberTimerSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_TIMER_NUMBER_SIZE,
            context.resources.displayMetrics
        )
        textTimerSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_TIMER_TEXT_SIZE,
            context.resources.displayMetrics
        )

        // 初始化颜色
        topCircleColor = Color.parseColor("#6BE9FC")
        mNumberColor = Color.GREEN
        underCircleColor = Color.GRAY

        edgeCircle = Paint(Paint.ANTI_ALIAS_FLAG)
        underCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        numberTimerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dotTimerColonPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        edgeCircle.color = topCircleColor
        // Both rings are stroked at 1.5 times the button radius (15 dp gives 22.5 dp), so the
        // colored arc fully covers the gray ring.
        edgeCircle.strokeWidth = circleButtonRadius * 3 / 2
        edgeCircle.style = Paint.Style.STROKE

        underCirclePaint.color = underCircleColor
        underCirclePaint.textSize = numberSize
        underCirclePaint.textAlign = Paint.Align.CENTER
        underCirclePaint.style = Paint.Style.STROKE
        underCirclePaint.strokeWidth = circleButtonRadius * 3 / 2

        numberTimerPaint.color = mNumberColor
        numberTimerPaint.textSize = numberTimerSize
        numberTimerPaint.textAlign = Paint.Align.CENTER

        dotTimerColonPaint.color = Color.RED
        dotTimerColonPaint.textAlign = Paint.Align.CENTER
        dotTimerColonPaint.textSize = numberTimerSize
    }

    /**
     * Uses the bounding box of "1" as the digit height for vertical centering.
     */
    private fun getFontHeight(paint: Paint): Float {
        val rect = Rect()
        paint.getTextBounds("1", 0, 1, rect)
        return rect.height().toFloat()
    }

    /**
     * Places the ring center midway across and four fifths down; e.g. at density 1 and width 1080,
     * gap plus stroke is 31, at least 15, so mRadius is 135 - 0.5 = 134.5, and draw shrinks that
     * to 104.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)

        var mWidth = MeasureSpec.getSize(widthMeasureSpec)
        // 上面空心圆环圆心(x,y)
        mCx = (mWidth / 2).toFloat()
        mCy = (mHeight * 4 / 5).toFloat()
        // 上面空心圆环半径：宽度的1/8减去描边等间距
        mRadius = if (gapBetweenUnderAndTopCircle + circleStrokeWidth >= circleButtonRadius) {
            mWidth / 8 - circleStrokeWidth / 2
        } else {
            mWidth / 8 - (circleButtonRadius - gapBetweenUnderAndTopCircle - circleStrokeWidth / 2)
        }

        setMeasuredDimension(mWidth, mHeight)
    }

    /**
     * Sweeps from startValue to endValue degrees over timeMillis, storing each value in
     * mCurrentRadian for draw to read.
     */
    private fun startAnim(startValue: Float, endValue: Float) {
        // 创建一个属性动画，值从 startValue => endValue
        animator = ValueAnimator.ofFloat(startValue, endValue)
        animator?.duration = timeMillis
        // 增加属性值变化的监听
        animator?.addUpdateListener { animation ->
            // mInCircleButton 为 true 且 view 可用时更新进度
            if (mInCircleButton && isEnabled) {
                // 动画一直在改变上面空心圆环的进度
                mCurrentRadian = animation.animatedValue as Float
                invalidate()
            }
        }
        animator?.start()
        // Only cancellation matters here: it sets isCancel, which turns later onFinish calls into
        // no-ops.
        animator?.addListener(object: Animator.AnimatorListener {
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
     * Guarded by isStopped so a second call does nothing; interrupting and joining the audio
     * thread means no pitch callback runs afterwards.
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
