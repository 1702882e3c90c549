/*
 * Checks that a DelegatingSocketAdapter built on ConscryptSocketAdapter's factory recognizes a
 * Conscrypt SSLSocket, offers ALPN protocols on it and reports the protocol the server chose.
 * makeKey creates one self-signed EC key per class run, using the JDK's keytool. conscryptContext
 * builds a Conscrypt TLS context that both presents and trusts that key, so the same context can
 * serve both ends of a loopback handshake. A single-thread executor plays the server while the
 * test thread acts as the client.
 */
package tls.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.conscrypt.Conscrypt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.security.Provider;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Protocol;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConscryptSocketAdapterTest {

    /**
     * Set once by makeKey and shared by every context built in this class. It holds the one key
     * entry, protected by "secret".
     */
    private static KeyStore keyStore;

    /** A self-signed key for "localhost", made with the JDK's keytool. */
    @BeforeClass
    public static void makeKey() throws Exception {
        // createTempFile makes an empty file, and keytool would try and fail to load that as a
        // keystore. So the file is deleted and only its unique name is kept.
        File file = File.createTempFile("tls-test", ".p12");
        file.delete();
        // Uses the keytool of the JVM running the tests, so no separate JDK is needed on the path.
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "EC",
                "-groupname", "secp256r1", "-dname", "CN=localhost", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).start();
        // Exit code 0 means the keystore file was written. A keytool failure shows up here rather
        // than as an unreadable file further down.
        assertEquals(0, process.waitFor());
        keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keyStore.load(in, "secret".toCharArray());
        }
        // From here on the key lives only in the in-memory KeyStore.
        file.delete();
    }

    private static SSLContext conscryptContext() throws Exception {
        // A fresh Conscrypt provider is passed to SSLContext.getInstance so that the sockets it
        // makes are Conscrypt's, which is the kind of socket the adapter under test expects.
        Provider provider = Conscrypt.newProvider();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trusting the same keystore makes the self-signed certificate acceptable to the client,
        // so one context serves both ends of the handshake.
        tmf.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS", provider);
        // A null SecureRandom lets the provider pick its default source.
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return context;
    }

    @Test
    public void configureTlsOffersAlpnOnAConscryptSocketAndReportsTheChosenProtocol() throws Exception {
        SSLContext context = conscryptContext();
        ExecutorService server = Executors.newSingleThreadExecutor();
        // Port 0 takes any free port, and binding to loopback keeps the socket local. The backlog
        // of 1 is enough for the single client.
        try (ServerSocket serverSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Future<String> served = server.submit(() -> {
                // wrapped with a peer name so Conscrypt need not look one up from the address
                Socket accepted = serverSocket.accept();
                try (SSLSocket socket = (SSLSocket) context.getSocketFactory()
                        .createSocket(accepted, "localhost", accepted.getPort(), true)) {
                    // The socket wraps the accepted, server-side connection, so it must be put
                    // into server mode before the handshake.
                    socket.setUseClientMode(false);
                    // This is the server's ALPN list. The protocol it settles on is what the task
                    // returns.
                    Conscrypt.setApplicationProtocols(socket, new String[]{"h2", "http/1.1"});
                    socket.startHandshake();
                    return Conscrypt.getApplicationProtocol(socket);
                }
            });

            DelegatingSocketAdapter adapter = new DelegatingSocketAdapter(ConscryptSocketAdapter.Companion.getFactory());
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), serverSocket.getLocalPort());
            try (SSLSocket client = (SSLSocket) context.getSocketFactory()
                    .createSocket(plain, "localhost", serverSocket.getLocalPort(), true)) {
                // The adapter must accept a Conscrypt socket; otherwise configureTls has nothing
                // to act on.
                assertTrue(adapter.isSupported(client));
                // ALPN protocols go out in the client's first handshake message, so configureTls
                // must come before startHandshake. HTTP_1_0 is in the list as well, yet the
                // expected result is still h2.
                adapter.configureTls(client, "localhost", Arrays.asList(Protocol.HTTP_1_0, Protocol.HTTP_2, Protocol.HTTP_1_1));
                client.startHandshake();

                // served.get() waits for the server task and rethrows any failure it had, so the
                // test checks that both ends settled on h2.
                assertEquals("h2", served.get());
                assertEquals("h2", adapter.getSelectedProtocol(client));
            }
        } finally {
            // shutdownNow runs in finally, so the server thread is stopped even when an assertion
            // or the handshake fails.
            server.shutdownNow();
        }
    }
}
