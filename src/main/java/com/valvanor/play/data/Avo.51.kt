package com.valvanor.play.data

/**
 * Tracking calls, one per event. Each builds its property map from the given values plus the
 * stored site id and session id.
 */
interface Avo {
    fun homeProductsViewAllClicked(fcAuthedProperties: Group.FcAuthedProperties)
    fun onboardingIntro(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String, adHeadlinecopy: String?, adBodycopy: String)
    fun onboardingIntroContinued(fcAuthedProperties: Group.FcAuthedProperties, adBodycopy: String, adHeadlinecopy: String?, ctaButtoncopy: String)

    /**
     * `underlying` is the value sent with events. `toString()` gives the constant name instead,
     * e.g. PLAY_ANDROID rather than "play_android".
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

    companion object: Avo {
        /**
         * Held as Any? and reached only by reflection. While it is null, schema tracking is
         * skipped.
         */
        private var __INSPECTOR__: Any? = null
        /**
         * Both lateinit fields are read by every tracking call, so they must be assigned first or
         * the call throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        private lateinit var sysSiteId: SiteId
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }
        override fun homeProductsViewAllClicked(fcAuthedProperties: Group.FcAuthedProperties) {
            // Validation and debugger posting run outside PROD, or in PROD only when the mobile
            // debugger is enabled.
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                // Whatever this list holds after the invoke call is forwarded to the debugger as
                // tag/propertyId/message maps.
                val __assertion_errors: kotlin.collections.List<AvoAssertMessage> = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("1xDCOusOZQ", "3bf626e0865ab7ab39b2c803b89f7f3fb45c19811b21a0f5880320ce1a6c14aa", __assertion_errors)
                // Outside PROD a debugger instance must exist. In PROD the enabled flag decides.
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // The debugger sees the enum name for site_id, e.g. PLAY_ANDROID, while the
                    // sent event carries "play_android".
                    __MOBILE_DEBUGGER_POST_EVENT__("1xDCOusOZQ", "Home Products View All Clicked", __assertion_errors.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf())
                }
            }
            val eventProps_: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProps_: Map<String, Any?> = mapOf()
            if (get__ENV__() != AvoEnv.PROD) {
                // Event logging happens only outside PROD. A null property prints as null.
                Avo.__LOGGER__("[avo] Event Sent: Home Products View All Clicked Event Props: ${eventProps_.toMutableMap()} User Props: ${userProps_.toMutableMap()}")
            }
            // A missing or incompatible inspector method is caught and logged only, and the event
            // is still sent below.
            __INSPECTOR__?.let { avoInspector -> try { avoInspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).let { it.isAccessible = true; it.invoke(avoInspector, "Home Products View All Clicked", eventProps_, "1xDCOusOZQ", "3bf626e0865ab7ab39b2c803b89f7f3fb45c19811b21a0f5880320ce1a6c14aa") } } catch (e: Exception) { Avo.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.") }
            }
            getPlayAndroid().logEvent("Home Products View All Clicked", eventProps_)
        }
        override fun onboardingIntro(fcAuthedProperties: Group.FcAuthedProperties, pageAndScreenProperties: Group.PageAndScreenProperties, customDestinationPageName_: String, adHeadlinecopy: String?, adBodycopy: String) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __assertion_errors: kotlin.collections.List<AvoAssertMessage> = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("bYxf4ARxPG", "ce74e1f566f1bb235e21a9f71f4c8be93b5afa27b66f4ac76105eda614a9a5f4", __assertion_errors)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    // A null headline is shown to the debugger as the text "null", while the event
                    // map keeps the real null.
                    __MOBILE_DEBUGGER_POST_EVENT__("bYxf4ARxPG", "Onboarding Intro", __assertion_errors.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "avo-enriched-type-page-custom-name", "name" to "Custom Destination Page Name", "value" to customDestinationPageName_), mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()), mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf())
                }
            }
            // "name" comes from the page properties. The custom destination name is not in this
            // map.
            val eventProps_: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "name" to pageAndScreenProperties.name, "ad_headlinecopy" to adHeadlinecopy, "ad_bodycopy" to adBodycopy, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProps_: Map<String, Any?> = mapOf()
            if (get__ENV__() != AvoEnv.PROD) {
                Avo.__LOGGER__("[avo] Event Sent: Onboarding Intro Event Props: ${eventProps_.toMutableMap()} User Props: ${userProps_.toMutableMap()}")
            }
            // Sent as a page view named by customDestinationPageName_, not as an event named
            // "Onboarding Intro".
            getPlayAndroid().logPage(customDestinationPageName_, eventProps_)
        }
        override fun onboardingIntroContinued(fcAuthedProperties: Group.FcAuthedProperties, adBodycopy: String, adHeadlinecopy: String?, ctaButtoncopy: String) {
            if (get__ENV__() != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
                val __assertion_errors: kotlin.collections.List<AvoAssertMessage> = ArrayList<AvoAssertMessage>()
                AvoInvoke.invoke("sq8DjusxGp", "c6b1aa3e6b5eadf741ec4be5b242316b30c46ab38bb49f683f2116f8079e5c53", __assertion_errors)
                if ((get__ENV__() != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (get__ENV__() == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
                    __MOBILE_DEBUGGER_POST_EVENT__("sq8DjusxGp", "Onboarding Intro Continued", __assertion_errors.map { mapOf("tag" to it.javaClass.simpleName, "propertyId" to it.propertyId, "message" to it.message) }, listOf(mapOf("id" to "RsnHK9bbxCJ", "name" to "ad_bodycopy", "value" to adBodycopy), mapOf("id" to "25I4Fdepi9S", "name" to "ad_headlinecopy", "value" to adHeadlinecopy.toString()), mapOf("id" to "jRqqynqTj4u", "name" to "cta_buttoncopy", "value" to ctaButtoncopy), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId)), listOf())
                }
            }
            val eventProps_: Map<String, Any?> = mapOf("fc_id" to fcAuthedProperties.fcId, "ad_bodycopy" to adBodycopy, "ad_headlinecopy" to adHeadlinecopy, "cta_buttoncopy" to ctaButtoncopy, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId)
            val userProps_: Map<String, Any?> = mapOf()
            if (get__ENV__() != AvoEnv.PROD) {
                Avo.__LOGGER__("[avo] Event Sent: Onboarding Intro Continued Event Props: ${eventProps_.toMutableMap()} User Props: ${userProps_.toMutableMap()}")
            }
            __INSPECTOR__?.let { avoInspector -> try { avoInspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java).let { it.isAccessible = true; it.invoke(avoInspector, "Onboarding Intro Continued", eventProps_, "sq8DjusxGp", "c6b1aa3e6b5eadf741ec4be5b242316b30c46ab38bb49f683f2116f8079e5c53") } } catch (e: Exception) { Avo.__LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.") }
            }
            getPlayAndroid().logEvent("Onboarding Intro Continued", eventProps_)
        }
    }
}
