package co.solvaza.library.views.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of the app's view models: an application-scoped view model. */
open class CommonBaseViewModel(app: Application) : AndroidViewModel(app) {
    fun getApp(): Application = getApplication()
}
