package unnamed

/**
 * Base of the events the flight screen and its settings drawers send each other through
 * SettingViewModel (NavigateBackEvent from the drawers, DroneEvent from the flight screen).
 */
abstract class UiEvent
