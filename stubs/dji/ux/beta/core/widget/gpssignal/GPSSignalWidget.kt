/*
 * Stand-in for the DJI UX SDK Beta: only the widget state type of the GPS signal widget, which the
 * app's own GPS widget emits.
 */
package dji.ux.beta.core.widget.gpssignal

class GPSSignalWidget private constructor() {
    sealed class ModelState {
        data class GPSSignalQualityUpdated(val signalQuality: Int) : ModelState()
        data class ProductConnected(val isConnected: Boolean) : ModelState()
    }
}
