// Stands in for the FC API (FC_API_URL): the articles feed and single articles of data/articles.json, and the
// signed-in user's profile.
// GET /feed?category=&offset=&limit= (limit 10 by default): the articles of that category, newest first, as
// {data: {type: "feed", id: <category>, attributes: {articles: [...], total, offset, limit}}}.
// GET /articles/{slug}: {data: {type: "articles", id, attributes: {...}}}; 404 for an unknown slug.
// GET /profiles/me: {links: {self}, data: {type: "profiles", id: <fcId>, attributes: {play-path-id}}}, the path
// being the one the user chose through the Play API; bearer token required (401).
package stubs

object FcApiRoutes : RouteGroup {
    override val prefix = "fc-api"

    override fun handle(request: Request): Response? {
        if (request.method != "GET") return null
        val parts = request.path.trim('/').split("/")
        return when {
            request.path == "/feed" -> {
                val offset = request.param("offset")?.toIntOrNull() ?: 0
                val limit = request.param("limit")?.toIntOrNull() ?: 10
                if (offset < 0 || limit < 0) return fail(400, "offset and limit must not be negative")
                val category = request.param("category")
                val articles = Catalog.articles.values.filter { category == null || it.str("category") == category }
                    .sortedByDescending { it.str("updated-at") }
                json(obj("data" to obj(
                    "type" to "feed", "id" to category.orEmpty(),
                    "attributes" to obj("articles" to articles.drop(offset).take(limit), "total" to articles.size, "offset" to offset, "limit" to limit),
                )))
            }
            parts.size == 2 && parts[0] == "articles" -> Catalog.articles.values.firstOrNull { it.str("slug") == parts[1] }
                ?.let { json(obj("data" to obj("type" to "articles", "id" to it.str("id"), "attributes" to it))) }
                ?: fail(404, "no article ${parts[1]}")
            request.path == "/profiles/me" -> {
                val userId = request.user() ?: return fail(401, "sign-in required")
                val pathId = synchronized(Users) { Users.get(userId).pathId }
                json(obj(
                    "links" to obj("self" to "${DataFiles.base}/$prefix/profiles/$userId"),
                    "data" to obj("type" to "profiles", "id" to userId, "attributes" to obj("play-path-id" to pathId)),
                ))
            }
            else -> null
        }
    }
}
