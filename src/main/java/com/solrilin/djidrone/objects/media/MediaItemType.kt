/*
 * Kinds of media item; a cell treats anything that is not PHOTO as a video.
 */
package com.solrilin.djidrone.objects.media

enum class MediaItemType {
    PHOTO,
    VIDEO
}
