package com.valvanor.play.data

interface Avo {

    /**
     * The site where the request originated
     */
    enum class SiteId constructor(val underlying: String) {
        /**
         * underlying is the string sent as site_id. The constant name reaches only the debugger.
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
        DIGITAL_SERVICES("digital_services")
    }

    /**
     * underlying is the value sent as flow_context. The debugger shows the constant name instead.
     */
    enum class FlowContext constructor(val underlying: String) {
        ONBOARDING("onboarding"),
        RESUBSCRIBE("resubscribe"),
        CROSSGRADE("crossgrade"),
        AFFILIATE("affiliate")
    }

    /**
     * The companion implements Avo itself, so events are called as Avo.planSelection(...) and all
     * tracking state is held here.
     */
    companion object: Avo {
        /**
         * While this is null, the Inspector step of every event is skipped.
         */
        private var __INSPECTOR__: Any? = null
        /**
         * Must be set before any event method runs. Every event reads it, and reading an unset
         * lateinit throws UninitializedPropertyAccessException before anything is logged or sent.
         */
        private lateinit var sysSiteId: SiteId
        /**
         * Same rule as sysSiteId: each event copies this into fc_session_id, so leaving it unset
         * makes the first tracked event throw.
         */
        private lateinit var sysFcSessionId: String
        /**
         * Defaults to println. Only dev logging and inspector failures go through it.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        /**
         * Sent as a page via logPage. customDestinationPageName_ becomes the page name and is not
         * added to the property map. pageAndScreenProperties.name is sent under the key "name".
         */
        override fun planSelection(
                fcAuthedProperties: Group.FcAuthedProperties,
                pageAndScreenProperties: Group.PageAndScreenProperties,
                customDestinationPageName_: String,
                flowContext: FlowContext
            ) {
            // Outside PROD this block always runs. In PROD it runs only when the mobile debugger
            // is enabled, so production builds skip schema checks unless the debugger is on.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Schema
                val __SCHEMA_ASSERT_RESULTS__ = arrayListOf<AvoAssertMessage>()
                // Schema results are collected in the list passed here and forwarded to the
                // debugger below. The id and hash must match the debugger post for this event.
                AvoInvoke.invoke(
                    "BTifKuhgu3",
                    "8625c4bfb1fb15be44fa06fad0433b44d109e1d54d46492dc75e2fb5086d51b9",
                    __SCHEMA_ASSERT_RESULTS__
                )

                // Debugger
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                ) {
                    // The debugger shows enum names via toString(), such as PLAY_ANDROID, while
                    // the sent properties use underlying, such as play_android.
                    val __DEBUGGER_EVENT_PROPERTIES__ = listOf(
                        mapOf(
                            "id" to "avo-enriched-type-page-custom-name",
                            "name" to "Custom Destination Page Name",
                            "value" to customDestinationPageName_
                        ),
                        mapOf(
                            "id" to "2alGDYcrh-",
                            "name" to "flow_context",
                            "value" to flowContext.toString()
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    // Always empty, because these events carry no system properties.
                    val __DEBUGGER_SYSTEM_PROPERTIES__ = listOf<Map<String, String>>()

                    // Each assertion becomes a map tagged with its runtime class's simple name,
                    // plus its property id and message.
                    val __DEBUGGER_SCHEMA_ASSERT_RESULTS__ = __SCHEMA_ASSERT_RESULTS__.map {
                        mapOf<String, Any?>(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "BTifKuhgu3",
                        "Plan Selection",
                        __DEBUGGER_SCHEMA_ASSERT_RESULTS__,
                        __DEBUGGER_EVENT_PROPERTIES__,
                        __DEBUGGER_SYSTEM_PROPERTIES__
                    )
                }
            }

            // Event Properties
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "name" to pageAndScreenProperties.name,
                "flow_context" to flowContext.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // User Properties
            val __USER_PROPERTIES__ = mapOf<String, String>()

            // Dev Logging
            if (__ENV__ != AvoEnv.PROD) {
                // These copies are only for printing. mapOf keeps insertion order, so the line
                // reads as {fc_id=..., name=..., flow_context=..., site_id=...,
                // fc_session_id=...}.
                val eventPropertiesString = __EVENT_PROPERTIES__.toMutableMap()
                val userPropertiesString = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__("[avo] Event Sent: Plan Selection Event Props: $eventPropertiesString User Props: $userPropertiesString")
            }

            // Send to Destinations
            playAndroid.logPage(customDestinationPageName_, __EVENT_PROPERTIES__)
        }

        /**
         * Sends "Plan Annual Clicked" with fc_id, flow_context, site_id and fc_session_id.
         */
        override fun planAnnualClicked(
                fcAuthedProperties: Group.FcAuthedProperties,
                flowContext: FlowContext
            ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Schema
                val __SCHEMA_ASSERT_RESULTS__ = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "YkjB5TeFxX",
                    "af6e3b93e4515205a7c06b373103b94aaa3eeaed65625a30c997b9de519a31ca",
                    __SCHEMA_ASSERT_RESULTS__
                )

                // Debugger
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                ) {
                    val __DEBUGGER_EVENT_PROPERTIES__ = listOf(
                        mapOf(
                            "id" to "2alGDYcrh-",
                            "name" to "flow_context",
                            "value" to flowContext.toString()
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    val __DEBUGGER_SYSTEM_PROPERTIES__ = listOf<Map<String, String>>()

                    val __DEBUGGER_SCHEMA_ASSERT_RESULTS__ = __SCHEMA_ASSERT_RESULTS__.map {
                        mapOf<String, Any?>(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "YkjB5TeFxX",
                        "Plan Annual Clicked",
                        __DEBUGGER_SCHEMA_ASSERT_RESULTS__,
                        __DEBUGGER_EVENT_PROPERTIES__,
                        __DEBUGGER_SYSTEM_PROPERTIES__
                    )
                }
            }

            // Event Properties
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "flow_context" to flowContext.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // User Properties
            val __USER_PROPERTIES__ = mapOf<String, String>()

            // Dev Logging
            if (__ENV__ != AvoEnv.PROD) {
                // Dev logging runs before the Inspector step, so the line appears even if the
                // inspector call fails.
                val eventPropertiesString = __EVENT_PROPERTIES__.toMutableMap()
                val userPropertiesString = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__("[avo] Event Sent: Plan Annual Clicked Event Props: $eventPropertiesString User Props: $userPropertiesString")
            }

            // Inspector
            if (__INSPECTOR__ != null) {
                // Any failure here is logged and swallowed, so the event is still sent to
                // playAndroid afterwards.
                try {
                    // getDeclaredMethod matches only a method declared on the inspector's own
                    // class with exactly (String, Map, String, String) parameters. An inherited or
                    // differently typed method throws NoSuchMethodException, which the catch below
                    // turns into a log line.
                    val __INSPECTOR_FUNCTION__ = __INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // Lets the call go through even if the looked-up method is not public; without
                    // it invoke throws IllegalAccessException.
                    __INSPECTOR_FUNCTION__.isAccessible = true
                    // The event name, id and hash passed here must match the ones given to
                    // AvoInvoke and the debugger for this event.
                    __INSPECTOR_FUNCTION__(
                        __INSPECTOR__,
                        "Plan Annual Clicked",
                        __EVENT_PROPERTIES__,
                        "YkjB5TeFxX",
                        "af6e3b93e4515205a7c06b373103b94aaa3eeaed65625a30c997b9de519a31ca"
                    )
                } catch (e: Exception) {
                    // This also catches errors thrown inside the inspector method, which reach
                    // here wrapped in InvocationTargetException.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Send to Destinations
            playAndroid.logEvent("Plan Annual Clicked", __EVENT_PROPERTIES__)
        }

        /**
         * Sends "Plan Monthly Clicked" with the same four properties as planAnnualClicked.
         */
        override fun planMonthlyClicked(
                fcAuthedProperties: Group.FcAuthedProperties,
                flowContext: FlowContext
            ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Schema
                val __SCHEMA_ASSERT_RESULTS__ = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "C0Ou9sDwV",
                    "1d4b915a7bde1b996bebe6b99e1a9faa4f2b853d9086bcae1f45885d57f5ec56",
                    __SCHEMA_ASSERT_RESULTS__
                )

                // Debugger
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                ) {
                    val __DEBUGGER_EVENT_PROPERTIES__ = listOf(
                        mapOf(
                            "id" to "2alGDYcrh-",
                            "name" to "flow_context",
                            "value" to flowContext.toString()
                        ),
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    val __DEBUGGER_SYSTEM_PROPERTIES__ = listOf<Map<String, String>>()

                    val __DEBUGGER_SCHEMA_ASSERT_RESULTS__ = __SCHEMA_ASSERT_RESULTS__.map {
                        mapOf<String, Any?>(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "C0Ou9sDwV",
                        "Plan Monthly Clicked",
                        __DEBUGGER_SCHEMA_ASSERT_RESULTS__,
                        __DEBUGGER_EVENT_PROPERTIES__,
                        __DEBUGGER_SYSTEM_PROPERTIES__
                    )
                }
            }

            // Event Properties
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "flow_context" to flowContext.underlying,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // User Properties
            val __USER_PROPERTIES__ = mapOf<String, String>()

            // Dev Logging
            if (__ENV__ != AvoEnv.PROD) {
                val eventPropertiesString = __EVENT_PROPERTIES__.toMutableMap()
                val userPropertiesString = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__("[avo] Event Sent: Plan Monthly Clicked Event Props: $eventPropertiesString User Props: $userPropertiesString")
            }

            // Inspector
            if (__INSPECTOR__ != null) {
                try {
                    val __INSPECTOR_FUNCTION__ = __INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    __INSPECTOR_FUNCTION__.isAccessible = true
                    __INSPECTOR_FUNCTION__(
                        __INSPECTOR__,
                        "Plan Monthly Clicked",
                        __EVENT_PROPERTIES__,
                        "C0Ou9sDwV",
                        "1d4b915a7bde1b996bebe6b99e1a9faa4f2b853d9086bcae1f45885d57f5ec56"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Send to Destinations
            playAndroid.logEvent("Plan Monthly Clicked", __EVENT_PROPERTIES__)
        }

        /**
         * Carries fc_id plus the two companion-held values, site_id and fc_session_id. There is no
         * flow_context.
         */
        override fun sessionStarted(fcAuthedProperties: Group.FcAuthedProperties) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Schema
                val __SCHEMA_ASSERT_RESULTS__ = arrayListOf<AvoAssertMessage>()
                AvoInvoke.invoke(
                    "QUjYseZQmH",
                    "f3c35dd44ef5575e0bd8c062e587c334c5fd7a05e43ccd88794719e4b99f3d34",
                    __SCHEMA_ASSERT_RESULTS__
                )

                // Debugger
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null
                    || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()
                ) {
                    val __DEBUGGER_EVENT_PROPERTIES__ = listOf(
                        mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                        mapOf(
                            "id" to "Pt42yXRW3v",
                            "name" to "fc_session_id",
                            "value" to sysFcSessionId
                        )
                    )

                    val __DEBUGGER_SYSTEM_PROPERTIES__ = listOf<Map<String, String>>()

                    val __DEBUGGER_SCHEMA_ASSERT_RESULTS__ = __SCHEMA_ASSERT_RESULTS__.map {
                        mapOf<String, Any?>(
                            "tag" to it::class.java.simpleName,
                            "propertyId" to it.propertyId,
                            "message" to it.message
                        )
                    }

                    __MOBILE_DEBUGGER_POST_EVENT__(
                        "QUjYseZQmH",
                        "Session Started",
                        __DEBUGGER_SCHEMA_ASSERT_RESULTS__,
                        __DEBUGGER_EVENT_PROPERTIES__,
                        __DEBUGGER_SYSTEM_PROPERTIES__
                    )
                }
            }

            // Event Properties
            val __EVENT_PROPERTIES__ = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // User Properties
            val __USER_PROPERTIES__ = mapOf<String, String>()

            // Dev Logging
            if (__ENV__ != AvoEnv.PROD) {
                val eventPropertiesString = __EVENT_PROPERTIES__.toMutableMap()
                val userPropertiesString = __USER_PROPERTIES__.toMutableMap()
                __LOGGER__("[avo] Event Sent: Session Started Event Props: $eventPropertiesString User Props: $userPropertiesString")
            }

            // Inspector
            if (__INSPECTOR__ != null) {
                // Failures are handled the same way as in planAnnualClicked: logged, and then the
                // event is still sent.
                try {
                    val __INSPECTOR_FUNCTION__ = __INSPECTOR__!!::class.java.getDeclaredMethod(
                        "avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                    __INSPECTOR_FUNCTION__.isAccessible = true
                    __INSPECTOR_FUNCTION__(
                        __INSPECTOR__,
                        "Session Started",
                        __EVENT_PROPERTIES__,
                        "QUjYseZQmH",
                        "f3c35dd44ef5575e0bd8c062e587c334c5fd7a05e43ccd88794719e4b99f3d34"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // Send to Destinations
            playAndroid.logEvent("Session Started", __EVENT_PROPERTIES__)
        }

    }
}
