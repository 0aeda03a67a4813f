/*
 * Shows the files of one panorama in a swipeable pager, with arrow buttons, a title taken from
 * each file's name, and actions to delete a file, copy it to the public Pictures folder, or open
 * more images. setupView wires the buttons, then initDatas asks the shared view model to load the
 * files and observes its list. Each list fills the pager, toggles the empty view and, after a
 * short pause, moves to the requested start page. PageChangeCallback keeps the arrows and title in
 * step with the visible page and stores that page's path in currentFilePath, which the delete and
 * download actions read.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama.db

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import co.solvaza.library.managers.AdsManager
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.FragmentPanoramaFilesBinding
import com.solrilin.djidrone.utils.applyBlur
import com.solrilin.djidrone.utils.showInfoDialog
import com.solrilin.djidrone.utils.showMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PanoramaPagerAdapter
import unnamed.extractSuffixAfterUnderscore
import unnamed.findFragmentNavController
import unnamed.getPanoramaDir
import unnamed.getStitchedDir
import unnamed.logException
import unnamed.navigateSafely
import unnamed.orDefault
import unnamed.orEmpty
import unnamed.orZero
import unnamed.scanMediaFile

@AndroidEntryPoint
class PanoramaFilesFragment :
    Hilt_PanoramaFilesFragment<FragmentPanoramaFilesBinding>(FragmentPanoramaFilesBinding::class.java) {

    @Inject
    lateinit var adsManager: AdsManager
    /**
     * Set back to null in onDestroyView, so every use goes through a safe call.
     */
    private var imagePagerAdapter: PanoramaPagerAdapter? = null
    // The screen's model, so a removal started as this page closes is not cancelled with it.
    private val panoViewModel: PanoDBViewModel by activityViewModels()
    /**
     * Navigation arguments: the panorama id, the page to open first and whether the more-images
     * button shows.
     */
    private val args: PanoramaFilesFragmentArgs by navArgs()
    /**
     * Empty until the first list of files arrives.
     */
    private var currentFilePath = ""

    override fun setupView(savedInstanceState: Bundle?) {
        val navController = findFragmentNavController()
        val panoId = args.panoId
        val startIndex = args.startIndex
        val showMoreButton = args.showMoreButton

        // With no binding nothing is wired, but initDatas below still starts loading.
        viewbinding?.apply {
            lifecycleOwner = this@PanoramaFilesFragment
            topBarMenu.applyBlur(rootView)
            bottomBarMenu.applyBlur(rootView)

            // Without an activity no adapter is made, and the pager stays empty.
            activity?.let {
                imagePagerAdapter = PanoramaPagerAdapter(it)
                imagePager.adapter = imagePagerAdapter
            }

            btnBack.setOnClickListener(::onBackClick)
            imgNextImage.setOnClickListener {
                onNextClick(this, it)
            }

            imgPreviousImage.setOnClickListener {
                onPreviousClick(this, it)
            }
            moreImagesBtn.setOnClickListener {
                onMoreImagesClick(navController, it)
            }
            imagePager.registerOnPageChangeCallback(PageChangeCallback(this))
            moreImagesBtn.isVisible = showMoreButton

            btnDeleteFile.setOnClickListener {
                onDeleteClick(panoId, it)
            }
            btnDownloadFile.setOnClickListener(::onDownloadClick)
        }
        // The start index is applied once the first list arrives, not here.
        initDatas(panoId, startIndex = startIndex)
    }

    private fun initDatas(panoId: String, startIndex: Int = 0) {
        panoViewModel.loadPanoramaFiles(panoId)
        // initDatas runs again after a deletion, so old observers are dropped first; otherwise
        // each list would be handled once per earlier call.
        panoViewModel.panoFiles.removeObservers(viewLifecycleOwner)
        panoViewModel.panoFiles.observe(viewLifecycleOwner) { files ->
            if (files != null) {
                updateEmptyState(files.isEmpty())
                imagePagerAdapter?.setItems(files)
                // The pager tells no page change for the page it already shows, so that page's file is taken here.
                viewbinding?.let { PageChangeCallback(it).onPageSelected(it.imagePager.currentItem) }
                // An index past the end is ignored, e.g. startIndex 5 with 3 files keeps the
                // current page. The 300 ms pause gives the pager time to take the new items before
                // the smooth scroll.
                if (startIndex < files.size) {
                    lifecycleScope.launch {
                        delay(300)
                        viewbinding?.imagePager?.setCurrentItem(startIndex, true)
                    }
                }
            }
        }
    }

    /**
     * Inner so it can read the adapter and write currentFilePath of the fragment.
     */
    inner class PageChangeCallback(private val binding: FragmentPanoramaFilesBinding) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            with(binding) {
                // With 4 items, position 3 gives 3 < 3, so the next arrow hides; with no adapter
                // the count is 0 and the limit is -1, so it always hides.
                imgNextImage.isVisible = position < imagePagerAdapter?.itemCount.orZero() - 1
                imgPreviousImage.isVisible = position > 0

                // getOrNull turns a position past the list into an empty name and path rather than
                // an error.
                val currentFile = panoViewModel.panoFiles.value?.getOrNull(position)
                val fileName = currentFile?.name.orEmpty()
                currentFilePath = currentFile?.path.orEmpty()
                txtName.text = fileName.extractSuffixAfterUnderscore()
            }
            super.onPageSelected(position)
        }
    }

    // Leaves the screen once the stitched image or its source frames are gone, otherwise reloads the list.
    private fun openPanoramaFile(fileName: String) {
        activity?.let {
            val stitchedOutputDir = getStitchedDir(it).listFiles()
                ?.find { f -> f.name.extractSuffixAfterUnderscore() == fileName }
            // listFiles gives null when that folder does not exist, which is treated here as an
            // empty folder.
            val panoramaOutputDir = File(getPanoramaDir(it), fileName).listFiles().orDefault(emptyArray())
            if (stitchedOutputDir == null || panoramaOutputDir.isEmpty()) {
                panoViewModel.removePanoramaItem(fileName)
                it.onBackPressed()
            } else {
                // Reloads by the same id; startIndex falls back to 0, so the pager jumps to the
                // first page.
                initDatas(fileName)
            }
        }
    }

    /**
     * Runs in the fragment's lifecycle scope. After a successful delete, openPanoramaFile decides
     * whether to stay or leave; a failed delete or a missing file only shows a message.
     */
    private fun deletePanoramaFile(panoId: String, currentPath: String) {
        try {
            lifecycleScope.launch {
                val file = File(currentPath)
                if (file.exists()) {
                    if (file.delete()) {
                        openPanoramaFile(panoId)
                    } else {
                        context?.let {
                            it.showMessageDialog(getString(R.string.cannot_delete_file))
                        }
                    }
                } else {
                    context?.let {
                        it.showMessageDialog(getString(R.string.file_not_exits))
                    }
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Copies the current file into the public Pictures folder, then passes the copy to
     * scanMediaFile and confirms with a dialog. A missing source file does nothing, and any
     * exception is only logged.
     */
    private fun downloadPanoramaFile(currentPath: String) {
        lifecycleScope.launch {
            try {
                val file = File(currentPath)
                if (file.exists()) {
                    val publicDirectory =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    if (!publicDirectory.exists()) {
                        publicDirectory.mkdirs()
                    }
                    val copiedFile = withContext(Dispatchers.IO) {
                        // The copy runs on the IO dispatcher and keeps the source name, so a
                        // repeated download replaces the earlier copy.
                        file.copyTo(File(publicDirectory, file.name), overwrite = true)
                    }
                    if (copiedFile.exists()) {
                        context?.let {
                            it.scanMediaFile(copiedFile)
                        }
                        context?.let {
                            it.showInfoDialog("", getString(R.string.downloaded))
                        }
                    }
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    /**
     * The arrows are shown for any non-empty list, and the page callback run right after narrows
     * them to the current position.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        viewbinding?.apply {
            emptyView.isVisible = isEmpty
            imgPreviousImage.isVisible = !isEmpty
            imgNextImage.isVisible = !isEmpty
            imagePager.isVisible = !isEmpty
        }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * The step is bounded by the adapter count, so tapping on the last page does nothing.
     */
    private fun onNextClick(binding: FragmentPanoramaFilesBinding, view: View) {
        val currentItem = binding.imagePager.currentItem
        val maxImagePosition = imagePagerAdapter?.itemCount.orZero() - 1
        if (currentItem < maxImagePosition) {
            binding.imagePager.setCurrentItem(binding.imagePager.currentItem + 1)
        }
    }

    private fun onPreviousClick(binding: FragmentPanoramaFilesBinding, view: View) {
        if (binding.imagePager.currentItem > 0) {
            binding.imagePager.setCurrentItem(binding.imagePager.currentItem - 1)
        }
    }

    /**
     * Opens the more-images list for the panorama id passed in the arguments, not for a reloaded
     * id.
     */
    private fun onMoreImagesClick(navController: NavController?, view: View) {
        navController?.navigateSafely(
            PanoramaFilesFragmentDirections.actionMoreImages(
                PanoramaDBMainFragment.TypeOfImages.MORE_IMAGES.value,
                args.panoId
            )
        )
    }

    /**
     * Acts on the path of the page last reported by PageChangeCallback.
     */
    private fun onDeleteClick(panoId: String, view: View) {
        deletePanoramaFile(panoId, currentFilePath)
    }

    private fun onDownloadClick(view: View) {
        downloadPanoramaFile(currentFilePath)
    }

    override fun onDestroyView() {
        imagePagerAdapter = null
        super.onDestroyView()
    }
}
