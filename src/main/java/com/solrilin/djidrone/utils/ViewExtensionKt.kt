/*
 * Helpers for views, dialogs, ads and haptics used across the app's screens, with no state of
 * their own beyond a shared click timestamp and a fixed vibration length. The dialog helpers build
 * non-cancelable AppCompat alert dialogs: alertDialog takes button setup through a builder lambda,
 * while createCustomDialog inflates a layout and fills it once the dialog shows.
 * createCustomDialog then sizes and centres the shown dialog through resizeDialog. The fade
 * helpers mark each view's tag so that repeated show or hide calls do nothing until the opposite
 * call is made.
 */
@file:JvmName("ViewExtensionKt")

package com.solrilin.djidrone.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.asksira.loopingviewpager.LoopingViewPager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.views.dialog.NotSupportFragment
import com.drakeet.multitype.MultiTypeAdapter
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.lang.reflect.Field
import unnamed.ScreenSizeUtils
import unnamed.ViewPagerScroller
import unnamed.logException

/**
 * One timestamp shared by every view using setDebouncedClickListener, so a tap on one button also
 * blocks a tap on another within the window.
 */
private var lastClickTime: Long = 0

// Clicks arriving within 500 ms of the last accepted click (on any view) are ignored
fun View.setDebouncedClickListener(onClickAction: View.() -> Unit) {
    setOnClickListener { v ->
        val currentTime = System.currentTimeMillis()
        // Ignored clicks leave the timestamp alone: clicks at 1000, 1300 and 1500 ms run the
        // first, skip the second (300 ms gap) and run the third (500 ms gap).
        if (currentTime - lastClickTime >= 500L) {
            lastClickTime = currentTime
            onClickAction(v)
        }
    }
}

fun RecyclerView.setupRecyclerView(adapter: MultiTypeAdapter) {
    // Tells RecyclerView that adapter changes do not alter its own size, so item updates skip a
    // full relayout of the list.
    setHasFixedSize(true)
    this.adapter = adapter
}

fun Activity?.showDeleteUI(
    content: String,
    positiveButton: () -> Unit,
    negativeButton: () -> Unit
) {
    // A null or finishing activity gets no dialog, so no window is attached to an activity that is
    // closing.
    if (this != null && !isFinishing) {
        alertDialog(
            this,
            R.style.Theme_AppCompat_Dialog_Alert,
        ) {
            setTitle("Delete File")
            setMessage(content)
            // "Delete" sits in the builder's negative slot and runs positiveButton before
            // dismissing; "Cancel" sits in the positive slot and runs negativeButton before
            // cancelling.
            addNegativeButton("Delete") {
                positiveButton()
                it.dismiss()
            }
            addPositiveButton("Cancel") {
                negativeButton()
                it.cancel()
            }
        }.show()
    }
}

fun Context.showDialogConfirm(
    content: String,
    title: String,
    positiveButtonTitle: String,
    negativeButtonTitle: String,
    positiveButton: () -> Unit,
    negativeButton: () -> Unit
) {
    alertDialog(
        this,
        R.style.Theme_AppCompat_Dialog_Alert,
    ) {
        setTitle(title)
        setMessage(content)
        // Button slots follow showDeleteUI: positiveButtonTitle goes in the negative slot with
        // positiveButton, and negativeButtonTitle goes in the positive slot with negativeButton.
        addNegativeButton(positiveButtonTitle) {
            positiveButton()
            it.dismiss()
        }
        addPositiveButton(negativeButtonTitle) {
            negativeButton()
            it.cancel()
        }
    }.show()
}

fun Context.showMessageDialog(content: String) {
    createCustomDialog(
        this,
        R.style.Theme_AppCompat_Dialog_Alert,
        R.layout.dialog_error, content = content
    ).show()
}

fun FragmentManager.showNotSupportDialog(confirmAction: () -> Unit) {
    val dialog = NotSupportFragment.newInstance()
    dialog.setCloseListener(confirmAction)
    // Back press and outside taps cannot close this fragment, so only its close listener, which
    // runs confirmAction, ends it.
    dialog.isCancelable = false
    dialog.show(this, dialog.tag)
}

