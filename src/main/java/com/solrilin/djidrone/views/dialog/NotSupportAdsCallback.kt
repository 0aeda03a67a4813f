/*
 * Empty native ad event listener; with no body it keeps every inherited default.
 */
package com.solrilin.djidrone.views.dialog

import co.solvaza.library.managers.AdsManager

class NotSupportAdsCallback : AdsManager.NativeAdEventListener
