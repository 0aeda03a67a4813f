/*
 * Callbacks for taps on media cells; a long press passes only a position.
 */
package com.solrilin.djidrone.objects.media

interface MediaItemListener {
    fun onClick(mediaItem: MediaItem, index: Int)

    fun onLongClick(visiblePosition: Int)
}
