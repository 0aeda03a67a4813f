/*
 * Holds onboarding state shared by the activity and its fragments. Fragments set the current page,
 * and the activity reads it and triggers one-shot done and continue events.
 */
package com.solrilin.djidrone.views.onboarding.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.solvaza.library.objects.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardV2ViewModel @Inject constructor() : ViewModel() {

    enum class OnBoard {
        ONE,
        TWO,
        THREE,
        PERMISSION,
        ONBOARD_DS,
    }

    private val doneEvent = SingleLiveEvent<Unit>()
    val doneLiveData: LiveData<Unit> = doneEvent
    private val continueEvent = SingleLiveEvent<Unit>()
    val continueLiveData: LiveData<Unit> = continueEvent
    private val currentPage = MutableLiveData<OnBoard>()
    val currentPageLiveData: LiveData<OnBoard> = currentPage
    val permissionRequired = MutableLiveData<Boolean>(false)

    fun setPage(page: OnBoard) {
        // postValue applies later on the main thread, while currentPage updates at once. So
        // permissionRequired lags currentPage, and the direct .value assignment requires calling
        // setPage from the main thread.
        permissionRequired.postValue(page == OnBoard.PERMISSION)
        currentPage.value = page
    }

    fun emitContinue() {
        continueEvent.value = Unit
    }

    fun emitDone() {
        doneEvent.value = Unit
    }
}
