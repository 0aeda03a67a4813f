/*
 * Supplies NavDirections for the action_only action through its companion. The class itself cannot
 * be instantiated.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrilin.djidrone.R

class NavGraphDirections private constructor() {
  companion object {
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_only)
  }
}
