/*
 * Declares three panorama menu types as constants: PAUSEPLAY, DB and CONFIG.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama

enum class PanoMenuType {
    PAUSEPLAY,
    DB,
    CONFIG;
}
