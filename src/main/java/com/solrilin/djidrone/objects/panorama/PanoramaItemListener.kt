/*
 * Row callbacks for panorama items: a tap with the item and its position, or a long press.
 */
package com.solrilin.djidrone.objects.panorama

import com.solrilin.djidrone.database.panorama.PanoramaItem

interface PanoramaItemListener {
    fun onClick(item: PanoramaItem, position: Int)

    fun onLongClick(position: Int)
}
