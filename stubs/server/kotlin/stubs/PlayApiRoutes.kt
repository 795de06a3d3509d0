// Stands in for the Play API (PLAY_API_URL): the learning catalogue (paths, courses, lessons, chords,
// songs and skills lists, collections) from data/{paths,courses,lessons,collections,editorial,songs-lists}.json,
// and each user's path preference and progress, kept per user (the user comes from the bearer token).
// Also holds what the other groups share: the catalogue, the per-user state and the JSON helpers.
//
// Served (below /play-api): GET /paths/{id}; GET|PATCH /preferences/path; GET /progress (?last-activity&up-next,
// ?<x>-count=true, ?recent-<x>=N); GET /lessons-progress?ids=; GET /courses-progress?ids=; GET /paths-progress?ids=;
// PUT /lessons-progress, /lessons-progress/standalone, /courses-progress, /paths-progress, /progress/lessons
// (JSON arrays); GET /courses and /lessons (?ids=, ?slug=, ?type=, ?instrument=, ?style=, ?pickLevel=,
// ?activity-type=, ?sortField=title|start-at&sortOrder=asc|desc, ?offset&limit), GET /courses/{id}, /lessons/{id};
// GET /songs-lists?instruments=; GET /skills-lists?instruments=; GET /collections (?instrument, ?ids, ?slug,
// offset/limit), GET /collections/{id}, GET /collections/editorial?instrument=.
// List answers: with a versioned Accept (`application/json; version=3.x`) the envelope {meta, items}; without
// a version the bare list (as the chord list asks it). Catalogue reads need no token; user state needs one (401).
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

// ---- JSON helpers shared by the groups ----

internal val stubJson = Json { ignoreUnknownKeys = true }

/** Builds JSON from plain values: String, Number, Boolean, null, JsonElement, List, Map. */
internal fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
    is Iterable<*> -> JsonArray(value.map { toJson(it) })
    else -> JsonPrimitive(value.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { (k, v) -> k to toJson(v) })

internal fun JsonElement?.str(key: String): String? = ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.contentOrNull
internal fun JsonElement?.int(key: String): Int? = ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() }
internal fun JsonElement?.bool(key: String): Boolean? = ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.booleanOrNull
internal fun JsonElement?.list(key: String): List<JsonElement> = ((this as? JsonObject)?.get(key) as? JsonArray) ?: emptyList()
internal fun JsonElement?.strings(key: String): List<String> = list(key).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
internal fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(this + pairs.associate { (k, v) -> k to toJson(v) })
internal fun JsonObject.without(vararg keys: String): JsonObject = JsonObject(this - keys.toSet())

internal fun json(body: Any?, status: Int = 200, headers: Map<String, String> = emptyMap()) =
    Response(status, toJson(body).toString(), headers = headers)

internal fun fail(status: Int, message: String) = json(obj("status" to status, "message" to message), status)

/** The request body as JSON (whatever its content type says); null when empty or not JSON. */
internal fun Request.jsonBody(): JsonElement? = body.takeIf { it.isNotBlank() }?.let { runCatching { stubJson.parseToJsonElement(it) }.getOrNull() }

/** A comma-separated query parameter, every occurrence. */
internal fun Request.params(name: String): List<String> = (query[name] ?: emptyList()).flatMap { it.split(",") }.map { it.trim() }.filter { it.isNotEmpty() }

internal fun now(): String = Instant.now().toString()
internal fun today(): LocalDate = LocalDate.now(ZoneOffset.UTC)

/** The data file, its `{base}` (http://127.0.0.1:port) and `{host}` (127.0.0.1:port) placeholders filled in. */
internal object DataFiles {
    private val cache = mutableMapOf<String, JsonElement>()
    val base: String get() = "http://127.0.0.1:${StubServer.port}"

    @Synchronized
    fun load(name: String): JsonElement = cache.getOrPut(name) {
        stubJson.parseToJsonElement(StubServer.data(name).replace("{base}", base).replace("{host}", base.removePrefix("http://")))
    }
}

// ---- The signed-in user ----

/** The user of a request: the fcId of the id token the sign-in routes issued (Authorization: Bearer). */
internal fun Request.user(): String? = AuthRoutes.userOf(this)

