package unnamed

import com.solrilin.djidrone.ui.choosedevice.DeviceCategory
import com.solrilin.djidrone.ui.choosedevice.DeviceModels
import dji.common.product.Model

/** Name and category the app stores for a connected aircraft, as the device chooser shows them. */
object DeviceMapper {
    fun name(model: Model): String = DeviceModels.appDeviceName(model)

    /** The display name of the category whose list holds [model], or "" for a model none lists. */
    fun category(model: Model): String = when (model) {
        in DeviceModels.mavicModels() -> DeviceCategory.MavicCategory().displayName
        in DeviceModels.phantomModels() -> DeviceCategory.PhantomCategory().displayName
        in DeviceModels.inspireModels() -> DeviceCategory.InspireCategory().displayName
        in DeviceModels.m200Models() -> DeviceCategory.M200Category().displayName
        else -> ""
    }
}
