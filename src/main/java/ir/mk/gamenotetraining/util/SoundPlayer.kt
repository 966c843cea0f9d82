/*
 * Plays short game sounds through a SoundPool set up for game sonification. Playback is triggered
 * by loading: loadSound queues a resource, and the load-complete listener plays it once at full
 * volume without looping. When muted nothing is loaded, so nothing plays; stopSound releases the
 * pool.
 */
package ir.mk.gamenotetraining.util

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

class SoundPlayer {

    private var soundPool : SoundPool
    private val context : Context
    private val isMuted :Boolean

    constructor(context: Context, isMuted :Boolean) {
        this.isMuted = isMuted
        this.context = context

        val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(
            AudioAttributes.CONTENT_TYPE_SONIFICATION).build()

        soundPool = SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(100).build()


        soundPool.setOnLoadCompleteListener { soundPool,sampleId,status ->
            soundPool.play(sampleId, 1F, 1F, 0, 0, 1F)
        }

    }


    fun loadSound(soundId:Int){

        if (!isMuted){
            soundPool.load(context,soundId,1)
        }

    }

    fun stopSound(){
        soundPool.release()
    }

}
