/*
 * Wraps a slider layout in a title-less dialog that reports whether the user dragged its slider to
 * the end. Setters fill the title, message, action text and optional check box and return the
 * dialog for chaining before show(). When the slider is released it snaps to either 0 or 100, and
 * the result goes to the single OnEventListener. Check box changes and cancel clicks go to that
 * same listener. Each show() puts the slider back at 0 and restores the action text, so the same
 * instance can be shown again after a slide.
 */
package com.solrilin.djidrone.customViews

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.SeekBar
import androidx.annotation.StringRes
import com.solrilin.djidrone.databinding.DialogSlidingActionBinding

private const val SLIDE_START_THRESHOLD = 0
/**
 * A release at 95 or beyond counts as complete; 96 snaps to 100 and reports true, while 94 drops
 * to 0 and reports false.
 */
private const val SLIDE_COMPLETE_THRESHOLD = 95
private const val SLIDE_MAX_THRESHOLD = 100

/**
 * A confirmation dialog that acts only when its slider is pulled to the end: a title, a message,
 * an optional check box and a slider with its action text (and the text shown once applied).
 */
class CustomSlidingDialog(context: Context) : Dialog(context) {
    /**
     * Inflated without a parent and installed in init, so every setter writes straight into the
     * shown views.
     */
    private val binding = DialogSlidingActionBinding.inflate(LayoutInflater.from(context))
    private var onEventListener: OnEventListener? = null
    private var actionMessage: CharSequence? = null
    private var actionMessageApply: CharSequence? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.txtSlidingActionCancel.setOnClickListener { onEventListener?.onCancelClick(this) }
        // CompoundButton also calls this when setCheckBoxChecked changes the state, so the
        // listener should be set after presetting the box or it must tolerate that call.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> onEventListener?.onCheckBoxChecked(this, isChecked) }
        binding.slideSeekBar.max = SLIDE_MAX_THRESHOLD
        binding.slideSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Intermediate positions are ignored; only the release below decides the outcome.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Released short of the end, the slider springs back and nothing happens.
                val isChecked = seekBar.progress >= SLIDE_COMPLETE_THRESHOLD
                // Snapping to an end before notifying means the listener always sees progress at
                // exactly 0 or 100.
                seekBar.progress = if (isChecked) SLIDE_MAX_THRESHOLD else SLIDE_START_THRESHOLD
                // Without an apply text the original action text stays after completion.
                if (isChecked && actionMessageApply != null) binding.txtSlidingActionContent.text = actionMessageApply
                // Called on every release, including failed ones with isChecked false.
                onEventListener?.onSlideChecked(this@CustomSlidingDialog, isChecked)
            }
        })
    }

    fun setOnEventListener(listener: OnEventListener?) {
        onEventListener = listener
    }

    fun setDialogTitleRes(@StringRes res: Int): CustomSlidingDialog = apply {
        binding.txtSlidingActionTitle.setText(res)
    }

    fun setDialogMessageRes(@StringRes res: Int): CustomSlidingDialog = apply {
        binding.txtSlidingActionDescription.setText(res)
    }

    fun setDialogMessage(message: String?): CustomSlidingDialog = apply {
        binding.txtSlidingActionDescription.text = message
    }

    fun setActionMessageRes(@StringRes res: Int): CustomSlidingDialog = apply {
        // Kept as well as shown, because show() writes it back after a completed slide replaced
        // it.
        actionMessage = context.getString(res)
        binding.txtSlidingActionContent.text = actionMessage
    }

    fun setActionMessageApplyRes(@StringRes res: Int): CustomSlidingDialog = apply {
        // Only stored; it appears when a slide completes.
        actionMessageApply = context.getString(res)
    }

    fun setCheckBoxMessageRes(@StringRes res: Int): CustomSlidingDialog = apply {
        binding.checkbox.setText(res)
    }

    fun setCheckBoxVisibility(isVisible: Boolean): CustomSlidingDialog = apply {
        binding.checkbox.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCheckBoxChecked(isChecked: Boolean): CustomSlidingDialog = apply {
        binding.checkbox.isChecked = isChecked
    }

    override fun show() {
        // Resets before super.show() so the slider and action text from a previous completed slide
        // never show.
        binding.slideSeekBar.progress = SLIDE_START_THRESHOLD
        binding.txtSlidingActionContent.text = actionMessage
        super.show()
    }

    interface OnEventListener {
        fun onSlideChecked(dialogInterface: DialogInterface?, isChecked: Boolean)
        fun onCheckBoxChecked(dialogInterface: DialogInterface?, isChecked: Boolean)
        fun onCancelClick(dialogInterface: DialogInterface?)
    }
}
