/*
 * Wraps the action_homeFragment_to_viewer id in a NavDirections with no arguments, for use in
 * navigation.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrilin.djidrone.R

class NavActions {
    companion object {
        fun createNavDirections(
        ): NavDirections {
            val actionId = R.id.action_homeFragment_to_viewer
            return ActionOnlyNavDirections(actionId)
        }
    }
}
