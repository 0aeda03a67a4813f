/*
 * Checks the panorama DAO against an in-memory Room database built for each test object and closed
 * after each test, reading back through the first emission of the alphabetized flow, and checks
 * the converter that maps a stored int back to a StitchState.
 */
package com.solrilin.djidrone.database.panorama

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanoramaDaoTest {
    /**
     * Room refuses queries on the main thread unless allowed, and these tests query from the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), PanoramaRoomDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = db.panoramaDao()

    @After
    fun close() = db.close()

    /**
     * Each item starts ONGOING with an empty field, a path derived from its id, and size 0.0.
     */
    private fun item(id: String, name: String) =
        PanoramaItem(id, name, PanoramaItem.StitchState.ONGOING, "", "/shots/$id", 0.0)

    @Test
    fun insertListUpdateDelete() = runBlocking {
        // Inserted out of name order, so the list order comes from the query rather than from the
        // insertion order.
        dao.insert(item("2", "pano_b"))
        dao.insert(item("1", "pano_a"))
        assertEquals(listOf("pano_a", "pano_b"), dao.getAlphabetizedPanoramas().first().map { it.name })

        // Updates by id the state, size and path together.
        dao.update("1", PanoramaItem.StitchState.SUCCEED, 2.5, "/stitched/1.jpg")
        val updated = dao.getAlphabetizedPanoramas().first().first { it.id == "1" }
        assertEquals(PanoramaItem.StitchState.SUCCEED, updated.stitchState)
        assertEquals(2.5, updated.sizeInMb, 0.0)
        assertEquals("/stitched/1.jpg", updated.path)

        // Deletes by id, leaving only item "1".
        dao.delete("2")
        assertEquals(listOf("1"), dao.getAlphabetizedPanoramas().first().map { it.id })
    }

    @Test
    fun unknownStoredStateReadsBackAsUnknown() {
        val converter = PanoramaRoomConverter()
        // Stored value 2 maps to FAILED, while 9 matches no state and reads back as UNKNOWN
        // instead of failing.
        assertEquals(PanoramaItem.StitchState.FAILED, converter.fromValueToStitchState(2))
        assertEquals(PanoramaItem.StitchState.UNKNOWN, converter.fromValueToStitchState(9))
    }
}
