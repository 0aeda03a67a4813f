package com.solrilin.djidrone.worker

import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.common.util.CommonCallbacks
import dji.sdk.media.MediaFile
import dji.sdk.media.MediaManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import unnamed.logException

/**
 * Resumes with the newest numberOfFile entries from the chosen storage's snapshot, or with an
 * empty list.
 */
class StorageListCallback<T : DJIError>(
    private val location: SettingsDefinitions.StorageLocation,
    private val manager: MediaManager,
    private val continuation: CancellableContinuation<List<MediaFile>>,
    private val numberOfFile: Int
) : CommonCallbacks.CompletionCallback<T> {
    override fun onResult(e: T?) {
        if (e == null) {
            val list =
                (if (location == SettingsDefinitions.StorageLocation.SDCARD) manager.sdCardFileListSnapshot else manager.internalStorageFileListSnapshot) ?: emptyList()
            // The isActive check skips resuming a continuation that was already cancelled.
            if (continuation.isActive) {
                // The newest numberOfFile shots are the panorama's; 4 files with 6 needed gives an
                // empty list.
                if (list.size >= numberOfFile) continuation.resume(list.sortedBy { it.timeCreated }.takeLast(numberOfFile))
                else continuation.resume(emptyList())
            }
        } else {
            // Errors are logged and reported as an empty list, never thrown.
            logException(Exception(e.description))
            if (continuation.isActive) continuation.resume(emptyList())
        }
    }
}
