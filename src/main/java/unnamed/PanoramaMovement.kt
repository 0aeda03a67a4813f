package unnamed

/**
 * One shot of a panorama: the drone's yaw offset (first row of a column only) and the gimbal's
 * relative pitch, in degrees.
 */
class PanoramaMovement {
    var yaw: Float? = null
    var pitch: Float? = null
}
