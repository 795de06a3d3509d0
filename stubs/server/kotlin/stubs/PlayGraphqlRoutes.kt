// Stands in for the Play GraphQL service (PLAY_GRAPHQL_URL): POST /query with a GraphQL document
// ({"query", "operationName"?, "variables"?}); Query.favorites, Mutation.setFavorite(input: {id, category}) and
// Mutation.unsetFavorite(id), kept per user (bearer token; 401 without). A favourite names a course
// (category "course") or a lesson ("lesson", "practice-sheet") of the catalogue; its fields come from there.
// Also holds the small GraphQL reader the FDS group uses: operations, fields, arguments, variables, aliases,
// and answers holding only the fields asked for.
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class GraphqlField(val alias: String, val name: String, val args: Map<String, JsonElement>, val selection: List<GraphqlField>?)

/** A failure of one field; status other than 200 fails the whole request with that HTTP status. */
internal class GraphqlError(message: String, val status: Int = 200) : Exception(message)

internal typealias Resolver = (field: GraphqlField, user: String) -> JsonElement?

internal object Graphql {
    /**
     * Fragments (...) and directives (@) are split into tokens but never understood afterwards,
     * whereas GraphQL supports both; a document that uses them is read as if they were plain
     * fields or fails to parse.
     */
    private val token = Regex("""\s+|,|#[^\n]*|"(?:[^"\\]|\\.)*"|-?\d+(?:\.\d+)?|[_A-Za-z][_0-9A-Za-z]*|\.\.\.|[{}()\[\]:$!=@]""")

    private class Reader(text: String, val variables: JsonObject) {
        val tokens = token.findAll(text).map { it.value }.filter { it.isNotBlank() && it != "," && !it.startsWith("#") }.toList()
        var at = 0
        fun peek() = tokens.getOrNull(at)
        fun next() = tokens.getOrNull(at++) ?: throw IllegalArgumentException("unexpected end of document")
        fun expect(t: String) { val n = next(); require(n == t) { "expected '$t', found '$n'" } }

        fun selectionSet(): List<GraphqlField> {
            expect("{")
            val fields = mutableListOf<GraphqlField>()
            while (peek() != "}") {
                var name = next()
                var alias = name
                if (peek() == ":") { next(); name = next() }
                val args = if (peek() == "(") arguments() else emptyMap()
                val sub = if (peek() == "{") selectionSet() else null
                fields += GraphqlField(alias, name, args, sub)
            }
            next()
            return fields
        }

        fun arguments(): Map<String, JsonElement> {
            expect("(")
            val args = mutableMapOf<String, JsonElement>()
            while (peek() != ")") { val name = next(); expect(":"); args[name] = value() }
            next()
            return args
        }

        fun value(): JsonElement {
            val t = next()
            return when {
                t == "$" -> variables[next()] ?: JsonNull
                t == "{" -> JsonObject(buildMap { while (peek() != "}") { val k = next(); expect(":"); put(k, value()) }; next() })
                t == "[" -> JsonArray(buildList { while (peek() != "]") add(value()); next() })
                t.startsWith("\"") -> JsonPrimitive((stubJson.parseToJsonElement(t) as JsonPrimitive).content)
                t == "true" || t == "false" -> JsonPrimitive(t.toBoolean())
                t == "null" -> JsonNull
                t.first().isDigit() || t.first() == '-' -> JsonPrimitive(t.toBigDecimal())
                else -> JsonPrimitive(t)
            }
        }

        /** Every operation of the document: name (or "") to its kind and root fields. */
        fun operations(): Map<String, Pair<String, List<GraphqlField>>> = buildMap {
            while (peek() != null) {
                if (peek() == "{") { put("", "query" to selectionSet()); continue }
                val kind = next()
                require(kind == "query" || kind == "mutation") { "unexpected '$kind'" }
                val name = if (peek() != "{" && peek() != "(") next() else ""
                // Variable definitions are skipped entirely, defaults included, so a variable that
                // has a default but is not sent resolves to null in value(); GraphQL would apply
                // the default.
                if (peek() == "(") { var depth = 0; do { when (next()) { "(" -> depth++; ")" -> depth-- } } while (depth > 0) }
                put(name, kind to selectionSet())
            }
        }
    }

    /** Keeps what the selection asks for, at every level. */
    fun project(value: JsonElement, selection: List<GraphqlField>?): JsonElement = when {
        selection == null -> value
        value is JsonArray -> JsonArray(value.map { project(it, selection) })
        // A selected field that the resolved object lacks comes back as null at any depth, whereas
        // a GraphQL server rejects a selection of a field the type does not define.
        value is JsonObject -> JsonObject(selection.associate { it.alias to project(value[it.name] ?: JsonNull, it.selection) })
        else -> value
    }

