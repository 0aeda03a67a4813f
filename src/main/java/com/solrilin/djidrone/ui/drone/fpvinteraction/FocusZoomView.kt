/*
 * Shows a focus ring centered on a tapped point and then clears it again. moveTo sets the ring
 * image, moves the view and schedules one of two endings through the view's handler. Outside
 * MANUAL focus mode, with an animator set present, the auto-focus animation plays and its end
 * listener clears the ring 500 ms later. Otherwise the ring is cleared 500 ms after the move. Both
 * constructors load the default animator, and setControlMode decides which ending later calls of
 * moveTo take.
 */
package com.solrilin.djidrone.ui.drone.fpvinteraction

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AnimatorRes
import androidx.appcompat.widget.AppCompatImageView
import com.solrilin.djidrone.R
import dji.common.camera.SettingsDefinitions

class FocusZoomView : AppCompatImageView {
    private var autoFocusAnimator: AnimatorSet? = null
    private var focusControlMode: SettingsDefinitions.FocusMode? = null

    val focusTargetDuration: Long = 500

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    /**
     * The handler is null while the view is not attached to a window, so then the ring is shown
     * and moved but nothing is scheduled to clear it. focusControlMode starts as null, which
     * counts as not MANUAL and so picks the animation path.
     */
    fun moveTo(x: Float, y: Float) {
        applyFocusDrawable()

        if (handler != null) {
            if (focusControlMode != SettingsDefinitions.FocusMode.MANUAL && autoFocusAnimator != null) {
                handler.post { startFocusAnimation(this) }
            } else {
                handler.postDelayed({ hideFocusImage(this) }, focusTargetDuration)
            }
        }

        // Centers the view on (x, y): with a width of 100 and x = 300, translationX becomes 250.
        translationX = x - width / 2.0f
        translationY = y - height / 2.0f
    }

    fun setAutoFocusAnimator(
        @AnimatorRes animatorRes: Int
    ) {
        // A value of 0 removes the animation, so moveTo falls back to the timed clear. Any other
        // resource must inflate to an AnimatorSet, or the cast throws ClassCastException.
        if (animatorRes == 0) {
            autoFocusAnimator = null
        } else {
            val animator = AnimatorInflater.loadAnimator(context, animatorRes)
            autoFocusAnimator = animator as AnimatorSet
            autoFocusAnimator!!.setTarget(this)
            autoFocusAnimator!!.addListener(AutoFocusListener())
        }
    }

    fun applyFocusDrawable() {
        this.setImageDrawable(resources.getDrawable(R.drawable.focus_ring, null))
    }

    fun clearImage() {
        setImageDrawable(null)
    }

    fun initView() {
        setAutoFocusAnimator(R.animator.default_auto_focus_animator)
    }

    fun setControlMode(controlMode: SettingsDefinitions.FocusMode) {
        focusControlMode = controlMode
    }

    inner class AutoFocusListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (handler != null) {
                // Uses the same 500 ms delay as the manual path, counted from the animation's end
                // rather than from the move.
                handler.postDelayed({ hideDelayed(this@FocusZoomView) }, focusTargetDuration)
            }
        }

        private fun hideDelayed(view: FocusZoomView) {
            view.clearImage()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    companion object {
        private fun startFocusAnimation(view: FocusZoomView) {
            if (view.autoFocusAnimator != null) {
                view.autoFocusAnimator!!.start()
            }
        }

        private fun hideFocusImage(view: FocusZoomView) {
            view.clearImage()
        }
    }
}
