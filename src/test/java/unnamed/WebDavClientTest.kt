/*
 * Runs WebDavClient against a JDK HttpServer on a free loopback port. The server logs each request
 * as method and raw path, plus its Depth header and, for PUT, its body. It keeps every
 * Authorization header and answers from the answers map, or with an empty 404. Tests check the
 * order of upload steps, which old backups are deleted, the error messages, and the certificate
 * check of TrustAllManager.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** WebDavClient (graph binding 127, MediaRepository's backup store) against a local WebDAV server written with the JDK's HttpServer. */
class WebDavClientTest {
    private val seen = mutableListOf<String>()
    private val auth = mutableSetOf<String>()
    private val answers = mutableMapOf<String, Pair<Int, String>>()
    /**
     * Port 0 lets the system pick a free port, which config reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val request = "${ex.requestMethod} ${ex.requestURI.rawPath}"
            val body = ex.requestBody.readBytes().decodeToString()
            // Example entry: "PROPFIND /dav/backups/ Depth 1"; entries without a Depth header or
            // body are just method and path.
            seen += listOfNotNull(request, ex.requestHeaders.getFirst("Depth")?.let { "Depth $it" },
                body.takeIf { ex.requestMethod == "PUT" }).joinToString(" ")
            // A missing header adds an empty string, so a one-element set means every request sent
            // the same header.
            auth += ex.requestHeaders.getFirst("Authorization").orEmpty()
            val (code, reply) = answers[request] ?: (404 to "")
            val bytes = reply.toByteArray()
            // A length of -1 tells HttpServer there is no body.
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val client = WebDavClient()
    private val config = BackupWebdavConfig("http://127.0.0.1:${server.address.port}/", "me", "/dav/backups/", "My Phone", true)
    /**
     * Both names end in the same device part and differ only in their timestamp; current is the
     * newer.
     */
    private val current = "streama-backup-20261216-120000-000-android-my-phone.json"
    private val older = "streama-backup-20261201-080000-000-android-my-phone.json"

    @After
    fun stop() = server.stop(0)

    /**
     * A Depth 1 style answer: the folder itself as a collection, then each name as a plain
     * resource.
     */
    private fun listing(vararg names: String) = """<?xml version="1.0"?><d:multistatus xmlns:d="DAV:">
        <d:response><d:href>/dav/backups/</d:href><d:propstat><d:prop><d:resourcetype><d:collection/></d:resourcetype></d:prop></d:propstat></d:response>
        ${names.joinToString("") { "<d:response><d:href>/dav/backups/$it</d:href><d:propstat><d:prop><d:resourcetype/></d:prop></d:propstat></d:response>" }}
        </d:multistatus>"""

    /** A backup upload makes the folders parent first, PUTs the file with basic auth, lists the folder and deletes only this device's older backup. */
    @Test
    fun uploadCreatesFoldersPutsAndKeepsOnlyTheLatest() {
        // 405 is the WebDAV answer for an existing collection; the upload goes on to the next
        // folder.
        answers["MKCOL /dav"] = 405 to ""
        answers["MKCOL /dav/backups"] = 201 to ""
        answers["PUT /dav/backups/$current"] = 201 to ""
        val other = "streama-backup-20261201-080000-000-android-tablet.json"
        // Besides both own backups, the listing has another device's backup and a non-backup file
        // ending in my-phone, neither of which may be deleted.
        answers["PROPFIND /dav/backups/"] = 207 to listing(current, older, other, "notes-my-phone.json")
        answers["DELETE /dav/backups/$older"] = 204 to ""
        client.upload(config, "pw", "/dav/backups", true, "dav/backups/$current", "{\"v\":5}".toByteArray(), current, "My Phone")
        assertEquals(listOf("MKCOL /dav", "MKCOL /dav/backups", "PUT /dav/backups/$current {\"v\":5}", "PROPFIND /dav/backups/ Depth 1",
            "DELETE /dav/backups/$older"), seen)
        assertEquals(setOf("Basic bWU6cHc="), auth)
        // The folder's own entry is left out of the list; the other files all stay, in listing
        // order.
        assertEquals(listOf(current, older, other, "notes-my-phone.json"), client.listFiles(config, "pw", true))
    }

