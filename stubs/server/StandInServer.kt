// Stand-in for the app's backend: NOT the real service. A small HTTP server for this machine that answers
// the routes of ABIHomeAPI, NodeAPI, SearchAPI and SponsorsAPI that the app calls, from data held in memory.
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * One server under the four base paths of Constants.kt: "/API/" (ABIHomeAPI), "/" (SearchAPI) and
 * "/addonapi/api/" (NodeAPI and SponsorsAPI share it; they are told apart by method and path).
 *
 * Start it with [start]; [store] holds everything it knows (a JSON tree seeded from seed.json).
 */
class StandInServer private constructor(val store: Store, port: Int) {

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = ArrayList<Route>()

    val port: Int get() = http.address.port
    val url: String get() = "http://127.0.0.1:$port"

    init {
        AccountRoutes(store).register(this)
        FeedForumRoutes(store).register(this)
        ProjectRoutes(store).register(this)
        YearbookRoutes(store).register(this)
        ManageRoutes(store).register(this)
        http.executor = Executors.newFixedThreadPool(4)
        http.createContext("/") { exchange -> handle(exchange) }
    }

    fun stop() {
        http.stop(0)
        (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    /** Kind of service a route belongs to: how it reports a bad session. */
    enum class Api { ABI, SEARCH, NODE }

    class Route(val method: String, val segments: List<String>, val api: Api, val auth: Boolean, val handler: (Call) -> Reply)

    /** Adds a route; [path] is the full path, e.g. "/API/schools/{schoolId}". Literal routes go first. */
    fun route(method: String, path: String, api: Api, auth: Boolean, handler: (Call) -> Reply) {
        routes.add(Route(method, path.trim('/').split('/'), api, auth, handler))
    }

    private fun match(route: Route, parts: List<String>): Map<String, String>? {
        if (route.segments.size != parts.size) return null
        val params = HashMap<String, String>()
        for (i in parts.indices) {
            val s = route.segments[i]
            if (s.startsWith("{")) params[s.trim('{', '}')] = parts[i]
            else if (s != parts[i]) return null
        }
        return params
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath.replace(Regex("/+"), "/")
            val parts = path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
            val method = exchange.requestMethod.uppercase()
            val candidates = routes.mapNotNull { r -> match(r, parts)?.let { r to it } }
            val found = candidates.filter { it.first.method == method }
                .sortedBy { (r, _) -> r.segments.count { it.startsWith("{") } }.firstOrNull()
            if (found == null) {
                Reply(if (candidates.isEmpty()) 404 else 405, Json.fail(1, "No route for $method $path", ""))
            } else {
                val (route, params) = found
                val call = Call(exchange, params, exchange.requestBody.readBytes(), store)
                synchronized(store) {
                    if (route.auth && call.user == null) authError(route.api)
                    else if (route.auth && params["schoolId"] != null && params["schoolId"] != call.user!!.int("schoolid").toString())
                        Reply(200, Json.fail(4, "Not a member of this school", "schoolId"))
                    else route.handler(call)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, Json.fail(1, "Stand-in server error: $e", ""))
        }
        val bytes = reply.file ?: gson.toJson(reply.body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.type)
        // One request per connection: a kept-alive connection that the JDK server drops made the app's calls fail
        exchange.responseHeaders.add("Connection", "close")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** ABIHomeAPI answers a bad session in its body (BaseAPIResponse errors, type 3); the node services with 401. */
    private fun authError(api: Api): Reply =
        Reply(if (api == Api.ABI) 200 else 401, Json.fail(3, "Session invalid or expired", "Authorization"))

    companion object {
        val gson = GsonBuilder().serializeNulls().create()

        /** Starts a server seeded from seed.json on [port] (0 picks a free port). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seed: JsonObject = Store.loadSeed()): StandInServer {
            val server = StandInServer(Store(seed), port)
            server.http.start()
            return server
        }

        /** Starts it alone: args[0] = port (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in server listening on ${server.url} (set -Dabihome.server=${server.url} for the app)")
        }
    }
}

/** A JSON [body], or the bytes of a stored [file] of the given [type]. */
class Reply(val status: Int, val body: JsonElement, val file: ByteArray? = null, val type: String = "application/json; charset=utf-8")

/** One request: path parameters, query, body and the session's user. */
class Call(exchange: HttpExchange, val params: Map<String, String>, val bytes: ByteArray, private val store: Store) {
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery ?: "")
    val contentType: String = exchange.requestHeaders.getFirst("Content-Type") ?: ""
    private val authorization: String? = exchange.requestHeaders.getFirst("Authorization")
    /** "http://host:port" as the client addressed this server. */
    val baseUrl: String = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${exchange.localAddress.port}")

    /** The user of the session in the Authorization header, or null. */
    val user: JsonObject? by lazy { store.userForToken(authorization) }
    val uid: Int get() = user!!.int("id")
    val schoolId: Int get() = user!!.int("schoolid")

    val text: String get() = String(bytes, Charsets.UTF_8)
    val json: JsonElement by lazy { if (bytes.isEmpty()) JsonNull.INSTANCE else JsonParser.parseString(text) }
    val obj: JsonObject get() = json.asJsonObject
    val arr: JsonArray get() = json.asJsonArray
    val form: Map<String, String> by lazy { parseForm(text) }

    fun p(name: String): String = params.getValue(name)
    fun pi(name: String): Int = p(name).toInt()

    companion object {
        fun parseForm(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
            else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }
}

/** Helpers for the JSON trees and the response envelopes the app's models read. */
object Json {
    fun ok(payload: JsonElement?, message: String = ""): Reply = Reply(200, JsonObject().apply {
        addProperty("success", true)
        addProperty("message", message)
        add("payload", payload ?: JsonNull.INSTANCE)
    })

    /** BaseAPIResponse with one error: error_type 0 Incomplete, 1 Validation, 2 Deactivated, 3 Authentication, 4 Authorization. */
    fun fail(type: Int, text: String, field: String): JsonObject = JsonObject().apply {
        addProperty("success", false)
        addProperty("message", text)
        add("errors", JsonArray().apply {
            add(JsonObject().apply { addProperty("error_type", type); addProperty("error_text", text); addProperty("field", field) })
        })
    }

    fun error(type: Int, text: String, field: String = ""): Reply = Reply(200, fail(type, text, field))

    fun plain(body: JsonElement, status: Int = 200) = Reply(status, body)

    fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> put(k, v) } }

    fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(toElement(it)) } }

    fun toElement(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        is Number -> com.google.gson.JsonPrimitive(v)
        is Boolean -> com.google.gson.JsonPrimitive(v)
        is String -> com.google.gson.JsonPrimitive(v)
        is Iterable<*> -> arr(v)
        is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), toElement(x)) } }
        else -> com.google.gson.JsonPrimitive(v.toString())
    }
}

fun JsonObject.put(key: String, v: Any?): JsonObject { add(key, Json.toElement(v)); return this }
fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull() ?: 0
fun JsonObject.intOrNull(key: String): Int? = get(key)?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull()
fun JsonObject.bool(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asString?.let { it == "true" || it == "1" } ?: false
fun JsonObject.copy(): JsonObject = deepCopy()
fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().apply { keys.forEach { remove(it) } }
fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }
