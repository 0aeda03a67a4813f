package unnamed

/**
 * Type of the panorama layout's `constant` variable, which no expression reads.
 */
object PanoramaConstant
