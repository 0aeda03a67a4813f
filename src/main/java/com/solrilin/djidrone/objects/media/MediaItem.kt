/*
 * Describes one photo or video entry. isChecked, thumbnailBitmap and timeCreated are mutable, so
 * equality and hash can change later.
 */
package com.solrilin.djidrone.objects.media

import android.graphics.Bitmap

data class MediaItem(
    val index: Int,
    val name: String,
    val type: MediaItemType,
    val videoDuration: Float,
    val photoExt: String,
    val isDownloaded: Boolean = false,
    var isChecked: Boolean = false,
    var thumbnailBitmap: Bitmap? = null,
    var timeCreated: Long = 0
)