/** What each user has done: path preference, progress, favourites, subscription, days of practice. */
internal class UserState(val id: String, initial: JsonObject?, account: JsonElement?) {
    var email: String? = account.str("email")
    var pathId: String? = (initial?.get("path") as? JsonObject).str("path-id")
    var startingLevel: Int? = (initial?.get("path") as? JsonObject).int("starting-level")
    var subscription: JsonObject? = initial?.get("subscription") as? JsonObject
    val traits: JsonObject = (initial?.get("traits") as? JsonObject) ?: JsonObject(emptyMap())

    /** lesson id -> {lesson-type, activity-type, updated-at, video-watched-percent, video-watched-seconds, completed}. */
    val lessons = LinkedHashMap<String, JsonObject>()
    val courseCurrent = mutableMapOf<String, String>()
    val playlistCurrent = mutableMapOf<String, String>()
    val pathCurrent = mutableMapOf<String, String>()
    var currentCourse: String? = null
    var currentPath: String? = null
    /** Lesson ids, most recent last, with the course they were watched in. */
    val recent = mutableListOf<Pair<String, String?>>()
    /** Favourite id -> {id, category, dateAdded}, oldest first. */
    val favorites = LinkedHashMap<String, JsonObject>()
    val practiceDays = sortedSetOf<LocalDate>()

    init {
        initial.list("favorites").forEach { favorites[it.str("id")!!] = it.jsonObject }
        initial.strings("practice-days").forEach { practiceDays += LocalDate.parse(it) }
        (initial?.get("lessons-progress") as? JsonObject)?.forEach { (id, p) -> lessons[id] = p.jsonObject }
        lessons.entries.sortedBy { it.value.str("updated-at") }.forEach { recent += it.key to Catalog.courseOf(it.key)?.str("id") }
    }

    /** Records that the user worked on a lesson now (in a course, if known). */
    fun touch(lessonId: String, courseId: String?, change: Map<String, Any?> = emptyMap()) {
        val lesson = Catalog.lessons.getValue(lessonId)
        val old = lessons[lessonId] ?: obj(
            "lesson-type" to lesson.str("type"), "activity-type" to lesson.str("activity-type"),
            "video-watched-percent" to 0, "video-watched-seconds" to 0, "completed" to false,
        )
        lessons[lessonId] = old.with(*change.filterValues { it != null }.toList().toTypedArray(), "updated-at" to now())
        val course = courseId ?: recent.lastOrNull { it.first == lessonId }?.second ?: Catalog.courseOf(lessonId)?.str("id")
        recent.removeAll { it.first == lessonId }
        recent += lessonId to course
        if (courseId != null) currentCourse = courseId
        practiceDays += today()
    }

    fun completed(lessonId: String) = lessons[lessonId].bool("completed") == true
}

internal object Users {
    private val states = mutableMapOf<String, UserState>()

    private fun accounts() = DataFiles.load("accounts.json").list("accounts")

    @Synchronized
    fun get(id: String): UserState = states.getOrPut(id) {
        UserState(id, DataFiles.load("users.json").jsonObject[id] as? JsonObject, accounts().firstOrNull { it.str("fcId") == id })
    }

    /** The accounts of the data, and the users who have used the services since. */
    @Synchronized
    fun exists(id: String) = id in states || accounts().any { it.str("fcId") == id }

    /** Every user of the data and every one seen since. */
    @Synchronized
    fun all(): List<UserState> = (DataFiles.load("users.json").jsonObject.keys + states.keys).distinct().map { get(it) }

    @Synchronized
    fun reset() = states.clear()
}

// ---- The catalogue ----

internal object Catalog {
    private fun byId(name: String) = DataFiles.load(name).jsonArray.associateBy { it.str("id")!! }.mapValues { it.value.jsonObject }

    val lessons: Map<String, JsonObject> by lazy { byId("lessons.json") }
    val courses: Map<String, JsonObject> by lazy { byId("courses.json") }
    val paths: Map<String, JsonObject> by lazy { byId("paths.json") }
    val collections: Map<String, JsonObject> by lazy { byId("collections.json") }
    val articles: Map<String, JsonObject> by lazy { byId("articles.json") }

    /** guitar for electric-guitar and acoustic-guitar, else the instrument itself. */
    fun family(instrument: String?): String = if (instrument?.contains("guitar") == true) "guitar" else instrument.orEmpty()

