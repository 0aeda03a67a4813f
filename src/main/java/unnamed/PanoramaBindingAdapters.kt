package unnamed

import android.widget.TextView
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaSwitchView
import com.solrilin.djidrone.ui.drone.waypoint.WaypointSettingEditTextButtonWidget

/**
 * Binding adapters of the panorama configuration layout.
 */
object PanoramaBindingAdapters {
    /** The start label carries the photo count; no second capture starts while one runs. */
    @JvmStatic
    fun bindStartButton(view: TextView, text: String?, isOnGoing: Boolean) {
        view.text = text
        view.isEnabled = !isOnGoing
    }

    @JvmStatic
    fun bindSwitchSelection(view: PanoramaSwitchView, index: Int) = view.setSelectedIndex(index)

    /** Moves the slider to the stored value (the slider works in tenths). */
    @JvmStatic
    fun bindConfigValue(view: WaypointSettingEditTextButtonWidget, value: Int) {
        view.setCurrentValue(value.toFloat())
    }

    @JvmStatic
    fun bindToggleState(view: TextView, isOn: Boolean) {
        view.isSelected = isOn
    }
}
