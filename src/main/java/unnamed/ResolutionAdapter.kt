/*
 * Lists resolution and frame-rate pairs as checkable rows. Each row shows both labels and a check
 * mark for the selected item, and a tap reports the pair to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible

import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemCheckValueBinding

import dji.common.camera.ResolutionAndFrameRate

class ResolutionAdapter : BindingListAdapter<ResolutionAdapter.Model, BaseViewHolderBinding<ResolutionAdapter.Model>>() {
    var listener: OnSelectListener? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolderBinding<Model> {
        val binding = ItemCheckValueBinding.inflate(inflater, parent, false)
        return BaseViewHolderBinding(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolderBinding<Model>, item: Model) {
        val resolution = UnitFormatUtils.getVideoResolutionLabel(item.resolutionAndFrameRate.resolution)
        val frameRate = UnitFormatUtils.getFrameRateLabel(item.resolutionAndFrameRate.frameRate)
        // Joins the two labels with a single space into one row caption.
        val text = "$resolution $frameRate"

        // Leaves the row unbound if the holder wraps any other binding type.
        val binding = holder.itemBinding as? ItemCheckValueBinding ?: return
        // The click only notifies the listener, so the selection shown changes only when new Model
        // items arrive.
        binding.root.setOnClickListener { notifyItemClicked(item, it) }

        binding.txtItemName.text = text
        // isInvisible hides the check mark but keeps its space, so unselected row text stays
        // aligned.
        binding.imgItemCheck.isInvisible = !item.isSelected
    }

    private fun notifyItemClicked(item: Model, it: View?) {
        listener?.onSelected(item.resolutionAndFrameRate)
    }

    data class Model(val resolutionAndFrameRate: ResolutionAndFrameRate, val isSelected: Boolean)

    interface OnSelectListener {
        fun onSelected(item: ResolutionAndFrameRate)
    }

}
