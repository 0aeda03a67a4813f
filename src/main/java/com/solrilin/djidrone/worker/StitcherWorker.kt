/*
 * Runs a panorama stitch as a background WorkManager job: it reads the pano id, image paths and
 * prefix from the input data, loads the stitcher implementation by reflection, and stitches into
 * the directory returned by getStitchedDir. Each outcome is written to PanoramaRepository as a
 * stitch state and announced with a notification. Success returns the result file's URI under
 * KEY_IMAGE_URI, and a stitcher failure returns its error text under KEY_ERR.
 */
package com.solrilin.djidrone.worker

import android.content.Context
import androidx.core.net.toUri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.solrilin.djidrone.database.panorama.PanoramaItem.StitchState
import com.solrilin.panorama.Constants.KEY_ERR
import com.solrilin.panorama.Constants.KEY_IMAGE_URI
import com.solrilin.panorama.Constants.KEY_LIST_URI
import com.solrilin.panorama.Constants.KEY_PANO_ID
import com.solrilin.panorama.Constants.KEY_PANO_PREFIX
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.reflect.full.createInstance
import unnamed.PanoramaRepository
import unnamed.StitchInput
import unnamed.StitchResult
import unnamed.StitcherFeature
import unnamed.WorkNotifier
import unnamed.bytesToMegabytes
import unnamed.getStitchedDir
import unnamed.logException

/**
 * Hilt's worker factory builds it: WorkManager supplies the context and params, and the dependency
 * graph supplies the repository.
 */
@HiltWorker
class StitcherWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val repository: PanoramaRepository
) : CoroutineWorker(appContext, params) {
    /**
     * Named implementation of StitcherFeature; it must have a no-argument constructor because
     * doWork creates it with createInstance.
     */
    private val stitcherClassName = "com.solrilin.panorama.ImageStitcher"

    /**
     * Shows the failure notification first, then records FAILED for the given pano id.
     */
    suspend fun markStitchFailed(panoID: String) {
        WorkNotifier.showNotification(
            "Panomara Mode",
            "Panorama Stitch failed!",
            applicationContext
        )
        repository.setStitchState(panoID, StitchState.FAILED)
    }

    override suspend fun doWork(): Result {
        WorkNotifier.showNotification("Panomara Mode", "Stitching images..", applicationContext)

        WorkNotifier.sleepBriefly()

        // A missing id becomes an empty string rather than null, so the repository calls below
        // always receive a non-null id.
        val panoID = inputData.getString(KEY_PANO_ID).orEmpty()
        try {
            // The stitcher implementation is looked up by class name at runtime
            val stitcherClass = Class.forName(stitcherClassName).kotlin
            // A missing class or an instance of the wrong type throws here, and the catch below
            // handles it.
            val stitcher: StitcherFeature = stitcherClass.createInstance() as StitcherFeature
            // When the array is missing, stitching is skipped and control falls through to the
            // shared failure path after the try.
            val filePaths = inputData.getStringArray(KEY_LIST_URI)
            val panoPrefix = inputData.getString(KEY_PANO_PREFIX).orEmpty()
            val outputDirectory =
                getStitchedDir(applicationContext)

            if (filePaths != null) {
                val stitchResult = stitcher.stitchImages(
                    StitchInput(
                        filePaths,
                        panoPrefix,
                        outputDirectory
                    ),
                    panoID
                )
                return when (stitchResult) {
                    is StitchResult.Failure -> {
                        markStitchFailed(panoID)
                        // The error text goes into the output data so observers of the work can
                        // read the reason.
                        Result.failure(workDataOf(KEY_ERR to stitchResult.error.toString()))
                    }

                    is StitchResult.Success -> {
                        // The repository state is saved before the success notification is posted.
                        markStitchSucceeded(panoID, stitchResult.file.length(), stitchResult.file.absolutePath)
                        WorkNotifier.showNotification(
                            "Panomara Mode",
                            "Panorama Stitch successful!",
                            applicationContext
                        )
                        Result.success(workDataOf(KEY_IMAGE_URI to stitchResult.file.toUri().toString()))
                    }
                }
            }

        } catch (ex: Exception) {
            // Exceptions are logged and not rethrown, so control continues to the shared failure
            // path below.
            logException(ex)
        }
        // Reached only when filePaths is null or an exception was thrown, and it returns failure
        // with no output data.
        markStitchFailed(panoID)
        return Result.failure()

    }


    /**
     * Converts the byte count with bytesToMegabytes and stores SUCCEED, that size and the absolute
     * path for the pano id.
     */
    suspend fun markStitchSucceeded(
        panoID: String,
        fileSizeInBytes: Long,
        path: String
    ) {
        val fileSizeInMegaBytes = fileSizeInBytes.bytesToMegabytes()
        repository.setStitchState(panoID, StitchState.SUCCEED, fileSizeInMegaBytes, path)
    }

    companion object
}
