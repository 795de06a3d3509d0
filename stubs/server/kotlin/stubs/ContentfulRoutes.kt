// Stands in for Contentful's Content Delivery API (cdn.contentful.com) as the com.contentful.java:java-sdk
// 10.5 CDAClient requests it: GET /spaces/{space}, and below /spaces/{space}/environments/master:
// /locales, /content_types (?sys.id=), /entries (?content_type=, ?sys.id=, ?sys.id[in]=, ?fields.<f>=,
// ?fields.<f>[in]=, ?limit (100), ?skip, ?include (1, at most 10): linked entries and assets to that depth go to
// "includes"), /assets. The content is data/contentful.json: the space id, its one locale, assets and entries,
// with links written {"entry": id} / {"asset": id}; each content type's fields are read off its entries.
// A request without the access token (Authorization: Bearer, or access_token) answers 401, another space or
// environment 404, fields.* without content_type 400, as the CDA does.
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Serves Contentful delivery routes from one data file, building space, locale, content type,
 * entry and asset JSON with shared sys and link helpers. Each access to the data getter reloads
 * the file, so entries, assets and content types are rebuilt for every request. Contentful returns
 * the content types defined in the space, but here each type and its fields are inferred from the
 * first value each field has among that type's entries.
 */
object ContentfulRoutes : RouteGroup {
    override val prefix = "contentful"

    private val data get() = DataFiles.load("contentful.json").jsonObject
    private val space get() = data.str("space")!!
    private val locale get() = data.str("locale")!!
    private const val ENVIRONMENT = "master"
    /**
     * Every resource carries this fixed date and revision 1, while Contentful reports each
     * resource's own timestamps and revision.
     */
    private const val DATE = "2024-01-01T00:00:00.000Z"

    private fun error(status: Int, id: String, message: String) =
        json(obj("sys" to obj("type" to "Error", "id" to id), "message" to message), status)

    private fun link(type: String, id: String) = obj("sys" to obj("type" to "Link", "linkType" to type, "id" to id))

    private fun sys(type: String, id: String, vararg more: Pair<String, Any?>) = obj(
        "id" to id, "type" to type, "space" to link("Space", space), "environment" to link("Environment", ENVIRONMENT),
        "createdAt" to DATE, "updatedAt" to DATE, "revision" to 1, *more,
    )

    private fun array(items: List<JsonElement>, total: Int = items.size, skip: Int = 0, limit: Int = 100, includes: JsonObject? = null) =
        json(obj("sys" to obj("type" to "Array"), "total" to total, "skip" to skip, "limit" to limit, "items" to items)
            .let { if (includes != null) it.with("includes" to includes) else it })

    override fun handle(request: Request): Response? {
        if (request.method != "GET") return null
        val parts = request.path.trim('/').split("/")
        if (parts.firstOrNull() != "spaces" || parts.size < 2) return null
        // Any bearer token or access_token value passes here, while Contentful answers 401
        // AccessTokenInvalid for a token it does not know.
        if (request.header("authorization")?.startsWith("Bearer ") != true && request.param("access_token") == null)
            return error(401, "AccessTokenInvalid", "The access token you sent could not be found or is invalid.")
        if (parts[1] != space || (parts.size > 2 && (parts[2] != "environments" || parts.getOrNull(3) != ENVIRONMENT)))
            return error(404, "NotFound", "The resource could not be found.")
        // The assets route ignores limit, skip and filters, and content_types honours only sys.id;
        // Contentful pages and filters both.
        return when (parts.drop(4).joinToString("/")) {
            "" -> if (parts.size == 2) json(obj(
                "sys" to obj("type" to "Space", "id" to space), "name" to space,
                "locales" to listOf(obj("code" to locale, "default" to true, "name" to locale, "fallbackCode" to null)),
            )) else null
            "locales" -> array(listOf(obj(
                "sys" to obj("id" to "locale-$locale", "type" to "Locale", "version" to 1),
                "code" to locale, "name" to locale, "default" to true, "fallbackCode" to null,
            )), limit = 1000)
            "content_types" -> array(contentTypes().filter { request.param("sys.id")?.let { id -> it.jsonObject["sys"].str("id") == id } ?: true }, limit = 1000)
            "entries" -> entries(request)
            "assets" -> array(assets().values.toList())
            else -> null
        }
    }

    private fun entryLinks(value: JsonElement): List<Pair<String, String>> = when {
        value is JsonObject && value.str("entry") != null -> listOf("Entry" to value.str("entry")!!)
        value is JsonObject && value.str("asset") != null -> listOf("Asset" to value.str("asset")!!)
        value is JsonArray -> value.flatMap { entryLinks(it) }
        else -> emptyList()
    }

    private fun fieldValue(value: JsonElement): JsonElement = when {
        value is JsonObject && value.str("entry") != null -> link("Entry", value.str("entry")!!)
        value is JsonObject && value.str("asset") != null -> link("Asset", value.str("asset")!!)
        value is JsonArray -> JsonArray(value.map { fieldValue(it) })
        else -> value
    }

    private fun rawEntries() = data.list("entries").map { it.jsonObject }

