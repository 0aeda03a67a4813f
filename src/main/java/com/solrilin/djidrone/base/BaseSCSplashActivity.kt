/*
 * Splash screen base that fades its content in on creation and shows the consent form when the
 * shared consent status needs it. On onNextAction it starts the subclass's destination intent with
 * a custom transition, then fades out and finishes. It extends BaseActivity, which supplies
 * viewbinding, setupView and onNextAction, and repeats the same 500 ms fade-out used by the
 * fade-in/out activity.
 */
package com.solrilin.djidrone.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import co.solvaza.library.extension.reloadStatus
import co.solvaza.library.views.BaseApplication
import com.solrilin.djidrone.R

abstract class BaseSCSplashActivity<T : ViewBinding>(
    private val bindingClass: Class<T>,
) : BaseActivity<T>(bindingClass) {

    private fun openActivityAndClearStack(intent: Intent) {
        startActivity(intent)
        // The fab and fab_close animations run for the launch; finish() then fades this screen out
        // and clears its own exit transition.
        overridePendingTransition(
            R.anim.fab,
            R.anim.fab_close
        )
        finish()
    }

    override fun finish() {
        val anim = ObjectAnimator.ofFloat(
            viewbinding.root,
            View.ALPHA,
            1f,
            0f
        )
        anim.duration = DURATION_ANIMATION

        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                super@BaseSCSplashActivity.finish()
                overridePendingTransition(
                    0,
                    0
                )
            }
        })
        anim.start()
    }

    companion object {
        private const val DURATION_ANIMATION = 500L
    }

    /**
     * Setup the view for the activity.
     *
     * @param savedInstanceState Bundle containing the saved instance state of the activity.
     */
    abstract override fun setupView(savedInstanceState: Bundle?)

    abstract fun getDestinationIntent(): Intent
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val anim = ObjectAnimator.ofFloat(
            viewbinding.root,
            View.ALPHA,
            0f,
            1f
        )
        anim.duration = DURATION_ANIMATION
        anim.start()

        // Observes the application's shared mediator for this activity's lifecycle; the form is
        // shown for both required and pending consent.
        BaseApplication.instance.mediator.observe(this) { status ->
            if (status.isConsentRequired() || status.isConsentPending()) {
                showConsentForm()
            }
        }
    }

    /**
     * Shows the consent form the first time the reload status turns false, then unregisters itself
     * so later changes are ignored.
     */
    private val reloadStatusObserver = object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (!value) {
                showConsentForm()
                reloadStatus.removeObserver(this)
            }
        }
    }

    override fun onStart() {
        // Registered on each onStart, so after it removes itself a later start watches the reload
        // status again.
        reloadStatus.observe(this, reloadStatusObserver)
        super.onStart()
    }

    private fun handleGoNext() {
        openActivityAndClearStack(getDestinationIntent())
    }

    override fun onNextAction() {
        handleGoNext()
    }
}
