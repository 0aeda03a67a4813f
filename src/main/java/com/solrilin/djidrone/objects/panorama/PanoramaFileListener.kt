/*
 * Row callbacks for panorama files: a tap with the file and its position, or a long press.
 */
package com.solrilin.djidrone.objects.panorama

import com.solrilin.djidrone.database.panorama.PanoramaFile

interface PanoramaFileListener {
    fun onClick(file: PanoramaFile, position: Int)

    fun onLongClick(position: Int)
}
