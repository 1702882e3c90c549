/*
 * Forwards TLS setup and protocol lookup to an adapter that the factory creates on first use. The
 * first socket the factory matches fixes the delegate. Later calls then reuse that delegate for
 * every socket, including sockets the factory would not match.
 */
package tls.adapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

/**
 * Creates the real adapter lazily from the factory once a socket matches it.
 */
class DelegatingSocketAdapter(private val socketAdapterFactory: DelegatingSocketAdapter.Factory) : SocketAdapter {

    private var delegate: SocketAdapter? = null

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    /**
     * Synchronized so that two threads cannot both see a null delegate and each create one. A
     * non-matching socket leaves the delegate null and gets null back.
     */
    @Synchronized
    fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createAdapter(sslSocket)
        }

        return delegate
    }

    interface Factory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }

    /**
     * Asks the factory directly, so this can return true before any delegate exists.
     */
    override fun isSupported(sslSocket: SSLSocket): Boolean =socketAdapterFactory.matchesSocket(sslSocket)

    override fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return super.getTrustManager(sslSocketFactory)
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    override fun isAvailable(): Boolean = true

    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return super.matchesSocketFactory(sslSocketFactory)
    }

}
