/*
 * A two-option switch whose labels come from XML attributes at construction; tapping either option
 * reports index 0 (start) or 1 (end) to the registered callback. The click handlers never call
 * setSelectedIndex, so a caller that wants the checked state to follow a tap must set it from the
 * callback.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewPanoramaSwitchBinding

import unnamed.ListUtils
import unnamed.SwitchCallback

class PanoramaSwitchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : LinearLayout(context, attributeSet, style) {
    /**
     * Attaches the inflated layout to this LinearLayout, so the child views exist before init
     * reads them.
     */
    private val binding = ViewPanoramaSwitchBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var startText = ""
    private var endText = ""
    private var titleText = ""

    init {
        // obtain text from layout
        val a =
            context.obtainStyledAttributes(attributeSet, R.styleable.PanoramaSwitchViewStyle, 0, 0)
        startText = ListUtils.nonNull(a.getString(R.styleable.PanoramaSwitchViewStyle_switchStartText))
        endText = ListUtils.nonNull(a.getString(R.styleable.PanoramaSwitchViewStyle_switchEndText))
        titleText = ListUtils.nonNull(a.getString(R.styleable.PanoramaSwitchViewStyle_switchTitle))
        // Recycled only after all three reads, since a TypedArray must not be read after recycle.
        a.recycle()
        binding.txtSwitchTitle.text = titleText
        binding.txtSwitchStart.text = this.startText
        binding.txtSwitchEnd.text = this.endText

        binding.txtSwitchStart.setOnClickListener {
            onStartClick()
        }

        binding.txtSwitchEnd.setOnClickListener {
            onEndClick()
        }
    }

    /**
     * Index 0 checks start and unchecks end; any other value, such as 1, 2 or -1, checks end.
     */
    fun setSelectedIndex(index: Int) {
        binding.txtSwitchStart.isChecked = index == 0
        binding.txtSwitchEnd.isChecked = index != 0
    }

    /**
     * With no callback set, taps do nothing.
     */
    private fun onStartClick() {
        listener?.onChanged(0)
    }

    private fun onEndClick() {
        listener?.onChanged(1)
    }

    /**
     * Holds only the latest callback; each setCallback replaces the previous one.
     */
    private var listener: SwitchCallback? = null

    fun setCallback(callback: SwitchCallback) {
        listener = callback
    }
}
