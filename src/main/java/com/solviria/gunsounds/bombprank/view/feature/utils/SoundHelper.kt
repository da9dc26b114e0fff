/*
 * Plays one sound at a time through a single MediaPlayer. A sound is given either as a raw
 * resource id written as a number string or as a file system path. Each play request releases the
 * current player before making a new one, so starting a sound ends the earlier one. stopSound
 * releases the player, while pauseSound keeps it for a later resume.
 */
package com.solviria.gunsounds.bombprank.view.feature.utils

import android.content.Context
import android.media.MediaPlayer
import java.io.File
import java.io.IOException

class SoundHelper(val context: Context) {
    private var mediaPlayer: MediaPlayer? = null

    fun playSound(path: String) {
        try {
            // A string that parses as an Int is treated as a resource id, and any other string
            // falls back to a file path. The apply block runs after either branch and adjusts
            // whatever player is now held; it does nothing when none was created.
            playAudioFromRes(path.toInt())
        } catch (exception: NumberFormatException) {
            playAudioFromPath(path)
        }?.apply {
            mediaPlayer?.setVolume(1f, 1f)
            mediaPlayer?.isLooping = false
        }
    }

    fun playLoopSound(path: String) {
        // A loop starts only when nothing is currently playing, so repeated calls while it loops
        // leave it running instead of restarting it.
        if (mediaPlayer?.isPlaying != true) {
            try {
                playAudioFromRes(path.toInt())
            } catch (exception: NumberFormatException) {
                playAudioFromPath(path)
            }?.apply {
                mediaPlayer?.setVolume(1f, 1f)
                mediaPlayer?.isLooping = true
            }
        }
    }

    private fun playAudioFromPath(path: String) {
        releaseMediaPlayer()
        val audioFile = File(path)

        // A missing file still releases the previous player and then plays nothing, and so does
        // one that can't be read or decoded.
        if (audioFile.exists()) {
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer?.apply {
                    reset()
                    setDataSource(audioFile.path)
                    prepare()
                    start()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                releaseMediaPlayer()
            }
        }
    }

    private fun playAudioFromRes(resourceId: Int) {
        releaseMediaPlayer()
        // MediaPlayer.create returns null when the resource can't be prepared, which leaves
        // mediaPlayer null and plays nothing.
        mediaPlayer = MediaPlayer.create(context, resourceId)
        mediaPlayer?.start()
    }


    private fun releaseMediaPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun stopSound() {
        mediaPlayer?.takeIf { it.isPlaying }?.stop()
        releaseMediaPlayer()
    }

    fun pauseSound() {
        mediaPlayer?.takeIf { it.isPlaying }?.pause()
    }

    fun setVolume(volume: Float) {
        // Takes a 0 to 100 scale and maps it to MediaPlayer's 0 to 1 range, so 50 becomes 0.5 on
        // both channels. It affects only the current player, and the next play resets the volume
        // to full.
        mediaPlayer?.setVolume(volume / 100, volume / 100)
    }
}