fun Context.showInfoDialog(title: String, content: String) {
    createCustomDialog(
        this,
        R.style.Theme_AppCompat_Dialog_Alert,
        R.layout.dialog_error, title, content
    ).show()
}


fun View.showWithFade(parent: ViewGroup, duration: Long = 600L) {
    // The tag marks the last fade state, so a second show call while already shown does nothing;
    // it also replaces any other tag the view carried.
    if (tag != "showUp") {
        tag = "showUp"
        val fadeTransition = Fade()
        fadeTransition.duration = duration

        fadeTransition.addTarget(this)
        // The transition must begin before the visibility change so it captures the start state;
        // only this view fades, and other changes in parent happen without animation.
        TransitionManager.beginDelayedTransition(parent, fadeTransition)

        this.visibility = View.VISIBLE
    }
}

// Swaps ViewPager's private scroller through reflection
fun LoopingViewPager.setPagerScroller() {
    try {
        // getDeclaredField searches only the declaring class, so the field is looked up on
        // ViewPager rather than on the LoopingViewPager subclass; on any caught failure the pager
        // keeps its existing scroller.
        val scrollerField: Field = ViewPager::class.java.getDeclaredField("mScroller")
        scrollerField.isAccessible = true
        val interpolator = AccelerateInterpolator()
        val scroller = ViewPagerScroller(context, interpolator)
        scrollerField.set(this, scroller)
    } catch (_: NoSuchFieldException) {
    } catch (_: IllegalArgumentException) {
    } catch (_: IllegalAccessException) {
    }
}


fun View.vibrate() {
    var vibrator: Vibrator? = null

    // From API 31 the vibrator comes from VibratorManager; older versions use the deprecated
    // VIBRATOR_SERVICE.
    vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    // VibrationEffect exists from API 26; both branches vibrate for vibrationDuration
    // milliseconds.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator?.vibrate(
            VibrationEffect.createOneShot(
                vibrationDuration,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        @Suppress("DEPRECATION")
        vibrator?.vibrate(vibrationDuration)
    }
}

fun alertDialog(
    context: Context,
    @StyleRes style: Int,
    dialogBuilder: AlertDialog.Builder.() -> Unit
): Dialog {
    val builder = AlertDialog.Builder(context, style)
    // Set before the caller's lambda runs, so dialogBuilder may still make the dialog cancelable;
    // the dialog comes back created but not shown.
    builder.setCancelable(false)
    builder.dialogBuilder()
    return builder.create()
}

fun BlurView.applyBlur(rootView: ViewGroup) {
    try {
        // API 31 and newer blur with RenderEffect, older versions with RenderScript; any failure
        // is logged and the view is left unblurred.
        setupWith(
            rootView,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(context)
            }
        )
            .setBlurRadius(1f)
        // Clipping to the background outline keeps the blurred content inside the background's
        // shape.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    } catch (ex: Exception) {
        logException(ex)
    }
}

