/*
 * Shows a list of button tags, each row displaying a localized label and a selected state. Rows
 * are inflated from the item binding and wrapped in a generic binding holder. On bind, the tag is
 * mapped to a string resource, and a tap on the row is forwarded with that tag to the optional
 * listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.customViews.RobotoW400TextView
import com.solrilin.djidrone.databinding.ItemButtonCustomizationBinding
import com.solrilin.djidrone.objects.ButtonTag

class ButtonCustomizationAdapter :
    BindingListAdapter<ButtonCustomizationAdapter.Model, BaseViewHolderBinding<ButtonCustomizationAdapter.Model>>() {
    /**
     * Stays null until setOnClickListener is called, and taps do nothing while it is null.
     */
    private var clickListener: OnButtonClickListener? = null

    fun setOnClickListener(listener: OnButtonClickListener?) {
        clickListener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolderBinding<Model> {
        val binding = ItemButtonCustomizationBinding.inflate(
            inflater,
            parent,
            false
        )
        return BaseViewHolderBinding(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolderBinding<Model>, item: Model) {
        // ButtonTag.UNDEFINED and any tag without its own branch both fall back to the undefined
        // label.
        val button = when (item.buttonTag) {
            ButtonTag.CAMERA_FORWARD_DOWN -> holder.itemView.context.getString(R.string.forward_down)
            ButtonTag.BATTERY_INFO -> holder.itemView.context.getString(R.string.battery_info)
            ButtonTag.CAMERA_SETTING -> holder.itemView.context.getString(R.string.camera_setting)
            ButtonTag.TURN_ON_OFF_HEAD_LED -> holder.itemView.context.getString(R.string.turn_on_off_head_led)
            ButtonTag.UNDEFINED -> holder.itemView.context.getString(R.string.button_undefined)
            else -> holder.itemView.context.getString(R.string.button_undefined)
        }
        holder.itemView.apply {
            // A new listener is set on every bind, so a recycled row reports the tag of the item
            // it shows now. The listener field is read at tap time, not bind time.
            setOnClickListener {
                clickListener?.onButtonClick(item.buttonTag)
            }

            findViewById<RobotoW400TextView>(R.id.txtButtonCustomizationName).text = button
            // Selection is set on every bind so a recycled row does not keep a previous item's
            // selected state.
            findViewById<RobotoW400TextView>(R.id.txtButtonCustomizationName).isSelected = item.isSelected

        }
    }

    data class Model(val buttonTag: ButtonTag, val isSelected: Boolean)

    //------------------------- Item Interaction ---------------------------------------
    fun interface OnButtonClickListener {
        fun onButtonClick(button: ButtonTag)
    }
}
