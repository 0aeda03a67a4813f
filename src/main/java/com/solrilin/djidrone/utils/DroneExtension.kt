/*
 * Turns the callback-based DJI MediaFile calls into coroutine and Flow APIs, and builds an ordered
 * map of a file's metadata for display. The suspend wrappers use suspendCancellableCoroutine and
 * resume from whichever listener callback ends the operation. They check isActive first, so a
 * cancelled coroutine is not resumed. suspendDownload instead streams whole-percent progress
 * through a channelFlow and closes it on success or failure.
 */
package com.solrilin.djidrone.utils

import dji.common.error.DJIError
import dji.common.util.CommonCallbacks
import dji.sdk.media.DownloadListener
import dji.sdk.media.MediaFile
import java.io.File
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.DownloadStatus
import unnamed.DurationFormatter
import unnamed.UnitFormatUtils.getFrameRateLabel
import unnamed.bytesToMegabytes
import unnamed.isVideoFile
import unnamed.orZero
import unnamed.toDate

/**
 * Suspends until the fetch ends. It returns destDir itself rather than the path passed to
 * onSuccess, or null on any failure.
 */
suspend fun MediaFile.downloadFileSuspend(destDir: File): File? {
    return suspendCancellableCoroutine { continuation ->
        this.fetchFileData(destDir, null, object : DownloadListener<String> {
            override fun onStart() {
            }

            override fun onRateUpdate(total: Long, current: Long, rate: Long) {
            }

            override fun onProgress(total: Long, current: Long) {
            }

            override fun onSuccess(path: String?) {
                if (continuation.isActive) {
                    continuation.resume(destDir)
                }
            }

            override fun onFailure(error: DJIError?) {
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            override fun onRealtimeDataUpdate(
                paramArrayOfByte: ByteArray?,
                paramInt: Long,
                paramBoolean: Boolean
            ) {
            }
        })
    }
}

fun MediaFile.getFileDetails(): Map<String, String> {
    // LinkedHashMap keeps insertion order, so entries come out as Date, Size and Dimensions,
    // followed by the video-only ones.
    val details = LinkedHashMap<String, String>()
    details["Date"] = timeCreated.toDate()
    details["Size"] = "${fileSize.bytesToMegabytes()} MB"
    // With no preview, both width and height are null before orZero is applied.
    details["Dimensions"] = "${preview?.width.orZero()} * ${preview?.height.orZero()}"
    // Video-only details
    if (isVideoFile()) {
        details["FPS"] = getFrameRateLabel(frameRate)
    }
    if (isVideoFile()) {
        details["Time"] = DurationFormatter.format(durationInSeconds)
    }
    if (isVideoFile()) {
        details["Camera Video Coding"] = mediaEncodeType?.name.orEmpty()
    }
    return details
}

suspend fun MediaFile.stopFetchingSuspend() {
    return suspendCancellableCoroutine { continuation ->
        stopFetchingFileData(object : CommonCallbacks.CompletionCallback<DJIError> {
            // The error argument is ignored, so the call returns the same way after success or
            // failure.
            override fun onResult(error: DJIError?) {
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        })
    }
}

fun MediaFile.suspendDownload(destDir: File): Flow<DownloadStatus> = channelFlow {
    // -1 lies outside 0..100, so the first computed percentage in that range is emitted.
    var lastProgress = -1
    fetchFileData(destDir, null, object : DownloadListener<String> {
        override fun onStart() {
            // Resetting here lets a restarted transfer report its percentages again.
            lastProgress = -1
        }

        override fun onRateUpdate(total: Long, current: Long, rate: Long) {
            // Only emit when the whole percentage changes
            val progress =
                (current * 1.0 / total * 100).toInt()
            // For example, with total 200, current 3 gives 1.5, truncated to 1; current 4 then
            // gives 2, which differs and is emitted.
            if (progress != lastProgress) {
                // trySend does not suspend inside the SDK callback, and its result is not checked.
                trySend(DownloadStatus.Progress(progress))
                lastProgress = progress
            }
        }

        override fun onProgress(total: Long, current: Long) {
        }

        override fun onSuccess(path: String?) {
            lastProgress = -1
            trySend(DownloadStatus.Success)
            // After close, any later trySend from this listener fails instead of emitting.
            close()
        }

        override fun onFailure(error: DJIError?) {
            lastProgress = -1
            // A null error gives the message "null", because Kotlin's toString on a nullable
            // receiver returns that string.
            trySend(DownloadStatus.Failure(error.toString()))
            close()
        }

        override fun onRealtimeDataUpdate(
            paramArrayOfByte: ByteArray?,
            paramInt: Long,
            paramBoolean: Boolean
        ) {
        }
    })
    // Success and Failure close the channel, so the flow completes after either.
    awaitClose { }
}
