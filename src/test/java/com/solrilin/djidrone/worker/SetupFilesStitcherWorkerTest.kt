/*
 * Checks the worker that fetches the newest shots from the simulated aircraft into a per-run
 * folder and records a panorama row. It uses an in-memory Room database and injects the repository
 * into the worker through a custom factory. run() executes doWork on an IO thread and keeps
 * pumping the main looper until it finishes, because the aircraft answers there.
 */
package com.solrilin.djidrone.worker

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.solrilin.djidrone.database.panorama.PanoramaItem.StitchState
import com.solrilin.djidrone.database.panorama.PanoramaRoomDatabase
import com.solrilin.panorama.Constants.KEY_IMAGE_NUMBER
import com.solrilin.panorama.Constants.KEY_LIST_URI
import com.solrilin.panorama.Constants.KEY_PANO_PREFIX
import dji.sdk.sim.SimulatedAircraft
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PanoramaRepository
import unnamed.getPanoramaDir
import unnamed.uuidToShortString

@RunWith(RobolectricTestRunner::class)
class SetupFilesStitcherWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * In memory, so no row outlives the test. Main-thread queries are allowed for the runBlocking
     * reads on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, PanoramaRoomDatabase::class.java).allowMainThreadQueries().build()
    private val repository = PanoramaRepository(db.panoramaDao())
    private val aircraft = SimulatedAircraft.connect(48.85, 2.35)

    @After
    fun close() {
        aircraft.disconnect()
        db.close()
    }

    /** Runs the worker off the main thread while the aircraft's answers arrive on the main looper. */
    private fun run(imageNumber: Int): Pair<SetupFilesStitcherWorker, ListenableWorker.Result> {
        // The factory passes in the test's repository, so the rows the worker writes land in the
        // in-memory database.
        val worker = TestListenableWorkerBuilder<SetupFilesStitcherWorker>(context)
            .setInputData(workDataOf(KEY_IMAGE_NUMBER to imageNumber, KEY_PANO_PREFIX to "DJI_3_60x20_Horizontal"))
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    SetupFilesStitcherWorker(appContext, workerParameters, repository)
            }).build()
        val result = GlobalScope.async(Dispatchers.IO) { worker.doWork() }
        // There is no bound on the loop: the test waits as long as the worker runs. Each pass
        // advances 100 ms of looper time and sleeps 10 ms of real time.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return worker to result.getCompleted()
    }

    @Test
    fun theNewestShotsAreDownloadedIntoTheRunsFolderAndRecordedOngoing() {
        listOf("OLD_1.JPG", "PANO_1.JPG", "PANO_2.JPG", "PANO_3.JPG").forEachIndexed { i, name ->
            aircraft.addMediaFile(name, ByteArray(1000 + i) { it.toByte() })
            // One simulated second passes between files, so their times differ and "newest" is
            // well defined. Sizes are 1000 + index, so PANO_2 has 1002 bytes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // Asking for 3 images picks the three newest shots and leaves OLD_1 out.
        val (worker, result) = run(3)

        // The run's folder and row id both come from the short string of the worker's id.
        val panoId = worker.id.uuidToShortString()
        val folder = File(getPanoramaDir(context), panoId)
        // The cast throws if the worker did not succeed, which fails the test.
        val paths = (result as ListenableWorker.Result.Success).outputData.getStringArray(KEY_LIST_URI)!!
        assertEquals(listOf("PANO_1.JPG", "PANO_2.JPG", "PANO_3.JPG"), paths.map { File(it).name }.sorted())
        assertEquals(folder.path, File(paths[0]).parent)
        assertEquals(1002L, File(folder, "PANO_2.JPG").length())
        // single() requires the worker to have written exactly one row.
        val row = runBlocking { repository.getPanoramaItems().first().single() }
        assertEquals(panoId to StitchState.ONGOING, row.id to row.stitchState)
    }

    @Test
    fun withoutTheAircraftTheRowIsMarkedFailed() {
        // Disconnected before the run. The worker still leaves one row, marked FAILED.
        aircraft.disconnect()

        val (_, result) = run(3)

        assert(result is ListenableWorker.Result.Failure)
        assertEquals(StitchState.FAILED, runBlocking { repository.getPanoramaItems().first().single().stitchState })
    }
}