fun Dialog.resizeDialog(
    context: Context,
    percentWidth: Double = 0.43,
    percentHeight: Double = 0.47
) {
    ScreenSizeUtils.run {
        val size = context.getScreenSize()

        // Each side is the screen dimension times its fraction, truncated: a 2000 by 1000 screen
        // with the defaults gives 860 by 470 pixels.
        window?.setLayout(
            (size.width * percentWidth).toInt(),
            (size.height * percentHeight).toInt()
        )

        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

fun getColumnCount(context: Context, columnWidthDp: Int): Int {
    val metrics = context.resources.displayMetrics
    return (metrics.widthPixels / columnWidthDp + 0.5).toInt()
}


fun createCustomDialog(
    context: Context,
    @StyleRes style: Int,
    @LayoutRes layout: Int,
    title: String? = null,
    content: String
): Dialog {
    val builder = AlertDialog.Builder(context, style)
    // Only the layout resource is passed here, so its views can be found only after the dialog has
    // inflated it, which is why they are filled in the show listener.
    builder.setView(layout)
    builder.setCancelable(false)
    return builder.create().apply {
        setOnShowListener {
            // A null title leaves whatever header text the layout already holds.
            title?.let {
                this.findViewById<TextView?>(R.id.header)?.text = title
            }
            this.findViewById<TextView?>(R.id.tvContent)?.text = content
            this.findViewById<View?>(R.id.btnClose)?.setOnClickListener { this.dismiss() }
            // Runs on every show, so a dialog that is shown again is resized again with the
            // default fractions.
            resizeDialog(context)
        }
    }
}


fun View.hideWithFade(parent: ViewGroup, duration: Long = 600L) {
    // Mirrors showWithFade with its own tag value, so show and hide calls alternate freely but
    // repeats of either are skipped.
    if (tag != "hideDown") {
        tag = "hideDown"
        val fadeTransition = Fade()
        fadeTransition.duration = duration

        fadeTransition.addTarget(this)
        TransitionManager.beginDelayedTransition(parent, fadeTransition)
        this.visibility = View.GONE
    }
}

fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    val params = this.layoutParams
    // Views whose layout params carry no margins are left untouched; null arguments keep the
    // current margin on that side.
    if (params is ViewGroup.MarginLayoutParams) {
        left?.let { params.leftMargin = it }
        top?.let { params.topMargin = it }
        right?.let { params.rightMargin = it }
        bottom?.let { params.bottomMargin = it }
        // Reassigning the params makes the view request a new layout so the new margins take
        // effect.
        this.layoutParams = params
    }
}

fun NativeAdView.bindNativeAd(nativeAd: NativeAd) {
    // The ad views are registered in their slots first so the SDK knows which views hold which
    // assets.
    mediaView = findViewById(R.id.ad_media)
    bodyView = findViewById(R.id.ad_description)
    headlineView = findViewById(R.id.primary)
    callToActionView = findViewById(R.id.cta)
    iconView = findViewById(R.id.icon)

    (headlineView as? TextView)?.text = nativeAd.headline
    nativeAd.mediaContent?.let { mediaView?.mediaContent = it }
    // Each asset view is hidden when the ad lacks that asset; price, store and advertiser views
    // are not assigned here, so they change only if they were set earlier.
    bodyView?.visibility = if (nativeAd.body == null) View.GONE else View.VISIBLE
    callToActionView?.visibility = if (nativeAd.callToAction == null) View.GONE else View.VISIBLE
    iconView?.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
    priceView?.visibility = if (nativeAd.price == null) View.GONE else View.VISIBLE
    storeView?.visibility = if (nativeAd.store == null) View.GONE else View.VISIBLE
    advertiserView?.visibility = if (nativeAd.advertiser == null) View.GONE else View.VISIBLE

    (bodyView as? TextView)?.text = nativeAd.body
    (callToActionView as? TextView)?.text = nativeAd.callToAction
    (iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
    // Called last, after every asset view is registered and filled.
    setNativeAd(nativeAd)
}

fun AlertDialog.Builder.addPositiveButton(text: String, handleClick: ((DialogInterface) -> Unit)) {
    // Wraps the two-argument listener so callers get only the dialog and not the button index.
    setPositiveButton(text) { dialogInterface, _ ->
        handleClick(dialogInterface)
    }
}

fun AlertDialog.Builder.addNegativeButton(text: String, handleClick: ((DialogInterface) -> Unit)) {
    setNegativeButton(text) { dialogInterface, _ ->
        handleClick(dialogInterface)
    }
}

fun Window.disableWindowLimits() {
    // Passing the flag as both value and mask sets only that bit and leaves the window's other
    // flags as they were.
    this.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}

fun View.toVisible() {
    this.visibility = View.VISIBLE
}

fun View.toGone() {
    this.visibility = View.GONE
}

fun View.toInvisible() {
    // Unlike toGone, the view keeps its space in the layout while hidden.
    this.visibility = View.INVISIBLE
}

/**
 * Vibration length in milliseconds, used by both branches of vibrate.
 */
private val vibrationDuration: Long = 200
