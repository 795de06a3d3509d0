package com.valvanor.play.data

import android.util.Log

interface Avo {
    /**
     * The underlying string is what the sent events carry as site_id. The debugger payload shows
     * the constant name instead, for example PLAY_ANDROID rather than play_android.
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
    // Sends the tooltip, CTA and home product tracking events.
    companion object : Avo {
        /**
         * This is typed Any? and reached only through reflection, so any inspector object can be
         * stored here. While it is null, the inspector step is skipped and the event is still
         * sent.
         */
        private var __INSPECTOR__: Any? = null
        /**
         * Every event method reads both of these values. If either is read before it has been
         * assigned, Kotlin throws UninitializedPropertyAccessException before anything is logged
         * or sent.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId
        /**
         * This can be replaced. By default it writes to Logcat at debug level under the tag
         * AvoAnalytics.
         */
        private var __LOGGER__: (msg: String) -> Unit = {
            Log.d("AvoAnalytics",it)
        }

        override fun tooltipDismissed(fcAuthedProperties: Group.FcAuthedProperties, adHeadlinecopy: String?, adBodycopy: String, ctaButtoncopy: String, tooltipLocation: String) {
            // Validation runs in every non-PROD environment, and in PROD only while the mobile
            // debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val errorList = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("uMMr1CsPmm", "f7e9780a135f39838fd1b064e3e5a57d895ecd495172b324791814f093842d70", errorList)
                // && binds tighter than ||. Outside PROD the event is posted only when a debugger
                // object exists; in PROD it is posted only when the debugger is enabled.
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // Calling toString() on a nullable headline turns null into the text "null"
                    // here, while the sent event keeps a real null.
                    val devProperties: List<Map<String, Any?>> =    listOf(mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()), mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy), mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy), mapOf("id" to "XodcWBaw8f", "name" to "tooltip_location", "value" to tooltipLocation), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                    val devGroups: List<Map<String, Any?>> = listOf()
                    // Each tag is the runtime class name of the message, so renaming those classes
                    // changes what the debugger shows.
                    val actionBody = errorList.map{ mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }

                    __MOBILE_DEBUGGER_POST_EVENT__("uMMr1CsPmm", "Tooltip Dismissed", actionBody, devProperties, devGroups)
                }
            }
            
            // fc_id appears only in the sent properties, not in the debugger list. mapOf keeps
            // insertion order, so the log prints keys in this order.
            val eventProperties: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "ad_headlinecopy" to adHeadlinecopy, "ad_bodycopy" to adBodycopy, "cta_buttoncopy" to ctaButtoncopy, "tooltip_location" to tooltipLocation, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            // User properties are always empty for this event.
            val userProperties: Map<String, Any?> = emptyMap()

            // Payloads are logged only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                var parsedEventProperties: String = eventProperties.toString()
                var parsedUserProperties: String = userProperties.toString()
                __LOGGER__("[avo] Event Sent: Tooltip Dismissed Event Props: $parsedEventProperties User Props: $parsedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                try {
                    // getDeclaredMethod finds only methods declared on the inspector's own class,
                    // not inherited ones. Map and MutableMap both resolve to java.util.Map, so the
                    // read-only eventProperties matches the second parameter.
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    // This lets the call succeed even when the method is not public.
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(__INSPECTOR__,
                        "Tooltip Dismissed",
                        eventProperties,
                        "uMMr1CsPmm",
                        "f7e9780a135f39838fd1b064e3e5a57d895ecd495172b324791814f093842d70"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            // This always comes last and runs whether or not the inspector call succeeded.
            playAndroid.logEvent("Tooltip Dismissed", eventProperties)
        }

        /**
         * Only the three utm values may be null. In the debugger list they become "null", while
         * the sent event keeps them as nulls.
         */
        override fun ctaClicked(fcAuthedProperties: Group.FcAuthedProperties, utmMedium: String?, utmSource: String?, utmCampaign: String?, ctaLocation: String, ctaButtoncopy: String, productName: String, category: String, marketingVersion: String, sku: String, ctaPosition: String, userId: String) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val errorList = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("xHCRxx0Kz1", "55e2ed6935a022ae39597f121904801e6c1522b80aac33a5c0b900fba6ac8f9d", errorList)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    // A property id stays the same across events, for example cta_buttoncopy here
                    // and in Tooltip Dismissed.
                    val devProperties: List<Map<String, Any?>> =    listOf(mapOf("id" to "SlKsuG0pdl8l", "name" to "utm_medium", "value" to utmMedium.toString()), mapOf("id" to "1nL-cRMi9nmx", "name" to "utm_source", "value" to utmSource.toString()), mapOf("id" to "lwig3aI-bLkv", "name" to "utm_campaign", "value" to utmCampaign.toString()), mapOf("id" to "gteVFC3yPI", "name" to "cta_location", "value" to ctaLocation), mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy), mapOf("id" to "Asg5Ns31HQ", "name" to "product_name", "value" to productName), mapOf("id" to "wLTfZrQExRfL", "name" to "category", "value" to category), mapOf("id" to "aKtObcCELA", "name" to "marketing_version", "value" to marketingVersion), mapOf("id" to "rlZ8VcpYNxA", "name" to "sku", "value" to sku), mapOf("id" to "bDRVHAsGJ", "name" to "cta_position", "value" to ctaPosition), mapOf("id" to "kIXNSlNGzV", "name" to "userId", "value" to userId), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                    val devGroups: List<Map<String, Any?>> = listOf()
                    val actionBody = errorList.map{ mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }

                    __MOBILE_DEBUGGER_POST_EVENT__("xHCRxx0Kz1", "CTA Clicked", actionBody, devProperties, devGroups)
                }
            }
            
            // The user id is sent under the camel-case key userId, unlike the snake-case keys
            // around it.
            val eventProperties: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "utm_medium" to utmMedium, "utm_source" to utmSource, "utm_campaign" to utmCampaign, "cta_location" to ctaLocation, "cta_buttoncopy" to ctaButtoncopy, "product_name" to productName, "category" to category, "marketing_version" to marketingVersion, "sku" to sku, "cta_position" to ctaPosition, "userId" to userId, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProperties: Map<String, Any?> = emptyMap()

            if (__ENV__ != AvoEnv.PROD) {
                var parsedEventProperties: String = eventProperties.toString()
                var parsedUserProperties: String = userProperties.toString()
                __LOGGER__("[avo] Event Sent: CTA Clicked Event Props: $parsedEventProperties User Props: $parsedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(__INSPECTOR__,
                        "CTA Clicked",
                        eventProperties,
                        "xHCRxx0Kz1",
                        "55e2ed6935a022ae39597f121904801e6c1522b80aac33a5c0b900fba6ac8f9d"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("CTA Clicked", eventProperties)
        }

        /**
         * This follows the same order as the other events: validate, post to the debugger, log,
         * call the inspector, then send.
         */
        override fun homeProductClicked(fcAuthedProperties: Group.FcAuthedProperties, productName: String, sku: String) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val errorList = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("VsY_SL9pZ3", "15068020d5611f60e71f4972722d48830ab51e7b21cf83beb5637d27d9c3ad6e", errorList)
                if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null || __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
                    val devProperties: List<Map<String, Any?>> =    listOf(mapOf("id" to "Asg5Ns31HQ", "name" to "product_name", "value" to productName), mapOf("id" to "rlZ8VcpYNxA", "name" to "sku", "value" to sku), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId))
                    val devGroups: List<Map<String, Any?>> = listOf()
                    val actionBody = errorList.map{ mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }

                    __MOBILE_DEBUGGER_POST_EVENT__("VsY_SL9pZ3", "Home Product Clicked", actionBody, devProperties, devGroups)
                }
            }
            
            val eventProperties: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "product_name" to productName, "sku" to sku, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProperties: Map<String, Any?> = emptyMap()

            if (__ENV__ != AvoEnv.PROD) {
                var parsedEventProperties: String = eventProperties.toString()
                var parsedUserProperties: String = userProperties.toString()
                __LOGGER__("[avo] Event Sent: Home Product Clicked Event Props: $parsedEventProperties User Props: $parsedUserProperties")
            }

            if (__INSPECTOR__ != null) {
                try {
                    val avoFunctionTrackSchemaFromEvent = __INSPECTOR__!!.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent",
                        String::class.java,
                        MutableMap::class.java,
                        String::class.java,
                        String::class.java
                    )
                    avoFunctionTrackSchemaFromEvent.isAccessible = true
                    avoFunctionTrackSchemaFromEvent.invoke(__INSPECTOR__,
                        "Home Product Clicked",
                        eventProperties,
                        "VsY_SL9pZ3",
                        "15068020d5611f60e71f4972722d48830ab51e7b21cf83beb5637d27d9c3ad6e"
                    )
                } catch (e: Exception) {
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }

            playAndroid.logEvent("Home Product Clicked", eventProperties)
        }
    }

}
