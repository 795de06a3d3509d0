package com.valvanor.play.data

interface Avo {
    fun planBundleClicked(fcAuthedProperties: Group.FcAuthedProperties, flowContext: FlowContext, sku: String, name: String)
    fun shopOrderSuccess(fcAuthedProperties: Group.FcAuthedProperties, orderId: String?)
    fun shopCartViewed(fcAuthedProperties: Group.FcAuthedProperties)
    /**
     * Only the underlying strings are sent, so renaming a constant is safe but changing its string
     * changes the tracked data.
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
    enum class FlowContext(val underlying: String) {
        ONBOARDING("onboarding"),
        RESUBSCRIBE("resubscribe"),
        CROSSGRADE("crossgrade"),
        AFFILIATE("affiliate")
    }
    enum class Genre(val underlying: String) {
        ROCK("rock"),
        POP("pop"),
        COUNTRY("country"),
        FOLK("folk"),
        FUNK("funk"),
        UKULELE("ukulele"),
        BLUES("blues"),
        RNBSOUL("rnbsoul"),
        ESSENTIALS("essentials")
    }
    enum class Goal(val underlying: String) {
        HABIT("habit"),
        SONGS("songs"),
        PERFORM("perform"),
        CREATIVE("creative"),
        /**
         * The sent value keeps its hyphen, "not-sure", even though the constant name differs.
         */
        NOT_MINUSSURE("not-sure")
    }
    /**
     * Calls go through Avo.planBundleClicked(...) and the other events on this shared companion
     * object.
     */
    companion object : Avo {
        /**
         * These must be assigned before the first event call, since every event reads both, and
         * reading an unassigned lateinit throws UninitializedPropertyAccessException.
         */
        private lateinit var sysSiteId: Avo.SiteId
        private lateinit var sysFcSessionId: String
        /**
         * Used outside PROD for sent-event logs and in every environment for inspector failures;
         * it defaults to stdout.
         */
        private var __LOGGER__: (message: String) -> Unit = { message -> println(message) }
        /**
         * Held as Any? and reached only by reflection, so this file compiles without the inspector
         * class.
         */
        private var __INSPECTOR__: Any? = null

        override fun planBundleClicked(fcAuthedProperties: Group.FcAuthedProperties, flowContext: FlowContext, sku: String, name: String) {
            // Schema checks run outside PROD, and in PROD only while the mobile debugger is
            // enabled, so a normal PROD call skips straight to building the properties.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaBatches = mutableListOf<AvoAssertMessage>()
                // schemaBatches starts empty; whatever it holds afterwards is forwarded to the
                // debugger as tag, propertyId and message entries.
                AvoInvoke.invoke("Bk45vxDJl", "defb4702afb1c0c9085c5c46d778fbe27daccf031f8945ab10e16dfab0ffb718", schemaBatches)
                // Posting needs a non-null debugger outside PROD, or an enabled debugger in PROD.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("Bk45vxDJl", "Plan Bundle Clicked",
                        schemaBatches.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        listOf(mapOf("id" to "2alGDYcrh-", "name" to "flow_context", "value" to flowContext.toString()), mapOf("id" to "rlZ8VcpYNxA", "name" to "sku", "value" to sku), mapOf("id" to "uN2fs2Do9g", "name" to "name", "value" to name), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf()
                    )
                }
            }
            // These keys are the names sent on the wire and use the enum's underlying value, e.g.
            // "onboarding"; the debugger payload above uses toString(), which gives the constant
            // name "ONBOARDING".
            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "flow_context" to flowContext.underlying,
                "sku" to sku,
                "name" to name,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            // This is always empty and only appears in the log line.
            val userProperties = emptyMap<String, Any>()
            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Plan Bundle Clicked Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            __INSPECTOR__?.let { inspector ->
                try {
                    // Lookup is by exact name and parameter types (String, Map, String, String),
                    // and getDeclaredMethod sees only methods declared on the inspector's own
                    // class, not inherited ones; any mismatch throws and lands in the catch below.
                    val avoFunctionTrackSchemaFromEvent = inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", *arrayOf(String::class.java, Map::class.java, String::class.java, String::class.java))
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(inspector, "Plan Bundle Clicked", eventProperties, "Bk45vxDJl", "defb4702afb1c0c9085c5c46d778fbe27daccf031f8945ab10e16dfab0ffb718")
                } catch (e: Exception) {
                    // A failing inspector is only logged; the event is still sent by the logEvent
                    // call that follows.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // Sending always happens last and runs in every environment, whether or not the checks
            // or the inspector succeeded.
            playAndroid.logEvent("Plan Bundle Clicked", eventProperties)
        }
        override fun shopOrderSuccess(fcAuthedProperties: Group.FcAuthedProperties, orderId: String?) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaBatches = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("xAVC65Lcyn", "ce9f3ce9060f056a5f02c36941b984c024830ad255af878cb31e8b94cda66b36", schemaBatches)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("xAVC65Lcyn", "Shop Order Success",
                        schemaBatches.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        listOf(mapOf("id" to "W89fMmBqDeuv", "name" to "order_id", "value" to orderId.toString()), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf()
                    )
                }
            }
            // orderId may be null and is kept as a null value here, while the debugger payload
            // above receives the text "null".
            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "order_id" to orderId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProperties = emptyMap<String, Any>()
            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Shop Order Success Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            __INSPECTOR__?.let { inspector ->
                try {
                    val avoFunctionTrackSchemaFromEvent = inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", *arrayOf(String::class.java, Map::class.java, String::class.java, String::class.java))
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(inspector, "Shop Order Success", eventProperties, "xAVC65Lcyn", "ce9f3ce9060f056a5f02c36941b984c024830ad255af878cb31e8b94cda66b36")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Shop Order Success", eventProperties)
        }
        override fun shopCartViewed(fcAuthedProperties: Group.FcAuthedProperties) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val schemaBatches = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("0E9RlmOyUy", "0ed658c2ae3053d97a7eca94013414239f1adc5a87510143ca8aa9653491dd19", schemaBatches)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("0E9RlmOyUy", "Shop Cart Viewed",
                        schemaBatches.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) },
                        listOf(mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf()
                    )
                }
            }
            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )
            val userProperties = emptyMap<String, Any>()
            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Shop Cart Viewed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
            }
            __INSPECTOR__?.let { inspector ->
                try {
                    val avoFunctionTrackSchemaFromEvent = inspector::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", *arrayOf(String::class.java, Map::class.java, String::class.java, String::class.java))
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(inspector, "Shop Cart Viewed", eventProperties, "0E9RlmOyUy", "0ed658c2ae3053d97a7eca94013414239f1adc5a87510143ca8aa9653491dd19")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Shop Cart Viewed", eventProperties)
        }
    }
}
