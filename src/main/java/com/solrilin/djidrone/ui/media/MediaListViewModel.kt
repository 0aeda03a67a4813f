package com.solrilin.djidrone.ui.media

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solrilin.djidrone.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaListViewModel @Inject constructor(
    app: Application,
) : BaseViewModel(app) {
    /**
     * Starts false, so no loading state shows until set.
     */
    val loading = MutableLiveData<Boolean>(false)
}
