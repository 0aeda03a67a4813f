/*
 * A compound view for entering a bounded integer, combining a hint label, a numeric EditText, a
 * range label and a unit label. The constructor inflates the layout into this view and wires up
 * the EditText. Every text change recolours the field by checking it against minRange..maxRange. A
 * done- or enter-like editor action hides the cursor and keyboard, then calls the
 * ItemEventChangeListener. The listener is only told that editing finished: it must read
 * itemEditTextText and validate the value itself, because an out-of-range value is coloured but
 * not blocked.
 */
package com.solrilin.djidrone.ui.drone.setting.battery

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import com.solrilin.djidrone.R
import com.google.android.material.R as MaterialR

import dji.ux.beta.core.extension.getColor
import dji.ux.beta.core.extension.textColor

import unnamed.orFalse

class ItemEditTextButtonWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {
    private var itemHintText: TextView? = null
    private var itemEditText: EditText? = null
    private var itemRangeText: TextView? = null
    private var itemUnitText: TextView? = null

    /**
     * Changing either colour takes effect only at the next text change, which is when
     * afterTextChanged recolours the field.
     */
    @ColorInt
    var editTextNormalColor: Int = this.getColor(R.color.textGraySmoke)

    @ColorInt
    var errorValueColor: Int = this.getColor(MaterialR.color.design_default_color_error)
    private var listener: ItemEventChangeListener? = null

    init {
        // attachToRoot is true, so the children are added to this layout, and the lookups below
        // search this view.
        val view = LayoutInflater.from(context).inflate(R.layout.item_edittext_button_layout, this, true)
        itemHintText = view.findViewById(R.id.itemHintText)
        itemEditText = view.findViewById(R.id.itemEditText)
        itemRangeText = view.findViewById(R.id.itemRangeText)
        itemUnitText = view.findViewById(R.id.itemUnitText)
        // Must run after the lookups, because it dereferences itemEditText.
        initEditText()
    }

    private fun hideKeyboardFrom() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun initEditText() {
        itemEditText?.setOnClickListener(this@ItemEditTextButtonWidget)
        itemEditText?.setOnEditorActionListener { _, actionId, event ->
            if (isDoneActionClicked(actionId, event)) {
                // The cursor stays hidden until onClick makes it visible again when the field is
                // tapped.
                itemEditText?.isCursorVisible = false
                hideKeyboardFrom()
                listener?.onEvent()
            }
            // Returning true consumes every editor action, including ones that are not "done", so
            // the default IME handling does not run.
            return@setOnEditorActionListener true
        }
        itemEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()
                val numberValue = when {
                    // With minRange 10 and maxRange 50: "30" gets the normal colour, while "5",
                    // "abc" and "" all get errorValueColor.
                    !value.isNullOrBlank() && value.toIntOrNull() != null && isValueInRange(value.toInt()) -> {
                        editTextNormalColor
                    }
                    else -> {
                        errorValueColor
                    }
                }
                itemEditTextColor = numberValue
            }
        })
    }

    private fun isDoneActionClicked(actionId: Int, event: KeyEvent?): Boolean {
        // event is null for plain IME actions; a hardware Enter key-down is also treated as done.
        return (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_FLAG_NO_EXTRACT_UI
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_FLAG_NAVIGATE_NEXT
                || actionId == EditorInfo.IME_ACTION_GO
                || (event?.action == KeyEvent.ACTION_DOWN
                && event.keyCode == KeyEvent.KEYCODE_ENTER))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies only on Android 11 and above, and only when the context is an Activity. It stops
        // the keyboard from resizing or panning that Activity's window.
        if (context is Activity && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            (context as Activity).window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the EditText registers this click listener.
            R.id.itemEditText -> {
                itemEditText?.isCursorVisible = true
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The range and unit labels are not touched, so they keep their enabled state.
        itemHintText?.isEnabled = enabled
        itemEditText?.isEnabled = enabled
    }

    var unitRange: String = ""
        set(value) {
            field = value
            itemUnitText?.text = value
        }

    var itemEditTextVisibility: Boolean
        get() = itemEditText?.visibility == VISIBLE
        set(value) {
            itemEditText?.visibility = if (value) VISIBLE else GONE
        }

    var itemHintVisibility: Boolean
        get() = itemHintText?.visibility == VISIBLE
        set(value) {
            itemHintText?.visibility = if (value) VISIBLE else GONE
        }

    var maxRange: Int = 0
        get() = field
        set(value) {
            field = value
            // Each bound setter rebuilds the label from both fields, so the order of setting does
            // not matter: minRange 10 then maxRange 50 gives "(10 - 50)".
            itemRangeText?.text = "($minRange - $value)"
        }
    var minRange: Int = 0
        get() = field
        set(value) {
            field = value
            itemRangeText?.text = "($value - $maxRange)"
        }

    private fun isValueInRange(value: Int): Boolean {
        // Both bounds are inclusive. With the 0/0 defaults, only "0" passes.
        return (value <= maxRange) && (minRange <= value)
    }

    @get:ColorInt
    var itemEditTextColor: Int
        get() = itemEditText?.textColor ?: editTextNormalColor
        set(value) {
            itemEditText?.textColor = value
        }

    var itemEditTextEnabled: Boolean
        get() = itemEditText?.isEnabled.orFalse()
        set(value) {
            itemEditText?.isEnabled = value
        }

    var itemEditTextText: String?
        get() = itemEditText?.text.toString()
        set(value) {
            // setText triggers afterTextChanged, so a programmatic value is recoloured against the
            // current range too.
            itemEditText?.setText(value)
        }

    var itemHint: String?
        get() = itemHintText?.text.toString()
        set(value) {
            itemHintText?.text = value
        }

    fun getItemEventChange(): ItemEventChangeListener? {
        return listener
    }

    /**
     * Passing null removes the listener, so done actions still hide the keyboard but notify no
     * one.
     */
    fun setItemEventChange(listener: ItemEventChangeListener?) {
        this.listener = listener
    }

    interface ItemEventChangeListener {
        fun onEvent()
    }
}
