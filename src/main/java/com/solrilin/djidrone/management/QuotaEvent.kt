/*
 * Fifteen string keys, each prefixed "quota_", that name camera, flight, settings and media
 * actions. Being const vals, they are inlined where they are used, so a changed value only reaches
 * callers once they are recompiled. The values must stay distinct for the actions to be told
 * apart.
 */
package com.solrilin.djidrone.management

object QuotaEvent {
    const val QUOTA_MODE_FOCUS = "quota_mode_focus"
    const val QUOTA_CAMERA_UP_DOWN = "quota_camera_up_down"
    const val QUOTA_RESET_CAMERA = "quota_reset_camera"
    const val QUOTA_SHOOT_PHOTO = "quota_shoot_photo"
    const val QUOTA_SWITCH_CAMERA_MODE = "quota_switch_camera_mode"
    const val QUOTA_SHOOT_VIDEO = "quota_shoot_video"
    const val QUOTA_LANDING = "quota_landing"
    /**
     * The six setting keys differ only by suffix: aircraft, remote, camera, battery, gimbal and
     * video.
     */
    const val QUOTA_SETTING_AIRCRAFT = "quota_setting_aircraft"
    const val QUOTA_SETTING_REMOTE = "quota_setting_remote"
    const val QUOTA_SETTING_CAMERA = "quota_setting_camera"
    const val QUOTA_SETTING_BATTERY = "quota_setting_battery"
    const val QUOTA_SETTING_GIMBAL = "quota_setting_gimbal"
    const val QUOTA_SETTING_VIDEO = "quota_setting_video"
    const val QUOTA_TAKE_OFF = "quota_take_off"
    const val QUOTA_MEDIA_MANAGER = "quota_media_manager"
}
