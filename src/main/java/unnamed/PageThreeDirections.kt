package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrilin.djidrone.R

class PageThreeDirections private constructor() {
  companion object {
    /**
     * action_only of the third onboarding v2 page, which takes no arguments.
     */
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_only)
  }
}
