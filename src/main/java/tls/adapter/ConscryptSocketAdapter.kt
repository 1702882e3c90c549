/*
 * Applies TLS settings to Conscrypt sockets on Android: it turns on session tickets, sets the ALPN
 * protocol names, and later reads back the negotiated protocol. The companion factory lets
 * DelegatingSocketAdapter create this adapter lazily, once a socket proves to be a Conscrypt
 * socket on a supported Android platform.
 */
package tls.adapter

import platform.AlpnProtocols
import platform.AndroidPlatform
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

    companion object {
        val factory : DelegatingSocketAdapter.Factory = object : DelegatingSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return AndroidPlatform.isSupported() && Conscrypt.isConscrypt(sslSocket)
            }

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }

        }
    }

    override fun isAvailable(): Boolean = AndroidPlatform.isSupported()

    override fun isSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return super.matchesSocketFactory(sslSocketFactory)
    }

    override fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return super.getTrustManager(sslSocketFactory)
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Other sockets are left untouched, so the Conscrypt calls below run only on sockets
        // Conscrypt recognises.
        if (isSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, AlpnProtocols.factory.protocolNames(protocols).toTypedArray())
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Returns null for non-Conscrypt sockets; otherwise returns whatever protocol Conscrypt
        // reports as negotiated.
        return if (isSupported(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }

}
