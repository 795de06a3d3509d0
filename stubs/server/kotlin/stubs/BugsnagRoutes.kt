// Stands in for Bugsnag's intake (the app's error reports, R.string.BUGSNAG_NOTIFY_URL and BUGSNAG_SESSIONS_URL):
// POST /notify takes an error report {apiKey, events: [...]}, POST /sessions a session report; each needs the
// Bugsnag-Api-Key header (401 without) and is kept. 400 for a body that is not JSON.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object BugsnagRoutes : RouteGroup {
    override val prefix = "bugsnag"

    /** The reports received, oldest first: ("notify" or "sessions") to its body. */
    val reports: MutableList<Pair<String, JsonObject>> = java.util.Collections.synchronizedList(mutableListOf())

    override fun handle(request: Request): Response? {
        val kind = request.path.removePrefix("/")
        if (request.method != "POST" || kind !in setOf("notify", "sessions")) return null
        if (request.header("Bugsnag-Api-Key").isNullOrEmpty()) return Response(401, """{"error":"Bugsnag-Api-Key required"}""")
        val body = try {
            Json.parseToJsonElement(request.body).jsonObject
        } catch (e: Exception) {
            return Response(400, """{"error":"a JSON body is expected"}""")
        }
        reports += kind to body
        return Response(202, "")
    }

    override fun reset() {
        reports.clear()
    }
}
