// Stands in for Algolia's search API (the <appId>-dsn.algolia.net hosts the Algolia Kotlin client 2.1 asks):
// POST /1/indexes/{index}/query (a JSON body of search parameters, or {"params": "<url-encoded parameters>"}),
// GET /1/indexes/{index}?<parameters>, and POST /1/indexes/*/queries ({"requests": [{indexName, params}]},
// answered {"results": [...]}). The one index (its name, application id and API key in data/algolia.json)
// holds a record per course, lesson, collection and article of the catalogue (objectType course/lesson/
// collection/article). Parameters served: query (every word a prefix of a word of title, artists, description,
// type, style), filters (attr:value, "attr":"value", attr op number, attr:lo TO hi, AND/OR/NOT, parentheses),
// facetFilters and numericFilters (arrays: AND of ORs, "-value" negates), facets (counts over the matching
// records, "*" for all), maxValuesPerFacet, page/hitsPerPage (20) or offset/length.
// Missing or wrong X-Algolia-Application-Id / X-Algolia-API-Key answer 403, another index 404, as Algolia does.
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import java.net.URLDecoder
import java.net.URLEncoder

object AlgoliaRoutes : RouteGroup {
    override val prefix = "algolia"

    private val config get() = DataFiles.load("algolia.json")

    override fun handle(request: Request): Response? {
        val parts = request.path.trim('/').split("/")
        if (parts.size < 3 || parts[0] != "1" || parts[1] != "indexes") return null
        val appId = request.header("x-algolia-application-id") ?: request.param("x-algolia-application-id")
        val key = request.header("x-algolia-api-key") ?: request.param("x-algolia-api-key")
        if (appId != config.str("application-id") || key != config.str("api-key"))
            return json(obj("message" to "Invalid Application-ID or API key", "status" to 403), 403)
        return when {
            parts.size == 4 && parts[2] == "*" && parts[3] == "queries" && request.method == "POST" -> {
                val requests = request.jsonBody().list("requests").map { it.jsonObject }
                val results = requests.map { r ->
                    val params = (r["params"] as? JsonPrimitive)?.content?.let { parseParams(it) } ?: r.without("indexName", "params")
                    search(r.str("indexName"), params) ?: return notFound(r.str("indexName"))
                }
                json(obj("results" to results))
            }
            parts.size == 4 && parts[3] == "query" && request.method == "POST" -> {
                val body = request.jsonBody() as? JsonObject ?: JsonObject(emptyMap())
                val params = (body["params"] as? JsonPrimitive)?.content?.let { JsonObject(body - "params" + parseParams(it)) } ?: body
                search(parts[2], params)?.let { json(it) } ?: notFound(parts[2])
            }
            parts.size == 3 && request.method == "GET" ->
                search(parts[2], JsonObject(request.query.mapValues { paramValue(it.value.first()) }))?.let { json(it) } ?: notFound(parts[2])
            else -> null
        }
    }

    private fun notFound(index: String?) = json(obj("message" to "Index $index does not exist", "status" to 404), 404)

    /** "a=1&b=%5B...%5D": each value as JSON when it reads as JSON, else as text. */
    private fun parseParams(params: String) = JsonObject(params.split("&").filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split("=", limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to paramValue(URLDecoder.decode(v, "UTF-8"))
    })

    private fun paramValue(v: String): JsonElement =
        runCatching { stubJson.parseToJsonElement(v) }.getOrNull()?.takeIf { it !is JsonPrimitive || !it.isString } ?: JsonPrimitive(v)

    // ---- the index ----

