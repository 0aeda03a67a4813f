package unnamed

import co.solvaza.library.managers.RemoteConfigStatus

/**
 * What the start-up wait ended on: remote config and billing as they were, whether both loaded
 * ([isPosted]), whether the wait timed out ([adsFlag]), and whether a screen has used it ([isDone]).
 */
class ReloadState(
    var remoteStatus: RemoteConfigStatus? = null,
    var billingResult: ConnectionStatus? = null,
    var isPosted: Boolean = false,
    var adsFlag: Boolean = false,
    var isDone: Boolean = false,
)
