/*
 * Shows the camera's media files in a grid grouped by day, with photo and video tabs,
 * multi-select, download and delete. Each time the fragment resumes, it reads the storage location
 * and switches the camera into playback or media download mode. On success, that mode callback
 * refreshes the file list. The refresh rebuilds mediaFiles, resumes the fetch scheduler, turns the
 * files into MediaItem rows and queues a thumbnail task per file. mediaItems holds every item,
 * while displayItems holds the Category headers and items currently shown. The shared
 * MediaViewModel's editing flag is set true on entry and set false after a refresh or on the error
 * branches.
 */
package com.solrilin.djidrone.ui.media

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.AdsManager
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.solrilin.djidrone.R
import com.solrilin.djidrone.customViews.GridSpacingOnlyTopItemDecoration
import com.solrilin.djidrone.databinding.FragmentMediaListBinding
import com.solrilin.djidrone.databinding.MenuBottomMediaBinding
import com.solrilin.djidrone.management.DJIHelper.Factory
import com.solrilin.djidrone.objects.media.MediaItem
import com.solrilin.djidrone.objects.media.MediaItemHolderInflater
import com.solrilin.djidrone.objects.media.MediaItemListener
import com.solrilin.djidrone.objects.media.MediaItemType
import com.solrilin.djidrone.objects.media.category.Category
import com.solrilin.djidrone.objects.media.category.CategoryHolderInflater
import com.solrilin.djidrone.objects.media.category.CategoryListener
import com.solrilin.djidrone.utils.getColumnCount
import com.solrilin.djidrone.utils.setupRecyclerView
import com.solrilin.djidrone.utils.showDeleteUI
import dagger.hilt.android.AndroidEntryPoint
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJICameraError
import dji.common.error.DJIError
import dji.common.util.CommonCallbacks
import dji.log.DJILog
import dji.sdk.media.FetchMediaTask
import dji.sdk.media.FetchMediaTaskContent
import dji.sdk.media.FetchMediaTaskScheduler
import dji.sdk.media.MediaFile
import dji.sdk.media.MediaManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MediaDirections
import unnamed.clearSelection
import unnamed.findFragmentNavController
import unnamed.formatDayKey
import unnamed.isTrue
import unnamed.isVideoFile
import unnamed.logException
import unnamed.logMessage
import unnamed.navigateSafely
import unnamed.orEmptyList
import unnamed.selectedCount
import unnamed.selectedIndexes
import unnamed.selectedNames
import unnamed.setItemSelected
import unnamed.showToastGlobal
import unnamed.toggleSelection
import unnamed.updateThumbnail

/**
 * Hilt injects adsManager here. The generic base receives the binding class, and viewbinding is
 * read as nullable throughout.
 */
