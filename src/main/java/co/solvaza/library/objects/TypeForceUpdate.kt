package co.solvaza.library.objects

/** How a force-update config matches the installed version: up to it, a range, or one version. */
enum class TypeForceUpdate {
    TO,
    FROM_TO,
    LIKE,
}
