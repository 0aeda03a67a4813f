/*
 * Shows a modal progress dialog while a list of drone media files downloads into a DJIDrone folder
 * under the public Downloads directory. One singleton field holds the open dialog, so only one can
 * exist at a time. showDownloadDialog starts one IO coroutine per file, collects its download
 * status flow and updates the dialog's views on the main thread. A shared counter closes the
 * dialog once every file has finished, whether it succeeded or failed. The stop button halts
 * fetching for all files and then dismisses the dialog.
 */
package com.solrilin.djidrone.ui.media

import android.content.Context
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.solrilin.djidrone.R
import com.solrilin.djidrone.utils.stopFetchingSuspend
import com.solrilin.djidrone.utils.suspendDownload
import dji.sdk.media.MediaFile
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DownloadStatus
import unnamed.logException
import unnamed.showToastGlobal

object MediaDownloadHelper {
    /**
     * The currently shown dialog, or null when none is open; dismissDialog resets it so a new
     * dialog can open.
     */
    private var downloadDialog: AlertDialog? = null
    fun showDownloadDialog(
        context: Context,
        items: List<MediaFile>,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        // Returns without doing anything for an empty list, or while an earlier dialog is still
        // open.
        if (items.isNullOrEmpty() || downloadDialog != null) {
            return
        }
        downloadDialog = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setCancelable(false)
            .setView(R.layout.view_dialog_screen_download)
            .create()
        // Must be requested before show(), while the window content is not yet set.
        downloadDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val shownDialog = downloadDialog
        // The captured reference keeps an older scope's completion from dismissing a newer dialog
        // that replaced this one.
        lifecycleScope.coroutineContext[Job]?.invokeOnCompletion {
            if (downloadDialog === shownDialog) dismissDialog()
        }
        downloadDialog?.show()
        // Half the screen width, e.g. 1080 px gives 540 px; height wraps content.
        val width = (context.resources.displayMetrics.widthPixels * 0.5).toInt()
        val height = context.resources.displayMetrics.heightPixels
        downloadDialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // "Stop download" button
        val btnStopDownload = downloadDialog?.findViewById<View>(R.id.btnStopDownload)

        // Label textview
        val tvTitle = downloadDialog?.findViewById<AppCompatTextView>(R.id.tvTitle)

        // Progress label textview
        val tvLoadingValue = downloadDialog?.findViewById<AppCompatTextView>(R.id.tvLoadingValue)

        // Progress bar
        val progressBar = downloadDialog?.findViewById<ProgressBar>(R.id.progressBar)

        // Cancels the fetching of every item, then closes the dialog.
        btnStopDownload?.setOnClickListener {
            downloadAll(lifecycleScope, items, it)
        }

        val localPublicDirectory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        val downloadPath = File(
            localPublicDirectory?.path + "/DJIDrone/"
        )
        val totalFileSize = items.size
        // Atomic because several IO coroutines finish concurrently; incrementAndGet gives each
        // finisher a distinct value, so only one sees the total.
        val downloadedFileSize = AtomicInteger(0) // Files finished so far, successful or failed
        items.forEachIndexed { index, mediaFile ->
            lifecycleScope.launch(Dispatchers.IO) {
                // All files write to the same title, percentage and bar, so the views show
                // whichever file reported last.
                mediaFile.suspendDownload(downloadPath).collect {
                    when (it) {
                        is DownloadStatus.Failure -> {
                            val finished = downloadedFileSize.incrementAndGet() // Increment as 1 file download failure
                            withContext(Dispatchers.Main) {
                                tvTitle?.text = "Download error"
                                logException(Exception("Donwload${it.error}"))
                                // With 3 files, the third completion to arrive returns 3 and
                                // closes the dialog, even if that file failed; no toast is shown
                                // in that case.
                                if (finished == totalFileSize) {
                                    dismissDialog()
                                }
                            }
                        }

                        is DownloadStatus.Progress -> {
                            withContext(Dispatchers.Main) {
                                // Update progress textview
                                tvLoadingValue?.text = "${it.progress}%"
                                // Update downloading file name
                                tvTitle?.text = "Downloading ${mediaFile.fileName}"
                                // Update progress bar
                                progressBar?.progress = it.progress
                            }
                        }

                        is DownloadStatus.Success -> {
                            val finished = downloadedFileSize.incrementAndGet() // Increment as 1 file is downloaded successfully
                            withContext(Dispatchers.Main) {
                                // The toast appears only when the final file to finish succeeded.
                                if (finished == totalFileSize) {
                                    showToastGlobal(context.getString(R.string.downloaded), false)
                                    dismissDialog()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Can be called more than once; later calls find null and only clear the field again.
     */
    fun dismissDialog() {
        downloadDialog?.dismiss()
        downloadDialog = null
    }

    private fun downloadAll(
        lifecycleScope: LifecycleCoroutineScope,
        items: List<MediaFile>,
        view: View,
    ) {
        // Stops each item in list order on the IO dispatcher, and dismisses only after every stop
        // call has returned.
        lifecycleScope.launch(Dispatchers.IO) {
            items.forEach {
                it.stopFetchingSuspend()
            }
            withContext(Dispatchers.Main) {
                dismissDialog()
            }
        }
    }
}
