package unnamed

/** Hooks into ad requests; the app may hand one to the library. */
interface AdRequestListener
