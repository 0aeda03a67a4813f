/*
 * Stand-in for the DJI UX SDK Beta: only the widget state type of the battery widget, which the
 * app's own battery widget names as its state type.
 */
package dji.ux.beta.core.widget.battery

class BatteryWidget private constructor() {
    sealed class ModelState
}