    private val records: List<JsonObject> by lazy {
        fun artists(item: JsonObject) = item.list("artists").map { obj("name" to it.str("name"), "id" to it.str("id"), "image" to it.str("thumbnail-image")) }
        fun duration(lessons: List<JsonObject>) = lessons.sumOf { (it["activity-lesson-video"] as? JsonObject).int("duration") ?: 0 }
        Catalog.courses.values.map { c ->
            obj(
                "objectID" to c.str("id"), "objectType" to "course", "id" to c.str("id"), "title" to c.str("title"), "slug" to c.str("slug"),
                "instrument" to c.str("instrument"), "type" to c.str("type"), "level" to c.str("level"), "style" to c.str("style"),
                "image" to c.str("thumbnail-image"), "description" to c.str("description-long"), "artists" to artists(c),
                "duration" to duration(c.strings("lesson-ids").map { Catalog.lessons.getValue(it) }),
            )
        } + Catalog.lessons.values.map { l ->
            obj(
                "objectID" to l.str("id"), "objectType" to "lesson", "id" to l.str("id"), "title" to l.str("title"), "slug" to l.str("slug"),
                "instrument" to l.str("instrument"), "type" to l.str("type"), "level" to l.str("level"), "image" to l.str("thumbnail-image"),
                "description" to l.str("description-short"), "artists" to artists(l), "duration" to duration(listOf(l)),
            )
        } + Catalog.collections.values.map { c ->
            val full = Catalog.collection(c)
            obj(
                "objectID" to c.str("id"), "objectType" to "collection", "id" to c.str("id"), "title" to c.str("title"), "slug" to c.str("slug"),
                "instrument" to c.str("instrument"), "type" to "collection", "image" to c.str("thumbnail-image"),
                "description" to c.str("description-long"), "stats" to full["stats"],
            )
        } + Catalog.articles.values.map { a ->
            obj(
                "objectID" to a.str("id"), "objectType" to "article", "id" to a.str("id"), "title" to a.str("headline"), "slug" to a.str("slug"),
                "type" to "article", "category" to a.str("category"), "image" to a.str("med-2up-image-url"), "description" to a.str("sub-headline"),
            )
        }
    }

    /** The values of an attribute, following dots into objects and lists (artists.name). */
    private fun values(record: JsonElement?, attribute: String): List<String> {
        val head = attribute.substringBefore('.')
        val rest = attribute.substringAfter('.', "")
        return when (val v = (record as? JsonObject)?.get(head)) {
            is JsonArray -> v.flatMap { if (rest.isEmpty()) listOfNotNull((it as? JsonPrimitive)?.contentOrNull) else values(it, rest) }
            is JsonObject -> if (rest.isEmpty()) emptyList() else values(v, rest)
            is JsonPrimitive -> if (rest.isEmpty()) listOfNotNull(v.contentOrNull) else emptyList()
            else -> emptyList()
        }
    }

    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

