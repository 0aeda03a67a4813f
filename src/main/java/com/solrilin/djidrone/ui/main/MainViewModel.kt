/*
 * Holds a loading flag for the main screen, starting false. loadingLiveData is the same
 * MutableLiveData object under another name.
 */
package com.solrilin.djidrone.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solrilin.djidrone.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(app: Application) : BaseViewModel(app) {
    val isLoading = MutableLiveData(false)
    val loadingLiveData = isLoading
}
