package com.valvanor.play.data

/**
 * Tracking contract for page views. Each method sends one page event carrying the session and site
 * values held by the companion.
 */
interface Avo {

    /**
     * The underlying string is what goes into the sent "site_id" property. The constant name
     * appears only in the debugger schema.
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
     * Takes the page properties before the authed properties, unlike the other three methods. The
     * two types differ, so swapped positional arguments fail to compile.
     */
    fun levelPickerModal(
        pageAndScreenProperties: Avo.Group.PageAndScreenProperties,
        fcAuthedProperties: Avo.Group.FcAuthedProperties,

        customDestinationPageName_: String
    )

    fun articleDetail(
        fcAuthedProperties: Avo.Group.FcAuthedProperties,
        pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

        customDestinationPageName_: String
    )

    fun myPath(
        fcAuthedProperties: Avo.Group.FcAuthedProperties,
        pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

        customDestinationPageName_: String
    )

    fun articlesList(
        fcAuthedProperties: Avo.Group.FcAuthedProperties,
        pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

        customDestinationPageName_: String
    )

    /**
     * The companion implements the interface, so callers can write Avo.myPath(...) without holding
     * an instance.
     */
    companion object : Avo {

        // Every event method reads this, including in PROD. Both fields must be assigned before
        // the first event, or the call throws UninitializedPropertyAccessException.
        lateinit private var sysFcSessionId: String
        lateinit private var sysSiteId: SiteId
    
        // Called only outside PROD. By default it prints to standard output.
        private var __LOGGER__: (String) -> Unit = { println(it) }

        override fun levelPickerModal(
            pageAndScreenProperties: Avo.Group.PageAndScreenProperties,
            fcAuthedProperties: Avo.Group.FcAuthedProperties,

            customDestinationPageName_: String
        ) {
            // In PROD the whole validation step is skipped unless the mobile debugger is enabled.
            // Production then only builds the map and calls logPage.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // This id goes both to AvoInvoke and to the debugger post, so the assertion
                // results and the posted event refer to the same event.
                val avoFunctionEventId = "V1FJ0B02z3"
                val avoFunctionEventSchemaId = "2b33e6d70c6c51cdb9554a452cd89f76ab66212a50e2667544f19d4de0d79b81"

                // Filled by AvoInvoke with any assertion messages
                val assertMessages = mutableListOf<AvoAssertMessage>()
                // Runs outside PROD even when no debugger is attached. The assertion messages it
                // collects are then built but never posted.
                AvoInvoke.invoke(
                    avoFunctionEventId,
                    avoFunctionEventSchemaId,
                    assertMessages
                )

                // Outside PROD, posting needs a debugger instance; in PROD, it needs the debugger
                // enabled flag. A non-PROD build with no debugger still validates but posts
                // nothing.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Here site_id shows sysSiteId.name, e.g. PLAY_ANDROID, while the sent map
                    // uses underlying, e.g. play_android.
                    val schema = listOf(
                        
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ),
                        
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.name,
                        ),
                        
                        
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        )
                        
                    )

                    // These page events carry no object properties, so this list is always empty.
                    val avoFunctionEventObject = emptyList<Nothing>()

                    // Each assertion becomes one entry tagged with the simple name of its runtime
                    // class. No assertions gives an empty list.
                    val avoFunctionEventInvokeValue = assertMessages.map { the ->
                        mapOf(
                            "tag" to the::class.java.simpleName,
                            "propertyId" to the.propertyId,
                            "message" to the.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        avoFunctionEventId,
                        "Level Picker Modal",
                        avoFunctionEventInvokeValue,
                        schema,
                        avoFunctionEventObject
                    )
                }
            }

            // mapOf keeps insertion order, so this event logs name before fc_id, while the other
            // three log fc_id first. The keys sent are the same.
            val map = mapOf("name" to pageAndScreenProperties.name, "fc_id" to fcAuthedProperties.fcId, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            // Page events set no user properties, so the log always shows an empty map here.
            val userProperties = emptyMap<String, Any>()

            // The log prints the same map that is passed to logPage, so it shows exactly what is
            // sent.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Level Picker Modal Event Props: ${map.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            // The custom destination page name is the page argument; the screen name travels
            // inside map as "name".
            playAndroid.logPage(customDestinationPageName_, map)
        }

        override fun articleDetail(
            fcAuthedProperties: Avo.Group.FcAuthedProperties,
            pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

            customDestinationPageName_: String
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoFunctionEventId = "DKpGZxHLWo"
                val avoFunctionEventSchemaId = "8eba2fb3c521946388ee3140009a8c3cc8a83a5f9fd3f95c991f51f4f3916b60"

                // Filled by AvoInvoke with any assertion messages
                val assertMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    avoFunctionEventId,
                    avoFunctionEventSchemaId,
                    assertMessages
                )

                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val schema = listOf(
                        
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ),
                        
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.name,
                        ),
                        
                        
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        )
                        
                    )

                    val avoFunctionEventObject = emptyList<Nothing>()

                    val avoFunctionEventInvokeValue = assertMessages.map { the ->
                        mapOf(
                            "tag" to the::class.java.simpleName,
                            "propertyId" to the.propertyId,
                            "message" to the.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        avoFunctionEventId,
                        "Article Detail",
                        avoFunctionEventInvokeValue,
                        schema,
                        avoFunctionEventObject
                    )
                }
            }

            // Same keys as Level Picker Modal in a different order; only the debug log text
            // differs.
            val map = mapOf("fc_id" to fcAuthedProperties.fcId, "name" to pageAndScreenProperties.name, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProperties = emptyMap<String, Any>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Article Detail Event Props: ${map.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            playAndroid.logPage(customDestinationPageName_, map)
        }

        override fun myPath(
            fcAuthedProperties: Avo.Group.FcAuthedProperties,
            pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

            customDestinationPageName_: String
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoFunctionEventId = "eWkB39nnPA"
                val avoFunctionEventSchemaId = "5e50b752b1cb1090fad7b3846540327d30b8b11b97965fbfff16fb6cfa4092cb"

                // Filled by AvoInvoke with any assertion messages
                val assertMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    avoFunctionEventId,
                    avoFunctionEventSchemaId,
                    assertMessages
                )

                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val schema = listOf(
                        
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ),
                        
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.name,
                        ),
                        
                        
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        )
                        
                    )

                    val avoFunctionEventObject = emptyList<Nothing>()

                    val avoFunctionEventInvokeValue = assertMessages.map { the ->
                        mapOf(
                            "tag" to the::class.java.simpleName,
                            "propertyId" to the.propertyId,
                            "message" to the.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        avoFunctionEventId,
                        "My Path",
                        avoFunctionEventInvokeValue,
                        schema,
                        avoFunctionEventObject
                    )
                }
            }

            val map = mapOf("fc_id" to fcAuthedProperties.fcId, "name" to pageAndScreenProperties.name, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProperties = emptyMap<String, Any>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: My Path Event Props: ${map.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            playAndroid.logPage(customDestinationPageName_, map)
        }

        override fun articlesList(
            fcAuthedProperties: Avo.Group.FcAuthedProperties,
            pageAndScreenProperties: Avo.Group.PageAndScreenProperties,

            customDestinationPageName_: String
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val avoFunctionEventId = "II0ab9UJpf"
                val avoFunctionEventSchemaId = "38fb2cba91d17b47b4acf928180733ac04920b31bf4b5c8751d67be356485bf7"

                // Filled by AvoInvoke with any assertion messages
                val assertMessages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    avoFunctionEventId,
                    avoFunctionEventSchemaId,
                    assertMessages
                )

                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    val schema = listOf(
                        
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_,
                        ),
                        
                        mapOf(
                            "id" to "Wn4nsY4agU",
                            "name" to "site_id",
                            "value" to sysSiteId.name,
                        ),
                        
                        
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId,
                        )
                        
                    )

                    val avoFunctionEventObject = emptyList<Nothing>()

                    val avoFunctionEventInvokeValue = assertMessages.map { the ->
                        mapOf(
                            "tag" to the::class.java.simpleName,
                            "propertyId" to the.propertyId,
                            "message" to the.message
                        )
                    }
                    __MOBILE_DEBUGGER_POST_EVENT__(
                        avoFunctionEventId,
                        "Articles List",
                        avoFunctionEventInvokeValue,
                        schema,
                        avoFunctionEventObject
                    )
                }
            }

            val map = mapOf("fc_id" to fcAuthedProperties.fcId, "name" to pageAndScreenProperties.name, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProperties = emptyMap<String, Any>()

            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Articles List Event Props: ${map.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }

            playAndroid.logPage(customDestinationPageName_, map)
        }

    }
}
