/*
 * Shows a grid of either PanoramaItem entries or the PanoramaFile entries for one path, chosen by
 * the imageType navigation argument. setupView builds a MultiTypeAdapter that binds each entry
 * type to its own inflater and click handler, and both handlers navigate through this fragment's
 * NavController. observeData then asks PanoDBViewModel to load the matching data and observes the
 * matching LiveData. Each non-null value replaces the adapter's list and switches between the grid
 * and an empty-state label.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama.db

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import co.solvaza.library.managers.AdsManager
import com.solrilin.djidrone.R
import com.solrilin.djidrone.customViews.GridSpacingOnlyTopItemDecoration
import com.solrilin.djidrone.database.panorama.PanoramaFile
import com.solrilin.djidrone.database.panorama.PanoramaItem
import com.solrilin.djidrone.databinding.FragmentPanoramaDbMainBinding
import com.solrilin.djidrone.objects.panorama.PanoramaFileHolderInflater
import com.solrilin.djidrone.objects.panorama.PanoramaItemHolderInflater
import com.solrilin.djidrone.ui.media.GridLayoutManagerWrapper
import com.drakeet.multitype.MultiTypeAdapter
import com.solrilin.djidrone.utils.applyBlur
import com.solrilin.djidrone.utils.getColumnCount
import com.solrilin.djidrone.utils.setupRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PanoramaDBMainFragmentArgs
import unnamed.findFragmentNavController
import unnamed.logMessage

@AndroidEntryPoint
class PanoramaDBMainFragment :
    Hilt_PanoramaDBMainFragment<FragmentPanoramaDbMainBinding>(FragmentPanoramaDbMainBinding::class.java) {
    private val viewModelDelegate: PanoDBViewModel by viewModels()
    private val viewModel: PanoDBViewModel
        get() = viewModelDelegate

    private val argsDelegate: PanoramaDBMainFragmentArgs by navArgs()
    private val args: PanoramaDBMainFragmentArgs
        get() = argsDelegate

    @Inject
    lateinit var adsManager: AdsManager

    private var adapter: MultiTypeAdapter? = null
    private val items = arrayListOf<Any>()

    /**
     * Dropping the adapter lets it and its click handlers, which hold the NavController, be
     * released with the view; any later observer callback then reaches adapter?. and does nothing.
     */
    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val navController = findFragmentNavController()

        // An unknown argument string falls back to PANORAMA: "more_images" gives MORE_IMAGES but
        // "xyz" gives PANORAMA, so observeData always has a matching branch.
        val imageType = TypeOfImages.fromValue(args.imageType)
        val path = args.path
        viewbinding?.apply {
            lifecycleOwner = this@PanoramaDBMainFragment

            topBarMenu.applyBlur(rootView)
            bottomBarMenu.applyBlur(rootView)

            adapter = MultiTypeAdapter().apply {
                register(PanoramaItem::class.java, PanoramaItemHolderInflater(PanoramaItemClickHandler(navController)))
                register(PanoramaFile::class.java, PanoramaFileHolderInflater(PanoramaFileClickHandler(navController, imageType)))
            }

            // GridLayoutManager rejects a span count below 1, so a width where getColumnCount
            // returns 0 is clamped to one column; the same value also sets up the spacing
            // decoration.
            val spanCount = getColumnCount(rvPanoItems.context, resources.getDimensionPixelSize(R.dimen.radius_m))
                .let { if (it < 1) 1 else it }

            val layoutManager = GridLayoutManagerWrapper(
                rvPanoItems.context,
                spanCount,
                GridLayoutManager.VERTICAL,
                false,
            )
            "spanCount: $spanCount".logMessage(tag = "PanoramaDBMainFragment")

            rvPanoItems.addItemDecoration(
                GridSpacingOnlyTopItemDecoration(
                    spanCount = spanCount,
                    spacing = resources.getDimensionPixelSize(R.dimen.margin_l2)
                )
            )
            // With no item animator, the full-list refreshes done by notifyDataSetChanged redraw
            // at once instead of animating.
            rvPanoItems.itemAnimator = null
            rvPanoItems.layoutManager = layoutManager
            // The adapter starts on the fragment's own empty list, so the grid shows nothing until
            // the first non-null LiveData value replaces it.
            adapter?.apply {
                items = this@PanoramaDBMainFragment.items
                rvPanoItems.setupRecyclerView(adapter = this)
            }
            btnBack.setOnClickListener { onBackClicked(it) }
        }
        observeData(imageType, path)
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun observeData(imageType: TypeOfImages, path: String) {
        when {
            imageType == TypeOfImages.PANORAMA -> {
                viewModel.scanPanoramaItems()
                viewModel.panoItems.observe(viewLifecycleOwner) {
                    // Null values are skipped, leaving the previous list and empty state as they
                    // were; a non-null list replaces the old one whole, hence the full
                    // notifyDataSetChanged.
                    if (it != null) {
                        adapter?.items = it
                        setEmptyState(it.isEmpty(), getString(R.string.no_panorama))
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

            imageType == TypeOfImages.MORE_IMAGES -> {
                // Only this branch uses the path argument; the PANORAMA branch scans without it.
                viewModel.loadPanoramaFiles(path, false)
                viewModel.panoFiles.observe(viewLifecycleOwner) {
                    if (it != null) {
                        adapter?.items = it
                        setEmptyState(it.isEmpty(), getString(R.string.no_panorama_file))
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * The empty label and the grid are always given opposite visibility, so exactly one of them
     * shows.
     */
    private fun setEmptyState(hasNoData: Boolean, emptyText: String) {
        viewbinding?.apply {
            emptyView.text = emptyText
            emptyView.isVisible = hasNoData
            rvPanoItems.isVisible = !hasNoData
        }
    }

    enum class TypeOfImages(val value: String) {
        PANORAMA("panorama"),
        MORE_IMAGES("more_images");

        companion object {
            fun fromValue(value: String): TypeOfImages {
                return values().find { it.value == value } ?: PANORAMA
            }
        }
    }
}
