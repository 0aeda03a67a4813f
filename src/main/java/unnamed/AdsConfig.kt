package unnamed

/** Ad placement switches of this build. */
object AdsConfig {
    /** Full-screen ads (interstitial, app open) are on for users who have not bought premium. */
    const val isFullScreenSwitchActive = true
}
