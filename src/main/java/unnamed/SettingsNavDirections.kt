/*
 * Builds an argument-free NavDirections for the action_settings action, for example to pass to
 * NavController.navigate.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.solrilin.djidrone.R

class SettingsNavDirections {
  companion object {
    fun getAction(): NavDirections = ActionOnlyNavDirections(R.id.action_settings)
  }
}
