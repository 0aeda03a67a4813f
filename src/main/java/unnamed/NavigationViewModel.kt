package unnamed

import androidx.lifecycle.MutableLiveData
import co.solvaza.library.objects.SingleLiveEvent
import androidx.lifecycle.ViewModel

class NavigationViewModel : ViewModel() {

    // a one-off event: a recreated screen does not replay the last action
    val navigationLiveData : MutableLiveData<NavigationEvent> = SingleLiveEvent()


    fun navigate(navigationAction: NavigationEvent) {
        // Setting value requires the main thread; a newer action replaces one not yet observed.
        navigationLiveData.value = navigationAction
    }
}
