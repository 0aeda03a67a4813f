/*
 * Holds a loading flag as LiveData that starts as false, and nothing else.
 */
package com.solrilin.djidrone.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solrilin.djidrone.base.BaseViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor(app: Application) : BaseViewModel(app) {
    val loading = MutableLiveData(false)
}