    /** An item's instrument matches a requested one when equal, or when the request names its family. */
    fun instrumentMatches(instrument: String?, requested: Collection<String>) =
        requested.isEmpty() || requested.any { it == instrument || it == family(instrument) }

    fun courseOf(lessonId: String): JsonObject? = courses.values.firstOrNull { lessonId in it.strings("lesson-ids") }

    fun course(course: JsonObject): JsonObject = course.with("lessons" to course.strings("lesson-ids").map { lessons.getValue(it) })

    fun playlist(playlist: JsonObject): JsonObject =
        playlist.with("courses" to playlist.strings("course-ids").map { course(courses.getValue(it)) })

    fun path(path: JsonObject): JsonObject = path.with("playlists" to path.list("playlists").map { playlist(it.jsonObject) })

    fun collection(collection: JsonObject): JsonObject {
        val members = collection.strings("course-ids").map { courses.getValue(it) }
        fun count(type: String) = members.count { it.str("type") == type }
        return collection.with(
            "courses" to members.map { course(it) },
            "stats" to obj("riffs" to count("riff"), "songs" to count("song"), "skills" to count("skill")),
        )
    }
}

/** Paging by offset/limit, with the envelope the versioned API answers. */
internal fun Request.listAnswer(items: List<JsonElement>, defaultLimit: Int = 20): Response {
    val offset = param("offset")?.toIntOrNull() ?: 0
    val limit = param("limit")?.toIntOrNull() ?: defaultLimit
    if (offset < 0 || limit < 0) return fail(400, "offset and limit must not be negative")
    val page = items.drop(offset).take(limit)
    val versioned = header("accept")?.contains("version=") == true
    return if (versioned) json(obj("meta" to obj("total" to items.size, "offset" to offset, "limit" to limit), "items" to page))
    else json(page)
}

object PlayApiRoutes : RouteGroup {
    override val prefix = "play-api"

    override fun handle(request: Request): Response? {
        val parts = request.path.trim('/').split("/")
        return when {
            request.method == "GET" && parts.size == 2 && parts[0] == "paths" ->
                Catalog.paths[parts[1]]?.let { json(Catalog.path(it)) } ?: fail(404, "no path ${parts[1]}")
            request.path == "/courses" || request.path == "/lessons" || request.path == "/collections" ->
                if (request.method == "GET") list(request, parts[0]) else null
            request.method == "GET" && parts.size == 2 && parts[0] == "collections" && parts[1] == "editorial" -> editorial(request)
            request.method == "GET" && parts.size == 2 && parts[0] in listOf("courses", "lessons", "collections") -> one(parts[0], parts[1])
            request.method == "GET" && request.path == "/songs-lists" -> songsLists(request)
            request.method == "GET" && request.path == "/skills-lists" -> skillsLists(request)
            request.path in userPaths -> {
                val user = request.user() ?: return fail(401, "sign-in required")
                synchronized(Users) { userRequest(request, Users.get(user)) }
            }
            else -> null
        }
    }

    override fun reset() = Users.reset()

    private val userPaths = setOf(
        "/preferences/path", "/progress", "/progress/lessons", "/lessons-progress", "/lessons-progress/standalone",
        "/courses-progress", "/paths-progress",
    )

    // ---- catalogue ----

    private fun one(kind: String, id: String): Response {
        val item = when (kind) {
            "courses" -> Catalog.courses[id]?.let { Catalog.course(it) }
            "lessons" -> Catalog.lessons[id]
            else -> Catalog.collections[id]?.let { Catalog.collection(it) }
        }
        return item?.let { json(it) } ?: fail(404, "no ${kind.dropLast(1)} $id")
    }