    private fun search(index: String?, params: JsonObject): JsonObject? {
        if (index != config.str("index")) return null
        val query = params.str("query").orEmpty()
        val queryWords = words(query)
        val filters = params.str("filters")?.takeIf { it.isNotBlank() }?.let { FilterParser(it).parse() }
        // Every query word must be a prefix of some word of these fields, with no typo tolerance,
        // whereas Algolia by default lets only the last query word match as a prefix and tolerates
        // typos.
        val matching = records.filter { record ->
            val text = listOf("title", "artists.name", "description", "type", "style").flatMap { values(record, it) }.flatMap { words(it) }
            queryWords.all { w -> text.any { it.startsWith(w) } } &&
                (filters == null || filters(record)) &&
                andOfOrs(params["facetFilters"]).all { group -> group.any { facetMatches(record, it) } } &&
                andOfOrs(params["numericFilters"]).all { group -> group.any { FilterParser(it).parse()(record) } }
        }.sortedByDescending { record -> queryWords.count { w -> words(record.str("title").orEmpty()).any { it.startsWith(w) } } }

        val hitsPerPage = params.int("length") ?: params.int("hitsPerPage") ?: 20
        val page = params.int("page") ?: 0
        val offset = params.int("offset") ?: (page * hitsPerPage)
        val facetNames = when (val f = params["facets"]) {
            is JsonArray -> f.mapNotNull { (it as? JsonPrimitive)?.content }
            is JsonPrimitive -> f.content.split(",")
            else -> emptyList()
        }.flatMap { if (it == "*") listOf("instrument", "type", "objectType", "style", "level", "category") else listOf(it) }
        val maxValues = params.int("maxValuesPerFacet") ?: 100
        val facets = facetNames.associateWith { name ->
            matching.flatMap { values(it, name) }.groupingBy { it }.eachCount().entries
                .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key }).take(maxValues).associate { it.key to it.value }
        }
        // processingTimeMS is always 1 and both exhaustive flags are always true here, whereas
        // Algolia reports the real time and whether counts were approximated.
        return obj(
            "hits" to matching.drop(offset).take(hitsPerPage), "nbHits" to matching.size, "page" to page,
            "nbPages" to if (hitsPerPage == 0) 0 else (matching.size + hitsPerPage - 1) / hitsPerPage, "hitsPerPage" to hitsPerPage,
            "facets" to facets, "exhaustiveNbHits" to true, "exhaustiveFacetsCount" to true, "query" to query,
            "params" to params.entries.joinToString("&") { (k, v) ->
                "$k=" + URLEncoder.encode((v as? JsonPrimitive)?.takeIf { it.isString }?.content ?: v.toString(), "UTF-8")
            },
            "index" to index, "processingTimeMS" to 1,
        )
    }

    /** facetFilters / numericFilters: a string, or a list whose items are strings (AND) or lists of strings (OR). */
    private fun andOfOrs(value: JsonElement?): List<List<String>> = when (value) {
        is JsonPrimitive -> listOf(listOf(value.content))
        is JsonArray -> value.map { item -> if (item is JsonArray) item.map { (it as JsonPrimitive).content } else listOf((item as JsonPrimitive).content) }
        else -> emptyList()
    }

    private fun facetMatches(record: JsonObject, filter: String): Boolean {
        val attribute = filter.substringBefore(':').trim('"')
        var value = filter.substringAfter(':').trim('"')
        val negated = value.startsWith("-").also { if (it) value = value.drop(1) }
        // A leading "-" always negates here, whereas Algolia lets a backslash escape it so that a
        // value beginning with "-" can be matched.
        return values(record, attribute).any { it.equals(value, ignoreCase = true) } != negated
    }

    /** Algolia's filters syntax, read into a predicate over a record. */
    private class FilterParser(text: String) {
        private val tokens = Regex(""""(?:[^"\\]|\\.)*"|<=|>=|!=|[<>=:()]|[^\s"<>=!:()]+""").findAll(text).map { it.value }.toList()
        private var at = 0
        private fun peek() = tokens.getOrNull(at)
        private fun next() = tokens.getOrNull(at++) ?: throw IllegalArgumentException("filters end too soon")
        private fun word() = next().let { if (it.startsWith("\"")) (stubJson.parseToJsonElement(it) as JsonPrimitive).content else it }

        fun parse(): (JsonObject) -> Boolean = or().also { require(peek() == null) { "unexpected ${peek()}" } }

        /**
         * Any nesting of AND, OR and NOT is accepted here, whereas Algolia rejects ANDs inside an
         * OR group and NOT before a parenthesised group.
         */
        private fun or(): (JsonObject) -> Boolean {
            val parts = mutableListOf(and())
            while (peek() == "OR") { next(); parts += and() }
            return { r -> parts.any { it(r) } }
        }

        private fun and(): (JsonObject) -> Boolean {
            val parts = mutableListOf(not())
            while (peek() == "AND") { next(); parts += not() }
            return { r -> parts.all { it(r) } }
        }

        private fun not(): (JsonObject) -> Boolean = when (peek()) {
            "NOT" -> { next(); val inner = not(); { r -> !inner(r) } }
            "(" -> { next(); or().also { require(next() == ")") { "missing )" } } }
            else -> condition()
        }

        private fun condition(): (JsonObject) -> Boolean {
            val attribute = word()
            val op = next()
            val value = word()
            if (op == ":" && peek() == "TO") {
                next()
                val high = word().toDouble()
                val low = value.toDouble()
                return { r -> values(r, attribute).any { v -> v.toDoubleOrNull()?.let { it in low..high } == true } }
            }
            if (op == ":") return { r -> values(r, attribute).any { it.equals(value, ignoreCase = true) } }
            val number = value.toDouble()
            return { r ->
                values(r, attribute).mapNotNull { JsonPrimitive(it).doubleOrNull ?: it.toDoubleOrNull() }.any {
                    when (op) { "<" -> it < number; "<=" -> it <= number; "=" -> it == number; "!=" -> it != number; ">=" -> it >= number; ">" -> it > number; else -> false }
                }
            }
        }
    }
}
