/*
 * Builds the dialog URI for an action at construction, using an empty Bundle when no parameters
 * are given.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

class DialogUrlContent(action: String, parameters: Bundle?) : UrlContent(action, parameters) {

    init {
        setUri(buildUrl(action, parameters ?: Bundle()))
    }

    companion object {
        fun buildUrl(action: String, parameters: Bundle?): Uri {
            val builder =
                if ("oauth" == action) {
                    UriUtils.buildUri(ServerConfig.getDialogAuthority(), "oauth/authorize", parameters)
                } else {
                    UriUtils.buildUri(
                        ServerConfig.getDialogAuthority(),
                        "${SdkConfig.getPathPrefix()}/dialog/$action",
                        parameters
                    )
                }

            return builder
        }
    }
}
