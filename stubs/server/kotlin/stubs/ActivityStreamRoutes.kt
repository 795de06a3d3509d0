// Stands in for the activity stream the analytics destination posts each event to (the sign-in library's
// BuildConfig.ACTIVITY_STREAM_BASE, prefix "activity-stream"): POST / with a bearer id token from AuthRoutes and
// the body {data: {verb, context, actor, data}} is recorded in [posted] and answered 201; without a valid token
// 401, with no verb 400.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ActivityStreamRoutes : RouteGroup {
    override val prefix = "activity-stream"

    /** The events accepted since the last reset, each with the fcId of its token. */
    val posted: MutableList<Pair<String, JsonObject>> = java.util.Collections.synchronizedList(mutableListOf())

    override fun reset() = posted.clear()

    override fun handle(request: Request): Response? {
        if (request.method != "POST" || request.path != "/") return null
        val fcId = AuthRoutes.userOf(request) ?: return Response(401, """{"error":"a valid bearer token is required"}""")
        val event = runCatching { Json.parseToJsonElement(request.body).jsonObject["data"]?.jsonObject }.getOrNull()
        if (event?.get("verb")?.jsonPrimitive?.contentOrNull.isNullOrEmpty()) return Response(400, """{"error":"data.verb is required"}""")
        posted += fcId to event!!
        return Response(201, "")
    }
}
