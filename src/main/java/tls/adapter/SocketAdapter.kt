/*
 * Contract for platform-specific TLS socket handling: availability, a per-socket support check,
 * TLS configuration and lookup of the selected protocol. Socket-factory matching and trust-manager
 * lookup default to false and null.
 */
package tls.adapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

interface SocketAdapter {

    /** info for check init platform only if available */
    fun isAvailable(): Boolean

    fun isSupported(sslSocket: SSLSocket): Boolean

    /** for socketFactory type check */
    fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean = false

    @Throws(IllegalAccessException::class)
    fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? = null

    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    fun getSelectedProtocol(sslSocket: SSLSocket): String?
}
