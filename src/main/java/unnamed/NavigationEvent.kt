package unnamed

/**
 * Base of the navigation events that screens post to the activity-scoped NavigationViewModel.
 */
abstract class NavigationEvent