    private fun list(request: Request, kind: String): Response {
        val all: Collection<JsonObject> = when (kind) {
            "courses" -> Catalog.courses.values
            "lessons" -> Catalog.lessons.values
            else -> Catalog.collections.values
        }
        val ids = request.params("ids")
        val slugs = request.params("slug")
        var items = all.filter { item ->
            (ids.isEmpty() || item.str("id") in ids) &&
                (slugs.isEmpty() || item.str("slug") in slugs) &&
                Catalog.instrumentMatches(item.str("instrument"), request.params("instrument") + request.params("instruments")) &&
                request.params("type").let { types -> types.isEmpty() || "all" in types || item.str("type") in types } &&
                request.params("style").let { it.isEmpty() || item.str("style") in it } &&
                request.params("pickLevel").let { it.isEmpty() || item.str("level") in it } &&
                request.params("activity-type").let { it.isEmpty() || item.str("activity-type") in it }
        }
        // Looking up ids or slugs that name nothing is a miss, not an empty page.
        if ((ids.isNotEmpty() || slugs.isNotEmpty()) && items.isEmpty()) return fail(404, "no $kind ${ids + slugs}")
        if (ids.isNotEmpty()) items = items.sortedBy { ids.indexOf(it.str("id")) }
        val sortField = request.param("sortField")
        if (sortField != null) {
            items = items.sortedBy { it.str(sortField).orEmpty().lowercase() }
            if (request.param("sortOrder").equals("desc", ignoreCase = true)) items = items.reversed()
        }
        val expanded = items.map {
            when (kind) {
                "courses" -> Catalog.course(it)
                "collections" -> Catalog.collection(it)
                else -> it
            }
        }
        return request.listAnswer(expanded)
    }

    private fun editorial(request: Request): Response {
        val instruments = request.params("instrument")
        val lists = DataFiles.load("editorial.json").jsonArray.mapNotNull { list ->
            val members = list.strings("collection-ids").map { Catalog.collections.getValue(it) }
                .filter { Catalog.instrumentMatches(it.str("instrument"), instruments) }
            if (members.isEmpty()) null
            else obj("title" to list.str("title"), "slug" to list.str("slug"), "collections" to members.map { Catalog.collection(it) })
        }
        return json(lists)
    }

    private fun families(request: Request): List<String> =
        request.params("instruments").map { Catalog.family(it) }.ifEmpty { listOf("guitar", "bass", "ukulele") }

    private fun songsCourse(course: JsonObject) = obj(
        "id" to course.str("id"), "type" to course.str("type"), "title" to course.str("title"), "slug" to course.str("slug"),
        "album-art" to course.str("album-art").orEmpty(), "thumbnail-image" to course.str("thumbnail-image").orEmpty(),
        "song-album-artwork" to course["song-album-artwork"], "artists" to course["artists"], "level" to course.str("level").orEmpty(),
        "access-levels" to course["access-levels"],
    )

    /** Trending and featured courses as the data lists them; just added = the newest songs and riffs of the family. */
    private fun songsLists(request: Request): Response {
        val data = DataFiles.load("songs-lists.json").jsonObject
        val wanted = families(request)
        val answer = listOf("bass", "guitar", "ukulele").associateWith { family ->
            if (family !in wanted) null
            else data.list(family).map { list ->
                val trending = list.strings("trending-course-ids").map { Catalog.courses.getValue(it) }
                val featured = list.strings("featured-course-ids").map { Catalog.courses.getValue(it) }
                val justAdded = Catalog.courses.values
                    .filter { it.str("type") in listOf("song", "riff") && Catalog.family(it.str("instrument")) == family }
                    .sortedByDescending { it.str("start-at") }.take(10)
                obj(
                    "id" to list.str("id"), "featured" to (list.bool("featured") ?: false),
                    "trending-songs-title" to list.str("trending-songs-title"), "trending-songs-courses" to trending.map { songsCourse(it) },
                    "featured-songs-title" to list.str("featured-songs-title"), "featured-songs-courses" to featured.map { songsCourse(it) },
                    "featured-artists-title" to list.str("featured-artists-title"),
                    "featured-artists" to (featured + trending).flatMap { it.list("artists") }.distinctBy { it.str("id") },
                    "just-added-songs-courses" to justAdded.map { songsCourse(it) },
                )
            }
        }
        return json(answer)
    }

    private fun genericSkill(item: JsonObject) = obj(
        "id" to item.str("id"), "type" to item.str("type"), "title" to item.str("title"), "slug" to item.str("slug"),
        "duration" to (item["activity-lesson-video"] as? JsonObject).int("duration")?.toDouble(),
        "hero-image" to item["hero-image"], "thumbnail-image" to item["thumbnail-image"], "image" to item["image"],
    )

