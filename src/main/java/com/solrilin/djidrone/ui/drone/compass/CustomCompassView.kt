/*
 * Rotates the aircraft icon inside a compass view to the flight controller's compass heading. The
 * base widget delivers the heading through keys() and onValue.
 */
package com.solrilin.djidrone.ui.drone.compass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.databinding.ViewCompassBinding
import com.solrilin.djidrone.ui.drone.KeyValuesWidget
import dji.keysdk.FlightControllerKey

/** The small compass of the flight screen: the aircraft icon turns with the compass heading. */
class CustomCompassView : KeyValuesWidget {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var binding: ViewCompassBinding? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCompassBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The default 0f leaves the icon unrotated until the first heading arrives. Each value is used
     * as the view rotation in degrees.
     */
    override fun keys() = listOf(FlightControllerKey.create(FlightControllerKey.COMPASS_HEADING) to 0f)

    override fun onValue(index: Int, value: Any) {
        binding?.imgCompassAircraft?.rotation = value as Float
    }
}
