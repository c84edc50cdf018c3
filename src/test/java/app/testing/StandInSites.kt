/*
 * Runs two local servers, plain HTTP on port 80 and TLS on port 443, and both answer every path
 * through answer. start is synchronized and returns at once after its first success, so any test
 * may call it, and the servers then run for the rest of the JVM. answer maps the Host header and
 * the path to a file under root. The down flag, read on each request, turns every answer into a
 * 404.
 */
package app.testing

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The sites the code reads, stood in on this machine. target/standin-hosts (-Djdk.net.hosts.file)
 * maps their names to 127.0.0.1; this server answers on ports 80 and 443 (certificate in
 * target/standin.jks, the trust store) from src/test/resources/sites/HOST/PATH. A path that names a
 * folder is answered by its file "index"; a file NAME.QUERY answers NAME with that query, where
 * the query's characters other than letters, digits, '-' and '.' are '_'. Nothing found is a 404.
 * Each exchange has its own thread, so that a client that stalls holds up no other.
 */
object StandInSites {
    private val root = File("src/test/resources/sites")
    @Volatile private var started = false
    /** While set, no site answers (every path is a 404), as when the device is offline. */
    @Volatile var down = false

    @Synchronized
    fun start() {
        if (started) return
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 80), 0)
        val https = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0)
        val keys = KeyStore.getInstance("PKCS12")
        FileInputStream("target/standin.jks").use { keys.load(it, "standin".toCharArray()) }
        val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        managers.init(keys, "standin".toCharArray())
        val ssl = SSLContext.getInstance("TLS")
        // The null trust managers and random source make the SSL context use the JSSE defaults;
        // only the key managers come from the PKCS12 store.
        ssl.init(managers.keyManagers, null, null)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        for (server in listOf(http, https)) {
            server.createContext("/") { answer(it) }
            server.executor = Executors.newCachedThreadPool()
            server.start()
        }
        started = true
    }

    private fun answer(exchange: HttpExchange) {
        // The port is dropped, so "host:443" and "host" read the same folder; with no Host header
        // the path is resolved under root itself.
        val host = (exchange.requestHeaders.getFirst("Host") ?: "").substringBefore(':')
        // Trimming makes "/a/" and "/a" the same file, and the path "/" becomes empty, so the
        // host's folder, and then its index, answers.
        val path = exchange.requestURI.rawPath.trimEnd('/')
        var file = File(root, host + path)
        if (file.isDirectory) file = File(file, "index")
        val query = exchange.requestURI.rawQuery
        if (query != null) {
            // Example: the query page=2&q=a%20b becomes page_2_q_a_20b, so the file
            // NAME.page_2_q_a_20b answers; without such a file the plain NAME answers.
            val withQuery = File(file.parentFile, file.name + "." + query.replace(Regex("[^A-Za-z0-9.-]"), "_"))
            if (withQuery.isFile) file = withQuery
        }
        exchange.requestBody.readBytes()
        val found = file.isFile && !down
        val body = if (found) file.readBytes() else ByteArray(0)
        // A length of -1 tells HttpServer that no body follows, so an empty file and a 404 both
        // send headers only.
        exchange.sendResponseHeaders(if (found) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
