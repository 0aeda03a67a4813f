/*
 * List adapter that shows camera photo aspect ratios, with each row labelled through
 * UnitFormatUtils and a check mark only on selected models. Tapping a row reports its ratio to the
 * registered listener. The adapter never changes selection itself, so callers must submit new
 * models to move the check.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible

import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemCheckValueBinding

import dji.common.camera.SettingsDefinitions.PhotoAspectRatio

class PhotoAspectRatioAdapter :
    BindingListAdapter<PhotoAspectRatioAdapter.Model, BaseViewHolderBinding<PhotoAspectRatioAdapter.Model>>() {
    data class Model(
        val photoAspectRatio: PhotoAspectRatio,
        val isSelected: Boolean,
    )

    private var listener: OnAspectRatioSelectedListener? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolderBinding<Model> {
        val binding = ItemCheckValueBinding.inflate(inflater, parent, false)
        return BaseViewHolderBinding(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolderBinding<Model>,
        item: Model,
    ) {
        val itemName = UnitFormatUtils.getAspectRatioLabel(item.photoAspectRatio)
        (holder.itemBinding as? ItemCheckValueBinding)?.apply {
            root.setOnClickListener {
                listener?.onAspectRatioSelected(item.photoAspectRatio)
            }
            txtItemName.text = itemName
            // isInvisible keeps the icon's space, so labels stay aligned whether or not the row is
            // checked.
            imgItemCheck.isInvisible = !item.isSelected
        }
    }

    fun setListener(listener: OnAspectRatioSelectedListener?) {
        this.listener = listener
    }

    interface OnAspectRatioSelectedListener {
        fun onAspectRatioSelected(photoAspectRatio: PhotoAspectRatio)
    }
}
