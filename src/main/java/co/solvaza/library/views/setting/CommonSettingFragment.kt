/*
 * Fills the binding's list with a SettingAdapter built from the overridable items and item layout,
 * adds a vertical divider unless showDivider is overridden to return false, and passes row clicks
 * to onItemClick, which does nothing by default.
 */
package co.solvaza.library.views.setting

import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration

import co.solvaza.library.R
import co.solvaza.library.databinding.SettingFragmentBinding
import co.solvaza.library.views.base.CommonBaseFragment

import unnamed.SettingAdapter
import unnamed.SettingItem

open class CommonSettingFragment :
    CommonBaseFragment<SettingFragmentBinding>(SettingFragmentBinding::class.java) {
    open val itemLayoutId: Int
        get() = R.layout.item_setting

    /**
     * The getter builds a new empty list on each read, so the screen shows no rows unless a
     * subclass overrides it.
     */
    open val items: ArrayList<SettingItem>
        get() = arrayListOf()

    override fun setupView(bundle: Bundle?) {
        // When viewbinding is null, nothing is set up.
        viewbinding?.apply {
            if (showDivider()) {
                listSetingView.addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }

            SettingAdapter(
                items = items,
                layoutId = itemLayoutId
            ).apply {
                setupAdapter(listSetingView)
                setItemClickListener { position, itemData ->
                    onItemClick(position, itemData)
                }
            }
        }
    }

    open fun showDivider() = true

    open fun onItemClick(position: Int, itemData: SettingItem) {

    }
}
