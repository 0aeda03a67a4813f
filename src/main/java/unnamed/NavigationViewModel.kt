package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NavigationViewModel : ViewModel() {

    val navigationLiveData : MutableLiveData<NavigationEvent> = MutableLiveData()


    fun navigate(navigationAction: NavigationEvent) {
        // Setting value requires the main thread; a newer action replaces one not yet observed.
        navigationLiveData.value = navigationAction
    }
}
