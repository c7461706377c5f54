package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * An HTTPS server on 127.0.0.1 for the Stremio tests (add-on addresses must be https), with a key pair made by the
 * JDK's keytool for this run, and a Ktor client (OkHttp engine, redirects left to the caller) that trusts it.
 */
class LocalHttpsServer(handler: (HttpExchange) -> Unit) : AutoCloseable {
    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD) }.keyManagers, null, null)
        })
        createContext("/") { ex -> ex.use { handler(it) } }
        start()
    }

    val base = "https://127.0.0.1:${server.address.port}"

    fun client(): HttpClient {
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
            .trustManagers.single() as X509TrustManager
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
        return HttpClient(OkHttp) {
            followRedirects = false
            engine { preconfigured = OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trust).build() }
        }
    }

    override fun close() = server.stop(0)

    companion object {
        private val PASSWORD = "localtest".toCharArray()

        /**
         * One key pair for the whole test JVM: the JVM reads its trust store setting once, so the test classes (each
         * sandbox loads this class anew) share the file made by the first.
         */
        private val keyStore: KeyStore by lazy {
            val file = File(System.getProperty("java.io.tmpdir"), "local-https-${ProcessHandle.current().pid()}.p12")
            synchronized(System::class.java) {
                if (!file.exists()) {
                    val made = File(file.path + ".new").apply { delete(); deleteOnExit() }
                    val keytool = File(System.getProperty("java.home"), "bin/keytool").path
                    val exit = ProcessBuilder(keytool, "-genkeypair", "-alias", "local", "-keyalg", "RSA", "-keysize", "2048",
                        "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                        "-keystore", made.path, "-storepass", String(PASSWORD)).redirectErrorStream(true).start().waitFor()
                    check(exit == 0 && made.renameTo(file)) { "keytool failed" }
                    file.deleteOnExit()
                }
            }
            KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, PASSWORD) } }
        }

        /**
         * Runs [block] with the JVM told to trust this server's certificate. The JVM keeps the first trust store it reads, so
         * a test whose app opens an https connection of its own runs inside this too.
         */
        fun <T> trusted(block: () -> T): T {
            val trust = mapOf("javax.net.ssl.trustStore" to trustStoreFile().path, "javax.net.ssl.trustStorePassword" to "localtest",
                "javax.net.ssl.trustStoreType" to "PKCS12")
            trust.forEach { (key, value) -> System.setProperty(key, value) }
            try {
                return block()
            } finally {
                trust.keys.forEach { System.clearProperty(it) }
            }
        }

        /** The server's key and certificate as a PKCS12 file (password localtest), for the JVM's trust store setting. */
        fun trustStoreFile(): File = File.createTempFile("local-https-trust", ".p12").apply { deleteOnExit(); outputStream().use { keyStore.store(it, PASSWORD) } }

        /** Answers with this status and body (JSON). */
        fun HttpExchange.reply(status: Int, body: String, vararg headers: Pair<String, String>) {
            val bytes = body.toByteArray()
            responseHeaders.add("Content-Type", "application/json")
            headers.forEach { (k, v) -> responseHeaders.add(k, v) }
            sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            responseBody.use { it.write(bytes) }
        }
    }
}
