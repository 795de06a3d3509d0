package com.valvanor.play.data

interface Avo {
    companion object : Avo {
        private var __INSPECTOR__: Any? = null
        /**
         * Every event reads this and sysSiteId, so both must be assigned before the first event
         * call; reading a lateinit before assignment throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId
        /**
         * Defaults to stdout; replace it to send messages elsewhere.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        override fun splash(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            // Validation runs everywhere except PROD, and in PROD only while the mobile debugger
            // is enabled; the event is sent in every case.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val inspectorResults = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "svqeAtehmx",
                    "3632ebaab8a326e3a0a4be6b4208bb2cb5f8c05927dc8d575c99a60c9cd02484",
                    inspectorResults
                )
                // && binds tighter than ||, so this posts outside PROD only when a debugger
                // instance exists, and in PROD only when it is enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val destinationProperties = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "svqeAtehmx",
                        "Splash",
                        inspectorResults.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        destinationProperties,
                        emptyList()
                    )
                }
            }
            // Values are read when the event fires, so the current site id and session id go with
            // each event.
            val props = mapOf<String, Any>(
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // Always empty here and used only in the log line; no user properties reach the
            // destination.
            val userProps = emptyMap<String, Any>()
            // Payload logging happens only outside PROD, even when the mobile debugger is enabled
            // in PROD.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Splash Event Props: ${props.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            // The page is logged under the caller's custom destination name, while the "name" prop
            // comes from pageAndScreenProperties, so the two names can differ.
            playAndroid.logPage(customDestinationPageName_, props)
        }

        /**
         * Logged through logEvent rather than logPage and takes no page name.
         */
        override fun demoVideoClicked() {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val inspectorResults = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "m0rBZ71qsb",
                    "caadc3ff5dd2249a7672695a54341d24939537e02494559f68cffded39f0ca0d",
                    inspectorResults
                )
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val destinationProperties = listOf(
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "m0rBZ71qsb",
                        "Demo Video Clicked",
                        inspectorResults.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        destinationProperties,
                        emptyList()
                    )
                }
            }
            // No "name" prop here, unlike the page events, because this is a plain event with no
            // page properties.
            val props = mapOf<String, Any>(
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProps = emptyMap<String, Any>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Demo Video Clicked Event Props: ${props.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            // The inspector is looked up reflectively so older inspector versions without this method still work
            __INSPECTOR__?.run {
                try {
                    // getDeclaredMethod only finds methods declared on the runtime class itself,
                    // not inherited ones; a miss throws NoSuchMethodException, which lands in the
                    // catch below.
                    val trackSchemaMethod = javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    // Needed when the method is not public; without it invoke throws
                    // IllegalAccessException.
                    trackSchemaMethod.isAccessible = true
                    trackSchemaMethod.invoke(this, "Demo Video Clicked", props, "m0rBZ71qsb", "caadc3ff5dd2249a7672695a54341d24939537e02494559f68cffded39f0ca0d")
                } catch (exception: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // Sent after the inspector step whether or not that step failed. Only this event goes
            // through the inspector; the page events skip it.
            playAndroid.logEvent("Demo Video Clicked", props)
        }

        override fun demoVideoPlayer(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val inspectorResults = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "qwW3SjqYNc",
                    "654a2aea5daede79d35e125486f4c509795924c0acc19ada9142d8712940eb64",
                    inspectorResults
                )
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val destinationProperties = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "qwW3SjqYNc",
                        "Demo Video Player",
                        inspectorResults.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        destinationProperties,
                        emptyList()
                    )
                }
            }
            val props = mapOf<String, Any>(
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProps = emptyMap<String, Any>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Demo Video Player Event Props: ${props.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            playAndroid.logPage(customDestinationPageName_, props)
        }

        override fun accountFcCreation(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            customDestinationPageName_: String
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val inspectorResults = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "j1gyH3zNq4",
                    "645bcb52e8088ca49bc0ec5613018e36ee3ef18c3850e2ad408e67b5d38021e5",
                    inspectorResults
                )
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val destinationProperties = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "j1gyH3zNq4",
                        "Account FC Creation",
                        inspectorResults.map {
                            mapOf(
                                "tag" to it::class.java.simpleName,
                                "propertyId" to it.propertyId,
                                "message" to it.message
                            )
                        },
                        destinationProperties,
                        emptyList()
                    )
                }
            }
            val props = mapOf<String, Any>(
                "name" to pageAndScreenProperties.name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProps = emptyMap<String, Any>()
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Account FC Creation Event Props: ${props.toMutableMap()} User Props: ${userProps.toMutableMap()}")
            }
            playAndroid.logPage(customDestinationPageName_, props)
        }
    }

    /**
     * underlying is the string sent in event props; the constant name appears only in debugger
     * payloads.
     */
    enum class SiteId(val underlying: String) {
        BEGINNERS(underlying = "beginners"),
        FENDER_SHOP_WEB(underlying = "fender_shop_web"),
        JACKSON_SHOP_WEB(underlying = "jackson_shop_web"),
        MODSHOP(underlying = "modshop"),
        MYPRESONUS(underlying = "mypresonus"),
        PLAY_ANDROID(underlying = "play_android"),
        PLAY_IOS(underlying = "play_ios"),
        PLAY_WEB(underlying = "play_web"),
        SHOP_WEB(underlying = "shop_web"),
        STUDIO_ONE_PLUS(underlying = "studio_one_plus"),
        TUNE_ANDROID(underlying = "tune_android"),
        TUNE_IOS(underlying = "tune_ios"),
        DIGITAL_SERVICES(underlying = "digital_services");
    }
}
