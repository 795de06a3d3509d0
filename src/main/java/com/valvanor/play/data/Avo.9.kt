package com.valvanor.play.data

/**
 * Each event reports a page view through getPlayAndroid().logPage, with customDestinationPageName_
 * as the page name. The method name is not sent.
 */
interface Avo {
    fun skillsListFiltered(pageAndScreenProperties: Group.PageAndScreenProperties, fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String)
    fun skillsListFilterPicker(pageAndScreenProperties: Group.PageAndScreenProperties, fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String)
    fun songsListFiltered(pageAndScreenProperties: Group.PageAndScreenProperties, fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String)
    fun songsListFilterPicker(pageAndScreenProperties: Group.PageAndScreenProperties, fcAuthedProperties: Group.FcAuthedProperties, customDestinationPageName_: String)

    /**
     * `underlying` is the value sent as "site_id". Renaming a constant changes only what the
     * debugger shows; changing the string changes the sent value.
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
     * The companion implements the interface, so callers can call Avo.skillsListFiltered(...)
     * directly with no instance.
     */
    companion object : Avo {
        /**
         * Both lateinit fields are read on every event call, in both blocks. Any event fired
         * before they are assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId
        /**
         * Used only outside PROD to echo each sent event. It prints to stdout unless replaced.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        override fun skillsListFiltered(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String
        ) {
            // The environment is read once, so validation and sending agree even if it changes
            // mid-call.
            val __ENV__ = get__ENV__()
            // Outside production (or with the debugger enabled) validate the event and report it to the mobile debugger
            run {
                // Validation runs in every non-PROD build, and in PROD only when the mobile
                // debugger is enabled.
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __AVO_ASSERT_MESSAGES__ = arrayListOf<AvoAssertMessage>()
                    // The first argument must match the event id posted to the debugger below,
                    // "AX_1wpVrc" here. Assertion results are appended to the list passed in.
                    AvoInvoke.invoke("AX_1wpVrc", "7ceeb7739bec753465e84ada1d764029ca05516ec7a67480b624ba59d0410e29", __AVO_ASSERT_MESSAGES__)
                    // Posting is narrower than validating. Outside PROD a debugger instance must
                    // exist; in PROD it must be enabled. With no debugger outside PROD, the
                    // collected messages are not posted.
                    if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        __MOBILE_DEBUGGER_POST_EVENT__(
                            "AX_1wpVrc", "Skills List Filtered",
                            __AVO_ASSERT_MESSAGES__.map {
                                // One map per assertion. The "tag" is the assertion's runtime
                                // class name.
                                mapOf(
                                    "tag" to it::class.java.simpleName,
                                    "propertyId" to it.propertyId,
                                    "message" to it.message)
                            },
                            /* event properties */
                            listOf(
                                mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                            ),
                            /* user properties */
                            listOf<Map<String, String>>()
                        )
                    }
                }
            }

            run {
                // mapOf keeps insertion order, so the log prints {name=..., fc_id=...,
                // site_id=..., fc_session_id=...}. "name" comes from pageAndScreenProperties, not
                // from customDestinationPageName_.
                val eventsProps = mapOf<kotlin.String, Any?>(
                    "name" to pageAndScreenProperties.name,
                    "fc_id" to fcAuthedProperties.fcId,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                )
                // There are no user properties. This empty map only feeds the log line.
                val userProperties = mapOf<kotlin.String, Any?>(
                )

                if (__ENV__ != AvoEnv.PROD) {
                    // The event name in this text is hand-matched to the method. Keep it in step
                    // with the name posted to the debugger.
                    __LOGGER__("[avo] Event Sent: Skills List Filtered Event Props: " + eventsProps.toMutableMap() + " User Props: " + userProperties.toMutableMap())
                }
                // Sending happens in every environment, including PROD, regardless of validation
                // results.
                getPlayAndroid().logPage(customDestinationPageName_, eventsProps)
            }
        }

        /**
         * Same flow as skillsListFiltered, under event id "SJJvgaMR7e".
         */
        override fun skillsListFilterPicker(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String
        ) {
            val __ENV__ = get__ENV__()
            // Outside production (or with the debugger enabled) validate the event and report it to the mobile debugger
            run {
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __AVO_ASSERT_MESSAGES__ = arrayListOf<AvoAssertMessage>()
                    // Must match the id posted to the debugger below.
                    AvoInvoke.invoke("SJJvgaMR7e", "2dd2b58d5d8e610d8d599b8bf1f29f9a1c8aee6eaac8a00b7ee0b71343ae2fb8", __AVO_ASSERT_MESSAGES__)
                    if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        __MOBILE_DEBUGGER_POST_EVENT__(
                            "SJJvgaMR7e", "Skills List Filter Picker",
                            __AVO_ASSERT_MESSAGES__.map {
                                mapOf(
                                    "tag" to it::class.java.simpleName,
                                    "propertyId" to it.propertyId,
                                    "message" to it.message)
                            },
                            /* event properties */
                            listOf(
                                mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                            ),
                            /* user properties */
                            listOf<Map<String, String>>()
                        )
                    }
                }
            }

            run {
                val eventsProps = mapOf<kotlin.String, Any?>(
                    "name" to pageAndScreenProperties.name,
                    "fc_id" to fcAuthedProperties.fcId,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                )
                val userProperties = mapOf<kotlin.String, Any?>(
                )

                if (__ENV__ != AvoEnv.PROD) {
                    __LOGGER__("[avo] Event Sent: Skills List Filter Picker Event Props: " + eventsProps.toMutableMap() + " User Props: " + userProperties.toMutableMap())
                }
                // Sent in every environment, whatever validation found.
                getPlayAndroid().logPage(customDestinationPageName_, eventsProps)
            }
        }

        /**
         * Same flow as skillsListFiltered, under event id "hM7WzruEIJ".
         */
        override fun songsListFiltered(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String
        ) {
            val __ENV__ = get__ENV__()
            // Outside production (or with the debugger enabled) validate the event and report it to the mobile debugger
            run {
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __AVO_ASSERT_MESSAGES__ = arrayListOf<AvoAssertMessage>()
                    // Must match the id posted to the debugger below.
                    AvoInvoke.invoke("hM7WzruEIJ", "9361afae3d526069eaecb3b4dbccf43b54c2a8c33bfc5227e040a9137a525d33", __AVO_ASSERT_MESSAGES__)
                    if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        __MOBILE_DEBUGGER_POST_EVENT__(
                            "hM7WzruEIJ", "Songs List Filtered",
                            __AVO_ASSERT_MESSAGES__.map {
                                mapOf(
                                    "tag" to it::class.java.simpleName,
                                    "propertyId" to it.propertyId,
                                    "message" to it.message)
                            },
                            /* event properties */
                            listOf(
                                mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                            ),
                            /* user properties */
                            listOf<Map<String, String>>()
                        )
                    }
                }
            }

            run {
                val eventsProps = mapOf<kotlin.String, Any?>(
                    "name" to pageAndScreenProperties.name,
                    "fc_id" to fcAuthedProperties.fcId,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                )
                val userProperties = mapOf<kotlin.String, Any?>(
                )

                if (__ENV__ != AvoEnv.PROD) {
                    __LOGGER__("[avo] Event Sent: Songs List Filtered Event Props: " + eventsProps.toMutableMap() + " User Props: " + userProperties.toMutableMap())
                }
                // Sent in every environment, whatever validation found.
                getPlayAndroid().logPage(customDestinationPageName_, eventsProps)
            }
        }

        /**
         * Same flow as skillsListFiltered, under event id "e_mZRfB4sc".
         */
        override fun songsListFilterPicker(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            customDestinationPageName_: String
        ) {
            val __ENV__ = get__ENV__()
            // Outside production (or with the debugger enabled) validate the event and report it to the mobile debugger
            run {
                if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                    val __AVO_ASSERT_MESSAGES__ = arrayListOf<AvoAssertMessage>()
                    // Must match the id posted to the debugger below.
                    AvoInvoke.invoke("e_mZRfB4sc", "ecdd10abb605e7dac48cc0fcd53f01924702b6ede1949f4d687216629b7f939e", __AVO_ASSERT_MESSAGES__)
                    if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                        __MOBILE_DEBUGGER_POST_EVENT__(
                            "e_mZRfB4sc", "Songs List Filter Picker",
                            __AVO_ASSERT_MESSAGES__.map {
                                mapOf(
                                    "tag" to it::class.java.simpleName,
                                    "propertyId" to it.propertyId,
                                    "message" to it.message)
                            },
                            /* event properties */
                            listOf(
                                mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_),
                                mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                                mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                            ),
                            /* user properties */
                            listOf<Map<String, String>>()
                        )
                    }
                }
            }

            run {
                val eventsProps = mapOf<kotlin.String, Any?>(
                    "name" to pageAndScreenProperties.name,
                    "fc_id" to fcAuthedProperties.fcId,
                    "site_id" to sysSiteId.underlying,
                    "fc_session_id" to sysFcSessionId
                )
                val userProperties = mapOf<kotlin.String, Any?>(
                )

                if (__ENV__ != AvoEnv.PROD) {
                    __LOGGER__("[avo] Event Sent: Songs List Filter Picker Event Props: " + eventsProps.toMutableMap() + " User Props: " + userProperties.toMutableMap())
                }
                // Sent in every environment, whatever validation found.
                getPlayAndroid().logPage(customDestinationPageName_, eventsProps)
            }
        }
    }
}
