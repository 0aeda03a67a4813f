/*
 * Extension helpers that change a view's layout parameters: an animated LinearLayout weight,
 * selected margins, and a cast to linear params. animateProgress and toLinear cast hard and throw
 * if the params are not LinearLayout ones, while setMargins does nothing when the params carry no
 * margins.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

fun View.animateProgress(valueA: Int, valueB: Int = 1, durationMiliSeconds :Long = 300L, reverse: Boolean = false,  doWhenFinished: (() -> Unit)? = null){
    // By default the weight runs from valueB to valueA, so valueA = 5 gives 1 up to 5; reverse
    // runs 5 down to 1.
    val anim = if (!reverse) ValueAnimator.ofInt(valueB, valueA) else ValueAnimator.ofInt(valueA, valueB)
    anim.addListener(object : AnimatorListenerAdapter(){
        override fun onAnimationEnd(animation: Animator?) {
            doWhenFinished?.let{
                doWhenFinished()
            }

        }
    })
    anim.addUpdateListener { valueAnimator ->
        val valueResult = valueAnimator.animatedValue as Int
        // Assigning layoutParams back, rather than only changing weight, makes the view lay out
        // again with the new weight.
        layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
            weight = valueResult.toFloat()
        }
    }
    anim.duration = durationMiliSeconds
    anim.start()
}

fun View.setMargins(left: Int? = null,
                    top: Int? = null,
                    right: Int? = null,
                    bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // A null argument keeps that side's current margin.
        setMargins(
            left ?: leftMargin,
            top ?: topMargin,
            right ?: rightMargin,
            bottom ?: bottomMargin
        )
        this@setMargins.layoutParams = this
    }
}

fun ViewGroup.LayoutParams.toLinear(): LinearLayout.LayoutParams {
    return this as LinearLayout.LayoutParams
}
