package com.valvanor.play.data

import java.lang.reflect.Method

/**
 * Each event method below repeats the same steps: debugger checks, a property map, a log line
 * outside PROD, inspector tracking, then sending the event.
 */
@Suppress("DuplicatedCode")
interface Avo {

    /**
     * Sends one "Lesson Unmarked as Complete" event. Nullable arguments are sent as null rather
     * than dropped.
     */
    fun lessonUnmarkedAsComplete(
        fcAuthedProperties: Group.FcAuthedProperties,
        courseId: String,
        courseSlug: String?,
        courseName: String?,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        path: Path,
        instrument: Instrument,
        playlist: Playlist,
        playlistId: String,
        level: String,
        pathId: String?,
        genre: Genre,
        isOnPath: Boolean?,
        videoId: String?,
    )

    /**
     * Sends one "Practice Mode Count-In Clicked" event. A null tempo or status is sent as null.
     */
    fun practiceModeCountInClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int?,
        status: Boolean?,
    )

    @Suppress("MemberVisibilityCanBePrivate")
    enum class Instrument(val underlying: String) {
        // The underlying string is what is sent, e.g. ELECTRIC_MINUSGUITAR goes out as
        // "electric-guitar".
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar"),
    }

    @Suppress("MemberVisibilityCanBePrivate")
    enum class LessonType(val underlying: String) {
        EXERCISE("exercise"),
        SONG("song"),
        RIFF("riff"),
        BASICS("basics"),
        THEORY("theory"),
        TECHNIQUE("technique"),
        TONE("tone"),
        CHORD("chord"),
        SKILL("skill"),
    }

    @Suppress("MemberVisibilityCanBePrivate")
    enum class Path(val underlying: String) {
        /**
         * Path values are capitalised while Genre values are lowercase, so Path.ROCK sends "Rock"
         * and Genre.ROCK sends "rock".
         */
        ROCK("Rock"),
        FOLK("Folk"),
        POP("Pop"),
        COUNTRY("Country"),
        BLUES("Blues"),
        FUNK("Funk"),
        UKULELE("Ukulele"),
        RNBSOUL("Rnbsoul"),
    }

    @Suppress("MemberVisibilityCanBePrivate")
    enum class Genre(val underlying: String) {
        ROCK("rock"),
        POP("pop"),
        COUNTRY("country"),
        FOLK("folk"),
        FUNK("funk"),
        UKULELE("ukulele"),
        BLUES("blues"),
        RNBSOUL("rnbsoul"),
        ESSENTIALS("essentials"),
    }

    @Suppress("MemberVisibilityCanBePrivate")
    enum class SiteId(val underlying: String) {
        /**
         * Only the entry held in sysSiteId is sent, as site_id, with every event.
         */
        BEGINNERS("beginners"),
        FENDER_SHOP_WEB("fender_shop_web"),
        JACKSON_SHOP_WEB("jackson_shop_web"),
        MODSHOP("modshop"),
        MYPRESONUS("mypresonus"),
        PLAY_ANDROID("play_android"),
        PLAY_IOS("play_ios"),
        PLAY_WEB("play_web"),
        SHOP_WEB("shop_web"),
        STUDIO_ONE_PLUS("studio_one_plus"),
        TUNE_ANDROID("tune_android"),
        TUNE_IOS("tune_ios"),
        DIGITAL_SERVICES("digital_services"),
    }

    /**
     * The companion implements the interface, so callers can call the methods on Avo directly,
     * e.g. Avo.lessonUnmarkedAsComplete(...).
     */
    companion object : Avo {

        @Suppress("KotlinConstantConditions")
        override fun lessonUnmarkedAsComplete(
            fcAuthedProperties: Group.FcAuthedProperties,
            courseId: String,
            courseSlug: String?,
            courseName: String?,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            path: Path,
            instrument: Instrument,
            playlist: Playlist,
            playlistId: String,
            level: String,
            pathId: String?,
            genre: Genre,
            isOnPath: Boolean?,
            videoId: String?,
        ) {
            // The assertion and debugger work runs outside PROD, or in PROD only when the mobile
            // debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __ASSERT__ = arrayListOf<AvoAssertMessage>()
                // Assertion messages are collected into __ASSERT__ here and are forwarded to the
                // debugger below.
                AvoInvoke.invoke("8tLAF6SC9ea3", "482a0810975e66d77422ede81323034e5aae1a7aa295b5a5f124379a7693d71c", __ASSERT__)
                // Outside PROD a debugger instance must exist. In PROD the enabled check alone
                // decides.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Values here go through toString(), so a null becomes the text "null" and an
                    // enum shows its constant name. For example, LessonType.SONG appears as "SONG"
                    // here but is sent as "song" below.
                    val __EVENT_PROPERTIES__ = listOf(
                        mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId),
                        mapOf("id" to "Vax8oQCzw_j", "name" to "course_slug", "value" to courseSlug.toString()),
                        mapOf("id" to "JfKEYKTi12qs", "name" to "course_name", "value" to courseName.toString()),
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "lYzSBYzuCdm", "name" to "path", "value" to path.toString()),
                        mapOf("id" to "5cyV2g8tiTr", "name" to "instrument", "value" to instrument.toString()),
                        mapOf("id" to "gqawccin2TP", "name" to "playlist", "value" to playlist.toString()),
                        mapOf("id" to "5iW5ksSw7ZF", "name" to "playlist_id", "value" to playlistId),
                        mapOf("id" to "DmU_IR1g8_0", "name" to "level", "value" to level),
                        mapOf("id" to "T991pAbYsmmd", "name" to "path_id", "value" to pathId.toString()),
                        mapOf("id" to "hhpNuLXPWJX", "name" to "genre", "value" to genre.toString()),
                        mapOf("id" to "Q4hiTa0pVJxi", "name" to "is_on_path", "value" to isOnPath.toString()),
                        mapOf("id" to "2nuQGFmwvEx3", "name" to "video_id", "value" to videoId.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "8tLAF6SC9ea3",
                        "Lesson Unmarked as Complete",
                        __ASSERT__.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        __EVENT_PROPERTIES__,
                        listOf()
                    )
                }
            }

            // Unlike the debugger list, this map keeps nulls as null, sends enums by their
            // underlying value and includes fc_id. sysSiteId and sysFcSessionId must already be
            // set, or reading them throws.
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "path" to path.underlying,
                "instrument" to instrument.underlying,
                "playlist" to playlist.underlying,
                "playlist_id" to playlistId,
                "level" to level,
                "path_id" to pathId,
                "genre" to genre.underlying,
                "is_on_path" to isOnPath,
                "video_id" to videoId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // User properties are always empty for this event.
            val __USER_PROPERTIES__ = mapOf<String, Any?>()

            // Events are logged only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: " + "Lesson Unmarked as Complete" + " Event Props: " + __EVENT_PROPERTIES__.toMutableMap() + " User Props: " + __USER_PROPERTIES__?.toMutableMap())
            }

            // The inspector is optional, so its tracking method is looked up reflectively.
            __INSPECTOR__?.let {
                try {
                    // getDeclaredMethod finds only methods declared on the inspector's own class,
                    // not inherited ones.
                    val method: Method = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    // Needed so a non-public method can still be invoked.
                    method.isAccessible = true
                    method.invoke(it, "Lesson Unmarked as Complete", __EVENT_PROPERTIES__, "8tLAF6SC9ea3", "482a0810975e66d77422ede81323034e5aae1a7aa295b5a5f124379a7693d71c")
                } catch (e : Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            (playAndroid).logEvent("Lesson Unmarked as Complete", __EVENT_PROPERTIES__)

        }

        @Suppress("KotlinConstantConditions")
        override fun practiceModeCountInClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            practiceSheetId: String,
            practiceSheetSlug: String,
            practiceSheetTitle: String,
            tempo: Int?,
            status: Boolean?,
        ) {
            // Same gating as in lessonUnmarkedAsComplete: outside PROD, or PROD with the mobile
            // debugger enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __ASSERT__ = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke("P1r-L8LqZau1", "a3a2fe5ff864401e81ad4c0eaa5b0504f37307be15c9bcad02e90293bd4bd2eb", __ASSERT__)
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // A null tempo or status shows as "null" in this list but is sent as a real
                    // null below.
                    val __EVENT_PROPERTIES__ = listOf(
                        mapOf("id" to "N8SYMYOK_4n9", "name" to "practice_sheet_id", "value" to practiceSheetId),
                        mapOf("id" to "yXTt08qnhNIn", "name" to "practice_sheet_slug", "value" to practiceSheetSlug),
                        mapOf("id" to "5r0YaYOdTY7x", "name" to "practice_sheet_title", "value" to practiceSheetTitle),
                        mapOf("id" to "Sn3T9-7teIjt", "name" to "tempo", "value" to tempo.toString()),
                        mapOf("id" to "N8lFEKVda6if", "name" to "status", "value" to status.toString()),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "P1r-L8LqZau1",
                        "Practice Mode Count-In Clicked",
                        __ASSERT__.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        __EVENT_PROPERTIES__,
                        listOf()
                    )
                }
            }

            // fc_id is sent only in this map, not in the debugger list.
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "practice_sheet_id" to practiceSheetId,
                "practice_sheet_slug" to practiceSheetSlug,
                "practice_sheet_title" to practiceSheetTitle,
                "tempo" to tempo,
                "status" to status,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val __USER_PROPERTIES__ = mapOf<String, Any?>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: " + "Practice Mode Count-In Clicked" + " Event Props: " + __EVENT_PROPERTIES__.toMutableMap() + " User Props: " + __USER_PROPERTIES__?.toMutableMap())
            }

            // The inspector is optional, so its tracking method is looked up reflectively.
            __INSPECTOR__?.let {
                try {
                    val method: Method = it.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(it, "Practice Mode Count-In Clicked", __EVENT_PROPERTIES__, "P1r-L8LqZau1", "a3a2fe5ff864401e81ad4c0eaa5b0504f37307be15c9bcad02e90293bd4bd2eb")
                } catch (e : Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            (playAndroid).logEvent("Practice Mode Count-In Clicked", __EVENT_PROPERTIES__)

        }

        /**
         * Typed as Any? so no inspector type is needed at compile time. While it is null, schema
         * tracking is skipped.
         */
        private var __INSPECTOR__: Any? = null

        /**
         * Must be assigned before any event method runs, because every event reads it.
         */
        private lateinit var sysSiteId: SiteId

        private lateinit var sysFcSessionId: String

        /**
         * The default writes to standard output. It is used for the non-PROD event log and for the
         * inspector failure message.
         */
        private var __LOGGER__ : (String) -> Unit = { message -> println(message) }
    }
}
