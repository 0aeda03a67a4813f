package com.solrilin.djidrone.base

import android.app.Application
import co.solvaza.library.views.base.CommonBaseViewModel

/**
 * BaseViewModel is the base class for ViewModels in the application.
 * It extends from CommonBaseViewModel.
 *
 * This base class can be extended by specific ViewModels to provide common functionality
 * or to encapsulate data and business logic associated with a specific fragment or activity.
 */
open class BaseViewModel(app: Application) : CommonBaseViewModel(app)
