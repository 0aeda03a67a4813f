/*
 * Shows a fixed list of four drone categories, marks the one whose display name matches the saved
 * preference, and reacts to a tap by re-marking the list, posting a navigation event to the
 * activity-scoped view model and saving the tapped category's display name. setupView wires the
 * close button and banner ad, then calls loadCategories to fill categoryItems before setupRecycler
 * attaches that same list to the adapter. Row taps come back through the delegate listener into
 * selectCategory.
 */
package com.solrilin.djidrone.ui.choosedevice

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.solvaza.library.managers.AdsManager
import com.drakeet.multitype.MultiTypeAdapter
import com.solrilin.djidrone.R
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.FragmentListCategoryDeviceBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.NavigationEvent
import unnamed.NavigationViewModel

@AndroidEntryPoint
class ListCategoryDeviceFragment :
    Hilt_ListCategoryDeviceFragment<FragmentListCategoryDeviceBinding>(
        FragmentListCategoryDeviceBinding::class.java
    ) {

    @Inject
    lateinit var mySharePreference: MySharePreference
    @Inject
    lateinit var adsManager: AdsManager

    /**
     * The same list instance is handed to adapter.items, so clearing or refilling it changes what
     * the adapter shows; the adapter needs a notify call afterwards to redraw.
     */
    private val categoryItems = mutableListOf<CategoryItem>()
    private val adapter = MultiTypeAdapter()
    private val viewModel: NavigationViewModel by  activityViewModels()

    /**
     * Rebuilds every item so only the one whose category == the tapped one is selected; for
     * example, tapping Phantom while Mavic is marked gives flags false, true, false, false in list
     * order.
     */
    private fun selectCategory(category: DeviceCategory) {
        val updated = categoryItems.map { item ->
            item.copy(isSelected = category == item.category)
        }
        // Refills in place rather than replacing the list, keeping the reference the adapter
        // already holds.
        categoryItems.clear()
        categoryItems.addAll(updated)
        adapter.items = categoryItems
        // A full rebind is used because any two rows' selection flags may flip.
        adapter.notifyDataSetChanged()

        // Report the chosen category
        viewModel.navigate(DeviceNavigation(category))

        // Save to preferences
        mySharePreference.appDeviceCategory = category.displayName
    }

    /**
     * Clears first so a repeated setupView does not duplicate rows; the order is Mavic, Phantom,
     * Inspire, M200. When the saved value matches no display name, for example when nothing is
     * saved yet, no row starts selected.
     */
    private fun loadCategories() {
        categoryItems.clear()

        // Get current saved category from MySharePreference
        val mySharePreference = mySharePreference
        val currentCategory = mySharePreference.appDeviceCategory

        // Add all categories and mark the selected one
        val defaultCategory = DeviceCategory.MavicCategory()
        categoryItems.add(
            CategoryItem(
                category = defaultCategory,
                isSelected = currentCategory == defaultCategory.displayName
            )
        )

        val phantom = DeviceCategory.PhantomCategory()
        categoryItems.add(
            CategoryItem(
                category = phantom,
                isSelected = currentCategory == phantom.displayName
            )
        )

        val mimi = DeviceCategory.InspireCategory()
        categoryItems.add(
            CategoryItem(
                category = mimi,
                isSelected = currentCategory == mimi.displayName
            )
        )

        val enterprise = DeviceCategory.M200Category()
        categoryItems.add(
            CategoryItem(
                category = enterprise,
                isSelected = currentCategory == enterprise.displayName
            )
        )
    }

    private fun setupRecycler() {
        // Without a binding the method returns before registering the delegate, so the adapter is
        // never attached.
        val binding = viewbinding ?: return

        // Create and set listener on delegate
        val listener = object : CategoryItemDelegate.OnCategoryClickListener {
            override fun onCategorySelected(category: DeviceCategory) {
                this@ListCategoryDeviceFragment.dispatchCategorySelected(category)
            }
        }

        val delegate = CategoryItemDelegate()
        delegate.setListener(listener)

        // Register delegate with adapter
        adapter.register(CategoryItem::class.java, delegate)

        val context = binding.recyclerListCategoryDevice.context
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )

        // Set the drawable for the divider
        ContextCompat.getDrawable(context, R.drawable.recycler_item_margin_decoration)?.let {
            // The divider is added only when the drawable resolves; otherwise the list has no
            // decoration.
            dividerItemDecoration.setDrawable(it)
            binding.recyclerListCategoryDevice.addItemDecoration(dividerItemDecoration)
        }

        binding.recyclerListCategoryDevice.layoutManager = LinearLayoutManager(context)
        binding.recyclerListCategoryDevice.setHasFixedSize(true)

        // Set items and adapter
        adapter.items = categoryItems
        binding.recyclerListCategoryDevice.adapter = adapter
    }

    /**
     * Inside apply, javaClass refers to the binding, so the ad key is the binding class's simple
     * name. Categories load before the recycler is set up, so the list is already filled when the
     * adapter attaches.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.apply {
            imgListCategoryClose.setOnClickListener(::onCloseClicked)
            adsManager.setupBannerAds(
                javaClass.simpleName,
                adView
            )
        }

        loadCategories()
        setupRecycler()
    }

    private fun dispatchCategorySelected(category: DeviceCategory) {
        selectCategory(category)
    }

    /**
     * Only emits an event; leaving the screen is up to whatever observes the shared view model.
     */
    private fun onCloseClicked(view: View) {
        viewModel.navigate(CategoryCloseEvent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    object CategoryCloseEvent: NavigationEvent()

    /**
     * Carries the tapped category to observers of the shared view model.
     */
    data class DeviceNavigation(
        val deviceCategory: DeviceCategory,
    ): NavigationEvent()
}
