/*
 * Shows a seek bar with a title and a note, and keeps its real value in tenths: each float value
 * is multiplied by 10 to give an integer progress, and divided by 10 to turn it back. The layout
 * is inflated and the change listener is attached in init, so callers then set the range, an
 * optional formatter and the current value. The value text is refreshed on every progress change.
 * The item listener is told only when the user lets go of the bar.
 */
package com.solrilin.djidrone.ui.drone.waypoint

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrilin.djidrone.R

class WaypointSettingEditTextButtonWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var seekBar: SeekBar?
    private var noteView: TextView?
    private var titleView: TextView?
    private var valueView: TextView?

    fun interface ItemEventChangeListener {
        fun onChanged()
    }
    fun interface IFormatter {
        fun format(value: Int): String
    }

    /**
     * Range bounds are kept in real units, while the seek bar holds them multiplied by 10.
     */
    private var maxRange: Float = 0f
    private var minRange: Float = 0f

    private var itemEventChange: ItemEventChangeListener? = null

    fun setItemEventChange(listener: ItemEventChangeListener?) {
        itemEventChange = listener
    }

    /**
     * This starts from minRange while minRange is still 0f, and setCurrentValue replaces it.
     */
    private var currentValue: Float = minRange

    fun setCurrentValue(value: Float) {
        currentValue = value
        val progress = toProgress(value)
        seekBar?.progress = progress
        // The formatter gets the integer progress, not the float, so a value of 2.5f arrives as
        // 25.
        val text = iFormatter?.format(progress) ?: progress.toString()
        setValueText(text)
    }
    fun setTitle(value: String) {
        titleView?.text = value
    }
    fun setNoteStr(value: String) {
        noteView?.text = value
    }
    private var iFormatter: IFormatter? = null

    fun setIFormatter(formatter: IFormatter?) {
        iFormatter = formatter
    }

    private fun setMaxRange(maxRange: Float) {
        this.maxRange = maxRange
        // For example, a maxRange of 12.5f gives a max of 125.
        seekBar?.max = (maxRange * 10).toInt()
    }

    private fun setMinRange(minRange: Float) {
        this.minRange = minRange
        val min = (minRange * 10).toInt()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar?.min = min
        } else {
            // SeekBar.min needs API 26; below that the progress is clamped in onProgressChanged
            if ((seekBar?.progress ?: 0) < min) seekBar?.progress = min
        }
    }

    /**
     * Max is set before min, so the new minimum is applied to a bar that already has its new upper
     * limit.
     */
    fun setRange(minRange: Float, maxRange: Float) {
        setMaxRange(maxRange)
        setMinRange(minRange)
    }

    fun toProgress(f: Float) = (f * 10).toInt()

    fun toValue(f: Int) = f / 10f

    /**
     * Gives the whole-unit part of a progress: 37 gives 3, because integer division drops the
     * tenths.
     */
    fun toIndex(f: Int) = (f / 10)

    fun initSeekBarListener() {
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                val min = toProgress(minRange)
                // Setting progress calls this method again with progress equal to min, so the
                // return stops the value below the minimum from being formatted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && progress < min) {
                    seekBar?.progress = min
                    return
                }
                val text = iFormatter?.format(progress) ?: progress.toString()
                setValueText(text)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // This runs only at the end of a drag, so progress set through setCurrentValue or
                // setRange does not reach this listener.
                itemEventChange?.onChanged()
            }

        })
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.waypoint_setting_item_widget_edit_text_button, this, true)
        seekBar = view.findViewById(R.id.seekbar)
        noteView = view.findViewById(R.id.note)
        titleView = view.findViewById(R.id.title)
        valueView = view.findViewById(R.id.value)
        initSeekBarListener()
    }

    fun setValueText(data: String) {
        valueView?.text = data
    }

    override fun onClick(v: View?) {

    }

    override fun setEnabled(enabled: Boolean) {
        seekBar?.isEnabled = enabled
    }

}
