/*
 * The two results the device-choosing flow can return to its caller.
 */
package com.solrilin.djidrone.ui.choosedevice

enum class DeviceToAction {
    TUTORIAL_AIRCRAFT, ENTER_CAMERA_VIEW
}
