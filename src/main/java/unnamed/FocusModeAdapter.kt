/*
 * Binds focus-mode rows in a MultiType list and reports taps. Each FocusModel carries a mode and
 * whether it is selected. Binding turns the mode into a localized label and shows a check mark on
 * the selected row. A tap only forwards the row's mode to the listener, so the caller must push
 * new models to move the check mark.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemFiltersBinding
import dji.common.camera.SettingsDefinitions
import dji.common.camera.SettingsDefinitions.FocusMode

class FocusModeAdapter : BindingListAdapter<FocusModeAdapter.FocusModel, BaseViewHolderBinding<FocusModeAdapter.FocusModel>>() {
    interface FocusModeListener {
        fun onFocusModeSelected(focusMode: SettingsDefinitions.FocusMode)
    }

    data class FocusModel(val focusMode: SettingsDefinitions.FocusMode, val isSelected: Boolean) {
        override fun toString(): String {
            return "Model(focusMode=$focusMode, isSelected=$isSelected)"
        }
    }

    /**
     * Null until setListener is called; until then taps are ignored.
     */
    private var listener: FocusModeListener? = null

    fun setListener(listener: FocusModeListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolderBinding<FocusModel> {
        // Inflated without attaching, since RecyclerView attaches the row itself.
        val itemView = ItemFiltersBinding.inflate(inflater, parent, false)
        return BaseViewHolderBinding(itemView)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolderBinding<FocusModel>,
        item: FocusModel
    ) {
        val context = holder.itemView.context
        // UNKNOWN gets an empty label rather than a string resource.
        val itemName = when (item.focusMode) {
            FocusMode.AUTO -> context.getString(R.string.focus_mode_automatic)
            FocusMode.AFC -> context.getString(R.string.focus_mode_autofocus_continuous)
            FocusMode.MANUAL -> context.getString(R.string.focus_mode_manual)
            FocusMode.UNKNOWN -> ""
        }
        (holder.itemBinding as? ItemFiltersBinding)?.apply {
            root.setOnClickListener {
                onItemClicked(
                    this@FocusModeAdapter,
                    item,
                    it
                )
            }
            txtItemName.text = itemName
            // INVISIBLE rather than GONE, so unselected rows keep the check mark's space and stay
            // aligned.
            imgItemCheck.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }

    }

    private fun onItemClicked(
        holder: FocusModeAdapter, selectedModel: FocusModel, itemView: View
    ) {
        listener?.onFocusModeSelected(selectedModel.focusMode)
    }
}
