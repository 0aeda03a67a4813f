/*
 * Sends analytics events for the direct store screen when it is closed, when an item in it is
 * clicked, and when it is shown. Each function picks one event class from the FromAction the store
 * was reached from and passes a new instance to AnalyticsBus.track. The three functions share the
 * same split over IN_APP, AT_LAUNCH, CROWN and ONBOARD, and any other FromAction value records
 * nothing. Adding a new entry point means extending all three when blocks, or that entry point
 * goes untracked.
 */
package com.solrilin.djidrone.objects

import com.solrilin.djidrone.management.ClickCloseDSAtLaunchEvent
import com.solrilin.djidrone.management.ClickCloseDSCrownEvent
import com.solrilin.djidrone.management.ClickCloseDSInAppEvent
import com.solrilin.djidrone.management.ClickCloseDSOBEvent
import com.solrilin.djidrone.management.ItemClickDSCrownEvent
import com.solrilin.djidrone.management.ItemClickDSFirstPEvent
import com.solrilin.djidrone.management.ItemClickDSINAPPEvent
import com.solrilin.djidrone.management.ItemClickDSOnboardEvent
import com.solrilin.djidrone.management.ShowDSCrownEvent
import com.solrilin.djidrone.management.ShowDSFirstEvent
import com.solrilin.djidrone.management.ShowDSINAPPEvent
import com.solrilin.djidrone.management.ShowDSOBEvent
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle.FromAction.AT_LAUNCH
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle.FromAction.CROWN
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle.FromAction.IN_APP
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle.FromAction.ONBOARD
import unnamed.AnalyticsBus

/**
 * Tracks the close click; ONBOARD is reported with the OB close event.
 */
fun trackViewEventCloseDsClick(fromAction: DirectStoreBundle.FromAction) {
    when (fromAction) {
        IN_APP -> AnalyticsBus.track(ClickCloseDSInAppEvent())
        AT_LAUNCH -> AnalyticsBus.track(ClickCloseDSAtLaunchEvent())
        CROWN -> AnalyticsBus.track(ClickCloseDSCrownEvent())
        ONBOARD -> AnalyticsBus.track(ClickCloseDSOBEvent())
        else -> Unit
    }
}

/**
 * Tracks an item click; AT_LAUNCH is reported with the FirstP item-click event.
 */
fun trackViewEventDsItemClick(fromAction: DirectStoreBundle.FromAction) {
    when (fromAction) {
        IN_APP -> AnalyticsBus.track(ItemClickDSINAPPEvent())
        AT_LAUNCH -> AnalyticsBus.track(ItemClickDSFirstPEvent())
        CROWN -> AnalyticsBus.track(ItemClickDSCrownEvent())
        ONBOARD -> AnalyticsBus.track(ItemClickDSOnboardEvent())
        else -> Unit
    }
}

/**
 * Tracks the store being shown; AT_LAUNCH is reported with the First show event.
 */
fun trackViewEventDsShow(fromAction: DirectStoreBundle.FromAction) {
    when (fromAction) {
        IN_APP -> AnalyticsBus.track(ShowDSINAPPEvent())
        AT_LAUNCH -> AnalyticsBus.track(ShowDSFirstEvent())
        CROWN -> AnalyticsBus.track(ShowDSCrownEvent())
        ONBOARD -> AnalyticsBus.track(ShowDSOBEvent())
        else -> Unit
    }
}
