/*
 * Models a camera photo mode as a closed set of subtypes, where only the AEB and burst variants
 * carry an extra count, read through accessor functions rather than properties.
 */
package unnamed

import dji.common.camera.SettingsDefinitions

/**
 * The camera's photo mode with the count that goes with it (AEB count, burst count).
 */
sealed class PhotoState(private val shootPhotoMode: SettingsDefinitions.ShootPhotoMode) {
    fun shootPhotoMode(): SettingsDefinitions.ShootPhotoMode = shootPhotoMode

    class Single(shootPhotoMode: SettingsDefinitions.ShootPhotoMode) : PhotoState(shootPhotoMode)

    class Aeb(
        shootPhotoMode: SettingsDefinitions.ShootPhotoMode,
        private val aebCount: SettingsDefinitions.PhotoAEBCount
    ) : PhotoState(shootPhotoMode) {
        fun aebCount(): SettingsDefinitions.PhotoAEBCount = aebCount
    }

    class Burst(
        shootPhotoMode: SettingsDefinitions.ShootPhotoMode,
        private val burstCount: SettingsDefinitions.PhotoBurstCount
    ) : PhotoState(shootPhotoMode) {
        fun burstCount(): SettingsDefinitions.PhotoBurstCount = burstCount
    }

    class Interval(shootPhotoMode: SettingsDefinitions.ShootPhotoMode) : PhotoState(shootPhotoMode)

    /**
     * Prints the subclass's simple name with the mode, for example Burst(BURST); the AEB or burst
     * count is left out.
     */
    override fun toString(): String = "${javaClass.simpleName}($shootPhotoMode)"
}
