/*
 * Shows which function is assigned to the remote controller's C1 and C2 custom buttons and lets
 * the user reassign them from dropdown popups. initView inflates the layout, wires the clicks and
 * creates a DroneRcSettingWidgetModel, which is set up on attach and cleaned up on detach, both
 * skipped in edit mode. reactToModelChanges subscribes to the model's button-tag stream and
 * rewrites both labels on every emission. Picking a popup row calls the model's apply method for
 * that slot and closes the popup; the view never sets a label on a pick, so labels change only
 * when the stream emits.
 */
package com.solrilin.djidrone.ui.drone.setting.remotecontroller

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewDroneRcSettingBinding
import com.solrilin.djidrone.objects.ButtonTag
import com.solrilin.djidrone.objects.getButtonTagFromShort
import dji.common.gimbal.GimbalMode
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.ButtonCustomizationAdapter
import com.drakeet.multitype.MultiTypeAdapter

class DroneRcSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayoutWidget<GimbalMode>(context, attrs, defStyleAttr) {

    /**
     * Stays null until initView inflates the layout, so every access to it is null-safe.
     */
    private var binding: ViewDroneRcSettingBinding? = null
    /**
     * Assigned after the click listeners are wired; that order is harmless because the lambdas
     * read this field only when a click happens.
     */
    private var widgetModel: DroneRcSettingWidgetModel? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) {
        binding = ViewDroneRcSettingBinding.inflate(LayoutInflater.from(context), this, true)

        binding?.apply {
            // Passes the slot's current tag so the popup can mark it; if the model is not yet
            // created, the tag is null and no row is marked.
            txtDroneRcSettingC1.setOnClickListener { showC1Menu(it, widgetModel?.getC1ButtonTag()) }
            txtDroneRcSettingC2.setOnClickListener { showC2Menu(it, widgetModel?.getC2ButtonTag()) }
            // Back clicks are forwarded to the host's listener and do nothing while eventClick is
            // null.
            rippleBack.setOnClickListener { eventClick?.onEventClick() }
        }

        widgetModel = DroneRcSettingWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In a layout preview the SDK is not available, so the model is not set up there.
        if (isInEditMode) {
            return
        }
        widgetModel?.setup()
    }

    override fun onDetachedFromWindow() {
        // Mirrors the edit-mode check in onAttachedToWindow, so cleanup only runs for a model that
        // was set up; super is called after cleanup.
        if (!isInEditMode) {
            widgetModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        widgetModel?.let { model ->
            addReaction(model.observeButtonTags().observeOn(SchedulerProvider.ui())
                .subscribe {
                    // Each emission carries both slots, so both labels are refreshed together;
                    // observeOn moves this work to the UI thread because it touches views.
                    setC1Label(it.c1ButtonTag)
                    setC2Label(it.c2ButtonTag)
                })
        }
    }

    /**
     * Returns null, so the widget supplies no dimension ratio.
     */
    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    /**
     * The popup view is inflated with no parent, hence the lint suppression; the popup is
     * focusable and is shown before its list is filled.
     */
    @SuppressLint("InflateParams")
    private fun showC1Menu(view: View, tag: ButtonTag?) {
        val contentView =
            LayoutInflater.from(view.context).inflate(R.layout.popup_setting_dropdown, null)
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.showAsDropDown(view, 0, 0)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rcv_setting_dropdown)
        val adapter = ButtonCustomizationAdapter().apply {
            setOnClickListener(object : ButtonCustomizationAdapter.OnButtonClickListener {
                override fun onButtonClick(buttonTag: ButtonTag) {
                    // Every branch writes the chosen tag to the C1 slot and then dismisses; a tag
                    // not listed here would leave the popup open and apply nothing.
                    when (buttonTag) {
                        ButtonTag.UNDEFINED -> {
                            widgetModel?.applyC1Button(ButtonTag.UNDEFINED)
                            popupWindow.dismiss()
                        }
                        ButtonTag.BATTERY_INFO -> {
                            widgetModel?.applyC1Button(ButtonTag.BATTERY_INFO)
                            popupWindow.dismiss()
                        }
                        ButtonTag.CAMERA_SETTING -> {
                            widgetModel?.applyC1Button(ButtonTag.CAMERA_SETTING)
                            popupWindow.dismiss()
                        }
                        ButtonTag.CAMERA_FORWARD_DOWN -> {
                            widgetModel?.applyC1Button(ButtonTag.CAMERA_FORWARD_DOWN)
                            popupWindow.dismiss()
                        }
                        ButtonTag.TURN_ON_OFF_HEAD_LED -> {
                            widgetModel?.applyC1Button(ButtonTag.TURN_ON_OFF_HEAD_LED)
                            popupWindow.dismiss()
                        }
                    }
                }

            })
        }

        val multiTypeAdapter = MultiTypeAdapter().apply {
            // Rows of type ButtonCustomizationAdapter.Model are drawn by the adapter built above.
            register(ButtonCustomizationAdapter.Model::class.java, adapter)
        }

        recyclerView.layoutManager = LinearLayoutManager(view.context)
        // One row per ButtonTag value, in declaration order, flagged only where it equals the
        // current tag; for example, a current CAMERA_SETTING flags that row alone, and a null tag
        // flags none.
        multiTypeAdapter.items = (ButtonTag.values().map { ButtonCustomizationAdapter.Model(it, (it == tag)) })
        recyclerView.adapter = multiTypeAdapter
    }

    /**
     * Same popup as showC1Menu, except that picks are written to the C2 slot through
     * applyC2Button.
     */
    @SuppressLint("InflateParams")
    private fun showC2Menu(view: View, tag: ButtonTag?) {
        val contentView =
            LayoutInflater.from(view.context).inflate(R.layout.popup_setting_dropdown, null)
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.showAsDropDown(view, 0, 0)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rcv_setting_dropdown)
        val adapter = ButtonCustomizationAdapter().apply {
            setOnClickListener(object : ButtonCustomizationAdapter.OnButtonClickListener {
                override fun onButtonClick(buttonTag: ButtonTag) {
                    when (buttonTag) {
                        ButtonTag.UNDEFINED -> {
                            widgetModel?.applyC2Button(ButtonTag.UNDEFINED)
                            popupWindow.dismiss()
                        }
                        ButtonTag.BATTERY_INFO -> {
                            widgetModel?.applyC2Button(ButtonTag.BATTERY_INFO)
                            popupWindow.dismiss()
                        }
                        ButtonTag.CAMERA_SETTING -> {
                            widgetModel?.applyC2Button(ButtonTag.CAMERA_SETTING)
                            popupWindow.dismiss()
                        }
                        ButtonTag.CAMERA_FORWARD_DOWN -> {
                            widgetModel?.applyC2Button(ButtonTag.CAMERA_FORWARD_DOWN)
                            popupWindow.dismiss()
                        }
                        ButtonTag.TURN_ON_OFF_HEAD_LED -> {
                            widgetModel?.applyC2Button(ButtonTag.TURN_ON_OFF_HEAD_LED)
                            popupWindow.dismiss()
                        }
                    }
                }

            })
        }

        val multiTypeAdapter = MultiTypeAdapter().apply {
            register(ButtonCustomizationAdapter.Model::class.java, adapter)
        }

        recyclerView.layoutManager = LinearLayoutManager(view.context)
        multiTypeAdapter.items = (ButtonTag.values().map { ButtonCustomizationAdapter.Model(it, (it == tag)) })
        recyclerView.adapter = multiTypeAdapter
    }

    private fun setC1Label(btn: Short) {
        // Maps the raw short from the SDK to a label; the else branch gives the undefined label to
        // any value the lookup does not map to a listed tag, including null.
        binding?.txtDroneRcSettingC1?.text = when (getButtonTagFromShort(btn)) {
            ButtonTag.UNDEFINED -> resources.getString(R.string.button_undefined)
            ButtonTag.BATTERY_INFO -> resources.getString(R.string.battery_info)
            ButtonTag.CAMERA_FORWARD_DOWN -> resources.getString(R.string.forward_down)
            ButtonTag.CAMERA_SETTING -> resources.getString(R.string.camera_setting)
            ButtonTag.TURN_ON_OFF_HEAD_LED -> resources.getString(R.string.turn_on_off_head_led)
            else -> resources.getString(R.string.button_undefined)
        }
    }

    private fun setC2Label(btn: Short) {
        // Same mapping as setC1Label, applied to the C2 label.
        binding?.txtDroneRcSettingC2?.text = when (getButtonTagFromShort(btn)) {
            ButtonTag.UNDEFINED -> resources.getString(R.string.button_undefined)
            ButtonTag.BATTERY_INFO -> resources.getString(R.string.battery_info)
            ButtonTag.CAMERA_FORWARD_DOWN -> resources.getString(R.string.forward_down)
            ButtonTag.CAMERA_SETTING -> resources.getString(R.string.camera_setting)
            ButtonTag.TURN_ON_OFF_HEAD_LED -> resources.getString(R.string.turn_on_off_head_led)
            else -> resources.getString(R.string.button_undefined)
        }
    }

    /**
     * Set by the host to receive back-button clicks.
     */
    var eventClick: EventClickListener? = null

    interface EventClickListener {
        fun onEventClick()
    }
}
