/*
 * Runs a note-reading drill on a SurfaceView. Notes built from listNote scroll right to left
 * across a staff, and the player taps keyboard buttons to name the current note. resume starts a
 * background thread that loops update, draw and sleep until stop clears isPlaying and joins it.
 * Touch handling on the UI thread checks the tapped button against the note at position, counts
 * score or wrongCount and moves position on. update halts scrolling when that note reaches the key
 * line, and lifting the finger restarts it; after the last note, the next touch opens the result
 * dialog.
 */
package ir.mk.gamenotetraining.view.gamecomponent

import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.SurfaceView
import ir.mk.gamenotetraining.R
import ir.mk.gamenotetraining.model.Buttons
import ir.mk.gamenotetraining.model.ListNotes
import ir.mk.gamenotetraining.util.ButtonManager
import ir.mk.gamenotetraining.util.Constant
import ir.mk.gamenotetraining.util.DialogManager
import ir.mk.gamenotetraining.util.MyApp
import ir.mk.gamenotetraining.util.SoundPlayer
import ir.mk.gamenotetraining.view.fragment.MusicViewFragment

class MusicSurfaceFragment(
    private val gameFragment: MusicViewFragment?,
    val screenX: Int,
    val screenY: Int,
    val listNote: ListNotes,
    val listTopButton: Buttons,
    val listDownButton: Buttons,
    val isMuted: Boolean,
    val errorMuted: Boolean,
    private val isEnglish: Boolean,
    private val nameMusic: String
) : SurfaceView(gameFragment?.context), Runnable {
    /**
     * Written by resume and stop and read by the render loop on another thread, so it is volatile
     * to keep that loop from missing a change.
     */
    @Volatile
    var isPlaying = false
    private lateinit var thread: Thread
    private val paint: Paint = Paint()
    private var backgroundGame: BackgroundGame = BackgroundGame(resources, screenX, screenY)
    private var score: Int = 0
    private var wrongCount: Int = 0
    private var arrayButtonKeyboard: List<ButtonKeyboard> = mutableListOf()
    private val arrayNote: MutableList<MusicNoteCircle> = mutableListOf()
    private var speed: Int = 1
    private var position: Int = 0
    private var endPosition: Boolean = false
    /**
     * Horizontal distance in pixels between the cx of consecutive notes when they are first laid
     * out.
     */
    private val gap: Int = 170
    private var mCx: Float = 0F
    private var mCy: Float = 0F
    /**
     * Built on first use, which is the first sound played or the first stop call.
     */
    private val soundPlayer: SoundPlayer by lazy { SoundPlayer(MyApp.context!!, isMuted) }
    /**
     * Cleared by update when the current note reaches the key line, and set again by ACTION_UP, so
     * scrolling waits for a tap.
     */
    private var startMove: Boolean = true
    private val carrierLines: CarrierLines = CarrierLines(screenX, screenY)
    private val noteKey: NoteKey = NoteKey(resources, screenX, screenY)
    private val dialogManager: DialogManager by lazy { DialogManager(gameFragment) }
    private val buttonManager: ButtonManager = ButtonManager(screenX, screenY,isEnglish)
    private var sizeButton: Int = 0

    init {
        paint.color = Color.RED
        paint.strokeWidth = 8F
        paint.isAntiAlias = true
        // sizeButton sets where the key line sits: draw puts it at sizeButton * 2 - 10, and update
        // halts at sizeButton * 2 - 5.
        sizeButton = screenX / Constant.SIZE_BUTTON
        // Top-row buttons come first, followed by the bottom row.
        arrayButtonKeyboard = (buttonManager.createButtons(listTopButton, "top") +
                buttonManager.createButtons(listDownButton, "down")).toMutableList()
        addNoteToList()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val y = event?.y
        val x = event?.x
        if (position < arrayNote.size) {
            if (event?.action == MotionEvent.ACTION_DOWN) {
                for (buttonKey in arrayButtonKeyboard) {
                    if (x != null && y != null && x <= buttonKey.rectFButton.right && x >= buttonKey.rectFButton.left && y >= buttonKey.rectFButton.top && y <= buttonKey.rectFButton.bottom) {
                        // update reassigns speed on each frame, so this value lasts only until the
                        // next update.
                        speed = 10
                        // A tap counts only once the current note is more than 50 px inside the
                        // right edge; with screenX 1080, cx must be below 1030.
                        if (arrayNote[position].cx < screenX - 50) {
                            buttonKey.buttonSelected = true
                            if (buttonKey.buttonModel.nameButton == arrayNote[position].noteModel.generalNameNote) {

                                soundPlayer.loadSound(arrayNote[position].noteModel.soundNote)
                                ++score
                            } else {
                                // The error sound plays only when neither the general mute nor the
                                // error mute is set.
                                if (!isMuted && !errorMuted) {
                                    soundPlayer.loadSound(R.raw.error)
                                }
                                arrayNote[position].wrongChoice = true
                                ++wrongCount
                            }
                            arrayNote[position].upArrow = false
                            // Each counted tap, right or wrong, moves on to the next note.
                            position++
                            if (position >= arrayNote.size) {
                                // The dialog is not shown here; the next touch after the last note
                                // reaches the else branch and shows it.
                                endPosition = true
                            }
                        }
                    }
                }
                return true
            } else if (event?.action == MotionEvent.ACTION_UP) {
                if (!startMove) {
                    startMove = true

                }
                for (buttonKey in arrayButtonKeyboard) {
                    buttonKey.buttonSelected = false
                }
                return true
            }
        } else {
            // Resetting the flag means the dialog opens once, not on every later touch.
            if (endPosition) {
                endPosition = false
                dialogManager.showAlertDialog(nameMusic, arrayNote.size, score, wrongCount)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun run() {
        while (isPlaying) {
            update()
            draw()
            sleep()
        }
    }

    private fun draw() {
        // The surface may not exist yet or may already be gone, so that frame is skipped.
        if (holder.surface.isValid) {
            val canvas = holder.lockCanvas()
            canvas.drawBitmap(backgroundGame.background, 0f, 0f, paint)
            canvas.drawLine(
                (sizeButton * 2 - 10).toFloat(), 0f,
                (sizeButton * 2 - 10).toFloat(), screenY.toFloat(), paint
            )
            // Draws the five staff lines, with startY running from 5 to 9.
            for (i in 5 until 10) {
                carrierLines.startY = i

                carrierLines.lineRect(canvas)
            }
            for (note in arrayNote) {
                // update also subtracts speed, so in each loop pass a note moves by twice speed.
                note.cx = note.cx - speed
                note.drawNote(canvas)
            }
            canvas.drawBitmap(
                noteKey.keyBitmap, 0f,
                (4 * screenY / 20).toFloat(), paint
            )
            for (buttonKey in arrayButtonKeyboard) {
                buttonKey.drawButtonKeyBoard(canvas)
            }
            canvas.save()
            canvas.rotate(-90f, mCx, mCy)
            canvas.restore()
            canvas.save()
            holder.unlockCanvasAndPost(canvas)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Pivot point for the canvas rotation in draw, at 10/11 of the width and 7/8 of the
        // height.
        mCx = (screenX * 10 / 11).toFloat()
        mCy = (screenY * 7 / 8).toFloat()
        setMeasuredDimension(width, height)
    }


    private fun update() {
        // moveEnd stays 0, so speed drops to 0 while scrolling is halted.
        var moveEnd = 0
        arrayNote.forEachIndexed { index, note ->
            note.cx =
                note.cx - speed
            // Marks the note awaiting an answer; onTouchEvent clears the mark once that note is
            // answered.
            if (index == position) {
                note.upArrow = true
            }
            // Halt scrolling once the current note reaches the key line
            if (note.cx <= (sizeButton * 2) - 5) {
                // Only the note still awaiting an answer halts scrolling, so answered notes pass
                // the line freely; with sizeButton 90 the halt happens at cx <= 175.
                if (note.upArrow) {
                    startMove = false
                }
            }
        }

        speed = if (startMove) Constant.SPEED_MOVE_NOTES else moveEnd
    }

    private fun addNoteToList() {
        for (name in listNote.listNoteModel) {
            val musicNoteCircle = MusicNoteCircle(
                resources,
                screenX,
                screenY, name,
                gameFragment!!.requireContext(),
                isEnglish
            )
            // Notes start off the right edge, one gap apart; with screenX 1080 they begin at 1080,
            // 1250, 1420 and so on.
            if (arrayNote.size > 0) {
                musicNoteCircle.cx =
                    (arrayNote.last().cx.plus(gap))
            } else {
                musicNoteCircle.cx =
                    screenX
            }
            arrayNote.add(musicNoteCircle)
        }
    }

    fun resume() {
        isPlaying = true
        // Each resume makes a new thread, because a Thread cannot be started twice.
        thread = Thread(this)
        thread.start()
    }

    /**
     * resume must have run first so that thread is initialized. join blocks until the loop sees
     * isPlaying false and finishes its current pass.
     */
    fun stop() {
        try {
            isPlaying = false
            soundPlayer.stopSound()

            thread.join()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun sleep() {
        try {
            // Keeps a pause of about 5 ms between frames on top of the update and draw time.
            Thread.sleep(5)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }
}