@AndroidEntryPoint
class MediaListFragment :
    Hilt_MediaListFragment<FragmentMediaListBinding>(FragmentMediaListBinding::class.java) {

    /**
     * The camera setup sits inside repeatOnLifecycle, so it runs again on every return to RESUMED.
     * The view wiring below runs once per call.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Read before entering the mode, because refreshFileList and onRefreshFileList
                // later use it to pick which storage snapshot to load.
                storageLocation = Factory.getCameraLocation()
                enterMediaDownloadMode()
            }
        }
        val navController = findFragmentNavController()
        viewbinding?.apply {
            viewModel = mediaListViewModel
            lifecycleOwner = this@MediaListFragment

            setupTabs(this)

            bottomMenuBinding = MenuBottomMediaBinding.bind(root)
            // Category headers are registered here, and MediaItem cells are registered on the same
            // adapter just below.
            selectionAdapter = MultiTypeAdapter().apply {

                register(
                    Category::class.java,
                    CategoryHolderInflater(
                        object : CategoryListener {
                            // Selecting a day's batch switches select mode on. Deselecting it
                            // leaves the mode as it is. The count label is then refreshed from the
                            // adapter.
                            override fun onBatchSelect(position: Int, isSelected: Boolean) {
                                if (isSelected) {
                                    setSelectMode(true)
                                }
                                selectionAdapter?.setItemSelected(position, isSelected)
                                updateSelectionCount()
                            }
                        }
                    )
                )
            }

            selectionAdapter?.let {
                it.register(
                    MediaItem::class.java,
                    MediaItemHolderInflater(
                        object : MediaItemListener {
                            override fun onClick(media: MediaItem, position: Int) {
                                // The select-mode flag is set in setSelectMode. While it is
                                // true, a tap toggles selection; otherwise it opens the detail
                                // screen for that item's index.
                                if (mediaListViewModel.isSelectMode.value.isTrue()) {
                                    selectionAdapter?.toggleSelection(position)
                                    updateSelectionCount()
                                } else {
                                    navController?.navigateSafely(
                                        MediaDirections.toMediaDetail(media.index)
                                    )
                                }
                            }

                            // A long press only enters select mode and redraws the pressed cell.
                            // This listener does not change that item's selection.
                            override fun onLongClick(position: Int) {
                                setSelectMode(true)
                                updateSelectionCount()
                                selectionAdapter?.notifyItemChanged(position)
                            }
                        }
                    )
                )
            }

            rvMediaItems.apply {
                val mColumnWidth =
                    this@MediaListFragment.resources.getDimensionPixelSize(R.dimen.media_item_min_column_width)
                var spanCount = getColumnCount(context, mColumnWidth)

                // GridLayoutManager needs at least one span, so a computed count of 0 on a narrow
                // screen becomes 1. The span lookup and the decoration then use that same value.
                if (spanCount < 1) {
                    spanCount = 1
                }
                val layoutManager = GridLayoutManagerWrapper(context, spanCount, RecyclerView.VERTICAL, false)
                logMessage("spanCount: $spanCount", "MediaListFragment")

                // Category headers take the full row, media items a single cell
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Positions outside the current list fall to the else branch and get the
                        // full row width, like headers.
                        return when(selectionAdapter?.items?.getOrNull(position)) {
                            is Category -> {
                                spanCount
                            }
                            is MediaItem -> {
                                1
                            }
                            else -> {
                                spanCount
                            }
                        }
                    }
                }
                val spacePx =
                    this@MediaListFragment.resources.getDimensionPixelSize(R.dimen.media_item_grid_spacing)
                // The decoration receives the same spanCount as the layout manager, so its column
                // arithmetic matches the grid.
                addItemDecoration(
                    GridSpacingOnlyTopItemDecoration(spanCount, spacePx)
                )
                itemAnimator = null
                this.layoutManager = layoutManager
            }

            selectionAdapter?.apply {
                // The adapter is handed the displayItems list itself. Later changes to
                // displayItems therefore reach the grid once notifyDataSetChanged is called.
                items = displayItems
                rvMediaItems.setupRecyclerView(this)
            }
            bottomMenuBinding?.setupBottomMenu()

            btnMediaListBack.setOnClickListener { activity?.onBackPressed() }
            btnMediaSelect.setOnClickListener { view -> onSelectToggleClick(view) }
        }

        // The fragment's view is the observer's lifecycle owner. When a delete is reported, the names
        // queued in the shared view model are removed from the list.
        mediaViewModel.deleteRequested.observe(viewLifecycleOwner) { isNeedRemoveUI ->
            if (isNeedRemoveUI) {
                // removeItems also empties mediaViewModel.deleteNames afterwards, so the same
                // names are not removed twice by a later event.
                removeItems(mediaViewModel.deleteNames)
            }
        }
    }

    @Inject
    lateinit var adsManager: AdsManager

    private var selectionAdapter: MultiTypeAdapter? = null
    private val mediaListViewModel by viewModels<MediaListViewModel>()
    private val mediaViewModel by activityViewModels<MediaViewModel>()

    private var mediaManager: MediaManager? = null
    /**
     * Starts as UNKNOWN and is changed only by fileListStateListener. Any state other than
     * INCOMPLETE makes a refresh rebuild the list from scratch.
     */
    private var fileListState = MediaManager.FileListState.UNKNOWN
    private var storageLocation: SettingsDefinitions.StorageLocation? = null
    private var taskScheduler: FetchMediaTaskScheduler? = null

    /**
     * The adapter's backing list: a Category followed by that day's MediaItems, repeated per day.
     */
    private val displayItems = ArrayList<Any>()
    /**
     * Camera files sorted newest first. Positions in this list are what fetchThumbnail takes, and
     * MediaFile.index is what selections are matched against.
     */
    private val mediaFiles = ArrayList<MediaFile>()
    /**
     * Every MediaItem built from mediaFiles. Tab filters read from here without changing it.
     */
    private var mediaItems = mutableListOf<MediaItem>()
    private var bottomMenuBinding: MenuBottomMediaBinding? = null
    /**
     * Names captured when delete is tapped. DeleteFilesCallback removes them, and removeItems
     * resets the list to empty.
     */
    private var pendingDeleteNames: List<String> = emptyList<String>()

    /**
     * One callback instance is shared by every thumbnail task created in fetchThumbnail.
     */
    private val taskCallback = FetchMediaTask.Callback { file, content, error ->
        onFetchTaskResult(file, content, error)
    }

    /**
     * Only error-free THUMBNAIL or PREVIEW results are used. The bitmap is read and passed to the
     * adapter by file name on the main thread.
     */
    private fun onFetchTaskResult(file: MediaFile, content: FetchMediaTaskContent, error: DJIError?) {
        if (error == null && (content == FetchMediaTaskContent.THUMBNAIL || content == FetchMediaTaskContent.PREVIEW)
        ) {
            lifecycleScope.launch(Dispatchers.Main) {
                val thumbnail = file.thumbnail
                selectionAdapter?.updateThumbnail(file.fileName, thumbnail)
            }
        }
    }

    private val fileListStateListener: MediaManager.FileListStateListener =
        MediaManager.FileListStateListener {
            fileListState = it
        }

    /**
     * With no error, the merge below avoids duplicates by file name. Example: held [A, B] while
     * INCOMPLETE plus snapshot [B, C] gives [A, B, C]. In another state, the list is cleared first
     * and becomes [B, C].
     */
    private fun onRefreshFileList(error: DJIError?) {
        if (error == null) {
            // While the list state is INCOMPLETE, the files already held are kept and the
            // snapshot's other files are added to them. In any other state the list is rebuilt
            // from the snapshot alone.
            if (fileListState != MediaManager.FileListState.INCOMPLETE) {
                mediaFiles.clear()
            }

            // Any location other than SDCARD, including null, reads the internal storage snapshot.
            val files = if (storageLocation == SettingsDefinitions.StorageLocation.SDCARD) mediaManager?.sdCardFileListSnapshot else
                mediaManager?.internalStorageFileListSnapshot
            files?.let { mediaFiles.addAll(it.filterNot { file -> mediaFiles.any { held -> held.fileName == file.fileName } }) }

            // Newest files first
            mediaFiles.sortWith { lhs, rhs ->
                when {
                    // Returning 1 puts the older file after the newer one. For example,
                    // timeCreated 5 against 9 places the file at 5 later in the list.
                    lhs.timeCreated < rhs.timeCreated -> {
                        1
                    }
                    lhs.timeCreated > rhs.timeCreated -> {
                        -1
                    }
                    else -> {
                        0
                    }
                }
            }

            // The MediaItems are rebuilt only once the scheduler resumes without error, and that
            // work runs on the main thread. A resume error is only logged.
            taskScheduler?.resume { error1: DJIError? ->
                if (error1 == null) {
                    lifecycleScope.launch(Dispatchers.Main) { updateMediaItems() }
                } else {
                    logException(Exception(error1.description))
                }
            }
            // editing is cleared right after asking the scheduler to resume, without waiting for
            // its callback.
            mediaViewModel.editing.set(false)
        } else {
            logException(Exception(error.description))
            mediaViewModel.editing.set(false)
        }
    }

    /**
     * The manager is fetched again on every call. While the camera reports SYNCING or DELETING, no
     * refresh is started and editing is cleared.
     */
    private fun refreshFileList() {
        mediaManager = Factory.getCameraInstance()?.mediaManager
        if (mediaManager != null) {
            if (fileListState == MediaManager.FileListState.SYNCING || fileListState == MediaManager.FileListState.DELETING) {
                DJILog.e("MediaListFragment", "Media Manager is busy.")
                mediaViewModel.editing.set(false)
            } else {
                mediaManager?.refreshFileListOfStorageLocation(storageLocation) {
                    onRefreshFileList(it)
                }
            }
        } else {
            mediaViewModel.editing.set(false)
        }
    }

    /**
     * Completion callback for mediaManager.deleteFiles. Only the success path changes the list;
     * failure just shows a toast.
     */
    private inner class DeleteFilesCallback :
        CommonCallbacks.CompletionCallbackWithTwoParam<List<MediaFile>, DJICameraError> {

        override fun onSuccess(undeletedFiles: List<MediaFile>?, error: DJICameraError?) {
            // Removes the names captured in onDeleteClick, less the files the camera reports as
            // not deleted.
            val failedNames = undeletedFiles.orEmptyList().map { it.fileName }
            // Example: pending [A, B, C] with undeleted [B] removes A and C from the grid.
            removeItems(pendingDeleteNames.filterNot { it in failedNames })
            showToastGlobal("Delete was successfully", false)
        }

        override fun onFailure(error: DJIError) {
            showToastGlobal("Delete file failed", false)
        }
    }

    /**
     * One instance is reused for every delete request.
     */
    private val deleteCallback = DeleteFilesCallback()

    /**
     * index is a position in the sorted mediaFiles, not MediaFile.index. A task is queued at the
     * end of the scheduler only when the file has no thumbnail yet.
     */
    private fun fetchThumbnail(index: Int) {
        val mediaFile: MediaFile = mediaFiles[index]
        if (mediaFile.thumbnail == null) {
            val task = FetchMediaTask(mediaFile, FetchMediaTaskContent.THUMBNAIL, taskCallback)
            taskScheduler?.moveTaskToEnd(task)
        }
    }

    private fun onDownloadClick(view: View?) {
        // The selected values are compared with each MediaFile.index, which is also the index each
        // MediaItem was built with.
        val selectedIndex = selectionAdapter?.selectedIndexes()
        if (selectedIndex?.isNotEmpty() == true) {
            mediaFiles.filter {
                selectedIndex.any { num -> num == it.index }
            }.let { target ->
                context?.let {
                    // The dialog is given this fragment's lifecycleScope for its download work.
                    MediaDownloadHelper.showDownloadDialog(it, target, lifecycleScope)
                }
            }
        } else showToastGlobal("Please choose file to download", false)
    }

    private fun onDeleteClick(view: View?) {
        val selectedIndex = selectionAdapter?.selectedIndexes()
        // Names are captured before the confirm dialog opens, so the delete callback removes
        // exactly this selection.
        pendingDeleteNames = selectionAdapter?.selectedNames().orEmptyList()

        if (selectedIndex?.isNotEmpty() == true) {
            // The first lambda runs on confirm and sends the matching files to the camera. The
            // second runs on cancel and does nothing.
            activity.showDeleteUI(
                "Selected files will be deleted from the SD card",
                {
                    mediaFiles.filter {
                        selectedIndex.any { num -> num == it.index }
                    }.toMutableList().let { target ->
                        mediaManager?.deleteFiles(target, deleteCallback)
                    }
                },
                {

                },
            )
        } else showToastGlobal("Please choose file to delete", false)
    }

    /**
     * Leaving select mode clears the adapter's selection first. Entering it keeps whatever is
     * already selected.
     */
    private fun onSelectToggleClick(view: View?) {
        val isSelectMode = mediaListViewModel.isSelectMode.value.isTrue()
        if (isSelectMode) {
            selectionAdapter?.clearSelection()
        }
        setSelectMode(isSelectMode.not())
    }

    /**
     * Each name removes its first match from displayItems and from mediaItems, and a name with no
     * match is skipped. mediaFiles and the Category headers are left as they are.
     */
    private fun removeItems(names: List<String>) {
        for (name in names) {
            val deleteViewIndex = displayItems.indexOfFirst { it is MediaItem && it.name == name }
            val deleteDataIndex = mediaItems.indexOfFirst { it.name == name }

            if (deleteViewIndex != -1)
                displayItems.removeAt(deleteViewIndex)
            if (deleteDataIndex != -1)
                mediaItems.removeAt(deleteDataIndex)
        }
        pendingDeleteNames = emptyList()
        mediaViewModel.deleteNames.clear()

        // The adapter is reassigned and redrawn inside a main-thread coroutine, so callers on
        // other threads never touch it directly.
        lifecycleScope.launch(Dispatchers.Main) {
            selectionAdapter?.items = displayItems
            selectionAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * With no files, only the "Empty media" toast is shown and the current grid stays as it is.
     */
    private fun updateMediaItems() {
        if (mediaFiles.size > 0) {
            // The shared view model receives this same mediaFiles list for other screens to read.
            mediaViewModel.mediaFiles.postValue(mediaFiles)
            mediaItems.clear()
            val newMediaItem = mediaFiles.map {
                MediaItem(
                    index = it.index,
                    name = it.fileName,
                    type = if (it.isVideoFile()) MediaItemType.VIDEO else MediaItemType.PHOTO,
                    videoDuration = it.durationInSeconds,
                    photoExt = it.mediaType.displayName,
                    thumbnailBitmap = it.thumbnail,
                    timeCreated = it.timeCreated
                )
            }
            mediaItems.addAll(
                newMediaItem
            )
            updateList(mediaItems)
            // A thumbnail is requested for every position, and fetchThumbnail skips files that
            // already have one.
            for (i in mediaFiles.indices) {
                fetchThumbnail(i)
            }
        } else showToastGlobal("Empty media", false)
    }

    /**
     * editing turns true first. Each branch that stops before a refresh sets it back to false.
     */
    private fun enterMediaDownloadMode() {
        mediaViewModel.editing.set(true)
        if (Factory.getProductInstance() != null) {
            val camera = Factory.getCameraInstance()
            if (camera?.isMediaDownloadModeSupported.isTrue()) {
                mediaManager = camera?.mediaManager
                mediaManager?.let {
                    // Resumed again and again: the listener is added once, not once a resume.
                    it.removeFileListStateCallback(fileListStateListener)
                    it.addUpdateFileListStateListener(fileListStateListener)
                    // Cameras with flat camera mode use enterPlayback, and others switch to
                    // MEDIA_DOWNLOAD. Either callback calls refreshFileList on success.
                    if (camera?.isFlatCameraModeSupported.isTrue()) {
                        camera?.enterPlayback {
                            onEnterPlaybackResult(it)
                        }
                    } else {
                        camera?.setMode(SettingsDefinitions.CameraMode.MEDIA_DOWNLOAD) {
                            onSetModeResult(it)
                        }
                    }
                    // This check runs right after the mode request is sent. It clears editing and
                    // logs, but does not stop the scheduler setup below.
                    if (!mediaManager?.isVideoPlaybackSupported.isTrue()) {
                        logException(Exception("isVideoPlaybackSupported not support"))
                        mediaViewModel.editing.set(false)
                    }
                    taskScheduler = mediaManager?.scheduler
                }
            } else {
                logException(Exception("Media Download Mode not Supported"))
                mediaViewModel.editing.set(false)
            }
        } else {
            mediaViewModel.editing.set(false)
        }
    }

    private fun onEnterPlaybackResult(error: DJIError?) {
        if (error == null) {
            refreshFileList()
        } else {
            logException(Exception("set camera mode ${error.description}"))
            mediaViewModel.editing.set(false)
        }
    }

    private fun onSetModeResult(error: DJIError?) {
        if (error == null) {
            refreshFileList()
        } else {
            logException(Exception("set camera mode ${error.description}"))
            mediaViewModel.editing.set(false)
        }
    }

    /**
     * A null type shows all items. A type builds a filtered copy, so mediaItems itself is never
     * reduced.
     */
    fun filterByType(type: MediaItemType? = null) {
        if (type == null) {
            updateList(mediaItems)
        } else {
            updateList(
                mediaItems.filter {
                    it.type == type
                }.toMutableList()
            )
        }
    }

    private fun updateSelectionCount() {
        bottomMenuBinding?.txtItemSelected?.text =
            getString(R.string.selected_item, selectionAdapter?.selectedCount().toString())
    }

    /**
     * Groups items by formatted day and rebuilds displayItems as a header followed by that day's
     * items. The LinkedHashMap keeps days in first-seen order, so newest-first input gives newest
     * days first. Example: a, b on day X and c on day Y gives [X, a, b, Y, c].
     */
    private fun updateList(newItems: List<MediaItem>) {
        val groupedByDay: MutableMap<String, MutableList<MediaItem>> = LinkedHashMap()

        for (item in newItems) {
            val dayKey = formatDayKey(item.timeCreated)
            groupedByDay.getOrPut(dayKey) { mutableListOf() }.add(item)
        }

        displayItems.clear()
        groupedByDay.entries.forEach { entry ->
            val category = Category(entry.key)

            displayItems.add(category)
            displayItems.addAll(entry.value)
        }

        // An empty list hides the grid and shows txtNoData instead. Both views and the adapter are
        // touched only on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            with(viewbinding) {
                val hasData = displayItems.isNotEmpty()
                this?.rvMediaItems?.isVisible = hasData
                this?.txtNoData?.isVisible = !hasData
            }
            selectionAdapter?.items = displayItems
            selectionAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Unregisters the state listener and closes any download dialog. Nulling the adapter makes
     * later callbacks' selectionAdapter calls do nothing once the view is gone.
     */
    override fun onDestroyView() {
        mediaManager?.removeFileListStateCallback(fileListStateListener)
        MediaDownloadHelper.dismissDialog()
        selectionAdapter = null
        super.onDestroyView()
    }

    private fun setupTabs(binding: FragmentMediaListBinding) {
        binding.tabMediaType.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab 1 shows photos and tab 2 shows videos. Tab 0 and any other position show
                    // every item.
                    when (tab.position) {
                        1 -> {
                            filterByType(MediaItemType.PHOTO)
                        }
                        2 -> {
                            filterByType(MediaItemType.VIDEO)
                        }
                        0 -> {
                            filterByType()
                        }
                        else -> {
                            filterByType()
                        }
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {

                }
                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            }
        )
    }

    private fun MenuBottomMediaBinding.setupBottomMenu() {
        // Sets the starting label. updateSelectionCount keeps it current after that.
        txtItemSelected.text =
            getString(R.string.selected_item, "${selectionAdapter?.selectedCount()}")

        btnDownload.setOnClickListener { view ->
            onDownloadClick(view)
        }
        btnDelete.setOnClickListener { view ->
            onDeleteClick(view)
        }
    }

    /**
     * Called by batch select, long press and the select button. It never clears the adapter's
     * selection by itself.
     */
    private fun setSelectMode(isSelectMode: Boolean) {
        // postValue applies the value later on the main thread, so reading isSelectMode straight
        // after this call still returns the previous value.
        mediaListViewModel.isSelectMode.postValue(isSelectMode)
    }
}
