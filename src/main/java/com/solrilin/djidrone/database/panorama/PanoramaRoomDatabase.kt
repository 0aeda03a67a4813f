/*
 * Room database holding only panorama_table at version 1; registering the converter lets
 * StitchState columns be stored as integers.
 */
package com.solrilin.djidrone.database.panorama

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [PanoramaItem::class], version = 1, exportSchema = false)
@TypeConverters(PanoramaRoomConverter::class)
abstract class PanoramaRoomDatabase : RoomDatabase() {
    abstract fun panoramaDao(): PanoramaDao
}
