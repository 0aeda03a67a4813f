package co.solvaza.library.objects

/** The network failed while loading or verifying. */
class ERROR_NETWORK : Exception("network error")

/** Remote config could not be loaded. */
class ERROR_FIREBASE : Exception("remote config error")

/** Billing data could not be loaded. */
class ERROR_BILLING : Exception("billing error")
