package unnamed

import android.content.Intent
import com.solrilin.djidrone.ui.choosedevice.DeviceToAction

private const val EXTRA_DEVICE_TO_ACTION = "device_to_action"

/** The result intent ChooseDeviceActivity hands back to its caller. */
fun DeviceToAction.toIntent(): Intent = Intent().putExtra(EXTRA_DEVICE_TO_ACTION, name)

/** The action a ChooseDeviceActivity result carries, or null when it carries none. */
fun Intent.getDeviceToAction(): DeviceToAction? =
    getStringExtra(EXTRA_DEVICE_TO_ACTION)?.let { name -> DeviceToAction.entries.firstOrNull { it.name == name } }
