package com.valvanor.play.data

@Suppress("SpellCheckingInspection")
public interface Avo {
 /**
  * Each constant's underlying string is the value that gets tracked, while toString() gives the
  * constant name. The debugger lists show PLAY_ANDROID where the event carries "play_android".
  */
 public enum class SiteId(public val underlying: String) {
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
  DIGITAL_SERVICES("digital_services") }

 public enum class Genre(public val underlying: String) {
  ROCK("rock"),
  POP("pop"),
  COUNTRY("country"),
  FOLK("folk"),
  FUNK("funk"),
  UKULELE("ukulele"),
  BLUES("blues"),
  RNBSOUL("rnbsoul"),
  ESSENTIALS("essentials") }

 public enum class Instrument(public val underlying: String) {
  BASS("bass"),
  UKULELE("ukulele"),
  /**
   * The wire value has a hyphen, which a Kotlin identifier cannot contain, so the constant name
   * differs from it.
   */
  ELECTRIC_MINUSGUITAR("electric-guitar"),
  ACOUSTIC_MINUSGUITAR("acoustic-guitar") }

 /**
  * This has the same values as Genre but is a separate type, so one cannot be passed where the
  * other is expected.
  */
 public enum class PlayPathGenre(public val underlying: String) {
  ROCK("rock"),
  POP("pop"),
  BLUES("blues"),
  FUNK("funk"),
  FOLK("folk"),
  UKULELE("ukulele"),
  COUNTRY("country"),
  RNBSOUL("rnbsoul"),
  ESSENTIALS("essentials") }

 public enum class PlayPathInstrument(public val underlying: String) {
  ELECTRIC_MINUSGUITAR("electric-guitar"),
  BASS("bass"),
  UKULELE("ukulele"),
  ACOUSTIC_MINUSGUITAR("acoustic-guitar") }

 public companion object : Avo {
  private var logger: (String) -> Unit = { message -> println(message) }

  private var `__INSPECTOR__`: Any? = null

  /**
   * Every tracking method reads this and sysSiteId unconditionally. Calling one before both are
   * assigned throws UninitializedPropertyAccessException.
   */
  private lateinit var `sysFcSessionId`: String

  private lateinit var `sysSiteId`: SiteId

  override fun pathChanged(
   fcAuthedProperties: Group.FcAuthedProperties,
   userId_: String,
   setDuringOnboarding: Boolean?,
   instrument: Instrument,
   genre: Genre,
   playPathLevel: Int,
   playPathInstrument: PlayPathInstrument,
   playPathGenre: PlayPathGenre,
  ) {
   // Validation and debugger posting run outside PROD, or in PROD only when the debugger is
   // enabled. Otherwise the event is built and sent without checks.
   if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
    val errors: MutableList<AvoAssertMessage> = mutableListOf()

    // The errors list is passed in mutable, and whatever it holds afterwards is forwarded to the
    // debugger below.
    AvoInvoke.invoke("w74d6lmvDhb", "899f407a89bb7e7548d345bcaf3ff7657303de36a1f7fcf3c8da68b7bc34e344", errors)


    // Send the event and its validation results to the Mobile Debugger when it is active
    if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
     // A null setDuringOnboarding shows up here as the string "null". In eventProperties it stays
     // a real null.
     var propList = listOf(
      mapOf("id" to "Mefy2r79f_x", "name" to "set_during_onboarding", "value" to setDuringOnboarding.toString()),
      mapOf("id" to "5cyV2g8tiTr", "name" to "instrument", "value" to instrument.toString()),
      mapOf("id" to "hhpNuLXPWJX", "name" to "genre", "value" to genre.toString()),
      mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
      mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
     )
     // userId_ appears in the debugger list, but it reaches the event only through the
     // setUserProperties call, not through userProperties.
     var userPropList = listOf(
      mapOf("id" to "avo-enriched-type-user-id", "name" to "User Id", "value" to userId_),
      mapOf("id" to "Mp7u_2_vso", "name" to "play_path_level", "value" to playPathLevel.toString()),
      mapOf("id" to "SGB4eQ5cPO", "name" to "play_path_instrument", "value" to playPathInstrument.toString()),
      mapOf("id" to "KxkjsavOnd", "name" to "play_path_genre", "value" to playPathGenre.toString()),
     )

     // Each error is tagged with the simple name of its runtime class.
     var errorsMap = errors.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
     __MOBILE_DEBUGGER_POST_EVENT__("w74d6lmvDhb", "Path Changed", errorsMap, propList, userPropList)
    }
   }


   var eventProperties = mapOf(
    "fc_id" to fcAuthedProperties.fcId,
    "set_during_onboarding" to setDuringOnboarding,
    "instrument" to instrument.underlying,
    "genre" to genre.underlying,
    "site_id" to sysSiteId.underlying,
    "fc_session_id" to sysFcSessionId,
   )

   // playPathLevel stays an Int here, while the debugger list stringifies it.
   var userProperties = mapOf(
    "play_path_level" to playPathLevel,
    "play_path_instrument" to playPathInstrument.underlying,
    "play_path_genre" to playPathGenre.underlying,
   )

