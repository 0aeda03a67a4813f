/*
 * Fades its content in after creation and out before finishing, 500 ms each, and asks for runtime
 * permissions posted on RxBus as PermissionRequest events. onCreate inflates the binding from the
 * given class, starts the fade-in and subscribes to the bus. Each request's callback is stored
 * under the request code that onRequestPermissionsResult later looks up, and onDestroy disposes
 * the subscription.
 */
package com.solrilin.djidrone.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RxBus
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.inflateBinding

@Suppress("MemberVisibilityCanBePrivate", "PropertyName")
abstract class BaseFadeInOutActivity<T : ViewBinding>(
    private val bindingClass: Class<T>,
) : AppCompatActivity() {

    companion object {
        private const val DURATION_ANIMATION = 500L
    }

    /**
     * Assigned in onCreate, so reading it earlier, for example from finish(), throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewbinding: T

    /** Permission requests posted on the bus while this screen is alive are asked here, as CommonBaseActivity does. */
    private var permissionRequests: Disposable? = null
    private val permissionRequestCallBack = HashMap<Int, (Boolean) -> Unit>()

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
                // The qualified super call reaches AppCompatActivity.finish(); an unqualified call
                // would re-enter this override and start another fade.
                super@BaseFadeInOutActivity.finish()
                // Zero resources drop the window exit animation, since the fade has already hidden
                // the content.
                overridePendingTransition(
                    0,
                    0
                )
            }
        })
        anim.start()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewbinding = inflateBinding(layoutInflater, bindingClass)
        setContentView(viewbinding.root)

        val anim = ObjectAnimator.ofFloat(
            viewbinding.root,
            View.ALPHA,
            0f,
            1f
        )
        anim.duration = DURATION_ANIMATION

        anim.start()

        permissionRequests = RxBus.publisher.ofType(PermissionRequest::class.java).subscribe { request ->
            permissionRequestCallBack[permissionRequestCallBack.size + 1] = request.callback
            ActivityCompat.requestPermissions(this, request.permissionList.toTypedArray(), permissionRequestCallBack.size)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequestCallBack[requestCode]?.invoke(grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    override fun onDestroy() {
        permissionRequests?.dispose()
        super.onDestroy()
    }
}