    private fun entry(raw: JsonObject) = obj(
        "sys" to sys("Entry", raw.str("id")!!, "contentType" to link("ContentType", raw.str("contentType")!!), "locale" to locale),
        "fields" to JsonObject(raw.getValue("fields").jsonObject.mapValues { fieldValue(it.value) }),
    )

    private fun assets(): Map<String, JsonObject> = data["assets"]!!.jsonObject.mapValues { (id, fields) ->
        obj("sys" to sys("Asset", id, "locale" to locale), "fields" to fields)
    }

    /** The content types, their fields as the entries of each hold them. */
    private fun contentTypes(): List<JsonElement> = rawEntries().groupBy { it.str("contentType")!! }.map { (type, entries) ->
        val fields = linkedMapOf<String, JsonObject>()
        entries.forEach { e ->
            e.getValue("fields").jsonObject.forEach { (id, value) ->
                fields.getOrPut(id) {
                    val base = obj("id" to id, "name" to id, "localized" to false, "required" to false, "disabled" to false, "omitted" to false)
                    val first = (value as? JsonArray)?.firstOrNull()
                    when {
                        value is JsonObject && value.containsKey("entry") -> base.with("type" to "Link", "linkType" to "Entry")
                        value is JsonObject && value.containsKey("asset") -> base.with("type" to "Link", "linkType" to "Asset")
                        value is JsonArray && first is JsonObject && first.containsKey("entry") ->
                            base.with("type" to "Array", "items" to obj("type" to "Link", "linkType" to "Entry", "validations" to emptyList<Any>()))
                        value is JsonArray && first is JsonObject && first.containsKey("asset") ->
                            base.with("type" to "Array", "items" to obj("type" to "Link", "linkType" to "Asset", "validations" to emptyList<Any>()))
                        value is JsonArray -> base.with("type" to "Array", "items" to obj("type" to "Symbol", "validations" to emptyList<Any>()))
                        value is JsonPrimitive && value.isString -> base.with("type" to "Symbol")
                        value is JsonPrimitive && value.booleanOrNull != null -> base.with("type" to "Boolean")
                        value is JsonPrimitive -> base.with("type" to "Number")
                        else -> base.with("type" to "Object")
                    }
                }
            }
        }
        obj(
            "sys" to sys("ContentType", type), "name" to type, "description" to "",
            "displayField" to (fields.keys.firstOrNull { it == "title" || it == "name" } ?: fields.keys.first()),
            "fields" to fields.values.toList(),
        )
    }

    private fun entries(request: Request): Response {
        val contentType = request.param("content_type")
        val filters = request.query.filterKeys { it.startsWith("fields.") || it.startsWith("sys.id") }
        if (contentType == null && filters.keys.any { it.startsWith("fields.") })
            return error(400, "InvalidQuery", "The query you sent was invalid. Probably a filter or ordering specification is not applicable to the type of a field.")
        if (contentType != null && rawEntries().none { it.str("contentType") == contentType })
            return error(400, "InvalidQuery", "Unknown content type $contentType")
        val include = request.param("include")?.toIntOrNull() ?: 1
        if (include !in 0..10) return error(400, "BadRequest", "The include parameter must be between 0 and 10.")
        val limit = request.param("limit")?.toIntOrNull() ?: 100
        val skip = request.param("skip")?.toIntOrNull() ?: 0

        val matching = rawEntries().filter { raw ->
            (contentType == null || raw.str("contentType") == contentType) && filters.all { (key, values) ->
                val (name, op) = key.removeSuffix("]").split("[").let { it[0] to it.getOrNull(1) }
                val actual = if (name == "sys.id") listOf(raw.str("id")) else raw.getValue("fields").jsonObject[name.removePrefix("fields.")]
                    .let { v -> (v as? JsonArray)?.map { (it as? JsonPrimitive)?.content } ?: listOf((v as? JsonPrimitive)?.content) }
                val wanted = values.first().let { if (op == "in") it.split(",") else listOf(it) }
                // Operators other than in, ne and exists (such as nin, all, lt or match) match no
                // entry here, while Contentful supports them.
                when (op) {
                    null, "in" -> actual.any { it in wanted }
                    "ne" -> actual.none { it in wanted }
                    "exists" -> actual.any { it != null } == (wanted.first() == "true")
                    else -> false
                }
            }
        }
        val page = matching.drop(skip).take(limit)

        // Linked entries and assets, level by level, up to the include depth.
        val byId = rawEntries().associateBy { it.str("id")!! }
        val allAssets = assets()
        val seen = page.map { it.str("id")!! }.toMutableSet()
        val includedEntries = mutableListOf<JsonObject>()
        val includedAssets = linkedMapOf<String, JsonObject>()
        var level = page
        repeat(include) {
            val next = mutableListOf<JsonObject>()
            level.flatMap { e -> e.getValue("fields").jsonObject.values.flatMap { entryLinks(it) } }.forEach { (type, id) ->
                if (type == "Asset") allAssets[id]?.let { includedAssets[id] = it }
                else if (seen.add(id)) byId[id]?.let { includedEntries += it; next += it }
            }
            level = next
        }
        val includes = if (include == 0) null else obj("Entry" to includedEntries.map { entry(it) }, "Asset" to includedAssets.values.toList())
        return array(page.map { entry(it) }, matching.size, skip, limit, includes)
    }
}
