package com.valvanor.play.data

import java.lang.reflect.Method
import timber.log.Timber

interface Avo {
    /**
     * The underlying strings are sent as event values. The enum names appear only in debugger
     * output.
     */
    enum class Instrument(val underlying: String) {
        BASS("bass"), UKULELE("ukulele"), ELECTRIC_MINUSGUITAR("electric-guitar"), ACOUSTIC_MINUSGUITAR("acoustic-guitar")
    }

    enum class LessonType(val underlying: String) {
        EXERCISE("exercise"), SONG("song"), RIFF("riff"), BASICS("basics"), THEORY("theory"), TECHNIQUE("technique"), TONE("tone"), CHORD("chord"), SKILL("skill")
    }

    /**
     * Path values are capitalized ("Rock"), while the matching Genre values are lowercase
     * ("rock").
     */
    enum class Path(val underlying: String) {
        ROCK("Rock"), FOLK("Folk"), POP("Pop"), COUNTRY("Country"), BLUES("Blues"), FUNK("Funk"), UKULELE("Ukulele"), RNBSOUL("Rnbsoul")
    }

    enum class Genre(val underlying: String) {
        ROCK("rock"), POP("pop"), COUNTRY("country"), FOLK("folk"), FUNK("funk"), UKULELE("ukulele"), BLUES("blues"), RNBSOUL("rnbsoul"), ESSENTIALS("essentials")
    }

    enum class SiteId(val underlying: String) {
        BEGINNERS("beginners"), FENDER_SHOP_WEB("fender_shop_web"), JACKSON_SHOP_WEB("jackson_shop_web"), MODSHOP("modshop"), MYPRESONUS("mypresonus"), PLAY_ANDROID("play_android"), PLAY_IOS("play_ios"), PLAY_WEB("play_web"), SHOP_WEB("shop_web"), STUDIO_ONE_PLUS("studio_one_plus"), TUNE_ANDROID("tune_android"), TUNE_IOS("tune_ios"), DIGITAL_SERVICES("digital_services")
    }

    fun lessonMarkedAsComplete(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?, courseId: String, courseSlug: String?, courseName: String?, path: Path, instrument: Instrument, playlist: Playlist, playlistId: String, level: String, pathId: String?, genre: Genre, isOnPath: Boolean?, videoId: String?)


    companion object: Avo {
        // Every event reads this field, so sending an event before it is assigned throws
        // UninitializedPropertyAccessException.
        lateinit var sysSiteId: SiteId
        // This has the same rule as sysSiteId: it must be assigned before the first event.
        lateinit var sysFcSessionId: String
        private var __LOGGER__: (message: String) -> Unit = fun(message) {
            Timber.d(message)
        }
        // Held untyped; the inspector is reached through reflection
        var __INSPECTOR__: Any? = null
        override fun lessonMarkedAsComplete(fcAuthedProperties: Group.FcAuthedProperties, lessonId: String, lessonSlug: String, lessonType: LessonType?, lessonName: String?, courseId: String, courseSlug: String?, courseName: String?, path: Path, instrument: Instrument, playlist: Playlist, playlistId: String, level: String, pathId: String?, genre: Genre, isOnPath: Boolean?, videoId: String?) {
            // Schema checks run outside PROD, or in PROD only when the mobile debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val rawSchemaErrors: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke(
                  branchId = "YmJFucVrG4xu",
                  schemaId = "0c7444e505f4c4b6219b801f337b8345cab4f9e73ac831bb58d07a4fcecc44bd",
                  rawSchemaErrors = rawSchemaErrors,
                )
                // Outside PROD an attached debugger is enough. In PROD it must also report itself
                // enabled.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Debug values go through toString(), so a null shows as "null" and an enum
                    // shows its constant name, such as ELECTRIC_MINUSGUITAR, not
                    // "electric-guitar". fc_id is not in this list.
                    val debugEventProps: List<Map<String, Any?>> = listOf(
                        mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId),
                        mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug),
                        mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()),
                        mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()),
                        mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to courseId),
                        mapOf("id" to "Vax8oQCzw_j", "name" to "course_slug", "value" to courseSlug.toString()),
                        mapOf("id" to "JfKEYKTi12qs", "name" to "course_name", "value" to courseName.toString()),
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
                        mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
                    )
                    val debugSchemaErrors: List<Map<String, Any?>> =
                      rawSchemaErrors.map { error ->
                        mapOf("tag" to "${error::class.java.simpleName}", "propertyId" to error.propertyId,
                        "message" to error.message,)
                    }
                    // This event carries no user properties, so the debugger receives an empty
                    // list.
                    val debugUserProps: List<Map<String, Any?>> = emptyList()
                    __MOBILE_DEBUGGER_POST_EVENT__(
                      "YmJFucVrG4xu",
                      "Lesson Marked as Complete",
                      debugSchemaErrors,
                      debugEventProps,
                      debugUserProps,
                    )
                }
            }
            // These are the values actually sent. Enums map to their underlying strings, and a
            // null optional parameter stays null rather than becoming "null".
            val eventProps: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "lesson_id" to lessonId,
                "lesson_slug" to lessonSlug,
                "lesson_type" to lessonType?.underlying,
                "lesson_name" to lessonName,
                "course_id" to courseId,
                "course_slug" to courseSlug,
                "course_name" to courseName,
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
                "fc_session_id" to sysFcSessionId,
            )
            val userProps: Map<String, Any?> = emptyMap()
            // Event logging happens only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__.invoke("[avo] Event Sent: Lesson Marked as Complete Event Props: " + eventProps + " User Props: " + userProps)
            }
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // The lookup needs this exact name and the parameter types (String, Map,
                    // String, String). Any mismatch throws, and the catch below handles it.
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod(
                      "avoFunctionTrackSchemaFromEvent",
                      String::class.java,
                      Map::class.java,
                      String::class.java,
                      String::class.java)
                    // Lets the call reach the method even when it is not public.
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(
                      inspector,
                      "Lesson Marked as Complete",
                      eventProps,
                      "YmJFucVrG4xu",
                      "0c7444e505f4c4b6219b801f337b8345cab4f9e73ac831bb58d07a4fcecc44bd")
                } catch (_: Exception) {
                    // This catches lookup failures and exceptions thrown inside the inspector, so
                    // a failing inspector never stops the event send below.
                    __LOGGER__.invoke("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // This runs whether or not an inspector is set or its call failed.
            playAndroid.logEvent("Lesson Marked as Complete", eventProps)
        }

    }
}
