/*
 * Room data access for panorama_table. Writes and deletes are suspend calls to be run from a
 * coroutine, while reads come back as a Flow sorted by name.
 */
package com.solrilin.djidrone.database.panorama

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PanoramaDao {
    /**
     * With REPLACE, inserting an item whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: PanoramaItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: MutableList<PanoramaItem>)

    @Query("DELETE FROM panorama_table")
    suspend fun deleteAll()

    /**
     * Room emits the full list again each time the table changes.
     */
    @Query("SELECT * FROM panorama_table ORDER BY name ASC")
    fun getAlphabetizedPanoramas(): Flow<List<PanoramaItem>>

    @Query("DELETE FROM panorama_table WHERE id = :id")
    suspend fun delete(id: String)

    /**
     * Sets stitchState, size and path; an id with no row changes nothing.
     */
    @Query("UPDATE panorama_table SET stitchState = :stitchState,sizeInMb = :size,path = :path WHERE id =:id")
    suspend fun update(id: String, stitchState: PanoramaItem.StitchState, size: Double, path: String)
}