    /** Chord, technique and exercise lessons and skill courses of each family, newest first. */
    private fun skillsLists(request: Request): Response {
        val wanted = families(request)
        val answer = listOf("guitar", "bass", "ukulele").associateWith { family ->
            if (family !in wanted) return@associateWith null
            val lessons = Catalog.lessons.values.filter { Catalog.family(it.str("instrument")) == family }
                .sortedByDescending { it.str("start-at") }
            fun ofType(type: String) = lessons.filter { it.str("type") == type }
            obj(
                "chord-lessons" to ofType("chord").map {
                    genericSkill(it).with(
                        "type" to "chord", "chord-title" to (it.str("chord-title") ?: it.str("title")),
                        "chords" to (it["activity-lesson-video"] as? JsonObject).list("chords"),
                    )
                },
                "techniques-lessons" to ofType("technique").map { genericSkill(it) },
                "exercises-lessons" to ofType("exercise").map { genericSkill(it) },
                "skills-courses" to Catalog.courses.values
                    .filter { it.str("type") == "skill" && Catalog.family(it.str("instrument")) == family }
                    .map { genericSkill(it) },
            )
        }
        return json(answer)
    }

    // ---- the user's path and progress ----

    private fun userRequest(request: Request, user: UserState): Response? = when (request.method to request.path) {
        "GET" to "/preferences/path" ->
            user.pathId?.let { json(obj("path-id" to it, "starting-level" to user.startingLevel)) } ?: fail(404, "no path chosen")
        "PATCH" to "/preferences/path" -> {
            val body = request.jsonBody()
            val pathId = body.str("path-id")
            when {
                pathId == null -> fail(400, "path-id is required")
                pathId !in Catalog.paths -> fail(404, "no path $pathId")
                else -> {
                    user.pathId = pathId
                    user.startingLevel = body.int("starting-level")
                    json(obj("path-id" to pathId, "starting-level" to user.startingLevel))
                }
            }
        }
        "GET" to "/progress" -> json(progressSummary(request, user))
        "GET" to "/lessons-progress" -> {
            val id = request.params("ids").firstOrNull()
            when {
                id == null -> fail(400, "ids is required")
                id !in Catalog.lessons -> fail(404, "no lesson $id")
                else -> json(lessonProgress(user, id))
            }
        }
        "GET" to "/courses-progress" -> {
            val ids = request.params("ids")
            ids.firstOrNull { it !in Catalog.courses }?.let { fail(404, "no course $it") }
                ?: json(obj("courses" to ids.associateWith { courseProgress(user, Catalog.courses.getValue(it)) }, "current-course" to user.currentCourse.orEmpty()))
        }
        "GET" to "/paths-progress" -> {
            val ids = request.params("ids")
            ids.firstOrNull { it !in Catalog.paths }?.let { fail(404, "no path $it") }
                ?: json(obj("current-path" to (user.currentPath ?: user.pathId).orEmpty(), "paths" to ids.associateWith { pathProgress(user, Catalog.paths.getValue(it)) }))
        }
        "PUT" to "/lessons-progress" -> record(request) { item ->
            user.touch(item.str("lesson-id")!!, null, mapOf(
                "lesson-type" to item.str("lesson-type"), "activity-type" to item.str("activity-type"),
                "video-watched-percent" to (item.int("video-watched-percent") ?: 0).coerceIn(0, 100),
                "video-watched-seconds" to (item.int("video-watched-seconds") ?: 0),
            ))
        }
        "PUT" to "/lessons-progress/standalone" -> record(request) { item ->
            user.touch(item.str("lesson-id")!!, null, mapOf("lesson-type" to item.str("lesson-type"), "activity-type" to item.str("activity-type")))
        }
        "PUT" to "/progress/lessons" -> record(request) { item ->
            user.touch(item.str("lesson-id")!!, null, mapOf(
                "lesson-type" to item.str("lesson-type"), "activity-type" to item.str("activity-type"),
                "completed" to (item.bool("completed") ?: true),
            ))
        }
        "PUT" to "/courses-progress" -> record(request, "course-id") { item ->
            val courseId = item.str("course-id")!!
            val lessonId = item.str("lesson-id")!!
            user.courseCurrent[courseId] = lessonId
            user.touch(lessonId, courseId, mapOf("activity-type" to item.str("activity-type")))
        }
        "PUT" to "/paths-progress" -> record(request, "course-id", "path-id", "playlist-id") { item ->
            val pathId = item.str("path-id")!!
            val playlistId = item.str("playlist-id")!!
            val courseId = item.str("course-id")!!
            val lessonId = item.str("lesson-id")!!
            user.currentPath = pathId
            user.pathCurrent[pathId] = playlistId
            user.playlistCurrent[playlistId] = courseId
            user.courseCurrent[courseId] = lessonId
            user.touch(lessonId, courseId, mapOf("lesson-type" to item.str("lesson-type"), "activity-type" to item.str("activity-type")))
        }
        else -> null
    }

