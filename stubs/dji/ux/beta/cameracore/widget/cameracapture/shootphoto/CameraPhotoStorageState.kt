/*
 * Stand-in for the DJI UX SDK Beta: where photos are stored and the state of that storage.
 */
package dji.ux.beta.cameracore.widget.cameracapture.shootphoto

import dji.common.camera.SettingsDefinitions.SDCardOperationState
import dji.common.camera.SettingsDefinitions.StorageLocation

abstract class CameraPhotoStorageState(val storageLocation: StorageLocation)

/** Photo storage on the SD card or the internal storage, with its operation state. */
class CameraSDPhotoStorageState(
    storageLocation: StorageLocation,
    val storageOperationState: SDCardOperationState
) : CameraPhotoStorageState(storageLocation)
