/*
 * Holds the onboarding state shared by the activity and its fragments: the current page, a flag
 * for the permission page and two one-shot events, one to finish onboarding and one to open
 * ONBOARD_DS.
 */
package com.solrilin.djidrone.views.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.solvaza.library.objects.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardViewModel @Inject constructor(
) : ViewModel() {
    private val _finishOnboardLiveData = SingleLiveEvent<Unit>()
    val finishOnboardLiveData: LiveData<Unit> = _finishOnboardLiveData

    private val _onboardDsLiveData = SingleLiveEvent<Unit>()
    val onboardDsLiveData: LiveData<Unit> = _onboardDsLiveData

    private val _pageLiveData = MutableLiveData<OnBoard>()
    val pageLiveData: LiveData<OnBoard> = _pageLiveData

    private val _inPermissionPageLiveData = MutableLiveData<Boolean>(false)
    val permissionPageState = _inPermissionPageLiveData


    fun setPage(page: OnBoard) {
        // When called on the main thread, postValue applies later while the page is set at once,
        // so pageLiveData changes before permissionPageState does.
        _inPermissionPageLiveData.postValue(page == OnBoard.PERMISSION)
        _pageLiveData.value = page
    }

    fun openOnboardDs() {
        _onboardDsLiveData.value = Unit
    }

    fun finishOnboard() {
        _finishOnboardLiveData.value = Unit
    }

    enum class OnBoard {
        ONE, TWO, THREE, PERMISSION, ONBOARD_DS;
    }
}
