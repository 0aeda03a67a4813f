/*
 * Click handler that toggles the lock on binding.aeLockView and ignores the clicked view argument.
 */
package com.solrilin.djidrone.ui.drone

import android.view.View
import com.solrilin.djidrone.databinding.ActivityDroneBinding

class AeLockClickListener(
    private val binding: ActivityDroneBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.aeLockView.toggleLock()
    }
}