    /** Applies each item of a JSON array body, after checking that every id it names exists. */
    private fun record(request: Request, vararg refs: String, apply: (JsonObject) -> Unit): Response {
        val items = (request.jsonBody() as? JsonArray)?.map { it as? JsonObject ?: return fail(400, "array of objects expected") }
            ?: return fail(400, "a JSON array is expected")
        for (item in items) {
            val lessonId = item.str("lesson-id") ?: return fail(400, "lesson-id is required")
            if (lessonId !in Catalog.lessons) return fail(404, "no lesson $lessonId")
            for (ref in refs) {
                val id = item.str(ref) ?: return fail(400, "$ref is required")
                val known = when (ref) {
                    "course-id" -> id in Catalog.courses && lessonId in Catalog.courses.getValue(id).strings("lesson-ids")
                    "path-id" -> id in Catalog.paths
                    else -> Catalog.paths[item.str("path-id")].list("playlists").any { it.str("id") == id && item.str("course-id") in it.strings("course-ids") }
                }
                if (!known) return fail(404, "no $ref $id holding lesson $lessonId")
            }
        }
        items.forEach(apply)
        return json(items)
    }

    private fun lessonProgress(user: UserState, lessonId: String): JsonObject = (user.lessons[lessonId] ?: obj(
        "lesson-type" to Catalog.lessons.getValue(lessonId).str("type"), "updated-at" to "",
        "video-watched-percent" to 0, "video-watched-seconds" to 0, "completed" to false,
    ))

    private fun courseProgress(user: UserState, course: JsonObject): JsonObject {
        val ids = course.strings("lesson-ids")
        val done = ids.count { user.completed(it) }
        return obj(
            "current-lesson" to (user.courseCurrent[course.str("id")] ?: ids.firstOrNull { !user.completed(it) } ?: ids.first()),
            "lessons-completed" to done, "lessons-total" to ids.size,
            "lessons-completed-percent" to if (ids.isEmpty()) 0 else done * 100 / ids.size,
            "completed" to (ids.isNotEmpty() && done == ids.size),
            "lessons" to ids.filter { it in user.lessons }.associateWith { lessonProgress(user, it) },
            "type" to course.str("type"),
        )
    }

    private fun playlistProgress(user: UserState, playlist: JsonElement): JsonObject {
        val courses = playlist.strings("course-ids").map { Catalog.courses.getValue(it) }
        val total = courses.sumOf { it.strings("lesson-ids").size }
        val done = courses.sumOf { c -> c.strings("lesson-ids").count { user.completed(it) } }
        return obj(
            "lessons-total" to total, "lessons-completed" to done,
            "lessons-completed-percent" to if (total == 0) 0 else done * 100 / total,
            "courses" to courses.associate { it.str("id") to courseProgress(user, it) },
            "current-course" to (user.playlistCurrent[playlist.str("id")]
                ?: courses.firstOrNull { c -> c.strings("lesson-ids").any { !user.completed(it) } }?.str("id")
                ?: courses.firstOrNull()?.str("id")).orEmpty(),
        )
    }

    private fun pathProgress(user: UserState, path: JsonObject): JsonObject {
        val playlists = path.list("playlists")
        return obj(
            "current-playlist" to (user.pathCurrent[path.str("id")] ?: playlists.firstOrNull()?.str("id")).orEmpty(),
            "instrument" to path.str("instrument"), "style" to path.str("style"),
            "playlists" to playlists.associate { it.str("id") to playlistProgress(user, it) },
        )
    }

