/*
 * Builds the navigation action that leads from the category list to the device list, carrying the
 * chosen DeviceCategory as its one argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solrilin.djidrone.R
import com.solrilin.djidrone.ui.choosedevice.DeviceCategory

class ListCategoryDeviceDirections private constructor() {
  /**
   * Category list to the device list, with the chosen category as categoryArgs.
   */
  private data class ActionListCategoryDeviceToListDevice(val categoryArgs: DeviceCategory) : NavDirections {
    override val actionId: Int = R.id.action_listCategoryDevice_to_listDevice

    /**
     * A fresh Bundle is built on each read under the key "categoryArgs", so DeviceCategory must be
     * Parcelable for putParcelable to accept it.
     */
    override val arguments: Bundle
      get() = Bundle().apply { putParcelable("categoryArgs", categoryArgs) }
  }

  companion object {
    fun getAction(categoryArgs: DeviceCategory): NavDirections = ActionListCategoryDeviceToListDevice(categoryArgs)
  }
}
