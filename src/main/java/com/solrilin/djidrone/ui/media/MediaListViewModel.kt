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
     * Whether the list is in select mode; starts false.
     */
    val isSelectMode = MutableLiveData<Boolean>(false)
}
