/*
 * Plain holder linking a panorama id and name to a mutable file path.
 */
package com.solrilin.djidrone.database.panorama

data class PanoramaFile(
    val panoID: String,
    val name: String,
    var path: String
)
