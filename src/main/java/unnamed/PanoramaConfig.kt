/*
 * Holds panorama capture settings and derives the cell count and cell size when constructed.
 * Integer division comes before conversion, so width 100 with 3 columns gives 33.0, and a zero
 * column or row count throws. buildKey joins author, cell count, size and orientation.
 */
package unnamed

data class PanoramaConfig(
    val width: Int = 100,
    val height: Int = 100,
    val column: Int = 100,
    val row: Int = 1,
    val gridPattern: Int = 0,
    val captureStrategy: Int = 0,
    val delayBefore: Long = 300L,
    val delayAfter: Long = 300L,
    val saveDB: Boolean = true,
    val author: String = "",
    val orientation: String = "Horizontal"
) {
    val cellCount: Int = column * row
    val cellWidth: Float = (width / column).toFloat()
    val cellHeight: Float = (height / row).toFloat()

    fun buildKey() = "${author}_${cellCount}_${width}x${height}_$orientation"
}
