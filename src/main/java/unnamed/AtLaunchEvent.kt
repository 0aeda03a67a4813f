package unnamed

/**
 * Event sent when a direct store opens at launch, with whether remote config had loaded by then.
 */
data class AtLaunchEvent(val isRemoteConfigLoaded: Boolean) : AnalyticsEvent(
    name = "ds_at_launch",
    params = mapOf("remote_config_loaded" to isRemoteConfigLoaded.toString())
)
