package com.solrilin.djidrone.base

import android.os.Bundle
import co.solvaza.library.views.base.CommonBaseNavHostFragment

/**
 * BaseNavHostFragment serves as the nav host fragment for managing fragment navigation
 * in the application. Extending from [CommonBaseNavHostFragment], this class provides a factory method
 * for creating instances with a given navigation graph.
 */
open class BaseNavHostFragment : CommonBaseNavHostFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Factory method to create a new instance of [BaseNavHostFragment] with a specific navigation graph.
         *
         * @param navId The ID of the navigation resource that defines the navigation flow.
         * @return A new instance of [BaseNavHostFragment] configured with the provided navigation resource.
         */
        fun getInstance(navId: Int): BaseNavHostFragment {
            // Built with the no-argument constructor, which the framework also needs to recreate
            // it.
            val fragment = BaseNavHostFragment()
            val b = Bundle()
            // The graph id goes through arguments rather than a constructor, so it survives
            // fragment recreation. The key must match exactly what the nav host reads.
            b.putInt("android-support-nav:fragment:graphId", navId)
            fragment.arguments = b
            return fragment
        }
    }
}
