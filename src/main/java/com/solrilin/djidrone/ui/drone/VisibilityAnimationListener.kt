package com.solrilin.djidrone.ui.drone

import android.view.View
import android.view.animation.Animation

/**
 * Hiding keeps the view VISIBLE while the animation runs and makes it GONE at the end. Showing
 * makes it VISIBLE only at the end.
 */
class VisibilityAnimationListener(private val visibility: Boolean, private val view: View) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        if (!visibility) {
            view.visibility = View.VISIBLE
        }
    }
    override fun onAnimationEnd(animation: Animation?) {
        if (visibility) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
    override fun onAnimationRepeat(animation: Animation?) {}
}
