package com.valvanor.play.data

interface Avo {

    /**
     * underlying is the string that is sent. Keep it unchanged when renaming a constant.
     */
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

    /**
     * This has the same values as Genre in a different order. It is sent as the user property
     * play_path_genre, not as the event genre.
     */
    enum class PlayPathGenre(val underlying: String) {
        ROCK("rock"),
        POP("pop"),
        BLUES("blues"),
        FUNK("funk"),
        FOLK("folk"),
        UKULELE("ukulele"),
        COUNTRY("country"),
        RNBSOUL("rnbsoul"),
        ESSENTIALS("essentials")
    }

    /**
     Note: Should be either beginners, fender_shop_web, jackson_shop_web, modshop, mypresonus, play_android, play_ios, play_web, shop_web etc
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
     * The companion implements Avo, so callers use Avo.<event>(...) with no instance.
     */
    companion object : Avo {
        /**
         * When null, the inspector step in event methods is skipped.
         */
        private var __INSPECTOR__: Any? = null
        
        /**
         * lateinit: every event method reads this, so it must be assigned before the first call,
         * or Kotlin throws UninitializedPropertyAccessException.
         */
        private lateinit var sysFcSessionId: String
        
        /**
         * Same rule as sysFcSessionId. Every event method reads it, and reading it unassigned
         * throws.
         */
        private lateinit var sysSiteId: SiteId
        
        /**
         * The default prints to stdout. Replacing it redirects both the sent-event lines and the
         * inspector warnings.
         */
        private var __LOGGER__: (String) -> Unit = { message -> println(message) }

        override fun homePathNextClicked(
            fcAuthedProperties: Group.FcAuthedProperties,
            nextActivityId: String?,
            nextActivitySlug: String?,
            nextActivityType: String?,
            nextActivityTitle: String?,
        ) {
            // The validation and debugger work runs outside PROD. In PROD it runs only when the
            // mobile debugger is enabled.
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
    val __ASSERT_MESSAGES__ = ArrayList<AvoAssertMessage>()
    // The list passed here is the one mapped into __DEBUGGER_ASSERTS__ below.
    AvoInvoke.invoke("FC2zvnJcLN","cd4d576952608edc410be81bd1a0eb2affb2b4b4e2525d18bff4d915dcc8c77d",__ASSERT_MESSAGES__,)

    // In PROD, posting needs the debugger enabled. Elsewhere it needs __MOBILE_DEBUGGER__ set.
    if ((__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) ||
        (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null)) {
        // Debugger values are strings. A null argument shows as "null", and sysSiteId.toString()
        // gives the enum name (PLAY_ANDROID), not the underlying value (play_android).
        val __PROPS__: List<Map<String, Any>> = listOf(
            mapOf("id" to "Kh9sBptRQ-0q","name" to "next_activity_id","value" to nextActivityId.toString()),
            mapOf("id" to "A2o2tN3vyDPo","name" to "next_activity_slug","value" to nextActivitySlug.toString()),
            mapOf("id" to "kbeM5avar8tP","name" to "next_activity_type","value" to nextActivityType.toString()),
            mapOf("id" to "e-PCkn29vMKF","name" to "next_activity_title","value" to nextActivityTitle.toString()),
            mapOf("id" to "Wn4nsY4agU","name" to "site_id","value" to sysSiteId.toString()),
            mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id","value" to sysFcSessionId)
        )
        val __USER_PROPS__: List<Map<String, Any>> = listOf()
        // Each assert message becomes one entry tagged with its class's simple name.
        val __DEBUGGER_ASSERTS__: List<Map<String, Any>> = __ASSERT_MESSAGES__.map { msg ->
             mapOf(
                "tag" to msg.javaClass.simpleName,
                "propertyId" to msg.propertyId,
                "message" to msg.message
            )
        }
        __MOBILE_DEBUGGER_POST_EVENT__(
            "FC2zvnJcLN",
            "Home Path Next Clicked",
            __DEBUGGER_ASSERTS__,
            __PROPS__,
            __USER_PROPS__
        )
    }
}
            val __eventInEnglish = "Home Path Next Clicked"
            // Unlike the debugger copy, nullable arguments stay null here. site_id is sent as the
            // underlying string.
            val __eventProperties = mapOf<String, Any?>(
           "fc_id" to fcAuthedProperties.fcId,"next_activity_id" to nextActivityId,"next_activity_slug" to nextActivitySlug,"next_activity_type" to nextActivityType,"next_activity_title" to nextActivityTitle,"site_id" to sysSiteId.underlying,"fc_session_id" to sysFcSessionId            )
            val __userProperties = mapOf<String, Any>(
            
            )
            // Sent events are logged only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: $__eventInEnglish Event Props: ${__eventProperties.toMutableMap()} User Props: ${__userProperties.toMutableMap()}")
            }
                    // Copied to a local so the null check and the reflective call see one value. A
                    // smart cast on a var property isn't allowed.
                    val __inspector__ = __INSPECTOR__
                    if (__inspector__ != null) {
                        try {
                            // The method is looked up by name and exact parameter types. If it is
                            // absent, NoSuchMethodException is caught below, and the event still
                            // reaches playAndroid.
                            val avoFunctionSchemaFromEvent = __inspector__.javaClass.getDeclaredMethod(
                                "avoFunctionTrackSchemaFromEvent",
                                String::class.java,
                                Map::class.java,
                                String::class.java,
                                String::class.java
                            )
                            // Lets the lookup call a non-public method.
                            avoFunctionSchemaFromEvent.isAccessible = true
                            avoFunctionSchemaFromEvent.invoke(__inspector__, "Home Path Next Clicked", __eventProperties, "FC2zvnJcLN", "cd4d576952608edc410be81bd1a0eb2affb2b4b4e2525d18bff4d915dcc8c77d")
                        } catch (e: Exception) {
                            __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                        };
                    }
            // This event has no user properties, so setUserProperties is not called.
            playAndroid.logEvent("Home Path Next Clicked", __eventProperties)
        }

        override fun home(
            pageAndScreenProperties: Group.PageAndScreenProperties,
            fcAuthedProperties: Group.FcAuthedProperties,
            userId_: String,
            customDestinationPageName_: String,
            isNewUser: Boolean?,
            genre: Genre?,
            playCountrycodeFromstore: String,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
    val __ASSERT_MESSAGES__ = ArrayList<AvoAssertMessage>()
    AvoInvoke.invoke("a4GwOy5bu1","84db496df4d1abfd98a9d1146ddc481de578fedcdf5ed2e7d28a32d311c9c0b4",__ASSERT_MESSAGES__,)

    if ((__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) ||
        (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null)) {
        val __PROPS__: List<Map<String, Any>> = listOf(
            mapOf("id" to "avo-enriched-type-page-custom-name","name" to "Custom Destination Page Name","value" to customDestinationPageName_.toString()),
            mapOf("id" to "OC-kEeC8WV","name" to "is_new_user","value" to isNewUser.toString()),
            mapOf("id" to "hhpNuLXPWJX","name" to "genre","value" to genre.toString()),
            mapOf("id" to "Wn4nsY4agU","name" to "site_id","value" to sysSiteId.toString()),
            mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id","value" to sysFcSessionId)
        )
        val __USER_PROPS__: List<Map<String, Any>> = listOf(
            mapOf("id" to "avo-enriched-type-user-id","name" to "User Id","value" to userId_.toString()),
            mapOf("id" to "ygHoxvjtVs","name" to "play_countrycode_fromstore","value" to playCountrycodeFromstore.toString())
        )
        val __DEBUGGER_ASSERTS__: List<Map<String, Any>> = __ASSERT_MESSAGES__.map { msg ->
             mapOf(
                "tag" to msg.javaClass.simpleName,
                "propertyId" to msg.propertyId,
                "message" to msg.message
            )
        }
        __MOBILE_DEBUGGER_POST_EVENT__(
            "a4GwOy5bu1",
            "Home",
            __DEBUGGER_ASSERTS__,
            __PROPS__,
            __USER_PROPS__
        )
    }
}
            val __eventInEnglish = "Home"
            val __eventProperties = mapOf<String, Any?>(
           "name" to pageAndScreenProperties.name,"fc_id" to fcAuthedProperties.fcId,"is_new_user" to isNewUser,"genre" to genre?.underlying,"site_id" to sysSiteId.underlying,"fc_session_id" to sysFcSessionId            )
            val __userProperties = mapOf<String, Any>(
            "play_countrycode_fromstore" to playCountrycodeFromstore            )
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: $__eventInEnglish Event Props: ${__eventProperties.toMutableMap()} User Props: ${__userProperties.toMutableMap()}")
            }
            // User properties are keyed by userId_ and sent before the page. The page is logged
            // under customDestinationPageName_, not the event name "Home".
            playAndroid.setUserProperties(userId_, __userProperties)
            playAndroid.logPage(customDestinationPageName_, __eventProperties)
        }

        override fun onboardingQuizGenreSkipped(
            fcAuthedProperties: Group.FcAuthedProperties,
            userId_: String,
            playPathGenre: PlayPathGenre,
            genre: Genre,
        ) {
            if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
    val __ASSERT_MESSAGES__ = ArrayList<AvoAssertMessage>()
    AvoInvoke.invoke("kB56ihBWlh","1b73dcff0dffdef663f792974a25ccf149e91bf6f883254b639a12e3b940d4be",__ASSERT_MESSAGES__,)

    if ((__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) ||
        (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null)) {
        val __PROPS__: List<Map<String, Any>> = listOf(
            mapOf("id" to "hhpNuLXPWJX","name" to "genre","value" to genre.toString()),
            mapOf("id" to "Wn4nsY4agU","name" to "site_id","value" to sysSiteId.toString()),
            mapOf("id" to "Pt42yXRW3v","name" to "fc_session_id","value" to sysFcSessionId)
        )
        val __USER_PROPS__: List<Map<String, Any>> = listOf(
            mapOf("id" to "avo-enriched-type-user-id","name" to "User Id","value" to userId_.toString()),
            mapOf("id" to "KxkjsavOnd","name" to "play_path_genre","value" to playPathGenre.toString())
        )
        val __DEBUGGER_ASSERTS__: List<Map<String, Any>> = __ASSERT_MESSAGES__.map { msg ->
             mapOf(
                "tag" to msg.javaClass.simpleName,
                "propertyId" to msg.propertyId,
                "message" to msg.message
            )
        }
        __MOBILE_DEBUGGER_POST_EVENT__(
            "kB56ihBWlh",
            "Onboarding Quiz Genre Skipped",
            __DEBUGGER_ASSERTS__,
            __PROPS__,
            __USER_PROPS__
        )
    }
}
            val __eventInEnglish = "Onboarding Quiz Genre Skipped"
            // Every value here is non-null, so the map is typed Any rather than Any?.
            val __eventProperties = mapOf<String, Any>(
           "fc_id" to fcAuthedProperties.fcId,"genre" to genre.underlying,"site_id" to sysSiteId.underlying,"fc_session_id" to sysFcSessionId            )
            val __userProperties = mapOf<String, Any>(
            "play_path_genre" to playPathGenre.underlying            )
            if (__ENV__ != AvoEnv.PROD) {
                __LOGGER__("[avo] Event Sent: $__eventInEnglish Event Props: ${__eventProperties.toMutableMap()} User Props: ${__userProperties.toMutableMap()}")
            }
                    val __inspector__ = __INSPECTOR__
                    if (__inspector__ != null) {
                        try {
                            val avoFunctionSchemaFromEvent = __inspector__.javaClass.getDeclaredMethod(
                                "avoFunctionTrackSchemaFromEvent",
                                String::class.java,
                                Map::class.java,
                                String::class.java,
                                String::class.java
                            )
                            avoFunctionSchemaFromEvent.isAccessible = true
                            avoFunctionSchemaFromEvent.invoke(__inspector__, "Onboarding Quiz Genre Skipped", __eventProperties, "kB56ihBWlh", "1b73dcff0dffdef663f792974a25ccf149e91bf6f883254b639a12e3b940d4be")
                        } catch (e: Exception) {
                            __LOGGER__("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
                        };
                    }
            // play_path_genre goes out as a user property, while genre goes in the event
            // properties.
            playAndroid.setUserProperties(userId_, __userProperties)
            playAndroid.logEvent("Onboarding Quiz Genre Skipped", __eventProperties)
        }

    }
}