    /** A device named "Phone" keeps the backups of a device named "My Phone", whose file names end the same way. */
    @Test
    fun uploadKeepsTheBackupsOfADeviceWhoseNameEndsTheSame() {
        // With device Phone the own files end in android-phone, and the older My Phone file,
        // ending in android-my-phone, must stay.
        val mine = "streama-backup-20261216-120000-000-android-phone.json"
        val mineOlder = "streama-backup-20261201-080000-000-android-phone.json"
        answers["MKCOL /dav"] = 201 to ""
        answers["MKCOL /dav/backups"] = 201 to ""
        answers["PUT /dav/backups/$mine"] = 201 to ""
        answers["PROPFIND /dav/backups/"] = 207 to listing(mine, mineOlder, older)
        answers["DELETE /dav/backups/$mineOlder"] = 204 to ""
        client.upload(config, "pw", "/dav/backups", true, "dav/backups/$mine", byteArrayOf(49), mine, "Phone")
        assertEquals(listOf("DELETE /dav/backups/$mineOlder"), seen.filter { it.startsWith("DELETE ") })
    }

    /**
     * The !! fails the test when the block does not throw.
     */
    private fun failure(block: () -> Any) = runCatching { block() }.exceptionOrNull()!!.message

    /** A refused folder stops the upload before the PUT, a refused PUT stops it before any listing or deletion, and a failed listing is reported. */
    @Test
    fun refusedRequestsStopTheUpload() {
        answers["MKCOL /dav"] = 409 to ""
        val upload = { client.upload(config, "pw", "/dav/backups", true, "dav/backups/$current", byteArrayOf(49), current, "My Phone") }
        assertEquals("创建目录 失败: HTTP 409", failure(upload))
        assertEquals(listOf("MKCOL /dav"), seen)
        answers["MKCOL /dav"] = 201 to ""
        answers["MKCOL /dav/backups"] = 201 to ""
        answers["PUT /dav/backups/$current"] = 507 to ""
        assertEquals("上传备份 失败: HTTP 507", failure(upload))
        // The log keeps both attempts; the PUT entry carries the one-byte body.
        assertEquals(listOf("MKCOL /dav", "MKCOL /dav", "MKCOL /dav/backups", "PUT /dav/backups/$current 1"), seen)
        answers["PROPFIND /dav/backups/"] = 401 to ""
        // A 401 on the listing gives a credentials message instead of the step-and-status form.
        assertEquals("认证失败，请检查用户名和密码（部分服务需使用应用专用密码）", failure { client.listFiles(config, "pw", true) })
    }

    /** The client used while TLS checks are switched off (the default) refuses a self-signed server certificate. */
    @Test
    fun secondClientRefusesASelfSignedServerCertificate() {
        val pem = """
            -----BEGIN CERTIFICATE-----
            MIIBfzCCASWgAwIBAgIUDTNtKmk+F0JyAhIL8NZow5lcvW0wCgYIKoZIzj0EAwIw
            FDESMBAGA1UEAwwJMTI3LjAuMC4xMCAXDTI2MTIxODEyMjMxNVoYDzIxMjYxMTI0
            MTIyMzE1WjAUMRIwEAYDVQQDDAkxMjcuMC4wLjEwWTATBgcqhkjOPQIBBggqhkjO
            PQMBBwNCAAR4HkrVMnlfFcw9RA9HmFCW0OKkP8btqhfO6E13gn/4AEOYZ4a1EFow
            FAISwUgil4UF9cTGKCgwzaGQnUT3aB4Lo1MwUTAdBgNVHQ4EFgQU7AvvFl8ze8Vy
            ADeYYjh49z6mrcswHwYDVR0jBBgwFoAU7AvvFl8ze8VyADeYYjh49z6mrcswDwYD
            VR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEAopbTWJmu5K163bvWTPD9
            G1M9yBrQLWBEmR2Y4yuCShYCIAtlTqzggPyPD6Px4pX/qZTzrCjxWPIxkugswCxR
            XEHc
            -----END CERTIFICATE-----
        """.trimIndent()
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(pem.byteInputStream()) as X509Certificate
        // checkServerTrusted must throw CertificateException for the self-signed certificate
        // parsed from the PEM.
        assertThrows(CertificateException::class.java) { TrustAllManager().checkServerTrusted(arrayOf(certificate), "ECDHE_ECDSA") }
    }
}
