package unnamed

fun Float?.edgeOffset(
    config: PanoramaConfig,
    isFirstCol: Boolean
): Float = computeEdgeOffset(config,isFirstCol)

fun Float?.itemOffset(
    config: PanoramaConfig,
    isFromLeftToRight: Boolean
): Float = computeItemOffset(config,isFromLeftToRight)

// Without a previous value the free space is split (halved for the first column); otherwise step back one cell.
fun Float?.computeEdgeOffset(
    config: PanoramaConfig,
    isFirstCol: Boolean
): Float = config.cellHeight.let { cellHeight ->
    if (this == null) {
        (config.height - cellHeight) / if (isFirstCol) 2 else 1
    } else {
        -cellHeight
    }
}

// Without a previous value the columns are centred; otherwise move one cell in the scroll direction.
fun Float?.computeItemOffset(
    config: PanoramaConfig,
    isFromLeftToRight: Boolean
): Float = config.cellWidth.let { cellWidth ->
    if (this == null) {
        // Only null is checked on the receiver; its value is never read. With column 4 and
        // cellWidth 100: -100 * 2 = -200, then +50 for the even count gives -150.
        var offset = -cellWidth * (config.column / 2)
        if (config.column % 2 == 0) {
            offset += cellWidth / 2
        }
        offset
    } else {
        if (isFromLeftToRight) config.cellWidth else -config.cellWidth
    }
}
