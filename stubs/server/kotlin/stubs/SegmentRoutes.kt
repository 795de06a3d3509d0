// Stands in for Segment's analytics endpoints (the app's Segment client, R.string.SEGMENT_ANALYTICS_URL):
// GET /v1/projects/<writeKey>/settings answers the source's settings (its destinations: Segment itself and
// Iterable); POST /v1/import takes a batch {batch: [messages], writeKey} of track/screen/identify calls and
// keeps each message, with the batch's write key. 400 for a body that is no batch, 401 without a write key.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

object SegmentRoutes : RouteGroup {
    override val prefix = "segment"

    /** The messages received, oldest first, each with "writeKey" added. */
    val messages: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    private val settingsPath = Regex("/v1/projects/([^/]+)/settings")

    override fun handle(request: Request): Response? {
        settingsPath.matchEntire(request.path)?.let { match ->
            if (request.method != "GET") return null
            val settings = Json.parseToJsonElement(StubServer.data("segment-settings.json")).jsonObject
            val integrations = settings.getValue("integrations").jsonObject
            val segmentIo = JsonObject(integrations.getValue("Segment.io").jsonObject + ("apiKey" to JsonPrimitive(match.groupValues[1])))
            return Response(200, JsonObject(settings + ("integrations" to JsonObject(integrations + ("Segment.io" to segmentIo)))).toString())
        }
        if (request.method != "POST" || request.path != "/v1/import") return null
        val body = try {
            Json.parseToJsonElement(request.body).jsonObject
        } catch (e: Exception) {
            return Response(400, """{"error":"body must be {batch: [...], writeKey}"}""")
        }
        val batch = body["batch"] as? JsonArray ?: return Response(400, """{"error":"body must be {batch: [...], writeKey}"}""")
        val writeKey = (body["writeKey"] as? JsonPrimitive)?.content?.takeIf { it.isNotEmpty() }
            ?: return Response(401, """{"error":"write key required"}""")
        batch.forEach { messages += JsonObject(it.jsonObject + ("writeKey" to JsonPrimitive(writeKey))) }
        return Response(200, """{"success":true}""")
    }

    override fun reset() {
        messages.clear()
    }
}
