package com.valvanor.play.data

/**
 * Page-tracking interface. The companion object implements it, so callers can call the page
 * methods directly on the interface name without holding an instance.
 */
internal interface Avo {

    /**
     * The underlying string is the value sent as site_id in event properties. For example,
     * PLAY_ANDROID is sent as "play_android".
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
     * Every page method here follows the same steps. It validates and reports to the debugger when
     * allowed, builds the event properties, logs outside production, and then always hands the
     * event to playAndroid.logPage.
     */
    companion object : Avo {

        /**
         * Read by every page method when it builds event properties. Calling any page method
         * before this is assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        /**
         * Same rule as the session id. It must be assigned before the first page method runs, even
         * in production where validation is skipped.
         */
        private lateinit var sysSiteId: SiteId

        /**
         * The default does nothing, so the non-production "Event Sent" messages are dropped until
         * a real logger is assigned.
         */
        private var __LOGGER__: ((String) -> Unit) = { }

        /**
         * Tracks the chord challenge list page. The custom destination page name is used both as
         * the page name for logPage and as a debugger app property.
         */
        override fun chordChallengeList(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Validate only outside production or when the debugger is enabled
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate Avo event schema hash
                val __assertMessages__: MutableList<AvoAssertMessage> = mutableListOf()
                // Appends any assertion messages to the local list. In the code here those
                // messages only reach the debugger; nothing checks the list before sending, so a
                // failed check never stops the event.
                AvoInvoke.invoke(
                    "9AzBhTnxRK",
                    "68f2a259cdf65d8e1e4f886e97dfa08c62ff0b1c4353150c27fe81d743a1b70a",
                    __assertMessages__
                )

                // Only send mobile debugger events, if the debugger is enabled
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // The debugger's site_id entry uses the enum's toString(), which gives its
                    // name (PLAY_ANDROID). The sent event uses underlying instead
                    // ("play_android").
                    val appProperties = listOf<Map<String, String>>(
                    mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_.toString()
                    ),
                    mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                    ),
                    mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId.toString()
                    )
                    )

                    // This page has no event-specific properties. Every value sent comes from the
                    // authed or page groups, or from the system fields.
                    val eventProperties = emptyList<Map<String, String>>()
                    // One map per assertion message, tagged with its class's simple name. If
                    // validation added nothing, this list is empty and the debugger still receives
                    // the event.
                    val avoAssertionFailures = __assertMessages__.map { am ->
                                mapOf<String, String>(
                                        "tag" to am.javaClass.simpleName,
                                        "propertyId" to am.propertyId,
                                        "message" to am.message
                                )
                            }
                    // The event id passed here must match the one given to AvoInvoke.invoke above,
                    // so the debugger entry lines up with its validation.
                    __MOBILE_DEBUGGER_POST_EVENT__("9AzBhTnxRK", "Chord Challenge List", avoAssertionFailures, appProperties, eventProperties)
                }
            }

            // Set event properties
            val __eventProperties__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                        "name" to pageAndScreenProperties.name,
                        "site_id" to sysSiteId.underlying,
                        "fc_session_id" to sysFcSessionId,
            )

            // No user properties are set for page events. This map is empty only so it can appear
            // in the log line.
            val __userProperties__ = emptyMap<String, Any?>()

            // Post log message
            if (__ENV__ != AvoEnv.PROD) {
                // Runs only outside production, so property values, including fc_id and the
                // session id, never reach the logger in production.
                val __message__ = "[avo] Event Sent: Chord Challenge List Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}"

                __LOGGER__(__message__)
            }


            // Send to custom destinations
            playAndroid.logPage(customDestinationPageName_, __eventProperties__)
        }

        /**
         * Same flow as chordChallengeList. Only the event id, schema hash and event name differ.
         */
        override fun chordChallengeDetail(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Validate only outside production or when the debugger is enabled
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate Avo event schema hash
                val __assertMessages__: MutableList<AvoAssertMessage> = mutableListOf()
                // This event id and hash belong to Chord Challenge Detail. Reusing another page's
                // pair would validate against the wrong event.
                AvoInvoke.invoke(
                    "tpBXg75Lqw",
                    "bb8eef98f7b5f2ef14350fa5dd9cac382f43047a7d3137f4e4372a8b2d8be737",
                    __assertMessages__
                )

                // Only send mobile debugger events, if the debugger is enabled
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val appProperties = listOf<Map<String, String>>(
                    mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_.toString()
                    ),
                    mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                    ),
                    mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId.toString()
                    )
                    )

                    val eventProperties = emptyList<Map<String, String>>()
                    val avoAssertionFailures = __assertMessages__.map { am ->
                                mapOf<String, String>(
                                        "tag" to am.javaClass.simpleName,
                                        "propertyId" to am.propertyId,
                                        "message" to am.message
                                )
                            }
                    __MOBILE_DEBUGGER_POST_EVENT__("tpBXg75Lqw", "Chord Challenge Detail", avoAssertionFailures, appProperties, eventProperties)
                }
            }

            // Set event properties
            val __eventProperties__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                        "name" to pageAndScreenProperties.name,
                        "site_id" to sysSiteId.underlying,
                        "fc_session_id" to sysFcSessionId,
            )

            val __userProperties__ = emptyMap<String, Any?>()

            // Post log message
            if (__ENV__ != AvoEnv.PROD) {
                val __message__ = "[avo] Event Sent: Chord Challenge Detail Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}"

                __LOGGER__(__message__)
            }


            // Send to custom destinations
            playAndroid.logPage(customDestinationPageName_, __eventProperties__)
        }

        /**
         * Same flow as chordChallengeList, for the picker page. It sends the same four event
         * properties.
         */
        override fun chordChallengePicker(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Validate only outside production or when the debugger is enabled
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate Avo event schema hash
                val __assertMessages__: MutableList<AvoAssertMessage> = mutableListOf()
                // The id passed here must match the one passed to the debugger post below.
                AvoInvoke.invoke(
                    "W4qOv6ZgtH",
                    "a682bff76e1d700f19acfad06cd9e2a8dfdee489ae03d31ae916d6ce242ae212",
                    __assertMessages__
                )

                // Only send mobile debugger events, if the debugger is enabled
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val appProperties = listOf<Map<String, String>>(
                    mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_.toString()
                    ),
                    mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                    ),
                    mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId.toString()
                    )
                    )

                    val eventProperties = emptyList<Map<String, String>>()
                    val avoAssertionFailures = __assertMessages__.map { am ->
                                mapOf<String, String>(
                                        "tag" to am.javaClass.simpleName,
                                        "propertyId" to am.propertyId,
                                        "message" to am.message
                                )
                            }
                    __MOBILE_DEBUGGER_POST_EVENT__("W4qOv6ZgtH", "Chord Challenge Picker", avoAssertionFailures, appProperties, eventProperties)
                }
            }

            // Set event properties
            val __eventProperties__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                        "name" to pageAndScreenProperties.name,
                        "site_id" to sysSiteId.underlying,
                        "fc_session_id" to sysFcSessionId,
            )

            val __userProperties__ = emptyMap<String, Any?>()

            // Post log message
            if (__ENV__ != AvoEnv.PROD) {
                val __message__ = "[avo] Event Sent: Chord Challenge Picker Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}"

                __LOGGER__(__message__)
            }


            // Send to custom destinations
            playAndroid.logPage(customDestinationPageName_, __eventProperties__)
        }

        /**
         * Same flow as chordChallengeList, for the tour page. Like the others, it throws if the
         * system fields are unset.
         */
        override fun chordChallengeTour(
            fcAuthedProperties: Group.FcAuthedProperties,
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Validate only outside production or when the debugger is enabled
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Validate Avo event schema hash
                val __assertMessages__: MutableList<AvoAssertMessage> = mutableListOf()
                // The id passed here must match the one passed to the debugger post below.
                AvoInvoke.invoke(
                    "TFC_Eq4Cua",
                    "30b66474a6f877a348b5f4ffb4dd8c32731165ef8840811f360f10e2c4378d5c",
                    __assertMessages__
                )

                // Only send mobile debugger events, if the debugger is enabled
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val appProperties = listOf<Map<String, String>>(
                    mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_.toString()
                    ),
                    mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.toString()
                    ),
                    mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId.toString()
                    )
                    )

                    val eventProperties = emptyList<Map<String, String>>()
                    val avoAssertionFailures = __assertMessages__.map { am ->
                                mapOf<String, String>(
                                        "tag" to am.javaClass.simpleName,
                                        "propertyId" to am.propertyId,
                                        "message" to am.message
                                )
                            }
                    __MOBILE_DEBUGGER_POST_EVENT__("TFC_Eq4Cua", "Chord Challenge Tour", avoAssertionFailures, appProperties, eventProperties)
                }
            }

            // Set event properties
            val __eventProperties__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                        "name" to pageAndScreenProperties.name,
                        "site_id" to sysSiteId.underlying,
                        "fc_session_id" to sysFcSessionId,
            )

            val __userProperties__ = emptyMap<String, Any?>()

            // Post log message
            if (__ENV__ != AvoEnv.PROD) {
                val __message__ = "[avo] Event Sent: Chord Challenge Tour Event Props: ${__eventProperties__.toMutableMap()} User Props: ${__userProperties__.toMutableMap()}"

                __LOGGER__(__message__)
            }


            // Send to custom destinations
            playAndroid.logPage(customDestinationPageName_, __eventProperties__)
        }
    }

    /* Page Methods */
    fun chordChallengeList(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    /**
     * All four page methods share this signature. Only the event that gets recorded tells them
     * apart.
     */
    fun chordChallengeDetail(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun chordChallengePicker(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )

    fun chordChallengeTour(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String
    )


}
