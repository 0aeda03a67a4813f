/*
 * Pairs each remote-controller button action with its integer tag.
 */
package com.solrilin.djidrone.objects

enum class ButtonTag(val valueTag: Int) {
    CAMERA_SETTING(0),
    CAMERA_FORWARD_DOWN(1),
    BATTERY_INFO(5),
    TURN_ON_OFF_HEAD_LED(9),
    UNDEFINED(110)
}