    /** GET /progress: last activity and up next, counts of what was completed, recently worked lessons. */
    private fun progressSummary(request: Request, user: UserState): JsonObject {
        val answer = mutableMapOf<String, Any?>()
        if (request.param("last-activity") != null || request.param("up-next") != null) {
            answer["last-activity"] = user.recent.lastOrNull()?.let { (lessonId, courseId) ->
                val lesson = Catalog.lessons.getValue(lessonId)
                obj(
                    "title" to lesson.str("title"), "image" to lesson["thumbnail-image"], "course-id" to courseId,
                    "activity-id" to lessonId, "activity-slug" to lesson.str("slug"), "activity-type" to lesson.str("activity-type"),
                )
            }
            answer["up-next"] = upNext(user)
        }
        val completed = user.lessons.keys.filter { user.completed(it) }.map { Catalog.lessons.getValue(it) }
        val completedCourses = Catalog.courses.values.filter { c -> c.strings("lesson-ids").let { it.isNotEmpty() && it.all(user::completed) } }
        val counts = mapOf(
            "lessons-count" to completed.size,
            "chords-count" to completed.count { it.str("type") == "chord" },
            "skills-count" to completed.count { it.str("type") in listOf("technique", "exercise", "chord") },
            "practice-sheets-count" to completed.count { it.str("activity-type") == "practice-sheet" },
            "courses-count" to completedCourses.size,
            "songs-riffs-count" to completedCourses.count { it.str("type") in listOf("song", "riff") },
            "playlists-count" to Catalog.paths.values.flatMap { it.list("playlists") }
                .count { p -> p.strings("course-ids").all { it in completedCourses.map { c -> c.str("id") } } },
        )
        counts.forEach { (name, count) -> if (request.param(name) == "true") answer[name] = count }
        if (request.param("levels-count") == "true") answer["levels-count"] = answer["playlists-count"] ?: counts["playlists-count"]
        val recentKinds = mapOf(
            "recent-lessons" to { l: JsonObject, _: JsonObject? -> l.str("activity-type") == "lesson" && l.str("type") !in listOf("exercise", "chord") },
            "recent-lessons-exercise" to { l: JsonObject, _: JsonObject? -> l.str("type") == "exercise" },
            "recent-lessons-chord" to { l: JsonObject, _: JsonObject? -> l.str("type") == "chord" },
            "recent-courses-song" to { _: JsonObject, c: JsonObject? -> c?.str("type") == "song" },
            "recent-courses-riff" to { _: JsonObject, c: JsonObject? -> c?.str("type") == "riff" },
        )
        recentKinds.forEach { (name, matches) ->
            val limit = request.param(name)?.toIntOrNull() ?: return@forEach
            val hits = user.recent.reversed().filter { (l, c) -> matches(Catalog.lessons.getValue(l), c?.let { Catalog.courses[it] }) }
                .map { (l, c) -> obj("lesson-id" to l, "course-id" to c, "updated-at" to user.lessons[l].str("updated-at")) }
            answer[name] = if (limit > 0) hits.take(limit) else hits
        }
        return toJson(answer) as JsonObject
    }

    /** The first lesson not completed in the user's chosen path, in playlist and course order. */
    private fun upNext(user: UserState): JsonObject? {
        val path = Catalog.paths[user.currentPath ?: user.pathId] ?: return null
        path.list("playlists").forEachIndexed { level, playlist ->
            for (courseId in playlist.strings("course-ids")) {
                val course = Catalog.courses.getValue(courseId)
                val lessonId = course.strings("lesson-ids").firstOrNull { !user.completed(it) } ?: continue
                val lesson = Catalog.lessons.getValue(lessonId)
                return obj(
                    "title" to lesson.str("title"), "image" to lesson["thumbnail-image"], "instrument" to path.str("instrument"),
                    "path-id" to path.str("id"), "path-slug" to path.str("slug"), "path-title" to path.str("title"), "path-level" to level + 1,
                    "playlist-id" to playlist.str("id"), "playlist-slug" to playlist.str("slug"),
                    "course-id" to courseId, "course-slug" to course.str("slug"), "lesson-id" to lessonId,
                    "activity-id" to lessonId, "activity-slug" to lesson.str("slug"), "activity-type" to lesson.str("activity-type"),
                    "access-levels" to playlist.jsonObject["access-levels"],
                )
            }
        }
        return null
    }
}
