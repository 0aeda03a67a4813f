/*
 * Stand-in for the DJI UX SDK Beta: extensions over the DJI camera enums.
 */
package dji.ux.beta.core.extension

import dji.common.camera.SettingsDefinitions.FlatCameraMode
import dji.common.camera.SettingsDefinitions.ShootPhotoMode

/** True for the flat modes that take photos. */
fun FlatCameraMode.isPictureMode(): Boolean = when (this) {
    FlatCameraMode.PHOTO_TIME_LAPSE, FlatCameraMode.PHOTO_AEB, FlatCameraMode.PHOTO_SINGLE,
    FlatCameraMode.PHOTO_BURST, FlatCameraMode.PHOTO_HDR, FlatCameraMode.PHOTO_INTERVAL,
    FlatCameraMode.PHOTO_COUNTDOWN, FlatCameraMode.PHOTO_HYPER_LAPSE, FlatCameraMode.PHOTO_HYPER_LIGHT,
    FlatCameraMode.PHOTO_PANORAMA, FlatCameraMode.PHOTO_EHDR, FlatCameraMode.PHOTO_HIGH_RESOLUTION,
    FlatCameraMode.PHOTO_SUPER_RESOLUTION, FlatCameraMode.PHOTO_SMART -> true
    else -> false
}

/** The flat camera mode that shoots photos the way this shoot photo mode does; UNKNOWN if none. */
fun ShootPhotoMode.toFlatCameraMode(): FlatCameraMode = when (this) {
    ShootPhotoMode.SINGLE -> FlatCameraMode.PHOTO_SINGLE
    ShootPhotoMode.HDR -> FlatCameraMode.PHOTO_HDR
    ShootPhotoMode.BURST -> FlatCameraMode.PHOTO_BURST
    ShootPhotoMode.AEB -> FlatCameraMode.PHOTO_AEB
    ShootPhotoMode.INTERVAL -> FlatCameraMode.PHOTO_INTERVAL
    ShootPhotoMode.TIME_LAPSE -> FlatCameraMode.PHOTO_TIME_LAPSE
    ShootPhotoMode.PANORAMA -> FlatCameraMode.PHOTO_PANORAMA
    ShootPhotoMode.EHDR -> FlatCameraMode.PHOTO_EHDR
    ShootPhotoMode.HYPER_LIGHT -> FlatCameraMode.PHOTO_HYPER_LIGHT
    ShootPhotoMode.HYPER_LAPSE -> FlatCameraMode.PHOTO_HYPER_LAPSE
    ShootPhotoMode.SUPER_RESOLUTION -> FlatCameraMode.PHOTO_SUPER_RESOLUTION
    ShootPhotoMode.HIGH_RESOLUTION -> FlatCameraMode.PHOTO_HIGH_RESOLUTION
    else -> FlatCameraMode.UNKNOWN
}
