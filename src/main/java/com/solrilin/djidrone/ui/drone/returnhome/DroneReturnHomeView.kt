/*
 * A frame that inflates the return-home layout into itself and sets its image to the return-home
 * drawable.
 */
package com.solrilin.djidrone.ui.drone.returnhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewReturnHomeBinding

/** The return-to-home icon of the flight screen. */
class DroneReturnHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this frame on inflation, so no addView is needed.
     */
    private val binding: ViewReturnHomeBinding? = ViewReturnHomeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding?.imgView?.setImageResource(R.drawable.ic_return_home)
    }
}
