/*
 * Shows a vertical list of three fly zone categories, all selected at first, and lets the user
 * toggle each one. initView inflates the binding. On first attach, onAttachedToWindow fills the
 * item list and builds the RecyclerView. When the row binder reports a toggle, the item list is
 * rebuilt with only that category's flag changed. The adapter is then redrawn, and the outside
 * selection listener is told last.
 */
package com.solrilin.djidrone.ui.drone.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewInfoFlyZoneBinding
import dji.common.flightcontroller.flyzone.FlyZoneCategory
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import unnamed.FlyZoneViewBinder
import com.drakeet.multitype.MultiTypeAdapter

class InfoFlyZoneView : ConstraintLayoutWidget<Any> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null until initView inflates the layout; setupRecyclerView and refreshAdapter do nothing
     * while it is null.
     */
    private var binding: ViewInfoFlyZoneBinding? = null
    private val tag = "InfoFlyZoneView"
    /**
     * Source of the rows shown; onAttachedToWindow uses its emptiness to tell whether setup has
     * already run.
     */
    private val flyZoneItems: MutableList<FlyZoneViewBinder.Item> = mutableListOf()

    /**
     * Implemented by the owner to hear each category toggle after the list has been redrawn.
     */
    interface FlyZoneSelectionListener {
        fun onCategoryChanged(flyZoneCategory: FlyZoneCategory, isSelected: Boolean)
    }

    /**
     * Optional; when null, toggles only change the list shown here.
     */
    var iSelectedFlyZoneView: FlyZoneSelectionListener? = null

    /**
     * Starting state is three categories, all selected; the order of these adds is the row order.
     */
    private fun addDefaultItems() {
        flyZoneItems.add(FlyZoneViewBinder.Item(FlyZoneCategory.RESTRICTED, true))
        flyZoneItems.add(FlyZoneViewBinder.Item(FlyZoneCategory.WARNING, true))
        flyZoneItems.add(FlyZoneViewBinder.Item(FlyZoneCategory.ENHANCED_WARNING, true))
    }

    private fun setupRecyclerView() {
        val adapter = MultiTypeAdapter()
        binding?.apply {
            val flyZoneViewBinder = FlyZoneViewBinder()

            flyZoneViewBinder.listener = object : FlyZoneViewBinder.Listener {
                override fun onCategoryChanged(flyZoneCategory: FlyZoneCategory, isSelected: Boolean) {
                    // Example: turning WARNING off maps [RESTRICTED true, WARNING true,
                    // ENHANCED_WARNING true] to [RESTRICTED true, WARNING false, ENHANCED_WARNING
                    // true]; items of other categories are kept as they are.
                    val newFlyZoneItems = flyZoneItems.map { item ->
                        if (item.category == flyZoneCategory) {
                            item.copy(isSelected = isSelected)
                        } else {
                            item
                        }
                    }
                    // Contents are replaced in place, so the field keeps referring to the same
                    // list object that the adapter was given.
                    flyZoneItems.clear()
                    flyZoneItems.addAll(newFlyZoneItems)

                    // Redraws the list before notifying the owner, so the owner's callback runs
                    // after the rows show the new state.
                    refreshAdapter()
                    iSelectedFlyZoneView?.onCategoryChanged(flyZoneCategory, isSelected)
                }
            }

            // Rows are drawn only for Item objects, through this binder and its toggle listener.
            adapter.register(
                FlyZoneViewBinder.Item::class.java,
                flyZoneViewBinder
            )

            with(this@InfoFlyZoneView) {
                val listContext = rvInfoFlyZone.context
                val divider = DividerItemDecoration(listContext, DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(listContext, R.drawable.line_separator)
                // The separator is added only when the drawable resolves; otherwise rows show no
                // dividers.
                if (drawable != null) {
                    divider.setDrawable(drawable)
                    rvInfoFlyZone.addItemDecoration(divider)
                }

                rvInfoFlyZone.layoutManager = LinearLayoutManager(listContext)
                rvInfoFlyZone.setHasFixedSize(true)

                adapter.items = flyZoneItems
                rvInfoFlyZone.adapter = adapter
            }
        }
    }

    override fun initView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
        binding = ViewInfoFlyZoneBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun reactToModelChanges() {
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    /**
     * Does nothing until setupRecyclerView has set a MultiTypeAdapter; after that it redraws every
     * row, not just the toggled one.
     */
    private fun refreshAdapter() {
        val adapter = binding?.rvInfoFlyZone?.adapter
        if (adapter is MultiTypeAdapter) {
            adapter.items = flyZoneItems
            adapter.notifyDataSetChanged()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setup runs only while the list is empty, so a later re-attach adds no duplicate items
        // and no second divider.
        if (flyZoneItems.isEmpty()) {
            addDefaultItems()
            setupRecyclerView()
        }
    }

}
