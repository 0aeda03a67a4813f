/*
 * Stand-in for the DJI UX SDK Beta: where videos are stored and the state of that storage.
 */
package dji.ux.beta.cameracore.widget.cameracapture.recordvideo

import dji.common.camera.SettingsDefinitions.SDCardOperationState
import dji.common.camera.SettingsDefinitions.StorageLocation

abstract class CameraVideoStorageState(val storageLocation: StorageLocation)

/** Video storage on the SD card or the internal storage, with its operation state. */
class CameraSDVideoStorageState(
    storageLocation: StorageLocation,
    val sdCardOperationState: SDCardOperationState
) : CameraVideoStorageState(storageLocation)
