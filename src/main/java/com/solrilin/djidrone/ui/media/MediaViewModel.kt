/*
 * Holds media-screen state: a LiveData list of media files, an editing flag, and names queued for
 * deletion that setDeleteNames fills while signalling a delete request.
 */
package com.solrilin.djidrone.ui.media

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.solrilin.djidrone.base.BaseViewModel
import dji.sdk.media.MediaFile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaViewModel @Inject constructor(app: Application) : BaseViewModel(app){

    val mediaFiles = MutableLiveData<List<MediaFile>>()
    val deleteNames:MutableList<String> = mutableListOf()
    val deleteRequested = MutableLiveData<Boolean>()
    val editing = ObservableBoolean(false)

    fun setDeleteNames(listNameDeleteItem: List<String>) {
        deleteRequested.postValue(true)
        // An empty list leaves the previous names in place, yet the delete request above is still
        // posted.
        if (listNameDeleteItem.isNotEmpty()) {
            deleteNames.clear()
            deleteNames.addAll(listNameDeleteItem)
        }
    }

}
