/*
 * Supplies the ViewModel provider with a SubscriptionViewModel built from the held Application and
 * BillingClientManager, whatever class is requested.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.solvaza.library.managers.BillingClientManager

class BillingViewModelFactory(
    val app: Application,
    val billingClientManager: BillingClientManager
) : ViewModelProvider.AndroidViewModelFactory(app) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass, so the cast is unchecked.
        return SubscriptionViewModel(app, billingClientManager) as T
    }
}
