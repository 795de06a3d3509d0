// Stand-in for the app's servers (Play API, GraphQL services, sign-in, content and search services, web
// pages): one small HTTP server on this machine's loopback that serves each endpoint the app calls from the
// data files in stubs/server/data, doing the work from the data and the request. Tests and the start command
// start it; the app's base URLs (string resources) point at http://127.0.0.1:<port>/<prefix>/.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class Request(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: String,
) {
    fun param(name: String): String? = query[name]?.firstOrNull()
    fun header(name: String): String? = headers[name.lowercase()]
}

class Response(val status: Int, val body: ByteArray, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap()) {
    constructor(status: Int, body: String, contentType: String = "application/json", headers: Map<String, String> = emptyMap()) :
        this(status, body.toByteArray(), contentType, headers)
}

/** A group of endpoints under one path prefix (the part of a base URL after the port). */
interface RouteGroup {
    val prefix: String
    /** Answers a request whose path (below the prefix) it knows, or null. */
    fun handle(request: Request): Response?
    /** Forgets what earlier requests stored (favourites, progress, new accounts...). */
    fun reset() {}
}

object StubServer {
    val port: Int = System.getProperty("stubs.port", "8787").toInt()
    val dataDir: File = File(System.getProperty("stubs.dir", "stubs"), "server/data")
    /** Every request served, newest last: tests read what the app sent. */
    val requests: MutableList<Request> = java.util.Collections.synchronizedList(mutableListOf())
    /** Prefixes whose service is down: their requests answer 503 (tests of the app's error paths set it). */
    val down: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    // Each area registers its group here.
    private val groups: List<RouteGroup> = listOf<RouteGroup>(
        PlayApiRoutes, PlayGraphqlRoutes, FdsGraphqlRoutes, SubscriptionRoutes, MmsRoutes, FcApiRoutes, SegmentApiRoutes,
        ContentfulRoutes, AlgoliaRoutes, CountryRoutes, AssetsRoutes, RemoteConfigRoutes, MediaRoutes,
        AuthRoutes, ActivityStreamRoutes, SegmentRoutes, PagesRoutes, BugsnagRoutes,
    )

    private var server: HttpServer? = null

    fun data(name: String): String = File(dataDir, name).readText()

    @Synchronized
    fun start(): StubServer {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { serve(it) }
                start()
            }
        }
        return this
    }

    @Synchronized
    fun reset() {
        requests.clear()
        down.clear()
        groups.forEach { it.reset() }
    }

    private fun serve(exchange: HttpExchange) {
        val response = try {
            val request = exchange.toRequest()
            requests += request
            val group = groups.firstOrNull { request.path == "/" + it.prefix || request.path.startsWith("/" + it.prefix + "/") }
            val inner = request.path.removePrefix("/" + (group?.prefix ?: "")).ifEmpty { "/" }
            if (group != null && group.prefix in down) Response(503, """{"error":"${group.prefix} is down"}""")
            else group?.handle(Request(request.method, inner, request.query, request.headers, request.body))
                ?: Response(404, """{"error":"no stub for ${request.method} ${request.path}"}""")
        } catch (e: Exception) {
            Response(500, """{"error":"${e.javaClass.simpleName}: ${e.message?.replace("\"", "'")}"}""")
        }
        response.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (response.body.isEmpty()) -1 else response.body.size.toLong())
        if (response.body.isNotEmpty()) exchange.responseBody.use { it.write(response.body) }
        exchange.close()
    }

    private fun HttpExchange.toRequest(): Request {
        val query = (requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.map {
            val (k, v) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }.groupBy({ it.first }, { it.second })
        val headers = requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") }
        return Request(requestMethod, requestURI.path, query, headers, requestBody.readBytes().toString(Charsets.UTF_8))
    }
}
