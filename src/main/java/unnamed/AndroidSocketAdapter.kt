/*
 * Configures TLS on Android sockets that the platform SSLSockets helper accepts, turning on
 * session tickets and ALPN, and reads back the negotiated protocol. Callers check support with
 * buildIfSupported or isSupported, test a socket with matchesSocket, call configureTls before the
 * handshake and getSelectedProtocol after it.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * An adapter for an [SSLSocket] using the Android 10.0+ APIs.
 */
class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol
        // An empty protocol string is treated like null, so callers get null when nothing was
        // negotiated.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols:  List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()

            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // The platform's IllegalArgumentException is rethrown as IOException so callers handle
            // it like other socket failures.
            throw IOException("Android internal error", iae)
        }
    }

    override val isSupported: Boolean
        get() = isSupportedOnDevice()

    companion object {
        fun buildIfSupported(): SocketAdapter? {
            return if (isSupportedOnDevice()) AndroidSocketAdapter() else null
        }

        fun isSupportedOnDevice(): Boolean =
            Platform.isAndroidAlpnSupported() && Build.VERSION.SDK_INT >= 29
    }

}
