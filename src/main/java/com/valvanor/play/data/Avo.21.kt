package com.valvanor.play.data

import java.lang.reflect.Method

interface Avo {

    /**
     * The underlying text, not the constant name, is what goes into the tracked event properties.
     */
    enum class BackingTrackType(val underlying: String) {
        METRONOME("Metronome"),
        GUITAR("Guitar"),
        BASS("Bass"),
        DRUMS("Drums"),
        UKULELE("Ukulele"),
        OTHER("Other"),
        VOCALS("Vocals")
    }

    /**
     * fcAuthedProperties is required and supplies fc_id. Every other argument may be null and is
     * tracked as given.
     */
    fun backingTrackSoloClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        activityId: String?,
        activitySlug: String?,
        activityTitle: String?,
        backingTrackName: String?,
        backingTrackSoloed: Boolean?,
        backingTrackType: BackingTrackType?,
        screen: String?
    )

    fun chordChallengeRoundStarted(
        fcAuthedProperties: Group.FcAuthedProperties,
        appVersion: String,
        chordFingerings: String?,
        chordIds: String?,
        durationInSeconds: Int?,
        tempo: Int?
    )

    fun chordChallengeScoreRecorded(
        fcAuthedProperties: Group.FcAuthedProperties,
        appVersion: String,
        highScore: Int?,
        score: Int?
    )

    /**
     * The underlying text of the current SiteId is attached as site_id to every event sent from
     * Companion.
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
        DIGITAL_SERVICES("digital_services")
    }

    /**
     * This is a nested object named Companion, not a companion object, so callers reach these
     * methods through Avo.Companion.
     */
    object Companion : Avo {

        /**
         * Both lateinit fields are read by every event method, so calling any of them before these
         * are assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var sysSiteId: SiteId
        private lateinit var sysFcSessionId: String
        /**
         * The default prints to stdout. Event logging goes through it only outside PROD, but the
         * inspector failure message below is logged in every environment.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }
        /**
         * When this is null, the inspector step is skipped. Otherwise it is called by reflection.
         */
        private var __INSPECTOR__: Any? = null

        override fun backingTrackSoloClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            activityId: String?,
            activitySlug: String?,
            activityTitle: String?,
            backingTrackName: String?,
            backingTrackSoloed: Boolean?,
            backingTrackType: BackingTrackType?,
            screen: String?,
        ) {
            // In PROD with the debugger disabled this whole block is skipped, so no assert
            // messages are collected and nothing reaches the debugger.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages: MutableList<AvoAssertMessage> = mutableListOf()
                // The messages list is filled by reference here and later mapped into tag,
                // propertyId and message entries for the debugger.
                AvoInvoke.invoke("h2unYFWf7zjc", "92613ce5a82fc3dad0507073e4303c3906a45525ab57102bead2cd07f0471db0", messages)
                // Report the event to the mobile debugger when it is attached
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Values here go through toString(), so a null argument shows as the text
                    // "null", and enums show their constant name. For example,
                    // BackingTrackType.GUITAR appears as "GUITAR" here but as "Guitar" in the
                    // tracked payload, and site_id appears as "PLAY_ANDROID" here but as
                    // "play_android" when tracked.
                    val eventPropForPlayAndroid: List<Map<String, Any?>> = listOf(mapOf(
                        "id" to "0scsV5MvF5XV",
                        "name" to "activity_id",
                        "value" to activityId.toString()
                    ), mapOf(
                        "id" to "zmPMjKsIoF9c",
                        "name" to "activity_slug",
                        "value" to activitySlug.toString()
                    ), mapOf(
                        "id" to "VwSYbEn4f5J1",
                        "name" to "activity_title",
                        "value" to activityTitle.toString()
                    ), mapOf(
                        "id" to "V2nzwUGCCr5j",
                        "name" to "backing_track_name",
                        "value" to backingTrackName.toString()
                    ), mapOf(
                        "id" to "FpbSdR5h2-i2",
                        "name" to "backing_track_soloed",
                        "value" to backingTrackSoloed.toString()
                    ), mapOf(
                        "id" to "g-S2_DOPTOnT",
                        "name" to "backing_track_type",
                        "value" to backingTrackType.toString()
                    ), mapOf(
                        "id" to "crcwHDE1m6d7",
                        "name" to "screen",
                        "value" to screen.toString()
                    ), mapOf(
                        "id" to "Wn4nsY4agU",
                        "name" to "site_id",
                        "value" to sysSiteId.toString()
                    ), mapOf(
                        "id" to "Pt42yXRW3v",
                        "name" to "fc_session_id",
                        "value" to sysFcSessionId
                    ))
                    // No user properties are defined for this event, so the debugger receives an
                    // empty list.
                    val userPropPlayAndroid: List<Map<String, Any?>> = emptyList()
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "h2unYFWf7zjc",
                        "Backing Track Solo Clicked",
                        messages.map { message ->
                            mapOf(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventPropForPlayAndroid,
                        userPropPlayAndroid
                    )
                }
            }
            // This is the payload actually tracked. Nulls stay null rather than becoming "null",
            // enums are sent as their underlying text, and fc_id is included even though the
            // debugger list above leaves it out.
            val userEventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "activity_id" to activityId,
                "activity_slug" to activitySlug,
                "activity_title" to activityTitle,
                "backing_track_name" to backingTrackName,
                "backing_track_soloed" to backingTrackSoloed,
                "backing_track_type" to backingTrackType?.underlying,
                "screen" to screen,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // This is always empty and only appears in the log line; it is never tracked.
            val userProperties: Map<String, Any?> = emptyMap()
            if (__ENV__ != AvoEnv.PROD) {
                // toMutableMap copies the map only to format it for the log; the tracked map is
                // unchanged.
                __LOGGER__("[avo] Event Sent: Backing Track Solo Clicked Event Props: " + userEventProperties.toMutableMap() + " User Props: " + userProperties.toMutableMap())
            }
            // Copying to a local lets the null check smart-cast; the var itself could be
            // reassigned between the check and the call.
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    // The lookup matches the exact parameter types (String, Map, String, String).
                    // An inspector object without that signature throws NoSuchMethodException,
                    // which lands in the catch below.
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // This is needed when the matched method is not public; without it, invoke
                    // throws IllegalAccessException and only the log line below results.
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(inspector, "Backing Track Solo Clicked", userEventProperties, "h2unYFWf7zjc", "92613ce5a82fc3dad0507073e4303c3906a45525ab57102bead2cd07f0471db0")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // This runs in every environment and always comes last, after the debugger, logging
            // and inspector steps.
            playAndroid.logEvent("Backing Track Solo Clicked", userEventProperties)
        }

        /**
         * This has the same flow as backingTrackSoloClicked. appVersion is non-null, so it is
         * passed to the debugger without toString.
         */
        override fun chordChallengeRoundStarted(
            fcAuthedProperties: Group.FcAuthedProperties,
            appVersion: String,
            chordFingerings: String?,
            chordIds: String?,
            durationInSeconds: Int?,
            tempo: Int?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke("zv0l2t201-Kk", "18056d076dfd73743caf86bfe75e13cc4ca14c141a142476228180b76a70b809", messages)
                // Report the event to the mobile debugger when it is attached
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Only the nullable values become the text "null" here. For example, tempo =
                    // null shows as "null", but it is sent as null in the tracked map.
                    val eventPropForPlayAndroid: List<Map<String, Any?>> = listOf(mapOf(
                        "id" to "6dK71n__J-OX",
                        "name" to "app_version",
                        "value" to appVersion
                    ), mapOf(
                        "id" to "RC22xORKeV6a",
                        "name" to "chord_fingerings",
                        "value" to chordFingerings.toString()
                    ), mapOf(
                        "id" to "EeOg8JSkLlNO",
                        "name" to "chord_ids",
                        "value" to chordIds.toString()
                    ), mapOf(
                        "id" to "VoEQq75YZnwF",
                        "name" to "duration_in_seconds",
                        "value" to durationInSeconds.toString()
                    ), mapOf(
                        "id" to "Sn3T9-7teIjt",
                        "name" to "tempo",
                        "value" to tempo.toString()
                    ), mapOf(
                        "id" to "Wn4nsY4agU",
                        "name" to "site_id",
                        "value" to sysSiteId.toString()
                    ), mapOf(
                        "id" to "Pt42yXRW3v",
                        "name" to "fc_session_id",
                        "value" to sysFcSessionId
                    ))
                    val userPropPlayAndroid: List<Map<String, Any?>> = emptyList()
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "zv0l2t201-Kk",
                        "Chord Challenge Round Started",
                        messages.map { message ->
                            mapOf(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventPropForPlayAndroid,
                        userPropPlayAndroid
                    )
                }
            }
            val userEventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "app_version" to appVersion,
                "chord_fingerings" to chordFingerings,
                "chord_ids" to chordIds,
                "duration_in_seconds" to durationInSeconds,
                "tempo" to tempo,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProperties: Map<String, Any?> = emptyMap()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Chord Challenge Round Started Event Props: " + userEventProperties.toMutableMap() + " User Props: " + userProperties.toMutableMap())
            }
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(inspector, "Chord Challenge Round Started", userEventProperties, "zv0l2t201-Kk", "18056d076dfd73743caf86bfe75e13cc4ca14c141a142476228180b76a70b809")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Chord Challenge Round Started", userEventProperties)
        }

        /**
         * This has the same flow as the other events. A null highScore or score is tracked as
         * null, not as zero.
         */
        override fun chordChallengeScoreRecorded(
            fcAuthedProperties: Group.FcAuthedProperties,
            appVersion: String,
            highScore: Int?,
            score: Int?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages: MutableList<AvoAssertMessage> = mutableListOf()
                AvoInvoke.invoke("EAPFb3LM8Agy", "61be1e9ff794eb5eec9cbb4b7e180e3e47b018fcb2e9317a60b6e8e72eab7710", messages)
                // Report the event to the mobile debugger when it is attached
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val eventPropForPlayAndroid: List<Map<String, Any?>> = listOf(mapOf(
                        "id" to "6dK71n__J-OX",
                        "name" to "app_version",
                        "value" to appVersion
                    ), mapOf(
                        "id" to "Teyj9rTPZyd_",
                        "name" to "high_score",
                        "value" to highScore.toString()
                    ), mapOf(
                        "id" to "dFP_H7fA_W12",
                        "name" to "score",
                        "value" to score.toString()
                    ), mapOf(
                        "id" to "Wn4nsY4agU",
                        "name" to "site_id",
                        "value" to sysSiteId.toString()
                    ), mapOf(
                        "id" to "Pt42yXRW3v",
                        "name" to "fc_session_id",
                        "value" to sysFcSessionId
                    ))
                    val userPropPlayAndroid: List<Map<String, Any?>> = emptyList()
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "EAPFb3LM8Agy",
                        "Chord Challenge Score Recorded",
                        messages.map { message ->
                            mapOf(
                                "tag" to message.javaClass.simpleName,
                                "propertyId" to message.propertyId,
                                "message" to message.message
                            )
                        },
                        eventPropForPlayAndroid,
                        userPropPlayAndroid
                    )
                }
            }
            val userEventProperties: Map<String, Any?> = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "app_version" to appVersion,
                "high_score" to highScore,
                "score" to score,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProperties: Map<String, Any?> = emptyMap()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Chord Challenge Score Recorded Event Props: " + userEventProperties.toMutableMap() + " User Props: " + userProperties.toMutableMap())
            }
            val inspector = __INSPECTOR__
            if (inspector != null) {
                try {
                    val declaredMethod: Method = inspector.javaClass.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(inspector, "Chord Challenge Score Recorded", userEventProperties, "EAPFb3LM8Agy", "61be1e9ff794eb5eec9cbb4b7e180e3e47b018fcb2e9317a60b6e8e72eab7710")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Chord Challenge Score Recorded", userEventProperties)
        }
    }
}
