/*
 * Turns a DJI photo file format into its localized label from the UX SDK's camera string
 * resources.
 */
package unnamed

import android.content.res.Resources
import dji.common.camera.SettingsDefinitions.PhotoFileFormat
import dji.ux.beta.map.R

fun getPhotoFileFormatLabel(
    resources: Resources, photoFileFormat: PhotoFileFormat?
): String {
    // Seven formats have their own label; null and any other format fall back to the app's
    // msg_status_null string, taken from a different R class than the rest.
    return when (photoFileFormat) {
        PhotoFileFormat.RAW -> resources.getString(R.string.uxsdk_camera_picture_format_raw)
        PhotoFileFormat.JPEG -> resources.getString(R.string.uxsdk_camera_picture_format_jpeg)
        PhotoFileFormat.RAW_AND_JPEG -> resources.getString(R.string.uxsdk_camera_picture_format_jpegraw)
        PhotoFileFormat.TIFF_14_BIT -> resources.getString(R.string.uxsdk_camera_picture_format_tiff)
        PhotoFileFormat.RADIOMETRIC_JPEG -> resources.getString(R.string.uxsdk_camera_picture_format_radiometic_jpeg)
        // The two 14-bit linear TIFF variants get separate low and high labels.
        PhotoFileFormat.TIFF_14_BIT_LINEAR_LOW_TEMP_RESOLUTION -> resources.getString(R.string.uxsdk_camera_picture_format_low_tiff)
        PhotoFileFormat.TIFF_14_BIT_LINEAR_HIGH_TEMP_RESOLUTION -> resources.getString(R.string.uxsdk_camera_picture_format_high_tiff)
        else -> resources.getString(com.solrilin.djidrone.R.string.msg_status_null)
    }
}
