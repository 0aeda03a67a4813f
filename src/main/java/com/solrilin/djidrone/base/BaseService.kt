/*
 * Application service base that adds nothing to CommonBaseService.
 */
package com.solrilin.djidrone.base

import co.solvaza.library.views.base.CommonBaseService

open class BaseService : CommonBaseService()
