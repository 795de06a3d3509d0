package com.valvanor.play.data

interface Avo {
    /**
     * underlying is the value sent as site_id; the enum name appears only in debug output.
     */
    enum class SiteId private constructor(val underlying: kotlin.String) {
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

    fun accountFcSignIn(pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: kotlin.String)

    fun trialStarted(fcAuthedProperties: Group.FcAuthedProperties, utmMediumFirst: kotlin.String?, utmMediumLast: kotlin.String?, utmSourceFirst: kotlin.String?, utmSourceLast: kotlin.String?, utmCampaignFirst: kotlin.String?, utmCampaignLast: kotlin.String?, sku: kotlin.String, value: kotlin.Int)

    companion object : Avo {
        private var __LOGGER__: (kotlin.String) -> Unit = { message -> println(message) }

        private var __INSPECTOR__: Any? = null

        // Must be assigned before any event method runs; both event methods read it, and reading
        // an unset lateinit throws UninitializedPropertyAccessException.
        private lateinit var sysSiteId: SiteId

        // Same rule as sysSiteId: it must be set before the first event, or the event throws.
        private lateinit var sysFcSessionId: kotlin.String

        /**
         * Validates and reports the Account FC Sign-In event, then logs it as a page
         * on the Play Android destination.
         */
        override fun accountFcSignIn(pageAndScreenProperties : Group.PageAndScreenProperties, customDestinationPageName_ : kotlin.String) {
            // Schema checks run outside PROD. In PROD they run only when the mobile debugger is
            // enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __event_SchemaErrors_ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("pYT677Lro-", "a05c4e3358fe9d5db6ade18be91ec44a2981687cd82622cf42b65240321413f6", __event_SchemaErrors_)
                // Outside PROD, a debugger instance must exist before posting. In PROD, the
                // enabled check alone decides.
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // The debug payload shows the enum name (PLAY_ANDROID), while the sent props
                    // carry the underlying value (play_android).
                    __MOBILE_DEBUGGER_POST_EVENT__(eventId = "pYT677Lro-", eventName = "Account FC Sign-In", errors = __event_SchemaErrors_.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, debug_props = listOf(mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), debug_userProps = listOf<Map<String,String>>())
                }
            }
            val __eventProps__ = mapOf("name" to pageAndScreenProperties.name, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val __userProps__ = emptyMap<kotlin.String, Any?>()
            if (__ENV__ != AvoEnv.PROD) __LOGGER__("[avo] Event Sent: Account FC Sign-In Event Props: ${__eventProps__.toMutableMap()} User Props: ${__userProps__.toMutableMap()}")
            // The page is logged under the custom destination name, and the "name" property
            // carries pageAndScreenProperties.name.
            playAndroid.logPage(customDestinationPageName_, __eventProps__)
        }

        /**
         * Validates and reports the Trial Started event, passes it to the inspector if one
         * is set, then logs it on the Play Android destination.
         */
        override fun trialStarted(fcAuthedProperties : Group.FcAuthedProperties, utmMediumFirst : String?, utmMediumLast : String?, utmSourceFirst : String?, utmSourceLast : String?, utmCampaignFirst : String?, utmCampaignLast : String?, sku : kotlin.String, value : kotlin.Int) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __event_SchemaErrors_ = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("aHJ8U-il5aG", "46dddae66661c871dc61f9da4093051e0b570679789275c81530a058cf37df02", __event_SchemaErrors_)
                if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // toString() turns a null UTM value into the text "null" here, while the sent
                    // props keep the real null.
                    __MOBILE_DEBUGGER_POST_EVENT__(eventId = "aHJ8U-il5aG", eventName = "Trial Started", errors = __event_SchemaErrors_.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, debug_props = listOf(mapOf("id" to "hJcSiSbe8l", "name" to "utm_medium_first", "value" to utmMediumFirst.toString()), mapOf("id" to "YTuW7WAHdN", "name" to "utm_medium_last", "value" to utmMediumLast.toString()), mapOf("id" to "CE8Su0sB17", "name" to "utm_source_first", "value" to utmSourceFirst.toString()), mapOf("id" to "XBWpDhypLL", "name" to "utm_source_last", "value" to utmSourceLast.toString()), mapOf("id" to "cVpj26DI28", "name" to "utm_campaign_first", "value" to utmCampaignFirst.toString()), mapOf("id" to "XG7iBP1kCI", "name" to "utm_campaign_last", "value" to utmCampaignLast.toString()), mapOf("id" to "rlZ8VcpYNxA", "name" to "sku", "value" to sku), mapOf("id" to "X3hxIVYvmu", "name" to "value", "value" to value.toString()), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), debug_userProps = listOf<Map<String,String>>())
                }
            }
            val __eventProps__ = mapOf("fc_id" to fcAuthedProperties.fcId, "utm_medium_first" to utmMediumFirst, "utm_medium_last" to utmMediumLast, "utm_source_first" to utmSourceFirst, "utm_source_last" to utmSourceLast, "utm_campaign_first" to utmCampaignFirst, "utm_campaign_last" to utmCampaignLast, "sku" to sku, "value" to value, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val __userProps__ = emptyMap<kotlin.String, Any?>()
            if (__ENV__ != AvoEnv.PROD) __LOGGER__("[avo] Event Sent: Trial Started Event Props: ${__eventProps__.toMutableMap()} User Props: ${__userProps__.toMutableMap()}")
            if (__INSPECTOR__ != null) {
                try {
                    // The method is looked up by name at call time, so the inspector needs no
                    // fixed type. If it lacks this four-argument method, the exception is caught
                    // below and the event is still sent.
                    __INSPECTOR__!!.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).apply { isAccessible = true }.invoke(__INSPECTOR__!!, "Trial Started", __eventProps__, "aHJ8U-il5aG", "46dddae66661c871dc61f9da4093051e0b570679789275c81530a058cf37df02")
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // The event is sent even when schema errors were collected; errors are only reported.
            playAndroid.logEvent("Trial Started", __eventProps__)
        }
    }
}
