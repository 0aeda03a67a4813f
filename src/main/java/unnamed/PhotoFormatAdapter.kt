/*
 * Lists photo file formats as rows, each showing a label and a check mark on the selected format,
 * and reports taps on a row to one listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemCheckValueBinding
import dji.common.camera.SettingsDefinitions.PhotoFileFormat

class PhotoFormatAdapter : BindingListAdapter<PhotoFormatAdapter.Model, BaseViewHolderBinding<PhotoFormatAdapter.Model>>() {
    private var listener: OnFormatClickListener? = null

    override fun onBindViewHolder(holder: BaseViewHolderBinding<Model>, item: Model) {
        // Holders whose binding is not this item layout are left untouched.
        val binding = holder.itemBinding as? ItemCheckValueBinding ?: return
        val label = UnitFormatUtils.getPhotoFormatLabel(holder.itemView.resources, item.photoFileFormat)

        binding.run {
            // The listener is read when the row is tapped, so one set after binding still gets
            // clicks; with none set, taps do nothing.
            root.setOnClickListener { view ->
                listener?.onFormatClick(item.photoFileFormat)
            }

            txtItemName.text = label
            // INVISIBLE rather than GONE keeps the mark's space, so labels stay aligned whether or
            // not a row is selected.
            imgItemCheck.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolderBinding<Model> {
        val binding = ItemCheckValueBinding.inflate(inflater, parent, false)
        return BaseViewHolderBinding(binding)
    }

    fun setListener(listener: OnFormatClickListener?) {
        this.listener = listener
    }

    data class Model(val photoFileFormat: PhotoFileFormat, val isSelected: Boolean)

    interface OnFormatClickListener {
        fun onFormatClick(photoFileFormat: PhotoFileFormat)
    }
}
