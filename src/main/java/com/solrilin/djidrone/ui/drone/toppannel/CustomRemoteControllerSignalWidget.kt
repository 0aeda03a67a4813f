/*
 * Shows the uplink signal quality as a titled value. KeyValuesWidget is given one air-link key,
 * and every value it reports is written to the value text with a percent sign.
 */
package com.solrilin.djidrone.ui.drone.toppannel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.ui.drone.KeyValuesWidget
import dji.keysdk.AirLinkKey

/** The remote controller's uplink signal quality in the top panel, in percent. */
class CustomRemoteControllerSignalWidget : KeyValuesWidget {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var valueView: TextView? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_simple_config, this, true)
        findViewById<TextView>(R.id.title_textview).text = resources.getString(R.string.msg_rc_signal)
        valueView = findViewById(R.id.value_textview)
    }

    /**
     * The key is paired with index 0, the index handed back to onValue.
     */
    override fun keys() = listOf(AirLinkKey.create(AirLinkKey.UPLINK_SIGNAL_QUALITY) to 0)

    override fun onValue(index: Int, value: Any) {
        // The value's string form plus "%", so 80 shows as "80%".
        valueView?.text = "$value%"
    }
}
