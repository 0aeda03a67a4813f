/*
 * Lists the drone models of the category passed as a navigation argument, sets a matching header
 * image and marks the model whose app device name equals the saved preference. A tap re-marks the
 * list, emits DeviceSelectedEvent and stores the model's name; the close and back buttons emit
 * their own events. setupView loads devices before attaching the adapter to the shared deviceItems
 * list, and onDestroyView detaches the adapter from the view.
 */
package com.solrilin.djidrone.ui.choosedevice

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.solvaza.library.managers.AdsManager
import com.drakeet.multitype.MultiTypeAdapter
import com.solrilin.djidrone.R
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.FragmentListDeviceBinding
import dagger.hilt.android.AndroidEntryPoint
import dji.common.product.Model
import javax.inject.Inject
import unnamed.ListDeviceFragmentArgs
import unnamed.NavigationEvent
import unnamed.NavigationViewModel

@AndroidEntryPoint
class ListDeviceFragment :
    Hilt_ListDeviceFragment<FragmentListDeviceBinding>(FragmentListDeviceBinding::class.java) {

    @Inject
    lateinit var mySharePreference: MySharePreference
    @Inject
    lateinit var adsManager: AdsManager

    private val deviceItems = mutableListOf<DeviceItem>()
    private val adapter = MultiTypeAdapter()
    private val viewModel: NavigationViewModel by  activityViewModels()
    private val navArgs: ListDeviceFragmentArgs by navArgs()

    /**
     * Marks only the item whose Model == the tapped one. The event carries no model, so the choice
     * is recorded only as the name string from DeviceModels.appDeviceName.
     */
    private fun selectDevice(model: Model) {
        val updated = deviceItems.map { item ->
            item.copy(isSelected = model == item.model)
        }
        deviceItems.clear()
        deviceItems.addAll(updated)
        adapter.items = deviceItems
        adapter.notifyDataSetChanged()

        // Report that a device was chosen
        viewModel.navigate(DeviceSelectedEvent)

        // Save to preferences
        mySharePreference.appDevice = DeviceModels.appDeviceName(model)
    }

    /**
     * Selection is matched by name string rather than by Model, so a row is marked whenever its
     * name equals the saved value. A category outside the four handled branches leaves the list
     * empty and the header unchanged.
     */
    private fun loadDevices() {
        deviceItems.clear()

        // Get current saved device from MySharePreference
        val mySharePreference = mySharePreference
        val currentDevice = mySharePreference.appDevice

        val category = navArgs.categoryArgs

        // Load devices based on the selected category
        when (category) {
            is DeviceCategory.MavicCategory -> {
                // For example, if the saved name equals the name of the second Mavic model, only
                // that item is created with isSelected true.
                DeviceModels.mavicModels().forEach { model ->
                    deviceItems.add(DeviceItem(model, DeviceModels.appDeviceName(model) == currentDevice))
                }
                // The header is set here, before setupRecycler, through a null-safe binding, so it
                // is skipped when no view exists.
                viewbinding?.imgListDeviceHeader?.setBackgroundResource(R.drawable.mavic_header)
            }
            is DeviceCategory.PhantomCategory -> {
                DeviceModels.phantomModels().forEach { model ->
                    deviceItems.add(DeviceItem(model, DeviceModels.appDeviceName(model) == currentDevice))
                }
                viewbinding?.imgListDeviceHeader?.setBackgroundResource(R.drawable.phantom_header)
            }
            is DeviceCategory.InspireCategory -> {
                DeviceModels.inspireModels().forEach { model ->
                    deviceItems.add(DeviceItem(model, DeviceModels.appDeviceName(model) == currentDevice))
                }
                viewbinding?.imgListDeviceHeader?.setBackgroundResource(R.drawable.inspire_header)
            }
            is DeviceCategory.M200Category -> {
                DeviceModels.m200Models().forEach { model ->
                    deviceItems.add(DeviceItem(model, DeviceModels.appDeviceName(model) == currentDevice))
                }
                viewbinding?.imgListDeviceHeader?.setBackgroundResource(R.drawable.m200_header)
            }
            else -> {}
        }
    }

    private fun setupRecycler() {
        // Returns before any adapter setup when the binding is absent.
        val binding = viewbinding ?: return

        // Create and set listener on delegate
        val listener = object : DeviceItemDelegate.OnDeviceClickListener {
            override fun onDeviceSelected(model: Model) {
                dispatchDeviceSelected(model)
            }
        }

        val delegate = DeviceItemDelegate()
        delegate.setListener(listener)

        // Register delegate with adapter
        adapter.register(DeviceItem::class.java, delegate)

        val context = binding.recyclerListDevice.context
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )

        // Set the drawable for the divider
        ContextCompat.getDrawable(context, R.drawable.recycler_item_margin_decoration)?.let {
            dividerItemDecoration.setDrawable(it)
            binding.recyclerListDevice.addItemDecoration(dividerItemDecoration)
        }

        binding.recyclerListDevice.layoutManager = LinearLayoutManager(context)
        // Rows keep a fixed size, so the RecyclerView can skip relayout when item contents change.
        binding.recyclerListDevice.setHasFixedSize(true)

        // Set items and adapter
        adapter.items = deviceItems
        binding.recyclerListDevice.adapter = adapter
    }

    /**
     * As in the category list, javaClass here is the binding's class, so it becomes the ad key.
     * Devices load first, so the header and items are ready when the adapter attaches.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.apply {
            imgListDeviceClose.setOnClickListener(::onCloseClicked)
            imgListDeviceBack.setOnClickListener(::onBackClicked)
            adsManager.setupBannerAds(
                javaClass.simpleName,
                adView
            )
        }

        loadDevices()
        setupRecycler()
    }

    private fun dispatchDeviceSelected(model: Model) {
        selectDevice(model)
    }

    private fun onCloseClicked(view: View) {
        viewModel.navigate(DeviceCloseEvent)
    }

    /**
     * Back and close emit separate events, so observers can tell returning to the categories apart
     * from leaving the flow.
     */
    private fun onBackClicked(view: View) {
        viewModel.navigate(DeviceBackEvent)
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment, so detaching it here stops it staying
        // attached to the RecyclerView being destroyed.
        viewbinding?.recyclerListDevice?.adapter = null
        super.onDestroyView()
    }

    /**
     * These events carry no payload; observers tell them apart by identity.
     */
    object DeviceSelectedEvent: NavigationEvent()
    object DeviceCloseEvent: NavigationEvent()
    object DeviceBackEvent: NavigationEvent()

    companion object {
        private val TAG = ListDeviceFragment::class.java.simpleName
    }
}
