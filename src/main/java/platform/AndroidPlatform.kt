/*
 * A single static check that callers can use before choosing Android-specific TLS code; it never
 * throws.
 */
package platform

import android.os.Build

/**
 * The Android runtime as a TLS platform: present when the framework's Build class is on the class
 * path with an API level that has the SSLSocket features the adapters use (21+).
 */
object AndroidPlatform {

    @JvmStatic
    fun isSupported(): Boolean = try {
        Build.VERSION.SDK_INT >= 21
    } catch (e: Throwable) {
        // not on Android (or the framework stubs throw): no Android TLS platform
        false
    }
}
