/*
 * Turns camera colour filter items into list rows, each showing a localized filter name and a
 * check mark when the item is selected. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder fills it from one FilterItem. A tap reports the item's CameraColor to the
 * listener registered through setOnFilterSelectedListener, if one is set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.BaseViewHolderBinding
import com.solrilin.djidrone.databinding.ItemFiltersBinding
import dji.common.camera.SettingsDefinitions.CameraColor
import dji.common.camera.SettingsDefinitions.CameraColor.*

class FilterListAdapter :
    BindingListAdapter<FilterListAdapter.FilterItem, BaseViewHolderBinding<FilterListAdapter.FilterItem>>() {

    interface OnFilterSelectedListener {
        fun onSelected(cameraColor: CameraColor)
    }

    // Held as a nullable field, so a null listener makes taps do nothing.
    private var listener: OnFilterSelectedListener? = null

    fun setOnFilterSelectedListener(listener: OnFilterSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolderBinding<FilterItem> {
        // attachToParent is false because the list attaches the row view itself.
        val binding = ItemFiltersBinding.inflate(inflater, parent, false)
        return BaseViewHolderBinding(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolderBinding<FilterItem>, item: FilterItem) {
        // Used as an expression, this when must cover every CameraColor constant, so a constant
        // added to the enum stops compilation until it is given a string here.
        val filterName = when (item.cameraColor) {
            AQUA -> R.string.filter_aqua
            ART -> R.string.filter_art
            BLACK_AND_WHITE -> R.string.filter_black_n_white
            BLACKBOARD -> R.string.filter_blackboard
            BRIGHT -> R.string.filter_bright
            D_CINELIKE -> R.string.filter_d_cinelike
            D_LOG -> R.string.filter_d_log
            DELTA -> R.string.filter_delta
            DK79 -> R.string.filter_dk79
            FILM_A -> R.string.filter_film_a
            FILM_B -> R.string.filter_film_b
            FILM_C -> R.string.filter_film_c
            FILM_D -> R.string.filter_film_d
            FILM_E -> R.string.filter_film_e
            FILM_F -> R.string.filter_film_f
            FILM_G -> R.string.filter_film_g
            FILM_H -> R.string.filter_film_h
            FILM_I -> R.string.filter_film_i
            HLG -> R.string.filter_hlg
            INVERSE -> R.string.filter_inverse
            JUGO -> R.string.filter_jugo
            K_DX -> R.string.filter_kdx
            M_31 -> R.string.filter_m31
            NONE -> R.string.filter_off
            POSTERIZE -> R.string.filter_posterize
            PORTRAIT -> R.string.filter_portrait
            PRISMO -> R.string.filter_prismo
            REMINISCENCE -> R.string.filter_reminiscence
            SOLARIZE -> R.string.filter_solarize
            TRUE_COLOR -> R.string.filter_true_color
            TRUE_COLOR_EXT -> R.string.filter_true_color_ext
            VISION_4 -> R.string.filter_vision_4
            VISION_6 -> R.string.filter_vision_6
            WHITEBOARD -> R.string.filter_whiteboard
            UNKNOWN -> R.string.unknown
        }

        (holder.itemBinding as? ItemFiltersBinding)?.apply {
            // The click listener is set again on each bind, so a recycled row reports the item it
            // now shows rather than an earlier one.
            this.root.setOnClickListener {
                listener?.onSelected(item.cameraColor)
            }
            this.txtItemName.text = holder.itemView.context.getString(filterName)
            // INVISIBLE rather than GONE keeps the check mark's space, so unselected rows keep the
            // same layout.
            this.imgItemCheck.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        }
    }

    // equals and hashCode still use both fields, so the same colour with a different selected flag
    // counts as a different item.
    data class FilterItem(val cameraColor: CameraColor, val selected: Boolean) {
        override fun toString(): String {
            return "Model(cameraColor=$cameraColor, isSelected=$selected)"
        }
    }
}
