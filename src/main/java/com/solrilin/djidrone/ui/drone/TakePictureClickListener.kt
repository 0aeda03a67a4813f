/*
 * Click handler that calls takePicture on binding.imgDroneTakePicture and ignores the clicked view
 * argument.
 */
package com.solrilin.djidrone.ui.drone

import android.view.View
import com.solrilin.djidrone.databinding.ActivityDroneBinding

class TakePictureClickListener(
    private val binding: ActivityDroneBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.imgDroneTakePicture.takePicture()
    }
}
