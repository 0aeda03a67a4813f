/*
 * Animation listener that does nothing at start or on repeat. When the animation ends, it drops
 * the animated view's elevation to 0, resizes the target and sets its left and bottom margins to
 * margin. It then raises the target to elevation 1. The target's layoutParams must be
 * ConstraintLayout.LayoutParams, or the cast throws.
 */
package com.solrilin.djidrone.ui.drone

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout

class LayoutAnimationListener(
    private val view: View,
    private val target: View,
    private val width: Int,
    private val height: Int,
    private val margin: Int
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.elevation = 0f
        (target.layoutParams as ConstraintLayout.LayoutParams).apply {
            // the target's height takes the width value and vice versa
            this.height = this@LayoutAnimationListener.width
            this.width = this@LayoutAnimationListener.height
            leftMargin = margin
            bottomMargin = margin
        }
        target.elevation = 1f
        // Needed so the new size and margins are applied in a fresh layout pass.
        target.requestLayout()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
