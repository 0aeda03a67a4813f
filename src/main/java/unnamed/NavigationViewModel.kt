package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NavigationViewModel : ViewModel() {

    val navigationLiveData : MutableLiveData<NavigationAction> = MutableLiveData()


    fun navigate(navigationAction: NavigationAction) {
        // Setting value requires the main thread; a newer action replaces one not yet observed.
        navigationLiveData.value = navigationAction
    }
}
