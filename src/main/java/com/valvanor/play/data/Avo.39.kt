package com.valvanor.play.data

/**
 * The companion implements this interface, so calls such as Avo.navigationClicked(...) go straight
 * to the companion.
 */
interface Avo {
    fun navigationClicked(
        navigationLabel: String,
    )

    /**
     * A null screen is allowed and is sent as null.
     */
    fun accountGoogleContinued(accountCreate: Boolean, screen: String?)

    fun activityStarted(
        fcAuthedProperties: Group.FcAuthedProperties,
        activityProperties: Group.ActivityProperties,
        userId_: String,
        repeat: Int?,
        playLevelsInpathTotal: Int,
        playCoursesInlevelTotal: Int,
        playActivitiesIncourseTotal: Int,
        activityInstrument: Avo.ActivityInstrument?,
        activityGenre: Avo.ActivityGenre?,
        activityLevel: Int?,
    )

    /**
     * The underlying string is what gets sent, not the constant name.
     */
    enum class ActivityGenre(val underlying: String) {
        ROCK("rock"),
        POP("pop"),
        COUNTRY("country"),
        FOLK("folk"),
        FUNK("funk"),
        UKULELE("ukulele"),
        BLUES("blues"),
        RNBSOUL("rnbsoul")
    }

    /**
     * Constant names differ from the sent strings. For example, ELECTRIC_MINUSGUITAR is sent as
     * "electric-guitar". UKULELE also exists in ActivityGenre, so the two types must not be mixed.
     */
    enum class ActivityInstrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar")
    }

    /**
     * The chosen value is sent as site_id on every event via sysSiteId.underlying.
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

    companion object : Avo {
        /**
         * Held as Any? and reached only through reflection, so this file needs no compile-time
         * type for the inspector. While it is null, the inspector step is skipped.
         */
        private var __INSPECTOR__: Any? = null

        override fun navigationClicked(
            navigationLabel: String,
        ) {
            // Checks and debugger posting run outside PROD, or in PROD only when the debugger is
            // enabled. Sending the event does not depend on this block.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // The shown code only maps these entries for the debugger. Nothing here stops the
                // event from being sent.
                val __ASSERTS__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    id = "X6JeGSE_y1",
                    hash = "cec703a892f5f8923fc979e76da63af432772f6d3c2957493f79b0c3cdf178a2",
                    asserts = __ASSERTS__)

                // Outside PROD a debugger instance must exist. In PROD the enabled flag decides.
                if (
                    (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "X6JeGSE_y1",
                        "Navigation Clicked",
                        __ASSERTS__.map {
                            // Each assert is reduced to its class name, property id and message
                            // for the debugger.
                            mapOf(
                                "tag" to it.javaClass.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "0YgYIBtrs3",
                                "name" to "navigation_label",
                                "value" to navigationLabel.toString(),
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString(),
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId.toString(),
                            ),
                        ),
                        listOf()
                    )
                }
            }
            // The debugger block shows sysSiteId.toString(), which is the enum constant name such
            // as PLAY_ANDROID unless overridden. The sent value is underlying, such as
            // "play_android".
            val __AVO_EVENT_PROPS__ = mapOf<String, Any?>(

                "navigation_label" to navigationLabel,

                "site_id" to sysSiteId.underlying,

                "fc_session_id" to sysFcSessionId,

                )

            // Empty for this event. It is only printed in the log line.
            val __AVO_USER_PROPS__ = mapOf<String, Any?>(

                )

            if (__ENV__ != AvoEnv.PROD) {
                // Only logs outside PROD. toMutableMap copies the maps for printing.
                __LOGGER__("[avo] Event Sent: Navigation Clicked Event Props: ${__AVO_EVENT_PROPS__.toMutableMap()} User Props: ${__AVO_USER_PROPS__.toMutableMap()}")
            }
            if (__INSPECTOR__ != null) {
                try {
                    // getDeclaredMethod matches the name and the exact parameter types (String,
                    // Map, String, String) and only sees methods declared on the inspector's own
                    // class, not inherited ones.
                    val avoFunctionTrackSchemaFromEvent =
                        __INSPECTOR__!!.javaClass.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    // Allows the call even when the matched method is not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Navigation Clicked",
                        __AVO_EVENT_PROPS__,
                        "X6JeGSE_y1",
                        "cec703a892f5f8923fc979e76da63af432772f6d3c2957493f79b0c3cdf178a2"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs in every environment, even when the inspector call failed.
            playAndroid.logEvent("Navigation Clicked", __AVO_EVENT_PROPS__)

        }

        /**
         * A null screen is sent as null. The debugger copy shows the string "null".
         */
        override fun accountGoogleContinued(accountCreate: Boolean, screen: String?) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __ASSERTS__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    id = "lYd_O94hWI",
                    hash = "6793f4939a5c866f1471b68e044037ee5118e46d8be8b81e6645ac49e699a0f7",
                    asserts = __ASSERTS__)

                if (
                    (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "lYd_O94hWI",
                        "Account Google Continued",
                        __ASSERTS__.map {
                            mapOf(
                                "tag" to it.javaClass.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "KoExUo6ixz",
                                "name" to "account_create",
                                "value" to accountCreate.toString(),
                            ),
                            mapOf(
                                "id" to "crcwHDE1m6d7",
                                "name" to "screen",
                                "value" to screen.toString(),
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString(),
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId.toString(),
                            ),
                        ),
                        listOf()
                    )
                }
            }
            // The id and hash passed to AvoInvoke above and to the inspector below must stay
            // identical for this event.
            val __AVO_EVENT_PROPS__ = mapOf<String, Any?>(

                "account_create" to accountCreate,

                "screen" to screen,

                "site_id" to sysSiteId.underlying,

                "fc_session_id" to sysFcSessionId,

                )

            val __AVO_USER_PROPS__ = mapOf<String, Any?>(

                )

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Account Google Continued Event Props: ${__AVO_EVENT_PROPS__.toMutableMap()} User Props: ${__AVO_USER_PROPS__.toMutableMap()}")
            }
            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent =
                        __INSPECTOR__!!.javaClass.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Account Google Continued",
                        __AVO_EVENT_PROPS__,
                        "lYd_O94hWI",
                        "6793f4939a5c866f1471b68e044037ee5118e46d8be8b81e6645ac49e699a0f7"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Runs in every environment, even when the inspector call failed.
            playAndroid.logEvent("Account Google Continued", __AVO_EVENT_PROPS__)

        }

        /**
         * Only fcId is read from fcAuthedProperties. The three totals become user properties, not
         * event properties.
         */
        override fun activityStarted(
            fcAuthedProperties: Group.FcAuthedProperties,
            activityProperties: Group.ActivityProperties,
            userId_: String,
            repeat: Int?,
            playLevelsInpathTotal: Int,
            playCoursesInlevelTotal: Int,
            playActivitiesIncourseTotal: Int,
            activityInstrument: Avo.ActivityInstrument?,
            activityGenre: Avo.ActivityGenre?,
            activityLevel: Int?,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __ASSERTS__ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    id = "2GfP067a44",
                    hash = "627a38fafdc3ddff491151293df8be5d9233370d167340b9ba52a5654c328a4e",
                    asserts = __ASSERTS__)

                if (
                    (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) ||
                    (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())
                ) {
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "2GfP067a44",
                        "Activity Started",
                        __ASSERTS__.map {
                            mapOf(
                                "tag" to it.javaClass.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        listOf(
                            mapOf(
                                "id" to "NqKuRVUhGD",
                                "name" to "repeat",
                                "value" to repeat.toString(),
                            ),
                            mapOf(
                                "id" to "QumFqYQn2",
                                "name" to "activity_instrument",
                                "value" to activityInstrument.toString(),
                            ),
                            mapOf(
                                "id" to "gNSL69a17C",
                                "name" to "activity_genre",
                                "value" to activityGenre.toString(),
                            ),
                            mapOf(
                                "id" to "T2tOfp7ar5",
                                "name" to "activity_level",
                                "value" to activityLevel.toString(),
                            ),
                            mapOf(
                                "id" to "Wn4nsY4agU",
                                "name" to "site_id",
                                "value" to sysSiteId.toString(),
                            ),
                            mapOf(
                                "id" to "Pt42yXRW3v",
                                "name" to "fc_session_id",
                                "value" to sysFcSessionId.toString(),
                            ),
                        ),
                        listOf(
                            mapOf(
                                "id" to "avo-enriched-type-user-id",
                                "name" to "User Id",
                                "value" to userId_.toString()
                            ),
                            mapOf(
                                "id" to "vlpRgflD6k",
                                "name" to "play_levels_inpath_total",
                                "value" to playLevelsInpathTotal.toString(),
                            ),
                            mapOf(
                                "id" to "Q5AbiasxcS",
                                "name" to "play_courses_inlevel_total",
                                "value" to playCoursesInlevelTotal.toString(),
                            ),
                            mapOf(
                                "id" to "L0pxxo9RuJ",
                                "name" to "play_activities_incourse_total",
                                "value" to playActivitiesIncourseTotal.toString(),
                            ),
                        )
                    )
                }
            }
            // Nullable instrument and genre go through ?.underlying, so their keys are still
            // present with a null value. The debugger copy shows "null" or the enum constant name
            // instead.
            val __AVO_EVENT_PROPS__ = mapOf<String, Any?>(

                "fc_id" to fcAuthedProperties.fcId,

                "activity_id" to activityProperties.activityId,



                "activity_slug" to activityProperties.activitySlug,



                "activity_type" to activityProperties.activityType.underlying,



                "activity_title" to activityProperties.activityTitle,



                "activity_score" to activityProperties.activityScore,



                "activity_type_lesson" to activityProperties.activityTypeLesson,



                "repeat" to repeat,



                "activity_instrument" to activityInstrument?.underlying,



                "activity_genre" to activityGenre?.underlying,



                "activity_level" to activityLevel,



                "site_id" to sysSiteId.underlying,

                "fc_session_id" to sysFcSessionId,

                )

            // Only the totals are included. The user id is not a key here and goes as the first
            // argument of setUserProperties, even though the debugger lists it among user
            // properties.
            val __AVO_USER_PROPS__ = mapOf<String, Any?>(

                "play_levels_inpath_total" to playLevelsInpathTotal,

                "play_courses_inlevel_total" to playCoursesInlevelTotal,

                "play_activities_incourse_total" to playActivitiesIncourseTotal,

                )

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Activity Started Event Props: ${__AVO_EVENT_PROPS__.toMutableMap()} User Props: ${__AVO_USER_PROPS__.toMutableMap()}")
            }
            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent =
                        __INSPECTOR__!!.javaClass.getDeclaredMethod(
                            "avoFunctionTrackSchemaFromEvent",
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            String::class.java
                        )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(
                        __INSPECTOR__,
                        "Activity Started",
                        __AVO_EVENT_PROPS__,
                        "2GfP067a44",
                        "627a38fafdc3ddff491151293df8be5d9233370d167340b9ba52a5654c328a4e"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // User properties are written before the event is logged.
            playAndroid.setUserProperties(userId_, __AVO_USER_PROPS__)

            // Runs in every environment, even when the inspector call failed.
            playAndroid.logEvent("Activity Started", __AVO_EVENT_PROPS__)

        }

        /**
         * Must be assigned before any event method runs, because every event reads it and a
         * lateinit read before assignment throws UninitializedPropertyAccessException.
         */
        private lateinit var sysSiteId: Avo.SiteId
        /**
         * Must be assigned before any event method runs, because every event reads it and a
         * lateinit read before assignment throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        /**
         * Default log sink. Every log line in this object goes through it.
         */
        private var __LOGGER__: (String) -> Unit = ::AvoCompanionLogger

    }

}
