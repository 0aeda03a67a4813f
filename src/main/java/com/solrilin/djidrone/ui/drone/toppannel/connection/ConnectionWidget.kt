/*
 * Shows whether a product is connected. The productConnection stream of a ConnectionWidgetModel
 * drives a status view's selected state and a connected or disconnected label, and each value is
 * also published as a CameraViewConnectEvent on AnalyticsBus. The model is set up on attach and
 * cleaned up on detach outside edit mode, and the view binding comes from initView.
 */
package com.solrilin.djidrone.ui.drone.toppannel.connection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewProductConnectionBinding
import com.solrilin.djidrone.management.CameraViewConnectEvent
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.widget.connection.ConnectionWidgetModel
import unnamed.AnalyticsBus

class ConnectionWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    ConstraintLayoutWidget<Any>(context, attrs, defStyleAttr) {

    private val widgetModel by lazy {
        ConnectionWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance()
        )
    }
    private var binding: ViewProductConnectionBinding? = null
    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            widgetModel.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            widgetModel.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        // Values arrive on the UI scheduler, so updateUI can change views directly.
        addReaction(widgetModel.productConnection.observeOn(SchedulerProvider.ui()).subscribe {
            updateUI(it)
        })
    }

    /**
     * Public, so callers outside the model stream can also set the state. While binding is unset
     * it returns before publishing, so no event goes out until initView has run.
     */
    fun updateUI(isConnect: Boolean) {
        val binding = this.binding ?: return
        binding.viewProductConnection.isSelected = isConnect
        AnalyticsBus.publish(CameraViewConnectEvent(isConnect))
        if (isConnect) {
            binding.txtProductStatus.text = resources.getString(R.string.connection)
        } else {
            binding.txtProductStatus.text = resources.getString(R.string.disconnect)
        }

    }

    override fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        binding = ViewProductConnectionBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
