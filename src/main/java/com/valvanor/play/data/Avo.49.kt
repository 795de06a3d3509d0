package com.valvanor.play.data

/**
 * Centralized event dispatcher and data groups
 */
interface Avo {

    /*
    * Enums
    */

    enum class SiteId(val underlying: String) {
        /**
         * The underlying string, not the enum name, is the value sent as site_id.
         */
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
        DIGITAL_SERVICES(underlying = "digital_services")
    }





    companion object: Avo {

        /**
         * Held as Any? so no inspector type is needed here, which is why it is called through
         * reflection.
         */
        private var __INSPECTOR__: Any? = null;
        /**
         * Both lateinit fields are read by every event method, so they must be assigned before the
         * first event, or Kotlin throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId
        /**
         * Defaults to println until it is replaced.
         */
        private var __LOGGER__: (String) -> Unit = { log -> println(log) }


        override fun modalViewed(fcAuthedProperties: Group.FcAuthedProperties, adHeadlinecopy: String?, adBodycopy: String, ctaButtoncopy: String)  {
            // Validation is skipped in PROD unless the mobile debugger is enabled, so PROD pays no
            // cost for it by default.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                // The same id and hash pair is passed again to the inspector below, so a change
                // must be made in both places.
                AvoInvoke.invoke("k5zPEIvTJC",
                    "6d23c72c27d33f13089dcf20fd70367683f2b1afee2f70cf1dde6b50a31205cb",
                    messages)
                // Outside PROD an attached debugger is enough; in PROD posting also needs the
                // debugger enabled.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // Each collected message becomes a map of its class name, property id and
                    // text; with no messages an empty list is posted.
                    __MOBILE_DEBUGGER_POST_EVENT__("k5zPEIvTJC","Modal Viewed",messages.map { mapOf("tag" to it.javaClass.simpleName,"propertyId" to it.propertyId,"message" to it.message) },
                        listOf(
                            mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()),
                            mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy),
                            mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                        ),
                        emptyList());
                }
            }

            // mapOf keeps insertion order, so the logged props appear in this order.
            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "ad_headlinecopy" to adHeadlinecopy,
                "ad_bodycopy" to adBodycopy,
                "cta_buttoncopy" to ctaButtoncopy,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            // Always empty and only used in the log line below.
            val userPropertiesOperations = mapOf<String, Any>()

            if (get__ENV__() != AvoEnv.PROD) {
                // Logging happens only outside PROD.
                __LOGGER__("[avo] Event Sent: Modal Viewed Event Props: " + eventProperties.toMutableMap() + " User Props: " + userPropertiesOperations.toMutableMap())
            }

            // Call our existing instance variable for the Avo Inspector.
            __INSPECTOR__?.let {
                try {
                    // getDeclaredMethod only finds a method declared on the inspector's own
                    // runtime class, not an inherited one, and isAccessible lets a private one be
                    // called.
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(
                        it,
                        "Modal Viewed",
                        eventProperties,
                        "k5zPEIvTJC",
                        "6d23c72c27d33f13089dcf20fd70367683f2b1afee2f70cf1dde6b50a31205cb")
                } catch (e: Exception) {
                    // Inspector version is outdated. Please update Avo Inspector to the latest version.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            // Runs in every environment and whatever the inspector step did, after the debugger
            // and logging steps.
            playAndroid.logEvent("Modal Viewed", eventProperties)
        }

        /**
         * Body copy comes before headline copy here, unlike modalViewed, and a non-null String
         * swapped between them still compiles, so positional callers must follow this order.
         */
        override fun modalDismissed(fcAuthedProperties: Group.FcAuthedProperties, adBodycopy: String, adHeadlinecopy: String?, ctaButtoncopy: String)  {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("CNxkVOspWO",
                    "677e2cb12281466d3e5b9fcf7746f0ef62979333f55f4bb9b03346ae2500fc51",
                    messages)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("CNxkVOspWO","Modal Dismissed",messages.map { mapOf("tag" to it.javaClass.simpleName,"propertyId" to it.propertyId,"message" to it.message) },
                        listOf(
                            mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy),
                            mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()),
                            mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                        ),
                        emptyList());
                }
            }

            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "ad_bodycopy" to adBodycopy,
                "ad_headlinecopy" to adHeadlinecopy,
                "cta_buttoncopy" to ctaButtoncopy,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userPropertiesOperations = mapOf<String, Any>()

            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Modal Dismissed Event Props: " + eventProperties.toMutableMap() + " User Props: " + userPropertiesOperations.toMutableMap())
            }

            // Call our existing instance variable for the Avo Inspector.
            __INSPECTOR__?.let {
                try {
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(
                        it,
                        "Modal Dismissed",
                        eventProperties,
                        "CNxkVOspWO",
                        "677e2cb12281466d3e5b9fcf7746f0ef62979333f55f4bb9b03346ae2500fc51")
                } catch (e: Exception) {
                    // Inspector version is outdated. Please update Avo Inspector to the latest version.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Modal Dismissed", eventProperties)
        }

        override fun tooltipViewed(fcAuthedProperties: Group.FcAuthedProperties, adHeadlinecopy: String?, adBodycopy: String, ctaButtoncopy: String, tooltipLocation: String)  {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val messages = mutableListOf<AvoAssertMessage>()
                AvoInvoke.invoke("MIaMRXbBdK",
                    "08ad9e3c3013d304bab3194746e4ff3933ec4633276fda363ba731c519057ce5",
                    messages)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("MIaMRXbBdK","Tooltip Viewed",messages.map { mapOf("tag" to it.javaClass.simpleName,"propertyId" to it.propertyId,"message" to it.message) },
                        listOf(
                            mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()),
                            mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy),
                            mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy),
                            mapOf("id" to "XodcWBaw8f", "name" to "tooltip_location", "value" to tooltipLocation),
                            mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
                            mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)
                        ),
                        emptyList());
                }
            }

            val eventProperties = mapOf(
                "fc_id" to fcAuthedProperties.fcId,
                "ad_headlinecopy" to adHeadlinecopy,
                "ad_bodycopy" to adBodycopy,
                "cta_buttoncopy" to ctaButtoncopy,
                "tooltip_location" to tooltipLocation,
                "site_id" to sysSiteId.underlying,
                "fc_session_id" to sysFcSessionId
            )

            val userPropertiesOperations = mapOf<String, Any>()

            if (get__ENV__() != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: Tooltip Viewed Event Props: " + eventProperties.toMutableMap() + " User Props: " + userPropertiesOperations.toMutableMap())
            }

            // Call our existing instance variable for the Avo Inspector.
            __INSPECTOR__?.let {
                try {
                    val method = it::class.java.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
                    method.isAccessible = true
                    method.invoke(
                        it,
                        "Tooltip Viewed",
                        eventProperties,
                        "MIaMRXbBdK",
                        "08ad9e3c3013d304bab3194746e4ff3933ec4633276fda363ba731c519057ce5")
                } catch (e: Exception) {
                    // Inspector version is outdated. Please update Avo Inspector to the latest version.
                    __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                }
            }
            playAndroid.logEvent("Tooltip Viewed", eventProperties)
        }
    }
}
