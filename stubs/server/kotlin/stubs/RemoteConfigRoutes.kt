// Stands in for Firebase Remote Config's fetch: POST (or GET) on any path below the prefix answers the
// template of data/remote-config.json as the fetch endpoint does: {entries: {key: string value}, state,
// templateVersion}. Values that are JSON in the file (intro_bg_video_url) are sent as their JSON text.
package stubs

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

object RemoteConfigRoutes : RouteGroup {
    override val prefix = "remote-config"

    override fun handle(request: Request): Response? {
        if (request.method != "POST" && request.method != "GET") return null
        val template = DataFiles.load("remote-config.json").jsonObject
        val entries = template.getValue("entries").jsonObject.mapValues { (_, v) -> (v as? JsonPrimitive)?.content ?: v.toString() }
        return json(obj("entries" to entries, "state" to "UPDATE", "templateVersion" to template.str("templateVersion")))
    }
}
