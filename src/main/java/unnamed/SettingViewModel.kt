package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrilin.djidrone.ui.drone.camerasetting.CameraSettingFragment
import com.solrilin.djidrone.ui.drone.setting.DroneSettingFragment

/**
 * Activity-scoped state shared by the flight screen and its camera and drone settings drawers: the
 * page each drawer shows (saved with the activity's state) and the events they send each other.
 */
class SettingViewModel : ViewModel() {
    val cameraSettingMenu = MutableLiveData<CameraSettingFragment.CameraSettingMenu>()
    val droneSettingMenu = MutableLiveData<DroneSettingFragment.DroneSettingMenu>()
    val cameraEvents = MutableLiveData<UiEvent>()

    fun post(event: UiEvent) {
        cameraEvents.value = event
    }
}
