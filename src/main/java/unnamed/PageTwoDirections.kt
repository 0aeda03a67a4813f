package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrilin.djidrone.R

class PageTwoDirections private constructor() {
  companion object {
    /**
     * action_only of the second onboarding v2 page, which takes no arguments.
     */
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_only)
  }
}
