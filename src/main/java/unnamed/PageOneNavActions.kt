package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrilin.djidrone.R

class PageOneNavActions {
    companion object {
        /**
         * Onboarding page one to page two; carries no arguments.
         */
        fun createNavDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_introOne_to_introTwo)
    }
}
