/*
 * Filters out HTTP/1.0 and then maps each remaining Protocol to its toString name; one shared
 * instance is exposed to Java as a static field.
 */
package platform

import okhttp3.Protocol

/**
 * Turns OkHttp protocols into the names offered in the TLS ALPN extension. HTTP/1.0 has no ALPN
 * name and is left out.
 */
class AlpnProtocols {

    /**
     * Input order is kept, and an empty list, or one holding only HTTP/1.0, yields an empty list.
     */
    fun protocolNames(protocols: List<Protocol>): List<String> =
        protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }

    companion object {
        @JvmField
        val factory = AlpnProtocols()
    }
}
