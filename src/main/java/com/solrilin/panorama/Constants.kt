/*
 * Shared keys, tags, names and notification settings for the panorama workers. The KEY_ values
 * name entries in WorkManager input and output data, so the sending and reading sides must use the
 * same constant.
 */
package com.solrilin.panorama

/**
 * Constants used by Worker classes.
 */
object Constants {
    const val TAG_OUTPUT_DOWNLOADER: String = "OUTPUT_DOWNLOADER"
    const val TAG_OUTPUT_IMAGES: String = "OUTPUT_IMAGES"
    const val TAG_OUTPUT_STITCHER: String = "OUTPUT_STITCHER"
    /**
     * StitcherWorker reads this entry as a string array of image file paths.
     */
    const val KEY_LIST_URI: String = "KEY_LIST_URI"
    /**
     * On success, StitcherWorker returns the result file's URI string under this key.
     */
    const val KEY_IMAGE_URI: String = "KEY_IMAGE_URI"
    const val KEY_PANO_ID: String = "KEY_PANO_ID"
    const val KEY_PANO_PREFIX: String = "KEY_PANO_PREFIX"
    /**
     * On a stitcher failure, StitcherWorker returns the error text under this key.
     */
    const val KEY_ERR: String = "KEY_ERR"
    const val KEY_IMAGE_NUMBER: String = "KEY_IMAGE_NUMBER"
    const val WORKER_STITCHER = "WORKER_STITCHER"
    const val OUTPUT_PATH = "DJIPanorama"
    const val STITCHED_PATH = "Stitched"
    /**
     * Result files are named "PANORAMA-" + id + "_" + prefix + "_" + id + "-", then random digits, then ".jpg".
     */
    const val IMAGE_PANORAMA_TEMPLATE = "PANORAMA-"
    /**
     * Passed to createTempFile as the suffix, so every result file ends in .jpg.
     */
    const val JPG_EXTENSION = ".jpg"

    const val DELAY_TIME_MILLIS: Long = 3000
    const val CHANNEL_ID: String = "VERBOSE_NOTIFICATION"
    const val NOTIFICATION_ID: Int = 1
    const val GROUP_KEY_WORK_STITCHER = "Notification_Stitcher"

    @JvmField
    val VERBOSE_NOTIFICATION_CHANNEL_NAME: CharSequence = "Verbose WorkManager Notifications"
    const val VERBOSE_NOTIFICATION_CHANNEL_DESCRIPTION: String =
        "Shows notifications whenever work starts"
    @JvmField
    val NOTIFICATION_TITLE: CharSequence = "WorkRequest Starting"
}
