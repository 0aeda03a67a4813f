/*
 * Click handler that calls takeOff on binding.droneTakeOffView and ignores the clicked view
 * argument.
 */
package com.solrilin.djidrone.ui.drone

import android.view.View
import com.solrilin.djidrone.databinding.ActivityDroneBinding

class TakeOffClickListener(
    private val binding: ActivityDroneBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.droneTakeOffView.takeOff()
    }

}
