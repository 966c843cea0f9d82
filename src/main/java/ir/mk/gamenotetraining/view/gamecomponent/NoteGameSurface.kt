/*
 * A SurfaceView note-reading game in which note circles scroll left across a staff and the player
 * taps one of seven keyboard buttons to name the current note. A background thread started by
 * resume repeats update, draw and sleep while isPlaying is set. Touch handling runs on the UI
 * thread, and both it and update are synchronized on the surface because they share position,
 * speed, startMove and arrayNote. A CountDownTimer adds 3 to timerGame.timer per tick; at 360 the
 * loop ends, a score dialog is posted to the main thread, and a better score is saved per
 * levelName.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.SurfaceView

import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.model.NoteModel
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.util.MyApp
import ir.mk.gamenotetraining.view.activity.GameActivity
import ir.mk.gamenotetraining.view.activity.MainActivity

class NoteGameSurface(
    private val gameActivity: GameActivity?, val screenX: Int, val screenY: Int,
    val listNote: List<NoteModel>, val levelName: String,
    val isMuted: Boolean, val errorMuted: Boolean, val englishButton: Boolean
) : SurfaceView(gameActivity), Runnable {

    lateinit var thread: Thread
    @Volatile
    var isPlaying = false
    /**
     * Index in arrayNote of the note awaiting an answer; notes are never removed, so it only
     * grows.
     */
    private var position = 0
    private var score = 0
    private var soundError: Int = 0

    private val paint: Paint = Paint()
    private val backgroundGame = BackgroundGame(resources, screenX, screenY)

    private val arrayButtonKeyboard = mutableListOf<ButtonKeyboard>()
    private val arrayNote = mutableListOf<MusicNoteCircle>()

    /**
     * Pixels subtracted from each note's cx per pass; update resets it every frame to
     * Constant.SPEED_MOVE_NOTES or 0.
     */
    private var speed = 1
    /**
     * Horizontal spacing between consecutive notes: a new note sits 170 px right of the last one.
     */
    private val gap = 170

    private val timerGame = TimerGame(screenX, screenY)
    private val sharedPreferences = gameActivity!!.getSharedPreferences("shared_game", Context.MODE_PRIVATE)
    private lateinit var editor : SharedPreferences.Editor

    /**
     * Cleared by update when the current note reaches the divider line, which halts scrolling
     * until a tap sets it again.
     */
    private var startMove = true
    private val carrierLines = CarrierLines(screenX, screenY)
    private val noteKey = NoteKey(resources, screenX, screenY)

    /**
     * 124000 ms at 1000 ms ticks gives about 124 ticks of +3, while update ends the game at 360
     * (about 120 ticks).
     */
    private val timer = object : CountDownTimer(124000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            timerGame.timer += 3
        }

        override fun onFinish() {

        }
    }.start()
    private val soundPool: SoundPool
    private val sizeButton: Int

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        val soundPoolBuilder = SoundPool.Builder()
        soundPoolBuilder.setAudioAttributes(audioAttributes)
            .setMaxStreams(100)

        soundPool = soundPoolBuilder.build()

        // play each sound as soon as it has finished loading
        soundPool.setOnLoadCompleteListener { soundPool, sampleId, status ->
            soundPool.play(sampleId, 1f, 1f, 0, 0, 1f)
        }

        paint.color = Color.RED
        paint.strokeWidth = 8f
        paint.isAntiAlias = true

        // Buttons use slots 2 through 8, so with sizeButton 100 they span x = 200 to 900, and
        // LIST_BUTTON is read at indexes 0 to 6.
        sizeButton = screenX / Constant.SIZE_BUTTON
        for (i in 2..8) {
            arrayButtonKeyboard.add(
                ButtonKeyboard(
                    sizeButton * i,
                    sizeButton * (i + 1),
                    screenY, "down",
                    Constant.LIST_BUTTON[i - 2].copy(soundButton = 1),
                    englishButton
                )
            )
        }

        // Seeds three notes at screenX, screenX + 170 and screenX + 340.
        for (i in 0..2) {
            addNoteToList()
        }
    }

    @Synchronized
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        val y = event?.y
        val x = event?.x

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                arrayButtonKeyboard.forEach {
                    if (x != null && y != null) {
                        if (x <= it.rectFButton.right &&
                            x >= it.rectFButton.left &&
                            y >= it.rectFButton.top &&
                            y <= it.rectFButton.bottom
                        ) {
                            speed = 10
                            // A tap is counted only after the current note has moved at least 50
                            // px left of the right edge.
                            if (arrayNote[position].cx < screenX - 50) {

                                it.buttonSelected = true
                                if (!startMove)
                                startMove = true
                                // A matching name scores and plays the note's sound; otherwise the
                                // note is flagged wrong. Either way position advances, so each
                                // note takes one answer.
                                if (it.buttonModel.nameButton == arrayNote[position].noteModel.generalNameNote) {
                                    if (!isMuted){
                                        soundPool.load(MyApp.context, arrayNote[position].noteModel.soundNote, 1)
                                    }
                                    score++
                                } else {
                                    if (!isMuted && !errorMuted){
                                        soundPool.load(MyApp.context, R.raw.error, 1)
                                    }
                                    arrayNote[position].wrongChoice = true
                                }
                                arrayNote[position].upArrow = false
                                position++

                            }
                        }
                    }
                }
            }
            // Lifting a finger clears the highlight on every button.
            MotionEvent.ACTION_UP -> {
                arrayButtonKeyboard.forEach {
                    it.buttonSelected = false
                }
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    override fun run() {
        while (isPlaying) {
            update()
            draw()
            sleep()
        }
    }

    private fun draw() {
        if (holder.surface.isValid) {
            val canvas = holder.lockCanvas()
            canvas.drawBitmap(backgroundGame.background, 0f, 0f, paint)

            //draw a line besides the buttons
            canvas.drawLine(
                (sizeButton * 2 - 10).toFloat(), 0f, (sizeButton * 2 - 10).toFloat(),
                screenY.toFloat(), paint
            )

            // Draws five staff lines by setting startY to 5 through 9 before each lineRect call.
            for (i in 5..9) {
                carrierLines.startY = i
                carrierLines.lineRect(canvas)
            }

            // Notes are shifted here as well as in update, so each frame moves them by twice
            // speed.
            arrayNote.forEach {
                it.cx -= speed
                it.drawNote(canvas)
            }

            // The key bitmap is placed at 5/20 of the screen height.
            canvas.drawBitmap(noteKey.keyBitmap, 0f, (screenY * 5 / 20).toFloat(), paint)

            arrayButtonKeyboard.forEach {
                it.drawButtonKeyBoard(canvas)
            }
            timerGame.getFillCircle(canvas)
            holder.unlockCanvasAndPost(canvas)
        }
    }

    @Synchronized
    private fun update() {
        // The current note gets upArrow. Scrolling stops when a note carrying upArrow reaches
        // sizeButton * 2 - 5, just right of the divider drawn at sizeButton * 2 - 10.
        arrayNote.forEachIndexed { index, circle ->
            circle.cx -= speed
            if (index == position) {
                circle.upArrow = true
            }
            if (circle.cx <= sizeButton * 2 - 5 && circle.upArrow)
                startMove = false
        }

        speed = if (startMove) Constant.SPEED_MOVE_NOTES
        else 0

        // Appends a note when the last note's cx, less screenX / 13, is at or left of the right
        // edge. This keeps a note queued off screen.
        if (arrayNote.last().cx - (screenX / 13) <= screenX) {
            addNoteToList()
        }

        // 120 * 3 matches the timer's 3 added per tick.
        if (timerGame.timer >= 120 * 3) {
            isPlaying = false
            alertDialog(score)
            // The best score is stored under levelName, defaulting to 0, and is overwritten only
            // when beaten.
            if (score > sharedPreferences.getInt(levelName, 0)) {
                editor = sharedPreferences.edit()
                editor.putInt(levelName, score)
                editor.apply()
            }

        }

    }

    private fun alertDialog(score: Int) {
        // update runs on the game thread, so the dialog is built and shown via the main looper.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            val builder = AlertDialog.Builder(gameActivity)
            builder.setTitle("امتیاز")
            builder.setMessage(" امتیاز شما برابر است با : $score")
            builder.setPositiveButton("تایید") { dialog, which ->
                val intent = Intent(gameActivity, MainActivity::class.java)
                // CLEAR_TOP drops activities above an existing MainActivity before returning to
                // it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                gameActivity?.startActivity(intent)
                gameActivity?.finish()
            }
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    private fun addNoteToList() {
        // Notes are picked at random, so repeats can occur.
        val noteModel = listNote.random()
        val noteCircle = MusicNoteCircle(
            resources, screenX, screenY, noteModel, gameActivity!!,
            englishButton
        )
        if (arrayNote.size > 0)
            noteCircle.cx = arrayNote.last().cx + gap
        else
            noteCircle.cx = screenX

        arrayNote.add(noteCircle)
    }

    /**
     * isPlaying is set before the new thread starts so that run enters its loop; each call creates
     * a fresh thread.
     */
    fun resume() {
        isPlaying = true
        thread = Thread(this)
        thread.start()
    }

    /**
     * Clearing isPlaying lets run exit, and join waits for that exit. The sound pool is released
     * first, then the timer is cancelled and its empty onFinish is called directly.
     */
    fun stop() {
        try {
            isPlaying = false
            soundPool.release()
            thread.join()
            timer.cancel()
            timer.onFinish()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * A 1 ms pause per frame; interruption is ignored.
     */
    private fun sleep() {
        try {
            Thread.sleep(1)
        } catch (e: InterruptedException) {
        }
    }

}
