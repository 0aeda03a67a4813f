/*
 * Shows an auto exposure lock indicator and lets callers flip the lock through an
 * AELockWidgetModel. initView inflates the layout through view binding and creates the model,
 * whose setup and cleanup run on attach and detach outside edit mode. Two reactions drive the UI:
 * the lock state sets the image's selected flag, and the product connection state shows or hides
 * the whole view. toggleAELock reads that flag back as the current state.
 */
package com.solrilin.djidrone.ui.drone.camera.aelock

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewAeLockBinding
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore

class AELockView :
    ConstraintLayoutWidget<Any> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Memoizes findViewById results by resource id. Only views that were found are stored, so a
     * missing id is searched again on every call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var widgetModel: AELockWidgetModel? = null
    private var binding: ViewAeLockBinding? = null
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewAeLockBinding.inflate(LayoutInflater.from(context), this, true)
        // The model is created even in edit mode, unlike the setup and cleanup calls, which are
        // skipped there.
        widgetModel =
            AELockWidgetModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
    }

    override fun getIdealDimensionRatioString() = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            widgetModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            widgetModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        widgetModel?.let { widgetModel ->
            addReaction(widgetModel.getAeLockFlowable()
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { lockState: Boolean -> updateUI(lockState) })

            // A false connection value sets the view to GONE, so it also gives up its layout
            // space.
            addReaction(widgetModel.productConnection
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { isVisible: Boolean ->
                    setVisible(isVisible)
                })
        }
    }

    private fun updateUI(aeLock: Boolean) {
        binding?.imgAELock?.isSelected = aeLock
    }

    private fun findViewCached(resId: Int): View? {
        return viewCache[resId] ?: findViewById<View?>(resId)?.also { viewCache[resId] = it }
    }

    /**
     * Requires imgAELock to exist as an AppCompatImageView. It asks the model for the opposite of
     * the image's selected flag: for example, a selected image leads to setAELock(false).
     */
    fun toggleAELock() {
        widgetModel?.let { widgetModel ->
            val img = findViewCached(R.id.imgAELock) as AppCompatImageView
            widgetModel.setAELock(!img.isSelected)
        }
    }

    private fun setVisible(isVisible: Boolean) {
        visibility = if (isVisible) VISIBLE else GONE
    }

    companion object
}
