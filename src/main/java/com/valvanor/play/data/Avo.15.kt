package com.valvanor.play.data

/**
 * The event API. Each method sends one named event with a fixed set of properties.
 */
interface Avo {
    /**
     * underlying holds the value that is sent. The constant name is used only in debugger strings.
     */
    enum class Genre(val underlying: String) {
        ROCK("rock"),
        POP("pop"),
        COUNTRY("country"),
        FOLK("folk"),
        FUNK("funk"),
        UKULELE("ukulele"),
        BLUES("blues"),
        RNBSOUL("rnbsoul"),
        ESSENTIALS("essentials");
    }

    enum class Instrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        /**
         * Constant names cannot contain a hyphen, so MINUS stands in for it. This constant is sent
         * as "electric-guitar".
         */
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar");
    }

    enum class LessonType(val underlying: String) {
        EXERCISE("exercise"),
        SONG("song"),
        RIFF("riff"),
        BASICS("basics"),
        THEORY("theory"),
        TECHNIQUE("technique"),
        TONE("tone"),
        CHORD("chord"),
        SKILL("skill");
    }

    /**
     * These values are capitalised ("Rock"), unlike the lowercase Genre values, so the two enums
     * are not interchangeable.
     */
    enum class Path(val underlying: String) {
        ROCK("Rock"),
        FOLK("Folk"),
        POP("Pop"),
        COUNTRY("Country"),
        BLUES("Blues"),
        FUNK("Funk"),
        UKULELE("Ukulele"),
        RNBSOUL("Rnbsoul");
    }

    /**
     * underlying is sent as the site_id property on every event.
     */
    enum class SiteId(val underlying: String) {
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
        DIGITAL_SERVICES("digital_services");
    }

    fun checkoutStarted(
        ecommerceCartProperties: Group.EcommerceCartProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        currency: String
    )

    fun watchedVideo(
        fcAuthedProperties: Group.FcAuthedProperties,
        collectionProperties: Group.CollectionProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType?,
        lessonName: String?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        path: Path?,
        instrument: Instrument?,
        playlist: Playlist?,
        playlistId: String?,
        level: String?,
        pathId: String?,
        genre: Genre?,
        appVersion: String,
        timeZone: String?,
        watchedTo: Int?,
        watchedToPercentage: Int?,
        watchedToSeconds: Int?,
        position: Int,
        totalLength: Int?
    )

    /**
     * Callers go through the companion, for example Avo.watchedVideo(...).
     */
    companion object: Avo {

        // When null, the inspector step is skipped. Typed as Any, it is only reached through
        // reflection.
        private var __INSPECTOR__: Any? = null
        // Both track methods read this. Calling either one before it is assigned throws
        // UninitializedPropertyAccessException.
        private lateinit var sysFcSessionId: String
        // Same rule as sysFcSessionId: it must be assigned before the first track call, or that
        // call throws.
        private lateinit var sysSiteId: SiteId
        // Defaults to println. Every log line in this object goes through it.
        private var __LOGGER__: (String) -> Unit = { log -> println(log) }

        override fun checkoutStarted(
            ecommerceCartProperties: Group.EcommerceCartProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            currency: String
        ) {
            // Schema evaluation and the debugger post run outside PROD, or in PROD only when the
            // mobile debugger is enabled. Sending the event does not depend on this.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // enabled
                val evaluatedSchema: MutableList<AvoAssertMessage> = mutableListOf()
                // This id and hash are repeated in the debugger post and the inspector call below.
                // All three must stay identical.
                AvoInvoke.invoke("2PvLIKgwABd", "2f15b82567902e72421845b0a39e66ca19ff01a93feb1a9e9696cb053f7137dc", evaluatedSchema)

                // && binds tighter than ||, so this reads as (not PROD and a debugger is set) or
                // (PROD and the debugger is enabled). Add parentheses before changing either half.
                if (__ENV__ != AvoEnv.PROD && (__MOBILE_DEBUGGER__ != null) || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        // mobile enabled
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "2PvLIKgwABd",
                        "Checkout Started",
                        evaluatedSchema.map {
                            // Values here are built with string templates, so enums show their
                            // constant name rather than underlying, and null shows as "null". For
                            // example, Path.ROCK appears as "ROCK" here but is sent as "Rock".
                            mapOf(
                                "tag" to it.javaClass.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "1_MYPffvd491",
                                "name" to "currency",
                                "value" to "$currency"
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to "$sysSiteId"
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to "$sysFcSessionId"
                            )
                        ),
                        listOf()
                    )
                }
            }
            // Keys are the event's property names. Null arguments stay in the map as null values
            // instead of being left out.
            val eventProperties: MutableMap<String, Any?> = mutableMapOf()

            eventProperties["price"] = ecommerceCartProperties.price

            eventProperties["fc_id"] = fcAuthedProperties.fcId

            eventProperties["currency"] = currency

            // The wire value comes from underlying, so PLAY_ANDROID is sent as "play_android".
            eventProperties["site_id"] = sysSiteId.underlying
            eventProperties["fc_session_id"] = sysFcSessionId

            val userProperties: MutableMap<String, Any?> = mutableMapOf()
            // The payload is printed only outside PROD. userProperties is always empty at this
            // point.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Checkout Started Event Props: ${eventProperties} User Props: ${userProperties}")
            }
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // The lookup needs an exact match on name and parameter types (String, Map,
                    // String, String). Any mismatch throws NoSuchMethodException, which the catch
                    // below turns into a log line.
                    val method = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // Lets the call go through even when the declared method is not public.
                    method.isAccessible = true
                    method.invoke(
                        inspector,
                        "Checkout Started",
                        eventProperties,
                        "2PvLIKgwABd",
                        "2f15b82567902e72421845b0a39e66ca19ff01a93feb1a9e9696cb053f7137dc"
                    )
                } catch (e: Exception) {
                    // This catches every Exception, including errors thrown from inside the
                    // invoked method, not only a missing method. The event is still sent below.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This runs whatever happened in the schema check or the inspector call, so those
            // steps never block the event.
            playAndroid.logEvent("Checkout Started", eventProperties)
        }

        override fun watchedVideo(
            fcAuthedProperties: Group.FcAuthedProperties,
            collectionProperties: Group.CollectionProperties,
            lessonId: String,
            lessonSlug: String,
            lessonType: LessonType?,
            lessonName: String?,
            courseId: String?,
            courseSlug: String?,
            courseName: String?,
            path: Path?,
            instrument: Instrument?,
            playlist: Playlist?,
            playlistId: String?,
            level: String?,
            pathId: String?,
            genre: Genre?,
            appVersion: String,
            timeZone: String?,
            watchedTo: Int?,
            watchedToPercentage: Int?,
            watchedToSeconds: Int?,
            position: Int,
            totalLength: Int?
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // enabled
                val evaluatedSchema: MutableList<AvoAssertMessage> = mutableListOf()
                // This id and hash are repeated in the debugger post and the inspector call below.
                // All three must stay identical.
                AvoInvoke.invoke("C9apWAdZqI7L", "0172c827e3d2e26083701d2341fc9f168cc6d2dd6e16683e1e61859e8f5ca9f7", evaluatedSchema)

                if (__ENV__ != AvoEnv.PROD && (__MOBILE_DEBUGGER__ != null) || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // mobile enabled
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "C9apWAdZqI7L",
                        "Watched Video",
                        evaluatedSchema.map {
                            mapOf(
                                "tag" to it.javaClass.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "G_XC-AJki5P",
                                "name" to "lesson_id",
                                "value" to "$lessonId"
                            ),
                            mapOf(
                                "id" to "FNDB0PTFf-d",
                                "name" to "lesson_slug",
                                "value" to "$lessonSlug"
                            ),
                            mapOf(
                                "id" to "U2RrshbKWDac",
                                "name" to "lesson_type",
                                "value" to "$lessonType"
                            ),
                            mapOf(
                                "id" to "GPqSv0hcUyyP",
                                "name" to "lesson_name",
                                "value" to "$lessonName"
                            ),
                            mapOf("id" to "5gq2PzU-ZOj", "name" to "course_id", "value" to "$courseId"),
                            mapOf(
                                "id" to "Vax8oQCzw_j",
                                "name" to "course_slug",
                                "value" to "$courseSlug"
                            ),
                            mapOf(
                                "id" to "JfKEYKTi12qs",
                                "name" to "course_name",
                                "value" to "$courseName"
                            ),
                            mapOf("id" to "lYzSBYzuCdm", "name" to "path", "value" to "$path"),
                            mapOf("id" to "5cyV2g8tiTr", "name" to "instrument", "value" to "$instrument"),
                            mapOf("id" to "gqawccin2TP", "name" to "playlist", "value" to "$playlist"),
                            mapOf(
                                "id" to "5iW5ksSw7ZF",
                                "name" to "playlist_id",
                                "value" to "$playlistId"
                            ),
                            mapOf("id" to "DmU_IR1g8_0", "name" to "level", "value" to "$level"),
                            mapOf("id" to "T991pAbYsmmd", "name" to "path_id", "value" to "$pathId"),
                            mapOf("id" to "hhpNuLXPWJX", "name" to "genre", "value" to "$genre"),
                            mapOf(
                                "id" to "6dK71n__J-OX",
                                "name" to "app_version",
                                "value" to "$appVersion"
                            ),
                            mapOf("id" to "U00SL5vA5-XG", "name" to "timeZone", "value" to "$timeZone"),
                            mapOf("id" to "n4p_FyzbXC30", "name" to "watchedTo", "value" to "$watchedTo"),
                            mapOf(
                                "id" to "KEsGGB-yKJ",
                                "name" to "watched_to_percentage",
                                "value" to "$watchedToPercentage"
                            ),
                            mapOf(
                                "id" to "5im0C_2CGS",
                                "name" to "watched_to_seconds",
                                "value" to "$watchedToSeconds"
                            ),
                            mapOf(
                                "id" to "g7OK1y1YgnOh",
                                "name" to "position",
                                "value" to "$position"
                            ),
                            mapOf(
                                "id" to "gS5SQLr60jWe",
                                "name" to "total_length",
                                "value" to "$totalLength"
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to "$sysSiteId"
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to "$sysFcSessionId"
                            )
                        ),
                        listOf()
                    )
                }
            }
            // Only underlying values and raw arguments go into this map, never the template
            // strings sent to the debugger.
            val eventProperties: MutableMap<String, Any?> = mutableMapOf()

            eventProperties["fc_id"] = fcAuthedProperties.fcId

            eventProperties["collection_name"] = collectionProperties.collectionName
            eventProperties["collection_id"] = collectionProperties.collectionId

            eventProperties["lesson_id"] = lessonId

            eventProperties["lesson_slug"] = lessonSlug

            // A null enum argument is stored as a null value, not as the string "null".
            eventProperties["lesson_type"] = lessonType?.underlying
            eventProperties["lesson_name"] = lessonName

            eventProperties["course_id"] = courseId

            eventProperties["course_slug"] = courseSlug

            eventProperties["course_name"] = courseName

            eventProperties["path"] = path?.underlying

            eventProperties["instrument"] = instrument?.underlying

            eventProperties["playlist"] = playlist?.underlying

            eventProperties["playlist_id"] = playlistId

            eventProperties["level"] = level

            eventProperties["path_id"] = pathId

            eventProperties["genre"] = genre?.underlying

            eventProperties["app_version"] = appVersion

            eventProperties["timeZone"] = timeZone

            // This key is camelCase, unlike its neighbours. The debugger entry uses the same
            // spelling, so change both together.
            eventProperties["watchedTo"] = watchedTo

            eventProperties["watched_to_percentage"] = watchedToPercentage

            eventProperties["watched_to_seconds"] = watchedToSeconds

            eventProperties["position"] = position

            eventProperties["total_length"] = totalLength

            eventProperties["site_id"] = sysSiteId.underlying
            eventProperties["fc_session_id"] = sysFcSessionId

            val userProperties: MutableMap<String, Any?> = mutableMapOf()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Watched Video Event Props: ${eventProperties} User Props: ${userProperties}")
            }
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val method = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    method.isAccessible = true
                    method.invoke(
                        inspector,
                        "Watched Video",
                        eventProperties,
                        "C9apWAdZqI7L",
                        "0172c827e3d2e26083701d2341fc9f168cc6d2dd6e16683e1e61859e8f5ca9f7"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("Watched Video", eventProperties)
        }
    }
}
