/*
 * Lists panorama files on disk and keeps a repository of panorama items in step with the stitched
 * directory. scanPanoramaItems builds a PanoramaItem for each stitched file whose name yields an
 * ID, then saves the list through the repository in a coroutine. panoItems exposes the
 * repository's item flow as LiveData. loadPanoramaFiles fills panoFiles for one ID straight away,
 * and removePanoramaItem deletes by ID through the repository.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama.db

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.solrilin.djidrone.base.BaseViewModel
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.database.panorama.PanoramaFile
import com.solrilin.djidrone.database.panorama.PanoramaItem
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ListUtils
import unnamed.NullableLists
import unnamed.PanoramaRepository
import unnamed.extractSuffixAfterUnderscore
import unnamed.bytesToMegabytes
import unnamed.getPanoramaDir
import unnamed.getStitchedDir
import unnamed.logException

@HiltViewModel
class PanoDBViewModel @Inject constructor(
    app: Application,
    private val mySharePreference: MySharePreference,
    val repository: PanoramaRepository
) : BaseViewModel(app) {

    val panoItems: LiveData<List<PanoramaItem>> = this.repository.getPanoramaItems().asLiveData()
    val loading = ObservableBoolean(false)

    val panoFiles = MutableLiveData<List<PanoramaFile>>()

    /**
     * The result starts with the stitched file, if one matches, followed by the raw files in
     * listFiles order. Because it sets LiveData.value, callers must be on the main thread.
     */
    fun loadPanoramaFiles(panoID: String, includeOriginPhoto: Boolean = true) {
        try {
            val files = mutableListOf<PanoramaFile>()

            if (includeOriginPhoto) {
                val stitchedDir = getStitchedDir(getApp())
                // listFiles returns null when the directory is missing, which leaves no stitched
                // entry, and find keeps only the first matching name.
                val stitchedFile = stitchedDir.listFiles()?.find {
                    val fileId = it.name.extractSuffixAfterUnderscore()
                    fileId == panoID
                }
                stitchedFile?.let {
                    files.add(PanoramaFile(panoID, it.name, it.absolutePath))
                }
            }

            // Raw frames sit in a subfolder named after panoID; if it is missing, only the
            // stitched entry remains.
            val rawFiles = File(getPanoramaDir(getApp()), panoID).listFiles()

            if (rawFiles != null) {
                files.addAll(rawFiles.map {
                    PanoramaFile(panoID, it.name, it.absolutePath)
                })
            }

            this.panoFiles.value = files
        } catch (e: Exception) {
            // Posting an empty list here stops observers from keeping the previous ID's files.
            logException(e)
            this.panoFiles.value = ListUtils.empty()
        }
    }

    fun scanPanoramaItems() {
        var beans: List<PanoramaItem>
        try {
            val stitchedDir = getStitchedDir(getApp())
            val panoDir = getPanoramaDir(getApp())

            val stitchedFiles = stitchedDir.listFiles()

            beans = NullableLists.orEmpty(stitchedFiles?.map {
                val fileID = it.name.extractSuffixAfterUnderscore()
                // Files whose name yields a null ID become null here and are dropped by
                // filterNotNull.
                if (fileID != null) {
                    val fileSize = it.length()
                    // For example, a 0-byte file is marked FAILED, while any positive size is
                    // marked SUCCEED.
                    val stitchState = if (fileSize > 0) {
                        PanoramaItem.StitchState.SUCCEED
                    } else PanoramaItem.StitchState.FAILED
                    PanoramaItem(
                        name = it.name,
                        id = fileID,
                        sizeInMb = fileSize.bytesToMegabytes(),
                        stitchState = stitchState,
                        path = it.absolutePath,
                        pathOfItems = File(panoDir, fileID).absolutePath
                    )

                } else null
            }?.filterNotNull())

        } catch (e: Exception) {
            logException(e)
            // Even after a failure, this empty list is saved below.
            beans = ListUtils.empty()
        }
        // The save is tied to viewModelScope, so it is cancelled if the view model is cleared.
        this.viewModelScope.launch {
            this@PanoDBViewModel.repository.savePanoramaItems(beans)
        }

    }

    fun removePanoramaItem(panoID: String) {
        this.viewModelScope.launch {
            this@PanoDBViewModel.repository.removePanoramaItem(panoID)
        }
    }
}
