/*
 * Runs as a background job that copies the newest panorama shots from the drone camera into a
 * directory named after this job, then outputs their paths. doWork first stores an ONGOING
 * panorama row keyed by the short form of the work id. It then gets the camera and its media
 * manager, switches the camera into a download-capable mode, reads the storage location, lists the
 * newest imageNumber files and downloads them one at a time. Each suspend helper wraps an SDK
 * callback in a cancellable continuation, so these steps run strictly in sequence. Every failure
 * path marks the row FAILED and returns failure.
 */
package com.solrilin.djidrone.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.solrilin.djidrone.database.panorama.PanoramaItem
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.utils.downloadFileSuspend
import com.solrilin.panorama.Constants.KEY_IMAGE_NUMBER
import com.solrilin.panorama.Constants.KEY_LIST_URI
import com.solrilin.panorama.Constants.KEY_PANO_PREFIX
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.sdk.camera.Camera
import dji.sdk.media.MediaFile
import dji.sdk.media.MediaManager
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import unnamed.PanoramaRepository
import unnamed.WorkNotifier
import unnamed.getPanoramaDir
import unnamed.uuidToShortString

@HiltWorker
class SetupFilesStitcherWorker @AssistedInject constructor(
    @Assisted ctx: Context, @Assisted params: WorkerParameters, private val repository: PanoramaRepository,
) : CoroutineWorker(ctx, params) {

    companion object {}

    /**
     * The row stores the output directory path and the given state, and the same panoID later keys
     * setStitchState when a step fails.
     */
    suspend fun insertPanorama(panoID: String, panoPrefix: String, pathItems: String, state: PanoramaItem.StitchState) {
        val item = PanoramaItem(
            panoID, "PANORAMA-${panoID}_${panoPrefix}_..jpg", state, "", pathItems, 0.0
        )
        repository.insert(item)
    }

    /**
     * Suspends until the refresh callback fires. The result is the newest numberOfFile snapshot
     * entries, or an empty list on error or when fewer files exist.
     */
    suspend fun listStorageFiles(
        manager: MediaManager,
        location: SettingsDefinitions.StorageLocation,
        numberOfFile: Int,
    ) = suspendCancellableCoroutine<List<MediaFile>> {
        manager.refreshFileListOfStorageLocation(
            location, StorageListCallback<DJIError>(location, manager, it, numberOfFile)
        )
    }

    suspend fun markStitchFailed(panoID: String) {
        WorkNotifier.showNotification(
            "Panomara Mode", "Panorama Stitch Failed!", applicationContext
        )
        repository.setStitchState(panoID, PanoramaItem.StitchState.FAILED)
    }

    /**
     * Cameras that support flat mode enter playback, and the others switch to MEDIA_DOWNLOAD;
     * either way the result is true only when the SDK reports no error.
     */
    suspend fun ensureMediaDownloadMode(camera: Camera) = suspendCancellableCoroutine<Boolean> {
        if (camera.isFlatCameraModeSupported) {
            camera.enterPlayback(EnterPlaybackCallback<DJIError>(it))
        } else {
            camera.setMode(SettingsDefinitions.CameraMode.MEDIA_DOWNLOAD, SetModeCallback<DJIError>(it))
        }
    }

    override suspend fun doWork(): Result {
        WorkNotifier.sleepBriefly()

        val panoID = id.uuidToShortString()
        val imageNumber = inputData.getInt(KEY_IMAGE_NUMBER, 0)
        val panoPrefix = inputData.getString(KEY_PANO_PREFIX) ?: ""
        val outputDirectory = File(getPanoramaDir(applicationContext), panoID)
        try {
            insertPanorama(panoID, panoPrefix, outputDirectory.absolutePath, PanoramaItem.StitchState.ONGOING)

            // A missing or zero image count skips the camera lookup, so the job fails without
            // touching the SDK.
            val camera = if (imageNumber > 0) DJIHelper.getCameraInstance() else null
            val manager = camera?.mediaManager
            if (camera == null || manager == null) {
                markStitchFailed(panoID)
                return Result.failure()
            }

            // Entered download mode
            val isEntered = ensureMediaDownloadMode(camera)
            if (!isEntered) {
                WorkNotifier.showNotification(
                    "Panomara Mode", "camera mode failed", applicationContext
                )
                markStitchFailed(panoID)
                return Result.failure()
            }

            val location = DJIHelper.getCameraLocation()
            if (location == null) {
                markStitchFailed(panoID)
                return Result.failure()
            }

            // List storage files which ready to download
            val fileList = listStorageFiles(manager, location, imageNumber)
            WorkNotifier.showNotification(
                "Panomara Mode", "Downloading ${fileList.size} images", applicationContext
            )

            // Download list of files
            val files = fileList.mapIndexed { index, it ->
                val file = it.downloadFileSuspend(outputDirectory)
                // imageNumber is above zero here, so the division is defined; with 6 images, the
                // third download (index 2) reports 3*100/6 = 50.
                setProgress(workDataOf("Progress" to (index + 1) * 100 / imageNumber))
                file
            }

            val downloadPaths: Array<String>? = outputDirectory.listFiles()?.map { it?.absolutePath.toString() }?.toTypedArray()

            val data = workDataOf(KEY_LIST_URI to (downloadPaths ?: arrayOf()))
            return Result.success(data)
        } catch (e: Exception) {
            e.printStackTrace()
            markStitchFailed(panoID)

            return Result.failure()
        }
    }

}
