/*
 * Holds the required DeviceCategory navigation argument for the device list screen and rebuilds it
 * from a Bundle. fromBundle throws when the "categoryArgs" key is missing, holds null, or when
 * DeviceCategory is neither Parcelable nor Serializable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solrilin.djidrone.ui.choosedevice.DeviceCategory
import java.io.Serializable

data class ListDeviceFragmentArgs(val categoryArgs: DeviceCategory) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListDeviceFragmentArgs {
            // Sets the class loader so that a Parcelable value can be unmarshalled using this
            // app's classes.
            bundle.classLoader = ListDeviceFragmentArgs::class.java.classLoader
            val __categoryArgs : DeviceCategory?
            if (bundle.containsKey("categoryArgs")) {
                // The type check runs on the class at runtime. If DeviceCategory implemented
                // neither interface, even a present key would fail here.
                if (Parcelable::class.java.isAssignableFrom(DeviceCategory::class.java) || Serializable::class.java.isAssignableFrom(DeviceCategory::class.java)) {
                    __categoryArgs = bundle.get("categoryArgs") as DeviceCategory?
                } else {
                    throw UnsupportedOperationException(DeviceCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected the same way as a missing
                // key.
                if (__categoryArgs == null) {
                    throw IllegalArgumentException("Argument \"categoryArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryArgs\" is missing and does not have an android:defaultValue")
            }
            return ListDeviceFragmentArgs(__categoryArgs)
        }
    }
}
