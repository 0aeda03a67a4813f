package co.solvaza.library.managers

/** A request, posted on [RxBus], that the current screen ask for [permissionList]; [callback] gets whether all were granted. */
class PermissionRequest(val permissionList: List<String>, val callback: (Boolean) -> Unit)