    fun serve(request: Request, queries: Map<String, Resolver>, mutations: Map<String, Resolver>): Response {
        if (request.method != "POST") return fail(405, "POST a GraphQL document")
        val body = request.jsonBody() as? JsonObject ?: return fail(400, "a JSON body is expected")
        val document = body.str("query") ?: return fail(400, "query is required")
        val user = request.user() ?: return fail(401, "sign-in required")
        val operations = try {
            Reader(document, body["variables"] as? JsonObject ?: JsonObject(emptyMap())).operations()
        } catch (e: IllegalArgumentException) {
            return json(obj("errors" to listOf(obj("message" to "Syntax Error: ${e.message}"))), 400)
        }
        val (kind, fields) = operations[body.str("operationName") ?: operations.keys.singleOrNull()]
            ?: return json(obj("errors" to listOf(obj("message" to "Unknown or ambiguous operation name"))), 400)
        val resolvers = if (kind == "mutation") mutations else queries
        fields.filter { it.name !in resolvers }.takeIf { it.isNotEmpty() }?.let { unknown ->
            return json(obj("errors" to unknown.map {
                obj("message" to "Cannot query field \"${it.name}\" on type \"${if (kind == "mutation") "Mutation" else "Query"}\".")
            }), 400)
        }
        val data = mutableMapOf<String, JsonElement>()
        val errors = mutableListOf<JsonObject>()
        synchronized(Users) {
            for (field in fields) {
                try {
                    data[field.alias] = project(resolvers.getValue(field.name)(field, user) ?: JsonNull, field.selection)
                } catch (e: GraphqlError) {
                    if (e.status != 200) return fail(e.status, e.message.orEmpty())
                    errors += obj("message" to e.message, "path" to listOf(field.alias))
                    data[field.alias] = JsonNull
                }
            }
        }
        return json(if (errors.isEmpty()) obj("data" to data) else obj("data" to data, "errors" to errors))
    }
}

object PlayGraphqlRoutes : RouteGroup {
    override val prefix = "play-graphql"

    override fun handle(request: Request): Response? =
        if (request.path == "/query") Graphql.serve(request, queries, mutations) else null

    override fun reset() = Users.reset()

    private val queries: Map<String, Resolver> = mapOf(
        "favorites" to { _, user -> toJson(Users.get(user).favorites.values.reversed().map { favorite(it) }) },
    )

    private val mutations: Map<String, Resolver> = mapOf(
        "setFavorite" to { field, user ->
            val input = field.args["input"] as? JsonObject ?: throw GraphqlError("input is required")
            val id = input.str("id") ?: throw GraphqlError("input.id is required")
            val category = input.str("category") ?: throw GraphqlError("input.category is required")
            val known = if (category == "course") id in Catalog.courses else id in Catalog.lessons
            if (!known) throw GraphqlError("no $category $id")
            val favorites = Users.get(user).favorites
            val entry = favorites.getOrPut(id) { obj("id" to id, "category" to category, "dateAdded" to now()) }
            favorite(entry)
        },
        "unsetFavorite" to { field, user ->
            val id = field.args["id"].let { (it as? JsonPrimitive)?.content } ?: throw GraphqlError("id is required")
            Users.get(user).favorites.remove(id) ?: throw GraphqlError("no favorite $id")
            JsonPrimitive(true)
        },
    )

    /** A favourite with what the catalogue says about the course or lesson it names. */
    private fun favorite(entry: JsonObject): JsonObject {
        val id = entry.str("id")!!
        val category = entry.str("category")!!
        val course = Catalog.courses[id].takeIf { category == "course" }
        val item = course ?: Catalog.lessons.getValue(id)
        val lessons = course?.strings("lesson-ids")?.map { Catalog.lessons.getValue(it) } ?: listOf(item)
        return obj(
            "id" to id, "category" to category, "slug" to item.str("slug"), "title" to item.str("title"), "type" to item.str("type"),
            "instrument" to item.str("instrument"), "image" to item.str("thumbnail-image").orEmpty(), "dateAdded" to entry.str("dateAdded"),
            "artist" to item.list("artists").firstOrNull().str("name"),
            "duration" to lessons.sumOf { (it["activity-lesson-video"] as? JsonObject).int("duration") ?: 0 },
            "numActivities" to lessons.size,
        )
    }
}