   if (__ENV__ != AvoEnv.PROD) {
    logger("[avo] Event Sent: Path Changed Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
   }

   // The value is copied to a local so the null check smart-casts. The property is a var and
   // cannot be smart-cast.
   val inspector = __INSPECTOR__
   if (inspector != null) {
    try {
     // The method is looked up by name and exact parameter types. getDeclaredMethod only finds
     // methods declared on the inspector's own class, not inherited ones.
     val schemaFromEventMethod = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
     schemaFromEventMethod.isAccessible = true
     schemaFromEventMethod.invoke(inspector, "Path Changed", eventProperties, "w74d6lmvDhb", "899f407a89bb7e7548d345bcaf3ff7657303de36a1f7fcf3c8da68b7bc34e344")
    } catch (e: Exception) {
     logger("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
    }
   }

   playAndroid.setUserProperties(userId_, userProperties)
   playAndroid.logEvent("Path Changed", eventProperties)
  }

  /**
   * accountCreate is nullable here but not in accountFacebookContinued. There are no user
   * properties, so setUserProperties is never called.
   */
  override fun accountFcContinued(accountCreate: Boolean?, screen: String?): Unit {
   if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
    val errors: MutableList<AvoAssertMessage> = mutableListOf()

    AvoInvoke.invoke("hTiZQecbf", "71e137f65ee96ce081a6802da2e9d256c408e7094398e7000755b2982564db40", errors)


    // Send the event and its validation results to the Mobile Debugger when it is active
    if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
     var propList = listOf(
      mapOf("id" to "KoExUo6ixz", "name" to "account_create", "value" to accountCreate.toString()),
      mapOf("id" to "crcwHDE1m6d7", "name" to "screen", "value" to screen.toString()),
      mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
      mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
     )
     var userPropList = listOf<Map<String, Any?>?>()

     var errorsMap = errors.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
     __MOBILE_DEBUGGER_POST_EVENT__("hTiZQecbf", "Account FC Continued", errorsMap, propList, userPropList)
    }
   }


   var eventProperties = mapOf(
    "account_create" to accountCreate,
    "screen" to screen,
    "site_id" to sysSiteId.underlying,
    "fc_session_id" to sysFcSessionId,
   )


   // This empty map only feeds the log line.
   var userProperties = mapOf<String, Any?>()

   if (__ENV__ != AvoEnv.PROD) {
    logger("[avo] Event Sent: Account FC Continued Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
   }

   val inspector = __INSPECTOR__
   if (inspector != null) {
    try {
     val schemaFromEventMethod = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
     schemaFromEventMethod.isAccessible = true
     schemaFromEventMethod.invoke(inspector, "Account FC Continued", eventProperties, "hTiZQecbf", "71e137f65ee96ce081a6802da2e9d256c408e7094398e7000755b2982564db40")
    } catch (e: Exception) {
     logger("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
    }
   }

   playAndroid.logEvent("Account FC Continued", eventProperties)
  }

  override fun accountFacebookContinued(accountCreate: Boolean, screen: String?): Unit {
   if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
    val errors: MutableList<AvoAssertMessage> = mutableListOf()

    AvoInvoke.invoke("AK_hDuo1O0", "ee3b46862baccb553ddcbc521dc77a3d0375a2d4a4b9b44d81abccc9ab626513", errors)


    // Send the event and its validation results to the Mobile Debugger when it is active
    if ((__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null) || (__ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__())) {
     var propList = listOf(
      mapOf("id" to "KoExUo6ixz", "name" to "account_create", "value" to accountCreate.toString()),
      mapOf("id" to "crcwHDE1m6d7", "name" to "screen", "value" to screen.toString()),
      mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()),
      mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
     )
     var userPropList = listOf<Map<String, Any?>?>()

     var errorsMap = errors.map { mapOf("tag" to it::class.java.simpleName, "propertyId" to it.propertyId, "message" to it.message) }
     __MOBILE_DEBUGGER_POST_EVENT__("AK_hDuo1O0", "Account Facebook Continued", errorsMap, propList, userPropList)
    }
   }


   var eventProperties = mapOf(
    "account_create" to accountCreate,
    "screen" to screen,
    "site_id" to sysSiteId.underlying,
    "fc_session_id" to sysFcSessionId,
   )


   var userProperties = mapOf<String, Any?>()

   if (__ENV__ != AvoEnv.PROD) {
    logger("[avo] Event Sent: Account Facebook Continued Event Props: ${eventProperties.toMutableMap()} User Props: ${userProperties.toMutableMap()}")
   }

   val inspector = __INSPECTOR__
   if (inspector != null) {
    try {
     val schemaFromEventMethod = inspector.javaClass.getDeclaredMethod("avoFunctionTrackSchemaFromEvent", String::class.java, Map::class.java, String::class.java, String::class.java)
     schemaFromEventMethod.isAccessible = true
     schemaFromEventMethod.invoke(inspector, "Account Facebook Continued", eventProperties, "AK_hDuo1O0", "ee3b46862baccb553ddcbc521dc77a3d0375a2d4a4b9b44d81abccc9ab626513")
    } catch (e: Exception) {
     logger("Included Avo Inspector version does not support the latest features used in Avo functions. Please update your Avo Inspector to the latest version.")
    }
   }

   playAndroid.logEvent("Account Facebook Continued", eventProperties)
  }
 }
}
