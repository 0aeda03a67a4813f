/*
 * Creates new, uniquely named empty JPEG result files inside a fixed output directory, and first
 * creates the directory tree if it is missing.
 */
package com.solrilin.panorama

import com.solrilin.panorama.Constants.IMAGE_PANORAMA_TEMPLATE
import com.solrilin.panorama.Constants.JPG_EXTENSION
import java.io.File

class FileUtil(val outputDirectory: File) {

    private fun createPanoTempFile(root: File, panoPrefix: String, id: String): File {
        if (!root.exists()) {
            root.mkdirs()
        }
        // createTempFile inserts random digits between the prefix and the suffix, so repeated
        // calls with the same id and prefix get distinct files.
        return File.createTempFile(
            "${IMAGE_PANORAMA_TEMPLATE}${id}_${panoPrefix}_$id-",
            JPG_EXTENSION,
            root
        )
    }

    fun createResultFile(id: String, panoPrefix: String) =
        createPanoTempFile(outputDirectory, panoPrefix, id)
}
