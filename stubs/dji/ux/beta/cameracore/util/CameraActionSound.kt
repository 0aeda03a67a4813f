/*
 * Stand-in for the DJI UX SDK Beta: plays the shutter click once per photo the camera takes with
 * one press (the shutter count).
 */
package dji.ux.beta.cameracore.util

import android.content.Context
import android.media.MediaActionSound
import dji.thirdparty.io.reactivex.Flowable
import dji.thirdparty.io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CameraActionSound(@Suppress("UNUSED_PARAMETER") context: Context) {
    enum class ShutterSoundCount(val value: Int) {
        ONE(1), TWO(2), THREE(3), FIVE(5), SEVEN(7), TEN(10), FOURTEEN(14);

        companion object {
            /** The count with this value; ONE for any other. */
            @JvmStatic
            fun find(value: Int): ShutterSoundCount = values().firstOrNull { it.value == value } ?: ONE
        }
    }

    private val sound = MediaActionSound()
    private var shutterCount = ShutterSoundCount.ONE

    fun setShutterCount(count: ShutterSoundCount) {
        shutterCount = count
    }

    /** Plays the clicks, 100 ms apart; the Disposable stops the rest. */
    fun playCapturePhoto(): Disposable? =
        Flowable.intervalRange(0, shutterCount.value.toLong(), 0, 100, TimeUnit.MILLISECONDS)
            .subscribe({ sound.play(MediaActionSound.SHUTTER_CLICK) }, { })
}
