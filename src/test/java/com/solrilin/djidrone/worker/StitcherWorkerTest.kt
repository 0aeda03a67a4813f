/*
 * Checks the stitching worker on a row left ONGOING: overlapping crops of one picture should
 * stitch into a file and mark the row SUCCEED, while a textured shot paired with a flat one should
 * fail and mark it FAILED. stitch() inserts the row, builds the worker with the test's repository,
 * calls doWork directly and returns the result with the one row read back.
 */
package com.solrilin.djidrone.worker

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.solrilin.djidrone.database.panorama.PanoramaItem
import com.solrilin.djidrone.database.panorama.PanoramaItem.StitchState
import com.solrilin.djidrone.database.panorama.PanoramaRoomDatabase
import com.solrilin.panorama.Constants.KEY_LIST_URI
import com.solrilin.panorama.Constants.KEY_PANO_ID
import com.solrilin.panorama.Constants.KEY_PANO_PREFIX
import com.solrilin.panorama.crops
import com.solrilin.panorama.scene
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.bytedeco.opencv.global.opencv_core.CV_8UC3
import org.bytedeco.opencv.global.opencv_imgcodecs.imwrite
import org.bytedeco.opencv.opencv_core.Mat
import org.bytedeco.opencv.opencv_core.Scalar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PanoramaRepository
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StitcherWorkerTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, PanoramaRoomDatabase::class.java).allowMainThreadQueries().build()
    private val repository = PanoramaRepository(db.panoramaDao())

    @After
    fun close() = db.close()

    /** Runs the worker as WorkManager would build it on a row the setup worker left ONGOING. */
    private fun stitch(files: Array<String>): Pair<ListenableWorker.Result, PanoramaItem> = runBlocking {
        // Sets up a test WorkManager for the application context before the worker is built.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // The row's id "a1b2c" matches KEY_PANO_ID below. Its path is the temp folder and its size
        // starts at 0.0, so the assertions see what the worker wrote.
        repository.insert(PanoramaItem("a1b2c", "PANORAMA-a1b2c_DJI_3_..jpg", StitchState.ONGOING, "", tmp.root.path, 0.0))
        val worker = TestListenableWorkerBuilder<StitcherWorker>(context)
            .setInputData(workDataOf(KEY_PANO_ID to "a1b2c", KEY_PANO_PREFIX to "DJI_3_60x20_Horizontal", KEY_LIST_URI to files))
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    StitcherWorker(appContext, workerParameters, repository)
            }).build()
        // doWork is a suspend call run inside runBlocking. Only one row exists, so single() reads
        // the updated one.
        worker.doWork() to repository.getPanoramaItems().first().single()
    }

    @Test
    fun overlappingShotsAreStitchedAndTheRowMarkedSucceeded() {
        // A 4200 × 1800 scene cut at lefts 0, 1200 and 2400 with width 1800: neighbours overlap by
        // 600 px, and the last crop ends exactly at 4200.
        val (result, row) = stitch(crops(tmp.root, scene(4200, 1800), listOf(0, 1200, 2400), 1800))

        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals(StitchState.SUCCEED, row.stitchState)
        val file = File(row.path)
        // The output name starts with "PANORAMA-", then the id, "_" and the prefix from the input.
        assertTrue(file.name, file.isFile && file.name.startsWith("PANORAMA-a1b2c_DJI_3_60x20_Horizontal"))
        assertTrue(row.sizeInMb > 0.0)
    }

    @Test
    fun shotsThatDoNotOverlapMarkTheRowFailed() {
        val textured = File(tmp.root, "textured.jpg").path.also { imwrite(it, scene(1800, 1800)) }
        // A single flat green colour (OpenCV's BGR order) gives the stitcher nothing to match
        // against the textured shot.
        val flat = File(tmp.root, "flat.jpg").path.also { imwrite(it, Mat(1800, 1800, CV_8UC3, Scalar(20.0, 200.0, 20.0, 0.0))) }

        val (result, row) = stitch(arrayOf(textured, flat))

        assertTrue(result is ListenableWorker.Result.Failure)
        assertEquals(StitchState.FAILED, row.stitchState)
    }
}
