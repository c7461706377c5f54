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

        private val keyStore: KeyStore by lazy {
            val file = File.createTempFile("local-https", ".p12").apply { delete(); deleteOnExit() }
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val exit = ProcessBuilder(keytool, "-genkeypair", "-alias", "local", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", file.path, "-storepass", String(PASSWORD)).redirectErrorStream(true).start().waitFor()
            check(exit == 0) { "keytool failed" }
            KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, PASSWORD) } }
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
