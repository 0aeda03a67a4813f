/*
 * Stand-in for the DJI UX SDK Beta: only the widget state type of the video signal widget, which
 * the app's own video signal widget emits.
 */
package dji.ux.beta.core.widget.videosignal

class VideoSignalWidget private constructor() {
    sealed class ModelState {
        data class VideoSignalQualityUpdated(val signalValue: Int) : ModelState()
        data class ProductConnected(val isConnected: Boolean) : ModelState()
    }
}
