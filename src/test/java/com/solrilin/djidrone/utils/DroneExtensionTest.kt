/*
 * Tests suspendDownload on a simulated card file: it should report whole-percent progress, end
 * with Success and write the bytes, or emit a single Failure when the target is unusable.
 * download() collects the flow on an IO thread while the main looper is pumped, because the
 * camera's chunks are delivered there.
 */
package com.solrilin.djidrone.utils

import android.os.Looper
import dji.sdk.sim.SimulatedAircraft
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadStatus

@RunWith(RobolectricTestRunner::class)
class DroneExtensionTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Connected when the instance is built, so each test gets a fresh aircraft, which disconnect()
     * releases after the test.
     */
    private val aircraft = SimulatedAircraft.connect(48.85, 2.35)

    @After
    fun disconnect() = aircraft.disconnect()

    /** Collects the whole download (it must end by itself) while the camera's chunks arrive on the main looper. */
    private fun download(content: ByteArray, dir: File): List<DownloadStatus> {
        val file = aircraft.addMediaFile("DJI_0001.JPG", content)
        val statuses = GlobalScope.async(Dispatchers.IO) { file.suspendDownload(dir).toList() }
        // Runs at most 50 rounds, each advancing 100 ms of looper time (5 simulated seconds in
        // all). The 5 ms real sleep lets the IO thread take the posted chunks.
        repeat(50) { if (!statuses.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(5) } }
        assertTrue("the download flow did not end", statuses.isCompleted)
        return statuses.getCompleted()
    }

    @Test
    fun downloadReportsWholePercentsThenSuccessAndEnds() {
        val content = ByteArray(200_000) { it.toByte() }
        val dir = File(tmp.root, "DJIDrone")

        val statuses = download(content, dir)

        // Only whole percents are reported, ending at 100, and Success is the last status.
        assertEquals(listOf(32, 65, 98, 100), statuses.filterIsInstance<DownloadStatus.Progress>().map { it.progress })
        assertEquals(DownloadStatus.Success, statuses.last())
        assertArrayEquals(content, File(dir, "DJI_0001.JPG").readBytes())
    }

    @Test
    fun downloadIntoAnUnusableFolderFailsAndEnds() {
        // newFile creates a regular file, so using it as the download folder cannot work.
        val notAFolder = tmp.newFile("taken")

        val statuses = download(ByteArray(10), notAFolder)

        // Exactly one status, a Failure, with no progress before it, and the flow still ends.
        assertTrue(statuses.single() is DownloadStatus.Failure)
    }
}
