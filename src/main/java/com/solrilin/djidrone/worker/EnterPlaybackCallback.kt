/*
 * Turns the SDK's completion callback for entering playback into a coroutine result: true when no
 * error is reported, and nothing once the continuation is inactive.
 */
package com.solrilin.djidrone.worker

import dji.common.error.DJIError
import dji.common.util.CommonCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class EnterPlaybackCallback<T : DJIError>(private val continuation: CancellableContinuation<Boolean>) : CommonCallbacks.CompletionCallback<T> {
    override fun onResult(e: T?) {
        if (continuation.isActive) continuation.resume(e == null)
    }
}
