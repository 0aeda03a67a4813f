/*
 * Room entity for one row of panorama_table, keyed by id. Its stitch state is stored through a
 * converter as its index.
 */
package com.solrilin.djidrone.database.panorama

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "panorama_table")
data class PanoramaItem(
    @PrimaryKey @ColumnInfo(name = "id")
    val id: String,
    val name: String,
    val stitchState: StitchState,
    var path: String,
    var pathOfItems: String,
    var sizeInMb: Double
) {
    enum class StitchState(val index: Int) {
        SUCCEED(0),
        ONGOING(1),
        FAILED(2),
        UNKNOWN(3)
    }

    // Underscore-separated parts of the name without the first and last one
    fun getPrefixData(): List<String> {
        val splits = this.name.split("_")
        // Names with fewer than five parts give an empty list; for example, a_b_c_d_e yields [b,
        // c, d].
        if (splits.size >= 5)
            return splits.subList(1, splits.size - 1)
        return emptyList()
    }
}
