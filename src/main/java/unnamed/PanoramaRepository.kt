/*
 * Forwards each call straight to the DAO, keeping no cache or state of its own.
 */
package unnamed

import com.solrilin.djidrone.database.panorama.PanoramaDao
import com.solrilin.djidrone.database.panorama.PanoramaItem
import kotlinx.coroutines.flow.Flow

/**
 * Between the panorama DAO and the workers and screens that record and list panoramas.
 */
class PanoramaRepository(private val panoramaDao: PanoramaDao) {

    fun getPanoramaItems(): Flow<List<PanoramaItem>> = panoramaDao.getAlphabetizedPanoramas()

    suspend fun insert(item: PanoramaItem) = panoramaDao.insert(item)

    suspend fun savePanoramaItems(items: List<PanoramaItem>) = panoramaDao.insertAll(items.toMutableList())

    /**
     * Deletion is by panorama id rather than by item.
     */
    suspend fun removePanoramaItem(panoID: String) = panoramaDao.delete(panoID)

    /**
     * When size and path are omitted, 0.0 and an empty string are passed to the DAO's update along
     * with the new state.
     */
    suspend fun setStitchState(panoID: String, state: PanoramaItem.StitchState, sizeInMb: Double = 0.0, path: String = "") =
        panoramaDao.update(panoID, state, sizeInMb, path)
}
