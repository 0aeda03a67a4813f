package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrilin.djidrone.R

class PageTwoNavActions {
    companion object {
        /**
         * Onboarding page two to page three; carries no arguments.
         */
        fun createNavDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_introTwo_to_introThree)
    }
}
