/*
 * Vertical container for alert views, each half the screen width, with the newest inserted at the
 * top.
 */
package com.solrilin.djidrone.management

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.solrilin.djidrone.R
import unnamed.orDefault

class AlertView(context: Context?): LinearLayout(context) {

    init {
        // Half of the screen width, or 0 when display metrics are unavailable
        val percentWidth = context?.resources?.displayMetrics?.widthPixels?.let { (it * 0.5).toInt() }.orDefault(0)
        // AlertManager finds the container by this id to detach it once it is empty.
        id = R.id.alert_layout_id
        layoutParams = LayoutParams(percentWidth, WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setCustomView(view: View) {
        val percentWidth = context?.resources?.displayMetrics?.widthPixels?.let { (it * 0.5).toInt() }.orDefault(0)
        val params = LayoutParams(percentWidth, WRAP_CONTENT)
        params.setMargins(0, 0, 0, 10)
        // Index 0 puts each new alert above older ones; on a 1080 px wide screen each alert is 540
        // px wide.
        addView(view, 0, params)
    }
}
