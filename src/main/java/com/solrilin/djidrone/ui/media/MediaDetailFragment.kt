/*
 * Finds the selected media file in the activity-scoped MediaViewModel by the index argument, then
 * fills the screen from it: the name, a one-row details list and a preview fetched from the
 * camera. Video controls stay hidden. Delete asks for confirmation and deletes through the
 * camera's media manager. On full success it reports the file name to the view model and pops back
 * to the list. Download is handed to MediaDownloadHelper with the same file.
 */
package com.solrilin.djidrone.ui.media

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.solvaza.library.views.base.CommonBaseFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.solrilin.djidrone.databinding.FragmentMediaDetailBinding
import com.solrilin.djidrone.databinding.MenuBottomMediaBinding
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.objects.media.MediaFileHolderInflater
import com.solrilin.djidrone.utils.setupRecyclerView
import com.solrilin.djidrone.utils.showDeleteUI
import dji.common.error.DJICameraError
import dji.common.error.DJIError
import dji.common.util.CommonCallbacks
import dji.sdk.media.MediaFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.findFragmentNavController
import unnamed.orEmptyList
import unnamed.showToastGlobal

/**
 * One file of the media list, opened with its MediaFile.index ("index"): its preview, its details,
 * download and delete. A deleted name goes back to the list through MediaViewModel.setDeleteNames.
 */
class MediaDetailFragment :
    CommonBaseFragment<FragmentMediaDetailBinding>(FragmentMediaDetailBinding::class.java) {

    /**
     * Scoped to the activity, so it is the same instance whose mediaFiles the list filled.
     */
    private val mediaViewModel by activityViewModels<MediaViewModel>()

    override fun setupView(savedInstanceState: Bundle?) {
        // A missing "index" reads as 0, so the file with index 0 is looked up.
        val index = requireArguments().getInt("index")
        val mediaFile = mediaViewModel.mediaFiles.value?.firstOrNull { it.index == index }
        viewbinding?.apply {
            btnMediaDetailBack.setOnClickListener { findFragmentNavController()?.popBackStack() }
            btnMediaDetailInfo.setOnClickListener { listInfo.isVisible = !listInfo.isVisible }
            // The camera plays no video here: its preview frame stands for it.
            droneFPVView.isVisible = false
            playerView.isVisible = false
            layoutVideoProgress.isVisible = false
            mediaPlayVideoBtn.isVisible = false
            mediaPlayLoading.isVisible = false
            // This returns from setupView itself, since apply is inline: with no matching file,
            // only the back and info buttons work.
            if (mediaFile == null) return
            moreTextView.text = mediaFile.fileName
            listInfo.layoutManager = LinearLayoutManager(context)
            listInfo.setupRecyclerView(MultiTypeAdapter(listOf(mediaFile)).apply {
                register(MediaFile::class.java, MediaFileHolderInflater())
            })
            // The callback is moved to the main thread before touching views. On error the preview
            // stays empty; on success the details list is rebound as well.
            mediaFile.fetchPreview { error ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (error == null) {
                        imgMedia.setImageBitmap(mediaFile.preview)
                        listInfo.adapter?.notifyDataSetChanged()
                    }
                }
            }
            MenuBottomMediaBinding.bind(root).apply {
                btnDownload.setOnClickListener {
                    MediaDownloadHelper.showDownloadDialog(requireContext(), listOf(mediaFile), lifecycleScope)
                }
                btnDelete.setOnClickListener { onDeleteClick(mediaFile) }
            }
        }
    }

    private fun onDeleteClick(mediaFile: MediaFile) {
        activity.showDeleteUI(
            "This file will be deleted from the SD card",
            {
                // With no camera instance, the confirmation does nothing and no message appears.
                DJIHelper.cameraInstance?.mediaManager?.deleteFiles(mutableListOf(mediaFile),
                    object : CommonCallbacks.CompletionCallbackWithTwoParam<List<MediaFile>, DJICameraError> {
                        override fun onSuccess(undeletedFiles: List<MediaFile>?, error: DJICameraError?) {
                            // Any file left undeleted means this single file stayed, so it is
                            // treated as a failure and shows the same toast.
                            if (undeletedFiles.orEmptyList().isNotEmpty()) return onFailure(DJIError.COMMON_EXECUTION_FAILED)
                            lifecycleScope.launch(Dispatchers.Main) {
                                // The name is passed on before leaving so the list can drop the
                                // file.
                                mediaViewModel.setDeleteNames(listOf(mediaFile.fileName))
                                findFragmentNavController()?.popBackStack()
                            }
                        }

                        override fun onFailure(error: DJIError) {
                            showToastGlobal("Delete file failed", false)
                        }
                    })
            },
            {},
        )
    }
}
